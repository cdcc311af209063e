/*
 * Passes each call straight to the InvitationFriendModel given to its constructor, adding no
 * caching or state. As a result, every call starts a new request and returns a new LiveData. A
 * caller that observes each returned LiveData adds one observer per call, and LiveData removes it
 * once the lifecycle owner is destroyed.
 */
package com.yx.paopao.user.invitation;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.paopao.main.find.entity.UserSearchResult;
import com.yx.paopao.user.http.bean.BackyardInfoResponse;
import com.yx.paopao.user.http.bean.BackyardUserListResponse;
import com.yx.paopao.user.http.bean.BackyardWithdrawResponse;

import java.util.List;

class InvitationFriendViewModel extends BaseViewModel<InvitationFriendModel> {

    /**
     * The model is supplied by the caller; InvitationFriendActivity builds it from the
     * application.
     */
    public InvitationFriendViewModel(Application application,
        InvitationFriendModel invitationFriendModel) {
        super(application, invitationFriendModel);
    }

    /**
     * Yields 0 on every path, as the model sets it.
     */
    public MutableLiveData<Integer> requestBackyardFunds() {
        return mModel.requestBackyardFunds();
    }

    public MutableLiveData<BackyardInfoResponse> requestBackyardInfo() {
        return mModel.requestBackyardInfo();
    }

    public MutableLiveData<List<UserSearchResult.SearchUserInfo>> searchUser(String keyStr,
        int pageNo,
        int pageSize) {
        return mModel.searchUser(keyStr, pageNo, pageSize);
    }

    public LiveData<BackyardUserListResponse> requestBackyardUsers(int pageNo, int pageSize) {
        return mModel.requestBackyardUsers(pageNo, pageSize);
    }

    public MutableLiveData<List<BackyardWithdrawResponse.BackyardWithdraw>> getWithDrawDetailList(int page,
        int pageSize) {
        return mModel.getWithDrawDetailList(page, pageSize);
    }

    public LiveData<Boolean> userWithdraw() {
        return mModel.userWithdraw();
    }

}
