/*
 * Wraps UserRequest calls for the invitation screens: each method starts one request and returns a
 * fresh LiveData that its response observer fills. Failure handling differs between methods. Some
 * deliver null or false, while others deliver nothing at all, so callers cannot count on receiving
 * a value. setValue, unlike postValue, throws when called off the main thread, and both are used
 * here.
 */
package com.yx.paopao.user.invitation;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.main.find.entity.UserSearchResult;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.http.bean.BackyardInfoResponse;
import com.yx.paopao.user.http.bean.BackyardUserListResponse;
import com.yx.paopao.user.http.bean.BackyardWithdrawResponse;

import java.util.List;

class InvitationFriendModel extends BaseModel {

    public InvitationFriendModel(Application application) {
        super(application);
    }

    /**
     * Posts response.data, the list of matching users. On a network error nothing is posted, so
     * observers never fire for that search.
     */
    public MutableLiveData<List<UserSearchResult.SearchUserInfo>> searchUser(String keyStr,
        int pageNo,
        int pageSize) {
        final MutableLiveData<List<UserSearchResult.SearchUserInfo>> userSearchMld = new MutableLiveData<>();
        UserRequest.getInstance().searchBackyardUser(keyStr, pageNo, pageSize).subscribe(
            new BaseResponseObserver<UserSearchResult>() {
                @Override
                public void onResponse(UserSearchResult response) {
                    userSearchMld.postValue(response.data);
                }

                @Override
                public void onException(NetException e) {
                }
            });
        return userSearchMld;
    }

    /**
     * 后宫资金
     */
    public MutableLiveData<Integer> requestBackyardFunds() {
        // Every path delivers 0, whatever the response holds. A null body is set synchronously,
        // and every other outcome is posted.
        final MutableLiveData<Integer> fundsMld = new MutableLiveData<>();
        UserRequest.getInstance().requestBackyardFunds().subscribe(new BaseResponseObserver<EmptyData>() {
            @Override
            public void onResponse(EmptyData emptyData) {
                if (emptyData == null) {
                    fundsMld.setValue(0);
                } else {
                    fundsMld.postValue(0);
                }
            }

            @Override
            public void onException(NetException e) {
                fundsMld.postValue(0);
            }
        });
        return fundsMld;
    }

    /**
     * 后宫用户
     */
    public LiveData<BackyardUserListResponse> requestBackyardUsers(int pageNo, int pageSize) {
        // Delivers the whole response, or null on a network error; InvitationFriendActivity
        // ignores null.
        final MutableLiveData<BackyardUserListResponse> backyardUsers = new MutableLiveData<>();
        UserRequest.getInstance().requestBackyardUsers(pageNo, pageSize).subscribe(
            new BaseResponseObserver<BackyardUserListResponse>() {
                @Override
                public void onResponse(BackyardUserListResponse backyardUserListResponse) {
                    backyardUsers.setValue(backyardUserListResponse);
                }

                @Override
                public void onException(NetException e) {
                    backyardUsers.setValue(null);
                }
            });
        return backyardUsers;
    }

    /**
     * Delivers only the response's pageData, or null on a network error.
     */
    public MutableLiveData<List<BackyardWithdrawResponse.BackyardWithdraw>> getWithDrawDetailList(int page,
        int pageSize) {
        final MutableLiveData<List<BackyardWithdrawResponse.BackyardWithdraw>> walletDetailMld = new MutableLiveData<>();
        UserRequest.getInstance().getBackyardWithDrawDetailList(page, pageSize).subscribe(
            new BaseResponseObserver<BackyardWithdrawResponse>() {
                @Override
                public void onResponse(BackyardWithdrawResponse backyardWithdrawResponse) {
                    walletDetailMld.setValue(backyardWithdrawResponse.pageData);
                }

                @Override
                public void onException(NetException e) {
                    walletDetailMld.setValue(null);
                }
            });
        return walletDetailMld;
    }

    /**
     * 获取后宫信息
     */
    public MutableLiveData<BackyardInfoResponse> requestBackyardInfo() {
        // On a network error nothing is delivered, so the activity's observer is not called and
        // the screen keeps its previous balance and master info.
        final MutableLiveData<BackyardInfoResponse> mld = new MutableLiveData<>();
        UserRequest.getInstance().requestBackyardInfo().subscribe(new BaseResponseObserver<BackyardInfoResponse>() {
            @Override
            public void onResponse(BackyardInfoResponse backyardInfoResponse) {
                mld.setValue(backyardInfoResponse);
            }

            @Override
            public void onException(NetException e) {
            }
        });
        return mld;
    }

    /**
     * 用户提现
     */
    public LiveData<Boolean> userWithdraw() {
        // Delivers true for any response and false on a network error;
        // InvitationFriendActivity.withdraw acts only on true.
        final MutableLiveData<Boolean> mld = new MutableLiveData<>();
        UserRequest.getInstance().userWithdraw().subscribe(new BaseResponseObserver<EmptyData>() {
            @Override
            public void onResponse(EmptyData emptyData) {
                mld.setValue(true);
            }

            @Override
            public void onException(NetException e) {
                mld.setValue(false);
            }
        });
        return mld;
    }
}
