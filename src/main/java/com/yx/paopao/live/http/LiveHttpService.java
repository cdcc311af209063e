/*
 * Declares the HTTP endpoints that the live voice-room screens call, as a Retrofit interface with
 * no hand-written implementation. The endpoints cover room lookup, mic seats, heartbeat, gifts,
 * blacklist and managers, rankings, red envelopes, PK battles, games, room settings, passwords and
 * golden eggs. Each method returns an RxJava Observable of a BaseResponse wrapping the endpoint's
 * payload type, with EmptyData used where nothing but the outcome matters. GET methods send their
 * arguments as URL query parameters, and POST methods send them as form-encoded body fields.
 * Retrofit resolves each relative path against the base URL of the Retrofit instance that creates
 * this interface.
 */
package com.yx.paopao.live.http;

import com.yx.framework.repository.http.BaseResponse;
import com.yx.framework.repository.http.EmptyData;
import com.yx.paopao.live.dl.LiveDLGiftResponse;
import com.yx.paopao.live.http.bean.GameJumpInfo;
import com.yx.paopao.live.http.bean.GameListResponse;
import com.yx.paopao.live.http.bean.GrabRedBagResult;
import com.yx.paopao.live.http.bean.LiveGiftListBean;
import com.yx.paopao.live.http.bean.LiveMicListBean;
import com.yx.paopao.live.http.bean.LiveOnlineListBean;
import com.yx.paopao.live.http.bean.LiveRoomKeyBean;
import com.yx.paopao.live.http.bean.LiveRoomStatusBean;
import com.yx.paopao.live.http.bean.LiveRoomWrapperBean;
import com.yx.paopao.live.http.bean.LiveSendGiftResultBean;
import com.yx.paopao.live.http.bean.LiveSmashEggResult;
import com.yx.paopao.live.http.bean.PKInfoResult;
import com.yx.paopao.live.http.bean.PKRecordResult;
import com.yx.paopao.live.http.bean.RankListResult;
import com.yx.paopao.live.http.bean.ResponseRedBagList;
import com.yx.paopao.live.http.bean.TxSignBean;
import com.yx.paopao.live.setting.bean.BlackListResponse;
import com.yx.paopao.live.setting.bean.ManagerListResponse;
import com.yx.paopao.live.setting.bean.RoomBgListResponse;
import com.yx.paopao.live.setting.bean.RoomTagListResponse;
import com.yx.paopao.main.dressup.bean.ResponseDressUpStoreList;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface LiveHttpService {

    // 根据房间ID查询房间信息
    @GET("paopao/room/queryById")
    Observable<BaseResponse<LiveRoomWrapperBean>> queryRoomById(@Query("uid") long uid, @Query("roomId") long roomId);

    // 根据房间ID查询房间当前状态
    @GET("paopao/room/getRoomStat")
    Observable<BaseResponse<LiveRoomStatusBean>> getRoomStatus(@Query("roomId") long roomId);

    // 上下麦
    @FormUrlEncoded
    @POST("paopao/room/upDownPhone")
    Observable<BaseResponse<EmptyData>> upDownPhone(@Field("roomId") long roomId, @Field("anchorUid") long anchorUid,
                                                    @Field("listenerUid") long mediaUid, @Field("upDown") int upDown,
                                                    @Field("micSeq") int micSeq);

    // 打开麦位
    @FormUrlEncoded
    @POST("paopao/room/openPhoneIndex")
    Observable<BaseResponse<EmptyData>> openMic(@Field("roomId") long roomId, @Field("anchorUid") long uid,
                                                @Field("phoneIndex") int micIndex);

    // 退出房间
    @FormUrlEncoded
    @POST("paopao/room/exitRoom")
    Observable<BaseResponse<EmptyData>> exitRoom(@Field("roomId") long roomId);

    // 关闭麦位
    @FormUrlEncoded
    @POST("paopao/room/banPhoneIndex")
    Observable<BaseResponse<EmptyData>> banMic(@Field("roomId") long roomId, @Field("anchorUid") long uid,
                                               @Field("phoneIndex") int micIndex);


    /**
     * Mutes one mic seat, chosen by phoneIndex, in the given room, with the caller's uid sent
     * under the anchorUid field. It takes the same three fields as openMic and banMic, so callers
     * can switch between these seat actions by changing only the endpoint.
     */
    @FormUrlEncoded
    @POST("paopao/room/silence")
    Observable<BaseResponse<EmptyData>> silenceMic(@Field("roomId") long roomId, @Field("anchorUid") long uid,
                                                   @Field("phoneIndex") int micIndex);


    /**
     * Reverses silenceMic, taking the same roomId, anchorUid and phoneIndex fields, so a seat is
     * un-muted by repeating the arguments that muted it.
     */
    @FormUrlEncoded
    @POST("paopao/room/cancelSilence")
    Observable<BaseResponse<EmptyData>> cancelSilenceMic(@Field("roomId") long roomId, @Field("anchorUid") long uid,
                                                         @Field("phoneIndex") int micIndex);


    /**
     * Moves a user between two seats in a room. The Java names do not match the wire names:
     * managerUid is sent as uid, managerIndex as fromPhoneIndex and mediaIndex as destPhoneIndex.
     * Callers must pass the seat being left first and the target seat second, or the move runs in
     * the wrong direction.
     */
    @FormUrlEncoded
    @POST("paopao/room/changePhoneIndex")
    Observable<BaseResponse<EmptyData>> changePhoneIndex(@Field("roomId") long roomId, @Field("uid") long managerUid,
                                                         @Field("fromPhoneIndex") int managerIndex, @Field("destPhoneIndex") int mediaIndex);


    /**
     * Leaves the current mic seat in the room, sending only roomId. Unlike upDownPhone, no user id
     * or seat number goes in the request.
     */
    @FormUrlEncoded
    @POST("paopao/room/exitPhone")
    Observable<BaseResponse<EmptyData>> exitPhone(@Field("roomId") long roomId);


    // 获取房间麦位信息 (换人麦位)
    @GET("paopao/room/pk/getOnPhoneUsers")
    Observable<BaseResponse<LiveMicListBean>> getRoomMicList(@Query("roomId") long roomId);

    // 获取房间在线用户信息
    @GET("paopao/online/getRoomOnlineList")
    Observable<BaseResponse<LiveOnlineListBean>> getRoomOnlineList(@Query("roomId") long roomId);

    // 心跳
    @FormUrlEncoded
    @POST("paopao/online/heartBeat")
    Observable<BaseResponse<EmptyData>> heartBeat(@Field("roomId") long roomId, @Field("uid") long uid,
                                                  @Field("onPhone") int onPhone, @Field("phoneIndex") int phoneIndex);

    // 获取礼物列表
    @GET("paopao/gift/list")
    Observable<BaseResponse<LiveGiftListBean>> getGiftList(@Query("typeList") String typeList);

    // 获取背包礼物列表
    @GET("paopao/bagGift/list")
    Observable<BaseResponse<LiveGiftListBean>> getBagGiftList();

    // 申请RTC的音视频房间Key
    @GET("paopao/room/getPhoneKey")
    Observable<BaseResponse<LiveRoomKeyBean>> getPhoneKey(@Query("roomId") long roomId, @Query("uid") long uid,
                                                          @Query("phoneIndex") int phoneIndex);

    // 切换音频的传输码率
    @FormUrlEncoded
    @POST("paopao/room/switchVoiceRate")
    Observable<BaseResponse<EmptyData>> changeHdAudioType(@Field("roomId") long roomId, @Field("type") String type);

    // 打开评论区
    @FormUrlEncoded
    @POST("paopao/room/openComment")
    Observable<BaseResponse<EmptyData>> openComment(@Field("roomId") long roomId, @Field("anchorUid") long uid);

    // 关闭评论区
    @FormUrlEncoded
    @POST("paopao/room/closeComment")
    Observable<BaseResponse<EmptyData>> closeComment(@Field("roomId") long roomId, @Field("anchorUid") long uid);

    // 获取blackList
    @GET("paopao/room/bl/getRoomBlackList")
    Observable<BaseResponse<BlackListResponse>> getBlackList(@Query("anchorUid") long uid, @Query("type") int type,
                                                             @Query("pageNo") long pageNo, @Query("pageSize") int pageSize);


    // 添加屏蔽  粉丝移除房间
    @FormUrlEncoded
    @POST("paopao/room/bl/add2BlackList")
    Observable<BaseResponse<EmptyData>> addBlackList(@Field("anchorUid") long roomAnchorId, @Field("uid") long uid,
                                                     @Field("type") int type);


    // 移除屏蔽  粉丝被允许进入房间
    @FormUrlEncoded
    @POST("paopao/room/bl/removeRoomBlackList")
    Observable<BaseResponse<EmptyData>> removeBlackList(@Field("anchorUid") long roomAnchorId, @Field("uid") long uid,
                                                        @Field("type") int type);

    // 获取管理员信息
    @GET("paopao/room/manager/getAssistManagerList")
    Observable<BaseResponse<ManagerListResponse>> getAssistManagerList(@Query("anchorUid") long managerUid);


    // 添加管理员
    @FormUrlEncoded
    @POST("paopao/room/manager/addAssistManager")
    Observable<BaseResponse<EmptyData>> addAssistManager(@Field("anchorUid") long roomAnchorId, @Field("uid") long uid);


    // 移除管理员
    @FormUrlEncoded
    @POST("paopao/room/manager/removeAssistManager")
    Observable<BaseResponse<EmptyData>> removeAssistManager(@Field("anchorUid") long roomAnchorId, @Field("uid") long uid);


    // 游戏列表
    @GET("paopao/game/gameList")
    Observable<BaseResponse<GameListResponse>> getGameList();


    // 打开麦位封面图上的贡献值的开启关闭
    @FormUrlEncoded
    @POST("paopao/room/switchOnPhoneRenqi")
    Observable<BaseResponse<EmptyData>> switchOnPhoneRenqi(@Field("roomId") long roomId, @Field("value") int value);


    // 获取房间的大礼物资源
    @GET("paopao/gift/getGiftResource")
    Observable<BaseResponse<LiveDLGiftResponse>> getLiveDLGift();


    // 获取全站的魅力值榜单
    String GLOBAL_CHARM_RANK_URL = "paopao/gift/charmBillboard";
    // 获取全站的财富值榜单
    String GLOBAL_WEALTH_RANK_URL = "paopao/gift/wealthBillboard";
    // 获取全站的房间榜单
    String GLOBAL_LIVE_RANK_URL = "paopao/gift/roomBillboard";
    // 获取房间的魅力值榜单
    String LIVE_CHARM_RANK_URL = "paopao/gift/charmBillboardInRoom";
    // 获取房间的财富值榜单
    String LIVE_WEALTH_RANK_URL = "paopao/gift/wealthBillboardInRoom";

    @GET
    Observable<BaseResponse<RankListResult>> requestRankList(@Url String url, @Query("roomId") long roomId,
                                                             @Query("type") int type, @Query("start") int start,
                                                             @Query("end") int end, @Query("displayType") int displayType);

    // 取消房间的密码
    @FormUrlEncoded
    @POST("paopao/room/removePwd")
    Observable<BaseResponse<EmptyData>> cancelRoomPassword(@Field("roomId") long roomId, @Field("uid") long uid);

    // 发送一个礼物
    @FormUrlEncoded
    @POST("paopao/gift/send")
    Observable<BaseResponse<LiveSendGiftResultBean>> sendGift(@Field("fromUid") long fromUid,
                                                              @Field("toUids") String toUids,
                                                              @Field("roomId") long roomId,
                                                              @Field("giftId") int giftId,
                                                              @Field("giftNum") int giftNum,
                                                              @Field("sendGiftType") int sendGiftType,
                                                              @Field("fromMicSeq") int fromMicSeq,
                                                              @Field("toMicSeqs") String toMicSeq,
                                                              @Field("entryType") int enterType);

    // 查询房间的红包列表
    @GET("paopao/redenvelopes/queryRedenvelopesId")
    Observable<BaseResponse<ResponseRedBagList>> queryRedBagListOfRoom(@Query("roomId") long roomId);

    // 按指定的红包编号查询
    @GET("paopao/redenvelopes/queryRedenvelopesId")
    Observable<BaseResponse<ResponseRedBagList>> queryRedBagListOfRoom(@Query("roomId") long roomId,
                                                                       @Query("redEnvelopesId") int currentRedBagId);

    // 创建红包
    @FormUrlEncoded
    @POST("paopao/redenvelopes/create")
    Observable<BaseResponse<EmptyData>> createRedBag(@Field("source") int source,
                                                     @Field("sourceId") long sourceAnchorId,
                                                     @Field("rType") int packType, @Field("value") long packValue,
                                                     @Field("num") int packNum);

    // 领取红包
    @FormUrlEncoded
    @POST("paopao/redenvelopes/grab")
    Observable<BaseResponse<GrabRedBagResult>> grabRedBag(@Field("redEnvelopesId") int redBagId);

    // 获取腾讯IM签名信息
    @GET("paopao/common/getTxInfo")
    Observable<BaseResponse<TxSignBean>> getTxImSignInfo(@Query("uid") long uid);

    /**
     * Starts a PK battle in a room between two users. mediaUid is sent as userAId and opposerUid
     * as userBId, so swapping the arguments swaps the two sides. pkType and pkTime are forwarded
     * as given, and the reply carries no payload beyond the wrapper.
     */
    @FormUrlEncoded
    @POST("paopao/room/pk/create")
    Observable<BaseResponse<EmptyData>> startCreatePK(@Field("roomId") long roomId, @Field("userAId") long mediaUid,
                                                      @Field("userBId") long opposerUid, @Field("pkType") int pkType,
                                                      @Field("pkTime") int pkTime);

    /**
     * Cancels the PK in a room, identified by roomId alone, so it is the counterpart to
     * startCreatePK without naming either side.
     */
    @FormUrlEncoded
    @POST("paopao/room/pk/cancel")
    Observable<BaseResponse<EmptyData>> cancelLivePk(@Field("roomId") long roomId);

    /**
     * Fetches the PK currently running in the room as a PKInfoResult, keyed only by roomId.
     */
    @GET("paopao/room/pk/queryIngPk")
    Observable<BaseResponse<PKInfoResult>> queryRoomPKInfo(@Query("roomId") long roomId);

    /**
     * Casts a vote in the room's PK. The voter's uid goes out as fromUid, and the user being voted
     * for, targetUid, goes out as toUid.
     */
    @FormUrlEncoded
    @POST("paopao/room/pk/vote")
    Observable<BaseResponse<EmptyData>> givePKUserVote(@Field("roomId") long roomId, @Field("fromUid") long uid,
                                                       @Field("toUid") long targetUid);

    /**
     * Pages through a room's past PKs. pageIndex is sent as pageNo and eachPageNum as pageSize, so
     * page 2 with 20 per page asks for pageNo=2&pageSize=20.
     */
    @GET("paopao/room/pk/queryPks")
    Observable<BaseResponse<PKRecordResult>> requestPKRecord(@Query("roomId") long roomId,
                                                             @Query("pageNo") int pageIndex,
                                                             @Query("pageSize") int eachPageNum);

    /**
     * Asks for the URL to open a game. gameId is sent as a String, and the room id goes out under
     * the query name atRoomid with a lowercase id, unlike the roomId used elsewhere in this
     * interface.
     */
    @GET("paopao/game/getNowGameUrl")
    Observable<BaseResponse<GameJumpInfo>> getGameJumpUrl(@Query("gameId") String gameId,
                                                          @Query("atRoomid") long roomId);

    /**
     * Saves a room's settings in one form post. roomName, roomTag, introduceTitle and
     * introduceDesc map to title, tags, introduceTitle and introduceContent. Retrofit leaves any
     * null String field out of the form body, so a null value is not sent as an empty field. bgId
     * is an int, so backPicId is always included. Its values presumably come from the list
     * returned by queryRoomBgList.
     */
    @FormUrlEncoded
    @POST("paopao/room/update")
    Observable<BaseResponse<EmptyData>> saveRoomSetInfo(@Field("roomId") long roomId, @Field("uid") long uid,
                                                        @Field("title") String roomName, @Field("tags") String roomTag,
                                                        @Field("introduceTitle") String introduceTitle,
                                                        @Field("introduceContent") String introduceDesc,
                                                        @Field("backPicId") int bgId);


    /**
     * Lists the room backgrounds available to the given uid, returned as a RoomBgListResponse.
     */
    @GET("paopao/room/backgroundList")
    Observable<BaseResponse<RoomBgListResponse>> queryRoomBgList(@Query("uid") long uid);

    /**
     * Fetches the tag options for a room, taking no parameters.
     */
    @GET("paopao/room/queryTagList")
    Observable<BaseResponse<RoomTagListResponse>> queryTagList();


    /**
     * Submits a password for a room. Both the password and roomId travel in the form body, not the
     * URL. The payload type is EmptyData, so the caller reads the outcome from the response
     * wrapper or from an error.
     */
    @FormUrlEncoded
    @POST("paopao/room/checkRoomPwd")
    Observable<BaseResponse<EmptyData>> checkRoomPwd(@Field("roomId") long roomId,
                                                   @Field("password") String password);


    /**
     * Sets a room password for the given uid. cancelRoomPassword, which posts to removePwd with
     * the same roomId and uid fields, removes it again.
     */
    @FormUrlEncoded
    @POST("paopao/room/setPwd")
    Observable<BaseResponse<EmptyData>> saveRoomPassword(@Field("roomId") long roomId, @Field("uid") long uid,
                                                         @Field("password") String password);


    /**
     * Fetches the first-charge accessories, reusing the dress-up store's response type, so its
     * items parse like store entries.
     */
    @GET("paopao/user/accessory/firstChargeAccessory")
    Observable<BaseResponse<ResponseDressUpStoreList>> firstChargeAccessory();


    /**
     * Lists the golden-egg prizes, reusing LiveGiftListBean, the type used by getGiftList and
     * getBagGiftList, so prizes parse like gifts.
     */
    @GET("paopao/gift/getGiftGoldenEggList")
    Observable<BaseResponse<LiveGiftListBean>> requestSmashEggAwardList();


    // 砸蛋
    @FormUrlEncoded
    @POST("paopao/gift/openOpenGoldenEgg")
    Observable<BaseResponse<LiveSmashEggResult>> requestSmashEgg(@Field("num") int smashEggNum,
                                                                 @Field("roomId") long roomId,
                                                                 @Field("openType") int openType,
                                                                 @Field("toUid") long targetAnchor,
                                                                 @Field("fromMicSeq") int fromMicSeq,
                                                                 @Field("toMicSeq") int toMicSeq);

    /**
     * Pages through a user's golden-egg history with pageNo and pageSize. It returns the same
     * LiveSmashEggResult type as requestSmashEgg, so single results and history share one parser.
     */
    @GET("paopao/gift/getGiftGoldenEggDetails")
    Observable<BaseResponse<LiveSmashEggResult>> requestSmashEggRecordList(@Query("uid") long uid,
                                                                           @Query("pageNo") int pageNo,
                                                                           @Query("pageSize") int pageSize);

}
