/*
 * Declares the Retrofit endpoints for login, account, push token, family and teen-mode calls, each
 * returning an RxJava Observable. Paths are relative and resolve against the client's base URL.
 * Every body except getWxUserInfo's comes wrapped in BaseResponse, which LoginRequest unwraps with
 * ResponseTransformer. GET calls carry their parameters in the URL query, while one-click login
 * and the teen password call send form fields in a POST body.
 */
package com.yx.paopao.login.http;

import com.yx.framework.repository.http.BaseResponse;
import com.yx.framework.repository.http.EmptyData;
import com.yx.paopao.family.bean.FamilyDetailResult;
import com.yx.paopao.live.http.bean.LiveRoomWrapperBean;
import com.yx.paopao.login.entity.AcResult;
import com.yx.paopao.login.entity.TeensPwdResult;
import com.yx.paopao.login.entity.TeensStatusResult;
import com.yx.paopao.login.entity.WXTokenInfoResult;
import com.yx.paopao.login.entity.WXUserInfoResult;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.paopaobase.data.login.UserInfoResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginService {
    /**
     * The WeChat authorization code is exchanged through the app's own ams server, along with the
     * app id.
     */
    @GET("ams/wechat/oauth2/access_token")
    Observable<BaseResponse<WXTokenInfoResult>> getTokenInfo(@Query("code") String code,
                                                             @Query("wxappid") String wxappid);

    /**
     * 获取微信用户信息接口
     */
    @Headers("Domain-Name: https://api.weixin.qq.com/")
    @GET("url_marker_sns/userinfo")
    Observable<WXUserInfoResult> getWxUserInfo(@Query("access_token") String accessToken,
                                               @Query("openid") String openid,
                                               @Query("scope") String scope);

    //后台登录接口
    @GET("ams/login")
    Observable<BaseResponse<LoginInfo>> userLogin(
            @Query("expired_time") String expired_time,
            @Query("third_uname") String third_uname,
            @Query("third_unionid") String third_unionid,
            @Query("token") String token,
            @Query("accounttype") String accounttype,
            @Query("account") String account,
            @Query("third_gender") String third_gender,
            @Query("third_headurl") String third_headurl,
            @Query("pwd") String pwd,
            @Query("securityver") int securityver,
            @Query("invitedby") String invitedby);

    //密码登录接口
    @GET("ams/loginUsePwd")
    Observable<BaseResponse<LoginInfo>> userPasswordLogin(
            @Query("accounttype") String accounttype,
            @Query("account") String account,
            @Query("pwd") String pwd,
            @Query("invitedby") String invitedby);

    /**
     * The phone number and SMS code travel in the URL query of a GET request.
     */
    @GET("ams/authcodeloginreg")
    Observable<BaseResponse<LoginInfo>> userAccountLogin(
            @Query("phone") String phone,
            @Query("authcode") String authCode,
            @Query("invitedby") String invitedby
    );

    @FormUrlEncoded
    @POST("ams/loginreg")
    Observable<BaseResponse<LoginInfo>> userAccountLoginOneClick(
            @Field("loginToken") String loginToken
    );

    /**
     * Both old and new passwords go as query parameters of a GET.
     */
    @GET("ams/changePwd")
    Observable<BaseResponse<EmptyData>> changePassword(@Query("oldpwd") String oldPwd,
                                                       @Query("newpwd") String newPwd);

    /**
     * Takes no parameters; the reply is an AcResult with uid and im_ssid.
     */
    @GET("ams/refreshToken")
    Observable<BaseResponse<AcResult>> refreshAc();

    @GET("paopao/user/queryUserInfo")
    Observable<BaseResponse<UserInfoResult>> queryUserInfo(@Query("uid") long uid);

    /**
     * 获取我的房间
     */
    @GET("paopao/room/getMyRoom")
    Observable<BaseResponse<LiveRoomWrapperBean>> getMyRoom(@Query("uid") long uid);

    /**
     * Takes seven query parameters; LoginRequest.uploadToken fills all of them except uid and
     * token with fixed values.
     */
    @GET("apns/tokenUpdate")
    Observable<BaseResponse<EmptyData>> updateToken(@Query("uid") long uid, @Query("token_type") int token_type, @Query("push_flag") int push_flag, @Query("action") String action,
                                                    @Query("product") String product, @Query("token") String token, @Query("tpv") int tpv);


    /**
     * Removes the push token by uid only.
     */
    @GET("apns/tokenDelete")
    Observable<BaseResponse<EmptyData>> deleteToken(@Query("uid") long uid);

    @GET("paopao/family/my")
    Observable<BaseResponse<FamilyDetailResult>> requestMineFamilyInfo(@Query("uid") long uid);

    //查询青少年模式开启关闭信息
    @GET("paopao/teens/queryTeensStatus")
    Observable<BaseResponse<TeensStatusResult>> queryTeensStatus(@Query("uid") int uid);

    //设置青少年模式密码
    @FormUrlEncoded
    @POST("paopao/teens/setTeensPwd")
    Observable<BaseResponse<TeensPwdResult>> setTeensPwd(@Field("pwd") String pwd, @Field("isTeensOpen") int isTeensOpen, @Field("isResetPwd") int isResetPwd);

}
