/*
 * Exposes FindFragmentModel to the find screen. Request methods forward to the model and getters
 * return the model's own LiveData objects, so this class holds no data of its own. It is marked
 * @FragmentScope, so a component of that scope reuses one instance.
 */
package com.yx.paopao.main.find.mvvm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.main.find.entity.ADListResponse;
import com.yx.paopao.main.find.entity.HomeRollRankResult;
import com.yx.paopao.main.find.entity.LiveCategoryListResponse;
import com.yx.paopao.main.find.entity.RoomTopRespone;
import com.yx.paopao.main.find.entity.SystemSettingResponse;
import com.yx.paopao.ta.accompany.http.bean.TaAccompanyListResponse;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class FindFragmentViewModel extends BaseViewModel<FindFragmentModel> {

    /**
     * Constructs and initializes this object.
     *
     * @param application the application instance
     * @param model       the model instance want to attach to
     */
    @Inject
    public FindFragmentViewModel(Application application, FindFragmentModel model) {
        super(application, model);
    }

    public void queryLiveCategoryTag() {
        mModel.queryLiveCategoryTag();
    }

    public void requestBannerList() {
        mModel.requestBannerList();
    }

    public void homeRollRankList() {
        mModel.homeRollRankList();
    }

    public MutableLiveData<HomeRollRankResult> getRollRankMld() {
        return mModel.getRollRankMld();
    }

    public MutableLiveData<List<SystemSettingResponse.LiveCategoryTag>> getTagListMld() {
        return mModel.getTagListMld();
    }

    public MutableLiveData<List<ADListResponse.ADBean>> getBannerListMld() {
        return mModel.getBannerListMld();
    }

    /**
     * Returns the list written by requestChoiceLiveList; the name differs from the model's
     * getChoiceMld, but it is the same object.
     */
    public MutableLiveData<List<LiveCategoryListResponse.LiveCategoryBean>> getChoiceLiveMld() {
        return mModel.getChoiceMld();
    }

    public MutableLiveData<List<TaAccompanyListResponse.TaAccompanyUser>> getTaAccompanyList() {
        return mModel.getTaAccompanyList();
    }

    public void requestChoiceLiveList(String tag, int page, int pageSize) {
        mModel.requestChoiceLiveList(tag, page, pageSize);
    }

    public void requestFriendLiveList(String tag, int page, int pageSize) {
        mModel.requestFriendLiveList(tag, page, pageSize);
    }

    /**
     * Starts a request as a side effect and returns the shared LiveData at once, before any
     * response.
     */
    public MutableLiveData<RoomTopRespone> requestRoomTop() {
        return mModel.requestRoomTop();
    }

    public MutableLiveData<List<LiveCategoryListResponse.LiveCategoryBean>> getLiveFriendsMld() {
        return mModel.getLiveFriendsMld();
    }

    public void requestTaAccompanyList() {
        mModel.requestTaAccompanyList();
    }

    /**
     * Despite the getter name, every call starts a new network request for the radio list. Calling
     * it on each UI refresh sends a request each time, and all of them update the same LiveData.
     */
    public MutableLiveData<List<LiveCategoryListResponse.LiveCategoryBean>> getRadioRecommendListData() {
        return mModel.requestRadioRecommendList();
    }
}
