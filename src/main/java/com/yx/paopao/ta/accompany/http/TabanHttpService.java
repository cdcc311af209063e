/*
 * Declares the Retrofit endpoints behind TabanHttpRequest, and each one returns an Observable of
 * BaseResponse around its payload type. The GET methods send their arguments as URL query
 * parameters. The POST methods are @FormUrlEncoded and send @Field values in the request body.
 * Every path lacks a leading slash, so Retrofit resolves it against the base URL's path rather
 * than the host root. Most invite-flow POSTs carry an extra boolean field named free, which
 * TabanHttpRequest always sets to true.
 */
package com.yx.paopao.ta.accompany.http;

import com.yx.framework.repository.http.BaseResponse;
import com.yx.framework.repository.http.EmptyData;
import com.yx.paopao.ta.accompany.http.bean.CircleOfFriendsListResponse;
import com.yx.paopao.ta.accompany.http.bean.DynamicExampleResponse;
import com.yx.paopao.ta.accompany.http.bean.MyAlbumListResponse;
import com.yx.paopao.ta.accompany.http.bean.RedBagLogListResponse;
import com.yx.paopao.ta.accompany.http.bean.SpecialListResponse;
import com.yx.paopao.ta.accompany.http.bean.TaAccompanyListResponse;
import com.yx.paopao.ta.accompany.http.bean.TabanConnectBean;
import com.yx.paopao.ta.accompany.http.bean.TabanInviteQueryBean;
import com.yx.paopao.ta.accompany.http.bean.VirtualGirlListResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TabanHttpService {
    /**
     * /paopao/ta/queryUnDoneInvite
     * 邀请信息查询接口
     *
     * @param opposite 对方用户id
     */
    @GET("paopao/ta/queryUnDoneInvite")
    Observable<BaseResponse<TabanInviteQueryBean>> queryTabanInviteInfo(@Query("uid") long opposite, @Query("free") boolean notify);

    /**
     * /paopao/ta/acceptInvite
     * 确认或取消邀请
     *
     * @param invite  邀请id
     */
    @POST("paopao/ta/acceptInvite")
    @FormUrlEncoded
    Observable<BaseResponse<EmptyData>> acceptInvite(@Field("inviteId") int invite, @Field("accept") boolean agreed, @Field("free") boolean notify);

    /**
     * /paopao/ta/applyAheadStartConn
     * 申请提前开始连接
     */
    @POST("paopao/ta/applyAheadStartConn")
    @FormUrlEncoded
    Observable<BaseResponse<EmptyData>> applyAheadStartConn(@Field("inviteId") int invite, @Field("free") boolean notify);

    /**
     * /paopao/ta/acceptAheadConn
     * 同意提前开始连接
     *
     * @param invite  邀请id
     * @param accept  true(是)，false(否)
     */
    @POST("paopao/ta/acceptAheadConn")
    @FormUrlEncoded
    Observable<BaseResponse<EmptyData>> acceptAheadConn(@Field("inviteId") int invite, @Field("accept") boolean accept, @Field("free") boolean notify);

    /**
     * /paopao/ta/startConn
     * 开始连接
     */
    @POST("paopao/ta/startConn")
    @FormUrlEncoded
    Observable<BaseResponse<TabanConnectBean>> startTabanConnect(@Field("inviteId") int invite, @Field("free") boolean notify);

    /**
     * /paopao/ta/completeInvite
     * 结束呼叫
     *  @param invite  邀请id
     *
     */
    @POST("paopao/ta/completeInvite")
    @FormUrlEncoded
    Observable<BaseResponse<EmptyData>> completeInvite(@Field("inviteId") int invite, @Field("free") boolean notify);

    /**
     * 获取Ta陪伴列表
     * @param pageNo
     * @param pageSize
     */
    @GET("paopao/ta/userList")
    Observable<BaseResponse<TaAccompanyListResponse>> requestTaAccompanyList(@Query("pageNo") long pageNo,
                                                                              @Query("pageSize") int pageSize,
                                                                              @Query("label") String label);

    /**
     * 获取虚拟女友列表
     * @param pageNo
     * @param pageSize
     */
    @GET("paopao/search/internal")
    Observable<BaseResponse<VirtualGirlListResponse>> requestVirtualGirlfriendList(@Query("pageNo") long pageNo,
                                                                               @Query("pageSize") int pageSize,
                                                                               @Query("label") String label);

    /**
     * 获取我的相册
     * @param uid
     * @param pageNo
     * @param pageSize
     */
    @GET("paopao/user/album/getAlbumList")
    Observable<BaseResponse<MyAlbumListResponse>> requestMyAlbumList(@Query("uid") long uid,
                                                                               @Query("pageNo") long pageNo,
                                                                               @Query("pageSize") int pageSize);

    /**
     * 获取动态示例
     */
    @GET("paopao/dynamic/example")
    Observable<BaseResponse<DynamicExampleResponse>> requestDynamicExample();

    /**
     * 获取朋友圈列表
     * @param uid			用户id
     * @param category
     * @param sortBy
     * @param pageNo
     * @param pageSize
     */
    @GET("paopao/dynamic/timeline2")
    Observable<BaseResponse<CircleOfFriendsListResponse>> requestCircleOfFriendsList(@Query("uid") long uid,
                                                                       @Query("category") long category,
                                                                       @Query("sortBy") long sortBy,
                                                                       @Query("pageNo") long pageNo,
                                                                       @Query("pageSize") int pageSize);


    /**
     * Posts invitedUid, startTime and free as form fields to paopao/ta/invite. On success,
     * TabanHttpRequest.sureInvitation unwraps the EmptyData result.
     */
    @FormUrlEncoded
    @POST("paopao/ta/invite")
    Observable<BaseResponse<EmptyData>> sureInvitation(@Field("invitedUid") long invitedUid,
                                          @Field("startTime") String startTime,
                                          @Field("free") boolean free);

    /**
     * @Title:getTBSpecialtyList
     * @Description: 获取Taban的特色
     */
    @GET("paopao/user/taSpecial/list")
    Observable<BaseResponse<SpecialListResponse>> getTBSpecialtyList();

    /**
     * @Description: 删除陪伴设置自我介绍的声音
     */
    @POST("paopao/user/deleteTaVoiceIntroduce")
    @FormUrlEncoded
    Observable<BaseResponse<EmptyData>> deleteRecordVoice(@Field("uid") long uid);


    /**
     * /paopao/ta/renew
     * 续邀接口
     *
     * @param num 续邀次数
     */
    @POST("paopao/ta/renew")
    @FormUrlEncoded
    Observable<BaseResponse<EmptyData>> continueTime(@Field("inviteId") int inviteId,@Field("renewNums") int num,@Field("free") boolean notify);



    /**
     * 赠送钻石
     *
     * @param diamond  钻石数
     * @param roomId   房间id
     */
    @POST("paopao/diamond/send")
    @FormUrlEncoded
    Observable<BaseResponse<EmptyData>> diamondSend(@Field("diamond") long diamond, @Field("roomId") long roomId);


    /**
     * 获取红包发放记录
     * @param uid		uid
     * @param pageNo	页号
     * @param pageSize	每页行数
     */
    @GET("paopao/wallet/sendLog")
    Observable<BaseResponse<RedBagLogListResponse>> walletSendLog(@Query("uid") long uid, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

}
