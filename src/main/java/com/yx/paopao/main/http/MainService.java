/*
 * Declares the main-page HTTP API, from which Retrofit builds the implementation through these
 * annotations. Every method returns an Observable of BaseResponse wrapping its payload type, and
 * MainRequest mostly passes that through ResponseTransformer. GET methods send their arguments as
 * URL query parameters, while FormUrlEncoded POST methods send Field arguments as a form-encoded
 * body. Paths are relative and resolve against the Retrofit base URL. The annotation values, such
 * as appId, pageNo and keyWord, are the names sent on the wire, so renaming a Java parameter
 * changes nothing but editing an annotation value changes the request.
 */
package com.yx.paopao.main.http;

import com.yx.framework.repository.http.BaseResponse;
import com.yx.framework.repository.http.EmptyData;
import com.yx.paopao.main.dressup.bean.ResponseBuyDressUp;
import com.yx.paopao.main.dressup.bean.ResponseDressUpStoreList;
import com.yx.paopao.main.dressup.bean.ResponseMyDressUpList;
import com.yx.paopao.main.find.entity.ADListResponse;
import com.yx.paopao.main.find.entity.LiveCategoryListResponse;
import com.yx.paopao.main.find.entity.RoomTopRespone;
import com.yx.paopao.main.find.entity.ShiledConfig;
import com.yx.paopao.main.find.entity.SystemSettingResponse;
import com.yx.paopao.main.find.entity.UserSearchResult;
import com.yx.paopao.main.sign.bean.ResponseSignData;
import com.yx.paopao.main.update.UpdateData;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit rejects a method whose parameter lacks an annotation, and a FormUrlEncoded method must
 * declare at least one Field. The Observable return types need an RxJava call adapter registered
 * on the Retrofit instance that creates this service.
 */
public interface MainService {

    /**
     * 查询系统配置
     */
    @GET("paopao/sys/setting")
    Observable<BaseResponse<SystemSettingResponse>> querySystemSetting();

    /**
     * 获取首页房间列表
     */
    @GET("paopao/room/timeline")
    Observable<BaseResponse<LiveCategoryListResponse>> requestLiveList(
            @Query("appId") String appId, @Query("uid") long uid, @Query("pageNo") long pageNo, @Query("pageSize") int pageSize
    );

    /**
     * 置顶房间
     */
    @GET("paopao/room/top")
    Observable<BaseResponse<RoomTopRespone>> requestRoomTop();

    /**
     * 查询轮播图
     */
    @GET("config/get_distribute_rule")
    Observable<BaseResponse<ADListResponse>> getBannerList(@Query("uid") long uid);

    /**
     * 搜索用户
     * @param keyWord 关键词
     * @param pageNo 页码
     * @param pageSize 请求大小
     */
    @GET("paopao/search/user")
    Observable<BaseResponse<UserSearchResult>> searchUser(@Query("keyWord") String keyWord, @Query("pageNo") long pageNo, @Query("pageSize") int pageSize);

    /**
     * 查询版本更新信息
     */
    @GET("paopao/sys/versionSetting")
    Observable<BaseResponse<UpdateData>> queryUpdateInfo();

    /**
     * 上传设备号
     */
    @FormUrlEncoded
    @POST("logs/dataReport")
    Observable<BaseResponse<EmptyData>> uploadDeviceId(@Field("msg") String message);

    /**
     * 获取签到数据
     */
    @GET("paopao/user/sign/list")
    Observable<BaseResponse<ResponseSignData>> getSignData(@Query("newUserType") int newUserType);

    /**
     * 请求签到
     */
    @GET("paopao/user/sign")
    Observable<BaseResponse<EmptyData>> requestSign(@Query("newUserType") int newUserType);

    /**
     * 装扮商店列表
     */
    @GET("paopao/user/accessory/allAccessory")
    Observable<BaseResponse<ResponseDressUpStoreList>> getDressUpStoreList(@Query("positionType") int positionType);

    /**
     * 我的装扮列表
     */
    @GET("paopao/user/accessory/myAccessory")
    Observable<BaseResponse<ResponseMyDressUpList>> getMyDressUpList(@Query("positionType") int positionType, @Query("uid") long uid);

    /**
     * 购买装扮
     */
    @FormUrlEncoded
    @POST("paopao/user/accessory/buyAccessory")
    Observable<BaseResponse<ResponseBuyDressUp>> buyDressUp(@Field("accessoryId") int accessoryId, @Field("toRoomId") long toRoomId);

    /**
     * 赠送装扮
     */
    @FormUrlEncoded
    @POST("paopao/user/accessory/presentAccessory")
    Observable<BaseResponse<EmptyData>> donateDressUp(@Field("accessoryId") int accessoryId, @Field("toRoomId") long toRoomId);

    /**
     * 佩戴装扮
     */
    @FormUrlEncoded
    @POST("paopao/user/accessory/wear")
    Observable<BaseResponse<EmptyData>> wearDressUp(@Field("accessoryId") int accessoryId, @Field("takeOff") boolean takeOff);

    /**
     * 确认邀请
     */
    @FormUrlEncoded
    @POST("paopao/ta/invite")
    Observable<BaseResponse<EmptyData>> sureInvitation(@Field("invitedUid") long invitedUid, @Field("buyNums") int buyNums, @Field("startTime") String startTime);

    /**
     * 通知用户上传日志
     */
    @FormUrlEncoded
    @POST("logs/notifystatus")
    Observable<BaseResponse<EmptyData>> notifyUserUploadLog(@Field("uid") long uid, @Field("platform") int platform, @Field("expired") long expired);

    /**
     * 新用户推荐房间列表
     */
    @GET("paopao/room/timeline/newUserRecommend")
    Observable<BaseResponse<LiveCategoryListResponse>> requestNewUserRecommendRoomList();

    /**
     * 获取功能开关列表
     */
    @GET("config/get_shieldcontrol")
    Observable<BaseResponse<ShiledConfig>> getFunctionSwitch();
}
