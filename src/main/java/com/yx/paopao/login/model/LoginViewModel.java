/*
 * Exposes LoginModel's login, room, wallet and verification-code calls to the UI. Each method
 * forwards its arguments straight to mModel and returns that call's LiveData unchanged. The class
 * holds no state of its own, and each call starts a new request with a new LiveData, so the UI
 * should observe the object it just received rather than an earlier one. It is marked
 * @ActivityScope, and its model comes through the injected constructor.
 */
package com.yx.paopao.login.model;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.live.http.bean.LiveRoomWrapperBean;
import com.yx.paopao.user.http.bean.MyWalletResponse;

import javax.inject.Inject;

@ActivityScope
public class LoginViewModel extends BaseViewModel<LoginModel> {

    @Inject
    public LoginViewModel(Application application, LoginModel model) {
        // model is handed to BaseViewModel, and the methods below reach it as mModel.
        super(application, model);
    }

    /**
     * 用户登录
     * @param code
     */
    public LiveData<Boolean> userLogin(String code) {
        return mModel.userLogin(code);
    }

    /**
     * 房间号密码登录
     * @param roomId
     * @param pwd
     * @return
     */
    public LiveData<Boolean> roomPasswrodLogin(String roomId, String pwd) {
        return mModel.roomPasswordLogin(roomId,pwd);
    }

    public LiveData<LiveRoomWrapperBean> getMyRoom(long uid) {
        return mModel.getMyRoom(uid);
    }

    public MutableLiveData<MyWalletResponse> getMyWallet() {
        return mModel.getMyWallet();
    }

    public MutableLiveData<Boolean> requestSendPhoneVerification(String phoneNumber) { return mModel.requestSendPhoneVerification(phoneNumber); }

    public MutableLiveData<Boolean> requestSendPhoneVerificationOneClcik(String phoneNumber,String token) { return mModel.requestSendPhoneVerificationOneClick(phoneNumber,token); }

    public LiveData<Boolean> accountLogin(String phoneNumber, String authCode) { return mModel.accountLogin(phoneNumber,authCode); }

    public LiveData<Boolean> accountLoginOneClick(String loginToken) { return mModel.accountLoginOneClick(loginToken); }
}
