package com.yx.paopao.user.http;

import com.yx.framework.repository.http.BaseResponse;
import com.yx.framework.repository.http.EmptyData;
import com.yx.paopao.live.http.bean.LiveGiftListBean;
import com.yx.paopao.main.find.entity.HomeRollRankResult;
import com.yx.paopao.main.find.entity.UserSearchResult;
import com.yx.paopao.user.http.bean.AttentionListResponse;
import com.yx.paopao.user.http.bean.AuditUserResponse;
import com.yx.paopao.user.http.bean.BackyardInfoResponse;
import com.yx.paopao.user.http.bean.BackyardUserListResponse;
import com.yx.paopao.user.http.bean.BackyardWithdrawResponse;
import com.yx.paopao.user.http.bean.DiamondChangeResponse;
import com.yx.paopao.user.http.bean.FansListResponse;
import com.yx.paopao.user.http.bean.LevelResponse;
import com.yx.paopao.user.http.bean.MyWalletResponse;
import com.yx.paopao.user.http.bean.RechargeListResponse;
import com.yx.paopao.user.http.bean.RechargeOrderResponse;
import com.yx.paopao.user.http.bean.RedTipsResponse;
import com.yx.paopao.user.http.bean.SuperAccountResponse;
import com.yx.paopao.user.http.bean.WalletBindInfoResponse;
import com.yx.paopao.user.http.bean.WalletDetailResponse;
import com.yx.paopao.user.http.bean.WithdrawListResponse;
import com.yx.paopao.user.profile.bean.AlbumList;
import com.yx.paopao.user.report.ReportType;
import com.yx.paopaobase.data.login.UserInfoResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for the user, wallet, relation, backyard and admin endpoints. Each method
 * returns a cold Observable, so no request is sent until something subscribes, and every new
 * subscription sends the request again.
 */
public interface UserService {

    /**
     * 用户登出
     */
    @GET("ams/unRegister")
    Observable<BaseResponse<EmptyData>> logout(@Query("pwd") String pwd);

    /**
     * 发送短信 （短信验证码）
     */
    @GET("paopao/sms/send")
    Observable<BaseResponse<EmptyData>> requestSendPhoneVerification(@Query("uid") long uid, @Query("phone") String phone, @Query("smsType") int smsType);

    /**
     * 发送短信 （登录验证码）
     */
    @GET("ams/getauthcode")
    Observable<BaseResponse<EmptyData>> requestSendLoginVerification(@Query("phone") String phone);

    /**
     * 发送短信 （一键登录验证码）
     */
    @FormUrlEncoded
    @POST("ams/authcode")
    Observable<BaseResponse<EmptyData>> requestSendLoginVerificationOneClick(@Field("phone") String phone, @Field("token") String token);

    /**
     * 验证绑定信息
     */
    @FormUrlEncoded
    @POST("paopao/user/verifyBindPhone")
    Observable<BaseResponse<EmptyData>> verifyBindPhone(@Field("phone") String phone, @Field("code") String code, @Field("verifyType") int verifyType);

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("paopao/user/bindPhone")
    Observable<BaseResponse<EmptyData>> bindingPhoneNumber(@Field("uid") long uid, @Field("phone") String phone, @Field("code") String code);

    /**
     * 用户查询
     *
     * @param keyWord  昵称
     * @param pageNo   当前页号 默认1
     * @param pageSize 一页多少数据 默认10
     */
    @GET("paopao/search/harem")
    Observable<BaseResponse<UserSearchResult>> searchBackyardUser(@Query("keyWord") String keyWord, @Query("pageNo") long pageNo, @Query("pageSize") int pageSize);

    /**
     * 举报
     *
     * @param uid        举报人id
     * @param reportUid  被举报人id
     * @param reportType 举报类型
     * @param reportEntry 举报来源
     * @param roomId      房间id
     */
    @FormUrlEncoded
    @POST("paopao/report/createReport")
    Observable<BaseResponse<EmptyData>> createReport(@Field("uid") long uid, @Field("reportUid") long reportUid, @Field("reportType") int reportType, @Field("reportEntry") int reportEntry, @Field("roomId") long roomId);

    /**
     * 获取举报类型
     */
    @GET("paopao/report/getAllReportType")
    Observable<BaseResponse<ReportType>> getAllReportType();

    /**
     * 后宫 申请提现
     *
     * @param uid 操作者的uid
     */
    @FormUrlEncoded
    @POST("paopao/relation/harem/withdraw")
    Observable<BaseResponse<EmptyData>> userWithdraw(@Field("uid") long uid);

    /**
     * 获取后宫用户列表
     *
     * @param pageNo   页号
     * @param pageSize 每页大小
     */
    @GET("paopao/relation/harem/queryMyHaremList")
    Observable<BaseResponse<BackyardUserListResponse>> requestBackyardUsers(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取后宫用户信息
     */
    @GET("paopao/relation/harem/haremInfo")
    Observable<BaseResponse<BackyardInfoResponse>> requestBackyardInfo();

    /**
     * 获取后宫充值资金记录
     */
    @GET("paopao/relation/harem/funds")
    Observable<BaseResponse<EmptyData>> requestBackyardFunds();

    /**
     * 后宫用户提现列表
     */
    @GET("paopao/relation/harem/withdrawList")
    Observable<BaseResponse<BackyardWithdrawResponse>> getBackyardWithDrawDetailList(@Query("uid") long uid, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 主播认领师徒
     */
    @FormUrlEncoded
    @POST("paopao/relation/harem/apprentice")
    Observable<BaseResponse<EmptyData>> claimMaster(@Field("masterUid") long masterUid, @Field("source") int source);

    /**
     * 获取关注列表
     *
     * @param fromUid  是谁发出的关注
     * @param pageSize 页码容量
     * @param pageNo   页码
     */
    @GET("paopao/relation/getAttentionList")
    Observable<BaseResponse<AttentionListResponse>> getAttentionList(@Query("uid") long fromUid, @Query("pageSize") int pageSize, @Query("pageNo") int pageNo);

    /**
     * 获取粉丝列表
     *
     * @param uid      用户UID
     * @param lastTime 最新一条粉丝的时间戳(未传为0)
     * @param pageSize 每页展示条数
     * @param pageNo   当前页
     */
    @GET("paopao/relation/getFansList")
    Observable<BaseResponse<FansListResponse>> getFansList(@Query("uid") long uid, @Query("lastTime") long lastTime, @Query("pageSize") int pageSize, @Query("pageNo") int pageNo);

    /**
     * 获取送出礼物的主播列表
     *
     * @param uid 用户UID
     */
    @GET("paopao/giftWall/list")
    Observable<BaseResponse<LiveGiftListBean>> getGiftWall(@Query("uid") long uid);

    /**
     * 我的钱包
     */
    @GET("paopao/wallet/getMyWallet")
    Observable<BaseResponse<MyWalletResponse>> getMyWallet(@Query("uid") long uid);

    /**
     * 余额记录
     *
     * @param uid      用户uid
     * @param pageNo   当前页号 默认1
     * @param pageSize 一页多少数据 默认10
     */
    @GET("paopao/wallet/balanceLog")
    Observable<BaseResponse<WalletDetailResponse>> getDiamondDetailList(@Query("uid") long uid, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 后宫金额明细
     *
     * @param uid      用户uid
     * @param pageNo   当前页号 默认1
     * @param pageSize 一页多少数据 默认10
     */
    @GET("paopao/wallet/getWithDrawList")
    Observable<BaseResponse<WalletDetailResponse>> getWithDrawDetailList(@Query("uid") long uid, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 金币明细
     *
     * @param uid      用户uid
     * @param pageNo   当前页号 默认1
     * @param pageSize 一页多少数据 默认10
     */
    @GET("paopao/wallet/getDiamondDetail")
    Observable<BaseResponse<WalletDetailResponse>> getCoinsDetailList(@Query("uid") long uid, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取提现列表（规格数据）
     */
    @GET("paopao/wallet/getWithDrawMoneyList")
    Observable<BaseResponse<WithdrawListResponse>> getWithDrawMoneyList();

    /**
     * 设置用户额外自定义信息
     *
     * @param map 参数的map集合
     */
    @FormUrlEncoded
    @POST("paopao/user/setInfo")
    Observable<BaseResponse<UserInfoResult>> setUserInfo(@FieldMap Map<String, Object> map);

    /**
     * 申请提现
     *
     * @param uid            用户id
     * @param withdrawGolds  提现的金额
     * @param alipayAccount  支付宝账号
     * @param realName       真实姓名
     * @param payPwd         支付密码，md5值
     */
    @FormUrlEncoded
    @POST("paopao/wallet/withDraw")
    Observable<BaseResponse<EmptyData>> applyWithdraw(@Field("uid") long uid, @Field("withdrawGolds") int withdrawGolds,
                                                      @Field("alipayAccount") String alipayAccount, @Field("realName") String realName,
                                                      @Field("payPwd") String payPwd);

    /**
     * 用户关注
     *
     * @param fromUid 是谁发出的关注
     * @param toUid   是关注谁
     */
    @FormUrlEncoded
    @POST("paopao/relation/follow")
    Observable<BaseResponse<EmptyData>> attentionUser(@Field("fromUid") long fromUid, @Field("toUid") long toUid);

    /**
     * 取消关注
     *
     * @param fromUid 是谁发出的关注
     * @param toUid   是关注谁
     */
    @FormUrlEncoded
    @POST("paopao/relation/unFollow")
    Observable<BaseResponse<EmptyData>> cancelAttentionUser(@Field("fromUid") long fromUid, @Field("toUid") long toUid);

    /**
     * 锁定金币
     *
     * @param roomId   房间id
     * @param day      冻结天数
     * @param deadline 结束时间，yyyyMMdd格式
     */
    @FormUrlEncoded
    @POST("paopao/admin/lockGolds")
    Observable<BaseResponse<EmptyData>> lockCoins(@Field("roomId") long roomId, @Field("day") int day, @Field("deadline") String deadline);

    /**
     * 解锁金币
     *
     * @param roomId 房间id
     */
    @FormUrlEncoded
    @POST("paopao/admin/delLockGolds")
    Observable<BaseResponse<EmptyData>> unlockCoins(@Field("roomId") long roomId);

    /**
     * 封禁用户
     *
     * @param closureType 类型
     * @param bannedDays  封禁多少天，0为永久封禁
     * @param uid         用户id
     */
    @FormUrlEncoded
    @POST("paopao/admin/closure")
    Observable<BaseResponse<EmptyData>> bannedUser(@Field("closureType") int closureType, @Field("bannedDays") int bannedDays, @Field("uid") long uid);

    /**
     * 解除封禁
     *
     * @param closureType 类型
     * @param uid         用户id
     */
    @FormUrlEncoded
    @POST("paopao/admin/cancelClosure")
    Observable<BaseResponse<EmptyData>> cancelUserBanned(@Field("closureType") int closureType, @Field("uid") long uid);

    /**
     * 钻石兑换金币
     *
     * @param uid     用户uid
     * @param golds   兑换多少金币
     * @param payPwd  支付密码(md5)
     */
    @FormUrlEncoded
    @POST("paopao/wallet/exchangeGolds")
    Observable<BaseResponse<DiamondChangeResponse>> changeDiamond(@Field("uid") long uid, @Field("golds") int golds, @Field("payPwd") String payPwd);

    /**
     * 获取封禁时间
     *
     * @param uid 用户id
     */
    @GET("paopao/admin/closureListByUid")
    Observable<BaseResponse<AuditUserResponse>> closureListByUid(@Query("uid") long uid);

    /**
     * 用户新增照片
     *
     * @param uid         用户id
     * @param url         照片链接
     * @param description 描述
     */
    @FormUrlEncoded
    @POST("paopao/user/album/setAlbum")
    Observable<BaseResponse<AlbumList.Picture>> setAlbum(@Field("uid") long uid, @Field("url") String url, @Field("description") String description);

    /**
     * 删除相册的照片
     *
     * @param uid 用户id
     * @param id  照片id
     */
    @FormUrlEncoded
    @POST("paopao/user/album/deleteAlbum")
    Observable<BaseResponse<EmptyData>> deleteAlbum(@Field("uid") long uid, @Field("id") int id);

    /**
     * 获取相册列表
     *
     * @param uid      用户id
     * @param pageNo   页码
     * @param pageSize 一页的数据（默认可传1000）
     */
    @GET("paopao/user/album/getAlbumList")
    Observable<BaseResponse<AlbumList>> getAlbumList(@Query("uid") long uid, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 查询等级、财富是否有资格
     *
     * @param uid 用户uid
     */
    @GET("paopao/level/queryLevelInfo")
    Observable<BaseResponse<LevelResponse>> queryLevelInfo(@Query("uid") long uid);

    /**
     * 更新显示标识
     *
     * @param type 等级类型 1：魅力等级 2：财富等级
     */
    @GET("paopao/level/updateShowFlag")
    Observable<BaseResponse<EmptyData>> updateShowFlag(@Query("type") int type);

    /**
     * 是否是超管帐号
     *
     * @param uid 用户id
     */
    @GET("paopao/admin/user/isSuperAccount")
    Observable<BaseResponse<SuperAccountResponse>> isSuperAccount(@Query("uid") long uid);

    /**
     * 初始化充值列表
     */
    @GET("config/get_paycfg")
    Observable<RechargeListResponse> loadRechargeList(@Query("good_category") String goodCategory);

    /**
     * App充值服务
     *
     * @param uid           用户ID
     * @param paytype       支付方式  102支付宝
     * @param originSrc     channel
     * @param goodCategory  嗮豆的good_category的传值为空, 直播区的充值设置为: hotchat
     * @param goodsId       充值项的goods_id
     */
    @FormUrlEncoded
    @POST("order/purchase")
    Observable<BaseResponse<RechargeOrderResponse>> requestRechargePay(@Field("uid") long uid, @Field("goodsid") String goodsId,
                                                                       @Field("paytype") int paytype, @Field("originSrc") int originSrc,
                                                                        @Field("good_category") String goodCategory);

    /**
     * 新功能图标提示
     */
    @GET("paopao/user/redTips")
    Observable<BaseResponse<RedTipsResponse>> requestRedTips(@Query("uid") long uid);

    /**
     * 移除功能图标的提示
     */
    @FormUrlEncoded
    @POST("paopao/user/accessory/removeNewAccessoryTip")
    Observable<BaseResponse<EmptyData>> removeNewAccessoryTip(@Field("position") int position, @Field("uid") long uid);

    /**
     * 绑定支付宝帐号
     *
     * @param alipayAccount 支付宝帐号
     * @param realName      真实姓名
     * @param idCard        身份证号码
     * @param code          验证码
     */
    @FormUrlEncoded
    @POST("paopao/user/setAlipay")
    Observable<BaseResponse<EmptyData>> bindingAlipayAccount(@Field("uid") long uid, @Field("alipayAccount") String alipayAccount, @Field("realName") String realName, @Field("idCard") String idCard, @Field("code") String code);

    /**
     * 获取支付宝帐号
     */
    @GET("paopao/user/queryAlipayInfo")
    Observable<BaseResponse<WalletBindInfoResponse>> requestBindInfo(@Query("uid") long uid);

    /**
     * 设置支付密码
     */
    @FormUrlEncoded
    @POST("paopao/user/setPayPwd")
    Observable<BaseResponse<EmptyData>> savePayPassword(@Field("payPwd") String newPwd);

    /**
     * 更新支付密码
     *
     * @param oldPwd 旧密码
     * @param newPwd 新密码
     */
    @FormUrlEncoded
    @POST("paopao/user/updatePayPwd")
    Observable<BaseResponse<EmptyData>> editPayPassword(@Field("oldPwd") String oldPwd, @Field("newPwd") String newPwd);

    /**
     * 首页滚动榜单
     */
    @GET("paopao/gift/homePageBillboard")
    Observable<BaseResponse<HomeRollRankResult>> homeRollRankList();
}
