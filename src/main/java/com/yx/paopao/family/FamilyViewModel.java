/*
 * Gives the views a ViewModel front for the family screens. Each public method passes its
 * arguments unchanged to the matching FamilyModel call and returns that call's LiveData. Results,
 * null-on-error handling and threading are therefore all decided in FamilyModel, which is reached
 * through mModel after constructor injection. Each call starts a new request, so calling again
 * does not update LiveData returned by an earlier call.
 */
package com.yx.paopao.family;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.family.bean.FamilyDetailResult;
import com.yx.paopao.family.bean.FamilyMemberListResult;
import com.yx.paopao.family.bean.WeekHotFamilyListResult;
import com.yx.paopao.main.find.entity.ADListResponse;
import com.yx.paopao.main.find.entity.UserSearchResult;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FamilyViewModel extends BaseViewModel<FamilyModel> {

    /**
     * The Application and the model are both handed to BaseViewModel, which makes the model
     * available as mModel.
     */
    @Inject
    public FamilyViewModel(Application application, FamilyModel model) {
        super(application, model);
    }

    /**
     * 请求家族列表
     *
     * @param page
     * @param pageSize
     * @return LiveData<WeekHotFamilyListResult>
     */
    public LiveData<WeekHotFamilyListResult> requestWeekHotFamilyList(int page, int pageSize) {
        // Callers paging through hot families must observe the LiveData returned for each page,
        // because nothing here merges or caches pages.
        return mModel.requestWeekHotFamilyList(page, pageSize);
    }

    /**
     * 请求家族详情
     *
     * @param familyId
     * @return LiveData<FamilyDetailResult>
     */
    public LiveData<FamilyDetailResult> requestFamilyDetail(int familyId) {
        return mModel.requestFamilyDetail(familyId);
    }

    /**
     * 请求家族信息
     *
     * @param familyId
     * @return LiveData<FamilyDetailResult>
     */
    public LiveData<FamilyDetailResult> requestFamilyListInfo(int familyId) {
        return mModel.requestFamilyListInfo(familyId);
    }

    /**
     * 请求家族成员列表
     *
     * @param familyId
     * @param keywords 过滤用户名(非必填)
     * @param page
     * @param pageSize
     * @return LiveData<FamilyMemberListResult>
     */
    public LiveData<FamilyMemberListResult> requestFamilyMemberList(int familyId, String keywords, int page, int pageSize) {
        return mModel.requestFamilyMemberList(familyId, keywords, page, pageSize);
    }

    /**
     * 搜索家族成员
     *
     * @param keyStr
     * @param pageNo
     * @param pageSize
     */
    public MutableLiveData<List<UserSearchResult.SearchUserInfo>> searchUser(String keyStr, int pageNo, int pageSize) {
        // Returns a MutableLiveData, as the model does, rather than the read-only LiveData type
        // used by most methods here.
        return mModel.searchUser(keyStr, pageNo, pageSize);
    }

    /**
     * 退出家族
     *
     * @param familyId
     */
    public LiveData<Boolean> exitFamily(int familyId) {
        return mModel.exitFamily(familyId);
    }

    /**
     * 加入家族
     *
     * @param familyId
     */
    public LiveData<Boolean> addFamily(int familyId) {
        return mModel.addFamily(familyId);
    }

    /**
     * Behaves exactly like the model's getBannerListMld: PPFAMILY resources first, with JJFAMILY
     * as the fallback.
     */
    public MutableLiveData<List<ADListResponse.ADBean>> getBannerList() {
        return mModel.getBannerListMld();
    }
}
