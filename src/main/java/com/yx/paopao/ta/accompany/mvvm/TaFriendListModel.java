/*
 * Fetches several kinds of remote data (user lists, album pages, friend-circle posts, dynamic
 * examples, banners and user info) and exposes each result as LiveData. Most request methods write
 * into a LiveData field that is shared across calls, so a caller should observe the matching
 * getter before starting the request. Each response replaces the previous value instead of adding
 * a page to it, and a failure sets null. queryUserInfo instead returns a new LiveData per call.
 * requestBannerList first serves a banner list from a one-shot cache before going to the network.
 */
package com.yx.paopao.ta.accompany.mvvm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.database.userinfo.UserInfoDbManager;
import com.yx.paopao.login.http.LoginRequest;
import com.yx.paopao.main.find.entity.ADListResponse;
import com.yx.paopao.main.http.MainRequest;
import com.yx.paopao.ta.accompany.http.TabanHttpRequest;
import com.yx.paopao.ta.accompany.http.bean.CircleOfFriendsListResponse;
import com.yx.paopao.ta.accompany.http.bean.DynamicExampleResponse;
import com.yx.paopao.ta.accompany.http.bean.MyAlbumListResponse;
import com.yx.paopao.ta.accompany.http.bean.TaAccompanyListResponse;
import com.yx.paopao.ta.accompany.http.bean.VirtualGirlListResponse;
import com.yx.paopao.util.ResponseDataCacheUtil;
import com.yx.paopaobase.data.login.UserInfoResult;

import java.util.List;

import javax.inject.Inject;

public class TaFriendListModel extends BaseModel {
    /**
     * Holds the latest page of items from requestTaAccompanyList. The same instance is exposed
     * read-only through getTaAccompanyListMld and writable through getmTaAccompanyListMld.
     */
    private MutableLiveData<List<TaAccompanyListResponse.TaAccompanyUser>> mTaAccompanyListMld = new MutableLiveData<>();
    private MutableLiveData<List<VirtualGirlListResponse.VirtualGirlItem>> mVirtualGirlListMld = new MutableLiveData<>();
    private MutableLiveData<MyAlbumListResponse> mAlbumListMld = new MutableLiveData<>();
    private MutableLiveData<DynamicExampleResponse> mDynamicExampleMld = new MutableLiveData<>();
    private MutableLiveData<List<CircleOfFriendsListResponse.CircleOfFriendItem>> mCircleOfFriendsListMld = new MutableLiveData<>();
    /**
     * Set together with mCircleOfFriendsListMld, so observers get the whole response object and
     * not only its data list.
     */
    private MutableLiveData<CircleOfFriendsListResponse> mCircleOfFriend = new MutableLiveData<>();
    /**
     * Package-private, unlike the other fields. requestBannerList fills it either from the
     * response cache or from the network.
     */
    MutableLiveData<List<ADListResponse.ADBean>> mBannerListMld = new MutableLiveData<>();

    @Inject
    public TaFriendListModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<VirtualGirlListResponse.VirtualGirlItem>> getmVirtualGirlListMld() {
        return mVirtualGirlListMld;
    }

    public LiveData<List<TaAccompanyListResponse.TaAccompanyUser>> getTaAccompanyListMld() {
        return mTaAccompanyListMld;
    }

    public MutableLiveData<List<CircleOfFriendsListResponse.CircleOfFriendItem>> getCircleOfFriendsList() {
        return mCircleOfFriendsListMld;
    }

    public MutableLiveData<CircleOfFriendsListResponse> getCircleOfFriend() {
        return mCircleOfFriend;
    }
    /**
     * Returns the same instance as getTaAccompanyListMld, but typed as MutableLiveData so the
     * caller can also set values.
     */
    public MutableLiveData<List<TaAccompanyListResponse.TaAccompanyUser>> getmTaAccompanyListMld() {
        return mTaAccompanyListMld;
    }

    /**
     * Returns a new LiveData on every call, so each caller sees only its own result: the fetched
     * user info on success, or null on failure. postValue is used, so the value can be delivered
     * from any thread.
     */
    public MutableLiveData<UserInfoResult> queryUserInfo(long uid) {
        MutableLiveData<UserInfoResult> mUserInfoData = new MutableLiveData();
        LoginRequest.getInstance().queryUserInfo(uid)
                .subscribe(new BaseResponseObserver<UserInfoResult>() {
                    @Override
                    public void onResponse(UserInfoResult response) {
                        mUserInfoData.postValue(response);
                        // Also stores the response locally for this uid; the other arguments are
                        // passed as null.
                        UserInfoDbManager.getInstance().updateUserInfo(null,uid,response,null,null);
                    }

                    @Override
                    public void onException(NetException e) {
                        mUserInfoData.postValue(null);
                    }
                });
        return mUserInfoData;
    }

    /**
     * Results land in mTaAccompanyListMld, and a later page overwrites the earlier one, so a
     * caller that shows several pages has to merge them itself.
     */
    public void requestTaAccompanyList(int page, int pageSize, String label) {
        TabanHttpRequest.getInstance()
                .requestTaAccompanyList(page, pageSize, label)
                .subscribe(new BaseResponseObserver<TaAccompanyListResponse>() {
                    @Override
                    public void onResponse(TaAccompanyListResponse response) {
                        mTaAccompanyListMld.setValue(response.items);
                    }

                    @Override
                    public void onException(NetException e) {
                        // Failure is reported as null, so observers must null-check before using
                        // the list.
                        mTaAccompanyListMld.setValue(null);
                    }
                });
    }

    public MutableLiveData<List<ADListResponse.ADBean>> getBannerListMld() {
        return mBannerListMld;
    }

    /**
     * Works cache-first. When ResponseDataCacheUtil holds an ADDataBean, its resources are pushed
     * into mBannerListMld and the cache entry is removed so the next call goes to the network, and
     * null is returned. Otherwise a request is started and mBannerListMld is returned right away,
     * before any value arrives. A caller that may take the cache path should observe
     * getBannerListMld rather than rely on the return value.
     */
    public MutableLiveData<List<ADListResponse.ADBean>> requestBannerList() {
        ADListResponse.ADDataBean cacheResponse = ResponseDataCacheUtil.getCache(ADListResponse.ADDataBean.class);
        if (cacheResponse != null) {
            mBannerListMld.setValue(cacheResponse.resources);
            ResponseDataCacheUtil.removeCache(ADListResponse.ADDataBean.class);
            return null;
        }
        MainRequest.getInstance().getBannerList()
                .subscribe(new BaseResponseObserver<ADListResponse>(false) {
                    @Override
                    public void onResponse(ADListResponse response) {
                        ADListResponse.DataBean data = response.getData();
                        if (data == null) {
                            return;
                        }
                        // PPZBJ takes priority, and JJZBJ resources are used only when PPZBJ is
                        // null. For example, with PPZBJ null and JJZBJ holding three resources,
                        // those three are set. With both null, or data null, the LiveData keeps
                        // its previous value.
                        ADListResponse.ADDataBean ppzbjBean = data.PPZBJ;
                        if (ppzbjBean == null) {
                            ADListResponse.ADDataBean jjzbjBean = data.JJZBJ;
                            if (jjzbjBean == null) {
                                return;
                            }
                            //加载其它banner
                            mBannerListMld.setValue(jjzbjBean.resources);
                            return;
                        }
                        //加载ppzbj banner
                        mBannerListMld.setValue(ppzbjBean.resources);
                    }

                    // Unlike the other requests, a failure here leaves the banner list untouched
                    // instead of setting null.
                    @Override
                    public void onException(NetException e) {
                        //无广告
                    }
                });
        return mBannerListMld;
    }

    /**
     * Writes the response's data list into mVirtualGirlListMld, or null on failure; like the other
     * paged requests it replaces rather than appends.
     */
    public void requestVirtualGirlfriendList(int page, int pageSize, String label) {
        TabanHttpRequest.getInstance()
                .requestVirtualGirlfriendList(page, pageSize, label)
                .subscribe(new BaseResponseObserver<VirtualGirlListResponse>() {
                    @Override
                    public void onResponse(VirtualGirlListResponse response) {
                        mVirtualGirlListMld.setValue(response.data);
                    }

                    @Override
                    public void onException(NetException e) {
                        mVirtualGirlListMld.setValue(null);
                    }
                });
    }

    public MutableLiveData<MyAlbumListResponse> getMyAlbumList() {
        return mAlbumListMld;
    }

    /**
     * Stores the whole response object, not just a list, in mAlbumListMld; null on failure.
     */
    public void requestMyAlbumList(long uid, int page, int pageSize) {
        TabanHttpRequest.getInstance()
                .requestMyAlbumList(uid,page, pageSize)
                .subscribe(new BaseResponseObserver<MyAlbumListResponse>() {
                    @Override
                    public void onResponse(MyAlbumListResponse response) {
                        mAlbumListMld.setValue(response);
                    }

                    @Override
                    public void onException(NetException e) {
                        mAlbumListMld.setValue(null);
                    }
                });
    }



    /**
     * Updates two LiveData from one response: the data list first, then the full response, so an
     * observer of the list sees the new list before the response LiveData changes. On failure both
     * become null.
     */
    public void requestCircleOfFriendsList(long uid, int category, int sortBy, int page, int pageSize) {
        TabanHttpRequest.getInstance()
                .requestCircleOfFriendsList(uid, category, sortBy, page, pageSize)
                .subscribe(new BaseResponseObserver<CircleOfFriendsListResponse>() {
                    @Override
                    public void onResponse(CircleOfFriendsListResponse response) {
                        Log.d(TAG, "onResponse: " + response.data.size());
                        mCircleOfFriendsListMld.setValue(response.data);
                        mCircleOfFriend.setValue(response);
                    }

                    @Override
                    public void onException(NetException e) {
                        mCircleOfFriendsListMld.setValue(null);
                        mCircleOfFriend.setValue(null);
                    }
                });
    }


    /**
     * Takes no paging arguments; the whole response goes to mDynamicExampleMld, or null on
     * failure.
     */
    public void requestDynamicExample() {
        TabanHttpRequest.getInstance()
                .requestDynamicExample()
                .subscribe(new BaseResponseObserver<DynamicExampleResponse>() {
                    @Override
                    public void onResponse(DynamicExampleResponse response) {
                        mDynamicExampleMld.setValue(response);
                    }

                    @Override
                    public void onException(NetException e) {
                        mDynamicExampleMld.setValue(null);
                    }
                });
    }

    public MutableLiveData<DynamicExampleResponse> getDynamicExample() {
        return mDynamicExampleMld;
    }
}
