/*
 * ViewModel for the dress-up screens that forwards each call to the injected DressUpModel and
 * returns its LiveData unchanged. It keeps no state of its own, so every call starts a new request
 * and returns a new LiveData, and observers must subscribe to each returned object.
 */
package com.yx.paopao.main.dressup.mvvm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.framework.repository.http.ErrorResult;
import com.yx.paopao.main.dressup.bean.ResponseBuyDressUp;
import com.yx.paopao.main.dressup.bean.ResponseMyDressUpList;
import com.yx.paopao.main.find.entity.UserSearchResult;
import com.yx.paopao.user.http.bean.AttentionListResponse;
import com.yx.paopao.user.http.bean.MyWalletResponse;
import com.yx.paopao.user.http.bean.RedTipsResponse;
import com.yx.paopaobase.data.login.UserInfoResult;

import java.util.List;

import javax.inject.Inject;

public class DressUpViewModel extends BaseViewModel<DressUpModel> {

    @Inject
    public DressUpViewModel(Application application, DressUpModel model) {
        super(application, model);
    }

    public MutableLiveData<MyWalletResponse> getMyWallet() {
        return mModel.getMyWallet();
    }

    public LiveData<ResponseMyDressUpList> getMyDressUpList(int positionType, long uid) {
        return mModel.getMyDressUpList(positionType, uid);
    }

    /**
     * Callers read mErrorResult on the result to tell success from failure.
     */
    public LiveData<ResponseBuyDressUp> buyDressUp(int accessoryId, long toRoomId) {
        return mModel.buyDressUp(accessoryId, toRoomId);
    }

    public LiveData<ErrorResult> donateDressUp(int accessoryId, long toRoomId) {
        return mModel.donateDressUp(accessoryId, toRoomId);
    }

    public LiveData<ErrorResult> wearDressUp(int accessoryId, boolean isTakeOff) {
        return mModel.wearDressUp(accessoryId, isTakeOff);
    }


    /**
     * Takes pageNo first while the model takes pageSize first, so the arguments are swapped on the
     * way through; for example, (2, 20) requests page 2 with 20 items per page.
     */
    public MutableLiveData<List<AttentionListResponse.AttentionUser>> getAttentionList(int pageNo, int pageSize) {
        return mModel.getAttentionList(pageSize, pageNo);
    }

    /**
     * Named differently from the model's searchUser, but it passes the same arguments in the same
     * order.
     */
    public MutableLiveData<List<UserSearchResult.SearchUserInfo>> getSearchList(String keyStr, int pageNo, int pageSize) {
        return mModel.searchUser(keyStr, pageNo, pageSize);
    }

    public MutableLiveData<UserInfoResult> queryUserInfo(long uid) {
        return mModel.queryUserInfo(uid);
    }


    /**
     * 查询红点情况
     */
    public LiveData<RedTipsResponse> requestRedTips() {
        return mModel.requestRedTips();
    }
}
