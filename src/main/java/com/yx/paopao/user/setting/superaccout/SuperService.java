/*
 * Retrofit declarations for the super-account room endpoints: a GET that reads a room's robot and
 * handpick state, and two form-encoded POSTs that set each flag.
 */
package com.yx.paopao.user.setting.superaccout;

import com.yx.framework.repository.http.BaseResponse;
import com.yx.framework.repository.http.EmptyData;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Super-account room tools.
 */
public interface SuperService {

    @GET("paopao/super/queryRobotRoom")
    Observable<BaseResponse<Robot>> queryRobotRoom(@Query("roomId") String roomId);

    @FormUrlEncoded
    @POST("paopao/super/setRobot")
    Observable<BaseResponse<EmptyData>> setRobot(@Field("roomId") String roomId, @Field("isRobot") int isRobot, @Field("factor") String factor);

    @FormUrlEncoded
    @POST("paopao/super/setRecommend")
    Observable<BaseResponse<EmptyData>> setRecommend(@Field("roomId") String roomId, @Field("commend") int commend);
}
