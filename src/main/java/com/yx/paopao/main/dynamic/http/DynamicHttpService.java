package com.yx.paopao.main.dynamic.http;

import com.yx.framework.repository.http.BaseResponse;
import com.yx.framework.repository.http.EmptyData;
import com.yx.paopao.main.dynamic.http.bean.ResponseDynamic;
import com.yx.paopao.main.dynamic.http.bean.ResponseUserDynamic;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for dynamics; every call wraps its payload in BaseResponse, which the request
 * class unwraps.
 */
public interface DynamicHttpService {
    /**
     * 导导列表
     * @param pageNo
     * @param pageSize
     * @param category 类型
     * @param tag 标签(非必填)
     * @param uid 用户id
     * @param sortBy 排序方式
     */
    @GET("paopao/dynamic/timeline2")
    Observable<BaseResponse<ResponseDynamic>> queryDynamicData(@Query("pageNo")int pageNo, @Query("pageSize")int pageSize, @Query("category") int category, @Query("tag")String tag, @Query("uid") long uid, @Query("sortBy")int sortBy);

    /**
     * 导导用户详情页查询
     * @param pageNo
     * @param pageSize
     * @param category 类型
     * @param uid 用户id
     */
    @GET("paopao/dynamic/queryListByUid")
    Observable<BaseResponse<ResponseUserDynamic>> querySomeBodyDynamicData(@Query("pageNo")int pageno, @Query("pageSize")int pageSize, @Query("category") int category, @Query("uid")long uid);

    /**
     * 喜欢导导
     * @param uid 用户id
     * @param did 作品id
     * @param type 资源类型
     */
    @FormUrlEncoded
    @POST("paopao/like/like")
    Observable<BaseResponse<EmptyData>> like(@Field("uid") long uid, @Field("resourceId")String did, @Field("resourceType")int type);

    /***
     * 导导取消喜欢
     * @param uid 用户id
     * @param did 作品id
     * @param type 资源类型
     */
    @FormUrlEncoded
    @POST("paopao/like/unLike")
    Observable<BaseResponse<EmptyData>> unLike(@Field("uid") long uid, @Field("resourceId")String did, @Field("resourceType")int type);


    /***
     * 删除导导
     * @param did 导导id
     */
    @FormUrlEncoded
    @POST("paopao/dynamic/delete")
    Observable<BaseResponse<EmptyData>> delete(@Field("did")long did);


    /***
     * 举报导导
     * @param uid 用户id
     * @param did 导导id
     * @param type 举报类型
     * @param description 描述
     */
    @FormUrlEncoded
    @POST("paopao/dynamic/expose")
    Observable<BaseResponse<EmptyData>> expose(@Field("uid")long uid, @Field("did")String did, @Field("type")int type, @Field("description")String description);

    /***
     * 屏蔽某个用户的动态
     * @param uid 用户id
     * @param did 被屏蔽的用户id
     */
    @FormUrlEncoded
    @POST("paopao/dynamic/maskingExploreFlow")
    Observable<BaseResponse<EmptyData>> filterSomebodyDynamic(@Field("uid")long uid, @Field("maskUid")long did);


    /***
     * 发布导导
     * @param uid uid
     * @param url 导导地址
     * @param title 描述
     * @param duration 时长
     * @param category 类型
     */
    @FormUrlEncoded
    @POST("paopao/dynamic/create")
    Observable<BaseResponse<EmptyData>> createDynamic(@Field("uid") long uid, @Field("url") String url,
                                                      @Field("title") String title, @Field("duration") int duration, @Field("category") int category);

    /***
     * 发布图片
     * @param uid uid
     * @param picListStr 图片列表(JSON)
     * @param title 描述
     * @param category 类型
     */
    @FormUrlEncoded
    @POST("paopao/dynamic/create")
    Observable<BaseResponse<EmptyData>> createDynamicImage(@Field("uid") long uid, @Field("picListStr") String picListStr,
                                                           @Field("title") String title, @Field("category") int category);


}
