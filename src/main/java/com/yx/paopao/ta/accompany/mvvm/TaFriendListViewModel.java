/*
 * Exposes TaFriendListModel to the UI layer by forwarding each method directly to mModel, keeping
 * no state of its own. Request methods only start work, and the matching getters return the
 * model's shared LiveData where results arrive. A caller observes a getter such as
 * getCircleOfFriendsList and then calls the request method. queryUserInfo and requestBannerList
 * instead return LiveData from the call itself.
 */
package com.yx.paopao.ta.accompany.mvvm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.paopao.main.find.entity.ADListResponse;
import com.yx.paopao.ta.accompany.http.bean.CircleOfFriendsListResponse;
import com.yx.paopao.ta.accompany.http.bean.DynamicExampleResponse;
import com.yx.paopao.ta.accompany.http.bean.MyAlbumListResponse;
import com.yx.paopao.ta.accompany.http.bean.TaAccompanyListResponse;
import com.yx.paopao.ta.accompany.http.bean.VirtualGirlListResponse;
import com.yx.paopaobase.data.login.UserInfoResult;

import java.util.List;

import javax.inject.Inject;

public class TaFriendListViewModel extends BaseViewModel<TaFriendListModel> {

    @Inject
    public TaFriendListViewModel(Application application, TaFriendListModel model) {
        super(application, model);
    }

    public MutableLiveData<UserInfoResult> queryUserInfo(long uid) {
        return mModel.queryUserInfo(uid);
    }

    /**
     * Read-only view of the same list that getmTaAccompanyListMld returns as mutable.
     */
    public LiveData<List<TaAccompanyListResponse.TaAccompanyUser>> getTaAccompanyListMld() {
        return mModel.getTaAccompanyListMld();
    }

    public MutableLiveData<List<TaAccompanyListResponse.TaAccompanyUser>> getmTaAccompanyListMld() {
        return mModel.getmTaAccompanyListMld();
    }

    public void requestTaAccompanyList(int page, int pageSize, String label) {
        mModel.requestTaAccompanyList(page, pageSize, label);
    }

    /**
     * The name differs from the model's getmVirtualGirlListMld, but it returns that same LiveData.
     */
    public MutableLiveData<List<VirtualGirlListResponse.VirtualGirlItem>> getVirtualGirlfriendList() {
        return mModel.getmVirtualGirlListMld();
    }

    public void requestVirtualGirlfriendList(int page, int pageSize, String label) {
        mModel.requestVirtualGirlfriendList(page, pageSize, label);
    }

    public void requestCircleOfFriendsList(long uid, int category, int sortBy, int page, int pageSize) {
        mModel.requestCircleOfFriendsList(uid, category, sortBy, page, pageSize);
    }

    public MutableLiveData<MyAlbumListResponse> getMyAlbumList() {
        return mModel.getMyAlbumList();
    }

    public void requestMyAlbumList(long uid, int page, int pageSize) {
        mModel.requestMyAlbumList(uid, page, pageSize);
    }
    public void requestDynamicExample() {
        mModel.requestDynamicExample();
    }
    public MutableLiveData<DynamicExampleResponse> getDynamicExample() {
        return mModel.getDynamicExample();
    }

    public MutableLiveData<List<ADListResponse.ADBean>> getBannerListMld() {
        return mModel.getBannerListMld();
    }

    /**
     * Can return null when the model serves banners from its cache, whereas getBannerListMld
     * returns the LiveData that receives them in both cases.
     */
    public MutableLiveData<List<ADListResponse.ADBean>> requestBannerList() {
        return mModel.requestBannerList();
    }

    public MutableLiveData<List<CircleOfFriendsListResponse.CircleOfFriendItem>> getCircleOfFriendsList() {
        return mModel.getCircleOfFriendsList();
    }

    /**
     * Receives the whole friend-circle response, set right after the list from
     * getCircleOfFriendsList for the same request.
     */
    public MutableLiveData<CircleOfFriendsListResponse> getCircleOfFriend() {
        return mModel.getCircleOfFriend();
    }

}
