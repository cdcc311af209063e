/*
 * Wraps the family-related network requests so that each call returns a new LiveData, which the
 * request's observer fills once a response or error arrives. Each method creates its own holder,
 * subscribes to a FamilyRequest or MainRequest call and returns the holder at once. Callers must
 * therefore observe the holder rather than read its value straight away. Most failures show up as
 * a null value or as false, while searchUser and the banner call emit nothing on error. No result
 * is cached or shared between calls.
 */
package com.yx.paopao.family;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.family.bean.FamilyDetailResult;
import com.yx.paopao.family.bean.FamilyMemberListResult;
import com.yx.paopao.family.bean.WeekHotFamilyListResult;
import com.yx.paopao.family.http.FamilyRequest;
import com.yx.paopao.main.find.entity.ADListResponse;
import com.yx.paopao.main.find.entity.UserSearchResult;
import com.yx.paopao.main.http.MainRequest;

import java.util.List;

import javax.inject.Inject;

public class FamilyModel extends BaseModel {

    /**
     * Only the Application is needed, and it is handed straight to BaseModel.
     */
    @Inject
    public FamilyModel(Application application) {
        super(application);
    }

    /**
     * 请求热门家族信息
     *
     * @return LiveData<WeekHotFamilyListResult>
     */
    public LiveData<WeekHotFamilyListResult> requestWeekHotFamilyList(int page, int pageSize) {
        // A new holder is created per call, so requesting page 1 and then page 2 gives two
        // separate LiveData objects that must each be observed.
        MutableLiveData<WeekHotFamilyListResult> familyInfoLd = new MutableLiveData<>();
        FamilyRequest.getInstance().requestWeekHotFamilyList(page, pageSize)
                .subscribe(new BaseResponseObserver<WeekHotFamilyListResult>() {
                    @Override
                    public void onResponse(WeekHotFamilyListResult response) {
                        // A reply without familyList is treated like a failure, so observers see
                        // null both for errors and for such replies and need a single null check.
                        if (response == null || response.familyList == null) {
                            // Unlike postValue, setValue delivers synchronously and, by the
                            // LiveData contract, must run on the main thread.
                            familyInfoLd.setValue(null);
                            return;
                        }
                        familyInfoLd.setValue(response);
                    }

                    @Override
                    public void onException(NetException e) {
                        familyInfoLd.setValue(null);
                    }
                });
        return familyInfoLd;
    }

    /**
     * 请求家族详情
     *
     * @param familyId
     * @return LiveData<FamilyDetailResult>
     */
    public LiveData<FamilyDetailResult> requestFamilyDetail(int familyId) {
        MutableLiveData<FamilyDetailResult> familyInfoLd = new MutableLiveData<>();
        // On failure null is posted, so observers can end a pull-to-refresh.
        FamilyRequest.getInstance().requestFamilyDetail(familyId)
                .subscribe(new BaseResponseObserver<FamilyDetailResult>() {
                    @Override
                    public void onResponse(FamilyDetailResult response) {
                        // The response is posted as received, with no check on its fields, unlike
                        // requestWeekHotFamilyList.
                        familyInfoLd.postValue(response);
                    }

                    @Override
                    public void onException(NetException e) {
                        familyInfoLd.postValue(null);
                    }
                });
        return familyInfoLd;
    }

    /**
     * 请求家族信息
     *
     * @param familyId:family 表的id
     * @return LiveData<FamilyDetailResult>
     */
    public LiveData<FamilyDetailResult> requestFamilyListInfo(int familyId) {
        // Calls a different endpoint from requestFamilyDetail but delivers the same
        // FamilyDetailResult type.
        MutableLiveData<FamilyDetailResult> familyInfoLd = new MutableLiveData<>();
        // Same contract as requestFamilyDetail: null on error.
        FamilyRequest.getInstance().requestFamilyListInfo(familyId)
                .subscribe(new BaseResponseObserver<FamilyDetailResult>() {
                    @Override
                    public void onResponse(FamilyDetailResult response) {
                        familyInfoLd.postValue(response);
                    }

                    @Override
                    public void onException(NetException e) {
                        familyInfoLd.postValue(null);
                    }
                });
        return familyInfoLd;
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
        MutableLiveData<FamilyMemberListResult> memberListMld = new MutableLiveData<>();
        // keywords may be empty to list all members; errors emit null.
        FamilyRequest.getInstance().requestFamilyMemberList(familyId, keywords, page, pageSize)
                .subscribe(new BaseResponseObserver<FamilyMemberListResult>() {
                    @Override
                    public void onResponse(FamilyMemberListResult response) {
                        // With postValue, if several values are posted before the main thread
                        // runs, observers receive only the last one.
                        memberListMld.postValue(response);
                    }

                    @Override
                    public void onException(NetException e) {
                        memberListMld.postValue(null);
                    }
                });
        return memberListMld;
    }

    /**
     * 搜索家族成员
     *
     * @param keyStr 搜索关键字
     * @param pageNo
     * @param pageSize
     */
    public MutableLiveData<List<UserSearchResult.SearchUserInfo>> searchUser(String keyStr, int pageNo, int pageSize) {
        // Unlike the other requests, the list inside the response is unwrapped, so observers
        // receive the user list directly rather than the whole response.
        MutableLiveData<List<UserSearchResult.SearchUserInfo>> userSearchMld = new MutableLiveData<>();
        MainRequest.getInstance().searchUser(keyStr, pageNo, pageSize).subscribe(new BaseResponseObserver<UserSearchResult>() {
            @Override
            public void onResponse(UserSearchResult response) {
                userSearchMld.postValue(response.data);
            }

            // Nothing is posted on error, so an observer gets no value at all for this search.
            @Override
            public void onException(NetException e) {

            }
        });
        return userSearchMld;
    }

    /**
     * 退出家族
     *
     * @param familyId
     */
    public LiveData<Boolean> exitFamily(int familyId) {
        // The outcome is reduced to a boolean: true once a reply arrives without error, false on
        // any NetException; the EmptyData body is ignored.
        MutableLiveData<Boolean> exitFamilyMld = new MutableLiveData<>();
        FamilyRequest.getInstance().exitFamily(familyId).subscribe(new BaseResponseObserver<EmptyData>() {
            @Override
            public void onResponse(EmptyData emptyData) {
                exitFamilyMld.postValue(true);
            }

            @Override
            public void onException(NetException e) {
                exitFamilyMld.postValue(false);
            }
        });
        return exitFamilyMld;
    }

    /**
     * 加入家族
     *
     * @param familyId
     */
    public LiveData<Boolean> addFamily(int familyId) {
        MutableLiveData<Boolean> addFamilyMld = new MutableLiveData<>();
        // Same true/false contract as exitFamily, with true after any error-free reply.
        FamilyRequest.getInstance().addFamily(familyId).subscribe(new BaseResponseObserver<EmptyData>() {
            @Override
            public void onResponse(EmptyData emptyData) {
                addFamilyMld.postValue(true);
            }

            @Override
            public void onException(NetException e) {
                addFamilyMld.postValue(false);
            }
        });
        return addFamilyMld;
    }

    /**
     * Fetches the ad banners and emits the resource list of the PPFAMILY slot, falling back to
     * JJFAMILY when PPFAMILY is absent; nothing is emitted if the data or both slots are missing,
     * or if the request fails.
     */
    public MutableLiveData<List<ADListResponse.ADBean>> getBannerListMld() {
        MutableLiveData<List<ADListResponse.ADBean>> bannerListMld = new MutableLiveData<>();
        MainRequest.getInstance().getBannerList().subscribe(new BaseResponseObserver<ADListResponse>(false) {
            @Override
            public void onResponse(ADListResponse response) {
                ADListResponse.DataBean data = response.getData();
                if (data == null) return;
                ADListResponse.ADDataBean ppzbjBean = data.PPFAMILY;
                // For example, with PPFAMILY null and JJFAMILY set, the JJFAMILY resources are
                // emitted; with both set, only the PPFAMILY resources are used.
                if (ppzbjBean == null) {
                    ADListResponse.ADDataBean jjzbjBean = data.JJFAMILY;
                    if (jjzbjBean == null) {
                        return;
                    } else {
                        bannerListMld.setValue(jjzbjBean.resources);
                    }
                } else {
                    bannerListMld.setValue(ppzbjBean.resources);
                }
            }

            @Override
            public void onException(NetException e) {
            }
        });
        return bannerListMld;
    }
}
