/*
 * Runs each login flow as a chain of asynchronous requests and reports the outcome through a new
 * LiveData created per call. Every login path (a WeChat authorization code, a room id and
 * password, a phone number and code, or a one-click token) first obtains login info, rejects it
 * when uid is 0, saves it through LoginUserManager, then fetches the full user profile by that
 * uid. loginSuccess then stores the profile, posts true, calls BuglyManager.bindUserId and opens
 * the push TCP connection, while a failure at any step posts false. Smaller helpers fetch the
 * user's room and wallet and cache them, or ask the server to send phone verification codes.
 */
package com.yx.paopao.login.model;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.common.utils.JSONUtils;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseRequest;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.app.bugly.BuglyManager;
import com.yx.paopao.live.http.bean.LiveRoomWrapperBean;
import com.yx.paopao.login.entity.WXTokenInfoResult;
import com.yx.paopao.login.http.LoginRequest;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.http.bean.MyWalletResponse;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.push.PushManager;

import javax.inject.Inject;

/**
 * Built through its Application constructor; the two fields below only carry values between the
 * steps of userLogin.
 */
public class LoginModel extends BaseModel {

    /**
     * The WeChat access token, set in userLogin's first step and read in its third, because the
     * later lambda only receives the WeChat user info.
     */
    private String mToken;
    /**
     * The token lifetime taken from expires_in; it is kept as a string and forwarded unchanged to
     * the server login call.
     */
    private String mExpiredTime;

    @Inject
    public LoginModel(Application application) {
        super(application);
    }


    /**
     * 用户登录
     * @param code
     * @return
     */
    public LiveData<Boolean> userLogin(String code) {
        // A new LiveData on each call, so an observer sees only the result of its own attempt; it
        // stays empty until the chain finishes.
        MutableLiveData<Boolean> loginResult = new MutableLiveData<>();

        //第一步，根据用户授权返回的code，获取微信access_token
        LoginRequest.getInstance().getTokenInfo(code).flatMap(wxTokenInfoResult -> {
            //获取微信access_token，判断是否获取成功
            WXTokenInfoResult.TokenInfoData tokenInfoData = JSONUtils.fromJson(wxTokenInfoResult.tokeninfo,
                    WXTokenInfoResult.TokenInfoData.class);
            // tokeninfo arrives as a JSON string inside the response and is parsed just above;
            // throwing a ResponseArgumentException here ends the chain, so the observer below
            // posts false.
            if (tokenInfoData.isError()) {
                throw new BaseRequest.ResponseArgumentException(StringUtils.getString(R.string.text_user_login_failure));
            }

            // Both values are stored on the instance because the next flatMap only receives the
            // user info result, yet the server login still needs the token and its expiry.
            mExpiredTime = tokenInfoData.expires_in;
            mToken = tokenInfoData.access_token;

            //第二步，根据获取的access_token，获取微信用户信息
            return LoginRequest.getInstance().getWxUserInfo(tokenInfoData.access_token, tokenInfoData.openid);
        }).flatMap(wxUserInfoResult -> {

            //获取微信用户信息，判断是否获取成功
            if (wxUserInfoResult.isError()) {
                // A failed user-info response stops the chain before any server login is
                // attempted.
                throw new BaseRequest.ResponseArgumentException(StringUtils.getString(R.string.text_user_login_failure));
            }

            //第三步，获取用户登录信息
            return LoginRequest.getInstance().userLogin(mExpiredTime,wxUserInfoResult.nickname,wxUserInfoResult.unionid,mToken,
                    "wechat",wxUserInfoResult.openid,wxUserInfoResult.sex,wxUserInfoResult.headimgurl,"",1);
        }).map(loginInfo -> {
            //判断是否登录成功
            if (loginInfo.uid == 0) {
                // A uid of 0 counts as a failed login; throwing here skips both saving the login
                // info and the profile query.
                throw new BaseRequest.ResponseArgumentException(StringUtils.getString(R.string.text_user_login_failure));
            }

            // Login info is saved before the profile query runs, so if that query then fails,
            // false is posted while this saved login info stays in place.
            LoginUserManager.instance().saveLoginInfo(loginInfo);
            // Only the uid travels further down the chain, where it keys the profile query.
            return loginInfo.uid;
        }).flatMap(uid -> {
            //第四步 获取用户信息
            return LoginRequest.getInstance().queryUserInfo(uid);
        }).subscribe(new BaseResponseObserver<UserInfoResult>() {
            @Override
            public void onException(NetException e) {
                // postValue is used, so this update works from a background thread; it is
                // LiveData's thread-safe setter.
                loginResult.postValue(false);
            }

            @Override
            public void onResponse(UserInfoResult userInfoResult) {
                // The same success path is shared by all four login flows.
                loginSuccess(loginResult,userInfoResult);
            }
        });

        // Returned at once, before any request completes; callers must observe it to learn the
        // result.
        return loginResult;
    }


    /**
     * 房间号 房间号密码登录登录
     * @param roomId
     * @param pwd
     * @return
     */
    public LiveData<Boolean> roomPasswordLogin(String roomId, String pwd) {
        // A single-step login by room id and password, followed by the same uid check, save and
        // profile query that userLogin uses.
        MutableLiveData<Boolean> loginResult = new MutableLiveData<>();

        //第一步 获取用户登录信息
        LoginRequest.getInstance().userRoomIdPasswordLogin(roomId,pwd).map(loginInfo -> {
            // The same rule as in userLogin: a 0 uid posts false and saves nothing.
            if(loginInfo.uid == 0){
                throw new BaseRequest.ResponseArgumentException(StringUtils.getString(R.string.text_user_login_failure));
            }

            LoginUserManager.instance().saveLoginInfo(loginInfo);
            return loginInfo.uid;
        }).flatMap(uid -> {
            //第二步 获取用户信息
            return LoginRequest.getInstance().queryUserInfo(uid);
        }).subscribe(new BaseResponseObserver<UserInfoResult>() {
            @Override
            public void onException(NetException e) {
                loginResult.postValue(false);
            }

            @Override
            public void onResponse(UserInfoResult userInfoResult) {
                loginSuccess(loginResult,userInfoResult);
            }
        });

        return loginResult;
    }

    /**
     * The profile is stored before true is posted, so an observer reacting to true finds it
     * already saved. The user id is then bound through BuglyManager, and the push TCP connection
     * is opened with a reason string.
     */
    private void loginSuccess(MutableLiveData<Boolean> loginResult,UserInfoResult userInfoResult){
        //保存用户数据到本地
        LoginUserManager.instance().saveLoginUserInfo(userInfoResult);

        loginResult.postValue(true);
        BuglyManager.bindUserId();
        PushManager.getInstance().connectTcp("http login success");
    }

    /**
     * 认领主播
     *
     * @param masterUid
     */
    private void claimMaster(String masterUid){
        // Long.parseLong throws NumberFormatException on a null or non-numeric id before any
        // request is sent; the second argument is fixed at 0, and both outcomes are ignored.
        UserRequest.getInstance().claimMaster(Long.parseLong(masterUid), 0).subscribe(new BaseResponseObserver<EmptyData>() {
            @Override
            public void onException(NetException e) {
            }

            @Override
            public void onResponse(EmptyData response) {
            }
        });
    }

    /**
     * Fetches the room that belongs to uid. On failure nothing is published, so observers receive
     * no value.
     */
    public LiveData<LiveRoomWrapperBean> getMyRoom(long uid) {
        MutableLiveData<LiveRoomWrapperBean> liveRoomWrapperBean = new MutableLiveData<>();
        LoginRequest.getInstance().getMyRoom(uid).subscribe(new BaseResponseObserver<LiveRoomWrapperBean>() {
            @Override
            public void onException(NetException e) {

            }

            @Override
            public void onResponse(LiveRoomWrapperBean response) {
                // setValue is LiveData's main-thread setter, unlike the postValue used by the
                // login flows.
                liveRoomWrapperBean.setValue(response);
                // A null response, or one without roomResp, is still published but saves no room
                // ids; otherwise roomId and imRoomId are stored in LoginUserManager.
                if(response != null && response.roomResp != null){
                    LoginUserManager.instance().saveRoomId(response.roomResp.roomId,response.roomResp.imRoomId);
                }
            }
        });
        return liveRoomWrapperBean;
    }

    /**
     * Publishes the wallet response and caches it through saveCacheMyWallet when it is non-null;
     * on a failure the LiveData stays empty.
     */
    public MutableLiveData<MyWalletResponse> getMyWallet() {
        MutableLiveData<MyWalletResponse> myWalletMld = new MutableLiveData<>();
        UserRequest.getInstance().getMyWallet().subscribe(new BaseResponseObserver<MyWalletResponse>() {
            @Override
            public void onException(NetException e) {
            }

            @Override
            public void onResponse(MyWalletResponse response) {
                myWalletMld.setValue(response);
                if(response != null){
                    MyWalletResponse.saveCacheMyWallet(response);
                }
            }
        });
        return myWalletMld;
    }

    /**
     * Asks the server to send a login verification code to phoneNumber; the LiveData receives true
     * when the request succeeds and false on any failure.
     */
    public MutableLiveData<Boolean> requestSendPhoneVerification(String phoneNumber) {
        MutableLiveData<Boolean> sendResultMld = new MutableLiveData<>();
        UserRequest.getInstance().requestSendLoginVerification(phoneNumber).subscribe(new BaseResponseObserver<EmptyData>() {
            @Override
            public void onException(NetException e) {
                sendResultMld.postValue(false);
            }

            @Override
            public void onResponse(EmptyData emptyData) {
                sendResultMld.postValue(true);
            }
        });
        return sendResultMld;
    }

    /**
     * Works like requestSendPhoneVerification but also passes token to the one-click endpoint.
     */
    public MutableLiveData<Boolean> requestSendPhoneVerificationOneClick(String phoneNumber,String token) {
        MutableLiveData<Boolean> sendResultMld = new MutableLiveData<>();
        UserRequest.getInstance().requestSendLoginVerificationOneClick(phoneNumber,token).subscribe(new BaseResponseObserver<EmptyData>() {
            @Override
            public void onException(NetException e) {
                sendResultMld.postValue(false);
            }

            @Override
            public void onResponse(EmptyData emptyData) {
                sendResultMld.postValue(true);
            }
        });
        return sendResultMld;
    }


    /**
     * 用户账号登录
     * @param phoneNumber
     * @param authCode
     * @return
     */
    public LiveData<Boolean> accountLogin(String phoneNumber, String authCode) {
        // Login with a phone number and verification code, using the same two steps as
        // roomPasswordLogin: the uid check and save, then the profile query.
        MutableLiveData<Boolean> loginResult = new MutableLiveData<>();

        //第一步 获取用户登录信息
        LoginRequest.getInstance().userAccountLogin(phoneNumber,authCode).map(loginInfo -> {
            if(loginInfo.uid == 0){
                throw new BaseRequest.ResponseArgumentException(StringUtils.getString(R.string.text_user_login_failure));
            }

            LoginUserManager.instance().saveLoginInfo(loginInfo);
            return loginInfo.uid;
        }).flatMap(uid -> {
            //第二步 获取用户信息
            return LoginRequest.getInstance().queryUserInfo(uid);
        }).subscribe(new BaseResponseObserver<UserInfoResult>() {
            @Override
            public void onException(NetException e) {
                loginResult.postValue(false);
            }

            @Override
            public void onResponse(UserInfoResult userInfoResult) {
               loginSuccess(loginResult,userInfoResult);
            }
        });

        return loginResult;
    }

    /**
     * One-click login from a single loginToken, followed by the same uid check, save and profile
     * query as the other login flows.
     */
    public LiveData<Boolean> accountLoginOneClick(String loginToken) {
        MutableLiveData<Boolean> loginResult = new MutableLiveData<>();

        //第一步 获取用户登录信息
        LoginRequest.getInstance().userAccountLoginOnClick(loginToken).map(loginInfo -> {
            if(loginInfo.uid == 0){
                throw new BaseRequest.ResponseArgumentException(StringUtils.getString(R.string.text_user_login_failure));
            }

            LoginUserManager.instance().saveLoginInfo(loginInfo);
            return loginInfo.uid;
        }).flatMap(uid -> {
            //第二步 获取用户信息
            return LoginRequest.getInstance().queryUserInfo(uid);
        }).subscribe(new BaseResponseObserver<UserInfoResult>() {
            @Override
            public void onException(NetException e) {
                loginResult.postValue(false);
            }

            @Override
            public void onResponse(UserInfoResult userInfoResult) {
                loginSuccess(loginResult,userInfoResult);
            }
        });

        return loginResult;
    }
}
