/*
 * Turns login and account actions into RxJava Observables over the Retrofit LoginService, through
 * one lazily created instance. Each method obtains the service from mIRepositoryManager, calls one
 * endpoint and, except getWxUserInfo, composes ResponseTransformer to unwrap the BaseResponse
 * body. Several methods compose SchedulersTransformer first, while refreshAc sets io schedulers
 * directly. Most login methods read the inviter uid saved under KEY_LINK_ME_UID in the "user"
 * SpCache file.
 */
package com.yx.paopao.login.http;

import android.text.TextUtils;

import com.yx.framework.common.utils.encrypt.MD5;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.http.BaseRequest;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.family.bean.FamilyDetailResult;
import com.yx.paopao.live.http.bean.LiveRoomWrapperBean;
import com.yx.paopao.login.entity.AcResult;
import com.yx.paopao.login.entity.TeensPwdResult;
import com.yx.paopao.login.entity.TeensStatusResult;
import com.yx.paopao.login.entity.WXTokenInfoResult;
import com.yx.paopao.login.entity.WXUserInfoResult;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.paopaobase.util.encrypt.HttpEncrypt;
import com.yx.shell.ShellConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

public class LoginRequest extends BaseRequest {

    //密码登录时拼接在密码后再做MD5的key
    public static final String LOGIN_KEY = "!A#)X!P&N#I";

    /**
     * The JVM builds the holder's INSTANCE once, on the first call, so concurrent first calls
     * still share one object.
     */
    public static LoginRequest getInstance() {
        return LoginRequest.Singleton.INSTANCE;
    }

    public Observable<WXTokenInfoResult> getTokenInfo(String code) {
        // The WeChat authorization code goes to the app's own server together with the WeChat app
        // id from ShellConfig; unlike queryUserInfo, no SchedulersTransformer is composed here.
        return mIRepositoryManager.obtainRetrofitService(LoginService.class)
                .getTokenInfo(code, ShellConfig.getInstance().getWxAppId())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    public ObservableSource<WXUserInfoResult> getWxUserInfo(String token, String openId) {
        // Skips ResponseTransformer because this endpoint yields WXUserInfoResult itself rather
        // than a BaseResponse wrapper, so callers must check isError; scope is always
        // snsapi_userinfo.
        return mIRepositoryManager.obtainRetrofitService(LoginService.class)
                .getWxUserInfo(token, openId, "snsapi_userinfo");
    }

    public ObservableSource<LoginInfo> userLogin(
            String expiredTime,
            String nickName,
            String unionID,
            String token,
            String accountType,
            String account,
            String thirdGender,
            String thirdHeadUrl,
            String pwd,
            int securityVer) {
        String invited_by = "";
        // The inviter uid is read at call time, so a value stored after startup is still sent.
        SpCache spCache = BaseApplication.get().getRepositoryComponent()
                .repositoryManager().obtainSpService(new SpCache.Config().fileName("user"));
        invited_by = spCache.getString("KEY_LINK_ME_UID");
        // A missing or empty value becomes "", so the invitedby parameter is always present and
        // never dropped as null.
        if (TextUtils.isEmpty(invited_by)) {
            invited_by = "";
        }
        // Arguments go through unchanged and in the same order as LoginService.userLogin; pwd is
        // not hashed here, unlike in userRoomIdPasswordLogin.
        return mIRepositoryManager.obtainRetrofitService(LoginService.class)
                .userLogin(expiredTime, nickName, unionID, token, accountType, account, thirdGender, thirdHeadUrl, pwd, securityVer, invited_by)
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    public Observable<LoginInfo> userRoomIdPasswordLogin(
            String roomId,
            String roomPwd) {
        String invited_by;
        SpCache spCache = BaseApplication.get().getRepositoryComponent()
                .repositoryManager().obtainSpService(new SpCache.Config().fileName("user"));
        invited_by = spCache.getString("KEY_LINK_ME_UID");
        if (TextUtils.isEmpty(invited_by)) {
            invited_by = "";
        }
        // Worked case: roomPwd "1234" is sent as the MD5 string of "1234" followed by LOGIN_KEY,
        // so this method never sends the room password as typed.
        String pwd = MD5.getMD5Str(roomPwd + LOGIN_KEY);
        // accounttype is fixed to "roomid", which makes the room id the account for the
        // loginUsePwd endpoint.
        return mIRepositoryManager.obtainRetrofitService(LoginService.class)
                .userPasswordLogin("roomid", roomId, pwd, invited_by)
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    //手机号验证码登录
    public Observable<LoginInfo> userAccountLogin(String account, String authCode) {
        String invited_by;
        SpCache spCache = BaseApplication.get().getRepositoryComponent()
                .repositoryManager().obtainSpService(new SpCache.Config().fileName("user"));
        invited_by = spCache.getString("KEY_LINK_ME_UID");
        if (TextUtils.isEmpty(invited_by)) {
            invited_by = "";
        }
        // The phone number is sent as the phone parameter together with the SMS auth code and the
        // inviter uid.
        return mIRepositoryManager.obtainRetrofitService(LoginService.class)
                .userAccountLogin(account, authCode, invited_by)
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    public Observable<LoginInfo> userAccountLoginOnClick(String loginToken) {
        String invited_by;
        SpCache spCache = BaseApplication.get().getRepositoryComponent()
                .repositoryManager().obtainSpService(new SpCache.Config().fileName("user"));
        invited_by = spCache.getString("KEY_LINK_ME_UID");
        if (TextUtils.isEmpty(invited_by)) {

        }
        // Only the one-click login token is sent, as a form field of a POST; this endpoint takes
        // no invitedby value.
        return mIRepositoryManager.obtainRetrofitService(LoginService.class)
                .userAccountLoginOneClick(loginToken)
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    public Observable<EmptyData> changePwd(String newPwd) {
        // The new password passes through HttpEncrypt.pub_Rc4Encrypt before it is sent, and oldpwd
        // is always sent as an empty string.
        String pwd = HttpEncrypt.getInstance().pub_Rc4Encrypt(newPwd);
        return mIRepositoryManager.obtainRetrofitService(LoginService.class).changePassword("", pwd)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    public Observable<AcResult> refreshAc() {
        // Both subscribeOn and observeOn use the io scheduler, so results arrive off the main
        // thread and subscribers must switch threads before touching views.
        return mIRepositoryManager.obtainRetrofitService(LoginService.class)
                .refreshAc()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    public ObservableSource<UserInfoResult> queryUserInfo(long uid) {
        return mIRepositoryManager.obtainRetrofitService(LoginService.class).queryUserInfo(uid)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    public Observable<LiveRoomWrapperBean> getMyRoom(long uid) {
        return mIRepositoryManager.obtainRetrofitService(LoginService.class)
                .getMyRoom(uid)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * 上传token
     */
    public Observable<EmptyData> uploadToken(String token) {
        // The uid is read from LoginUserManager when this is called, so the push token is
        // registered for whoever is the current user at that moment.
        return mIRepositoryManager.obtainRetrofitService(LoginService.class)
                .updateToken(LoginUserManager.instance().getUid(), 7, 1, "login", "ppchat", token, 4)
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * 删除token
     */
    public Observable<EmptyData> deleteToken() {
        // The uid comes from LoginUserManager at call time, so this must run while that user is
        // still current for the right token to be removed.
        return mIRepositoryManager.obtainRetrofitService(LoginService.class)
                .deleteToken(LoginUserManager.instance().getUid())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * 获取家族信息
     */
    public Observable<FamilyDetailResult> requestMineFamilyInfo(long uid) {
        return mIRepositoryManager.obtainRetrofitService(LoginService.class)
                .requestMineFamilyInfo(uid)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * 查询青少年模式状态
     */
    public Observable<TeensStatusResult> queryTeensStatus(int uid) {
        // Takes an int uid, while the other uid-based calls here take long.
        return mIRepositoryManager.obtainRetrofitService(LoginService.class)
                .queryTeensStatus(uid)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * 设置青少年模式密码
     */
    public Observable<TeensPwdResult> setTeensPwd(String pwd, int isTeensOpen, int isResetPwd) {
        // pwd is passed on as given, with no hashing or encryption in this method.
        return mIRepositoryManager.obtainRetrofitService(LoginService.class)
                .setTeensPwd(pwd, isTeensOpen, isResetPwd)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    private static class Singleton {
        private static final LoginRequest INSTANCE = new LoginRequest();
    }
}
