/*
 * Declares the Retrofit endpoints for skills, skill categories, anchor search, evaluations, orders
 * and payments. Retrofit builds the implementation from these annotations, and OrderRequest
 * obtains it through the repository manager and calls some of the methods. Each method names an
 * HTTP verb and a path relative to the base URL, and binds its arguments by annotation: @Path
 * fills the {id} segment, @Query adds a URL parameter and @Field adds a form-body field. Every
 * result is an RxJava Observable of BaseResponse wrapping the payload type, so the Retrofit
 * instance needs an RxJava 2 call adapter.
 */
package com.yx.paopao.user.order.http;

import com.yx.framework.repository.http.BaseResponse;
import com.yx.framework.repository.http.EmptyData;
import com.yx.paopao.user.order.http.response.BaseDataArrayList;
import com.yx.paopao.user.order.http.response.OrderAnchorOperateResponse;
import com.yx.paopao.user.order.http.response.OrderBackOperateResponse;
import com.yx.paopao.user.order.http.response.OrderBossOperateResponse;
import com.yx.paopao.user.order.http.response.OrderListResponse;
import com.yx.paopao.user.order.http.response.OrderPlayWithResponse;
import com.yx.paopao.user.order.http.response.PopularAnthorResponse;
import com.yx.paopao.user.order.http.response.SearchAnchorListResponse;
import com.yx.paopao.user.order.http.response.SkillCategory;
import com.yx.paopao.user.order.http.response.SkillList;
import com.yx.paopao.user.order.http.response.UserEvaluation;
import com.yx.paopao.user.order.http.response.UserSkillListResponse;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrderService {


    /**
     * 查询所有技能
     *
     * @return
     */
    @GET("paopao/skill")
    Observable<BaseResponse<BaseDataArrayList<SkillList>>> skillList();

    /**
     * 添加技能
     *
     * @return
     */
    @FormUrlEncoded
    @POST("paopao/skill")
    Observable<BaseResponse<SkillList>> addSkill(@Field("name") String name,
                                                 @Field("category_id") long category_id,
                                                 @Field("pic") String pic);

    /**
     * 删除技能
     *
     * @return
     */
    @DELETE("paopao/skill/{id}")
    Observable<BaseResponse<SkillList>> dellSkill(@Path("id") String id);

    /**
     * 添加用户技能
     * @param skillId
     * @param uid
     * @param price
     * @param unit
     * @return
     */
    @FormUrlEncoded
    @POST("paopao/user/skill")
    Observable<BaseResponse<SkillList>> addUserSkill(@Field("skillId") int skillId,
                                                     @Field("uid") int uid,
                                                     @Field("price") double price,
                                                     @Field("unit") String unit);

    /**
     * 删除用户技能
     * @param id
     * @return
     */
    @DELETE("paopao/user/skill/{id}")
    Observable<BaseResponse<SkillList>> delUserSkill(@Path("id") String id);


    /**
     * 修改用户技能
     * @param id
     * @param goodsId
     * @param price
     * @param unit
     * @return
     */
    @PUT("paopao/user/skill/{id}")
    @FormUrlEncoded
    Observable<BaseResponse<SkillList>> UserSkill(@Path("id") String id,
                                                  @Field("goodsId") int goodsId,
                                                  @Field("price") double price,
                                                  @Field("unit") String unit);

    /**
     * 查群查询技能标签
     *
     * @return
     */
    @GET("paopao/skill/category")
    Observable<BaseResponse<BaseDataArrayList<SkillCategory>>> skillCategory();


    /**
     * 添加技能标签
     *
     * @param name
     * @return
     */
    @FormUrlEncoded
    @POST("paopao/skill/category")
    Observable<BaseResponse<UserEvaluation>> skillCategory(@Field("name") String name);

    /**
     * 修改技能标签
     *
     * @param id
     * @param name
     * @return
     */
    @FormUrlEncoded
    @PUT("paopao/skill/category/{id}")
    Observable<BaseResponse<UserEvaluation>> skillCategory(@Path("id") long id, @Field("name") String name);


    /**
     * 删除技能标签
     *
     * @param id
     * @return
     */
    @DELETE("paopao/skill/category/{id}")
    Observable<BaseResponse<UserEvaluation>> skillCategory(@Path("id") long id);

    /**
     * 查询标签用户
     *
     * @param skillId
     * @param pageSize
     * @param pageNo
     * @return
     */
    @GET("paopao/search/anchor")
    Observable<BaseResponse<SearchAnchorListResponse>> searchAnchor(@Query("skillId") int skillId, @Query("pageSize") int pageSize, @Query("pageNo") int pageNo);


    /**
     * 查询热门主播
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("paopao/search/popularAnchor")
    Observable<BaseResponse<SearchAnchorListResponse>> searchPopularAnthor(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 用户评价
     *
     * @param uid
     * @param evaluation
     * @param score
     * @return
     */
    @FormUrlEncoded
    @PUT("paopao/order/{id}/evaluation")
    Observable<BaseResponse<PopularAnthorResponse>> searchPopularAnthor(@Path("id") long uid, @Field("evaluation") String evaluation, @Field("score") int score);

    /**
     * 查询用户评价
     *
     * @param pageSize
     * @param pageNo
     * @param uid
     * @return
     */
    @GET("paopao/user/evaluation")
    Observable<BaseResponse<UserEvaluation>> userEvaluation(@Query("pageSize") int pageSize, @Query("pageNo") int pageNo, @Query("uid") long uid);

    /**
     * 订单操作接口
     *
     * @param orderId
     * @param operateType
     * @param orderStatus
     * @return
     */
    @POST("order/backOperate.php")
    @FormUrlEncoded
    Observable<BaseResponse<OrderBackOperateResponse>> orderBackOperate(@Field("orderId") String orderId, @Field("operateType") int operateType, @Field("orderStatus") int orderStatus);

    /**
     * 货单消息条数
     * @param toUid
     * @return
     */
    @POST("order/getOrdersCount.php")
    @FormUrlEncoded
    Observable<BaseResponse<OrderBackOperateResponse>> orderBackOperate(@Field("toUid") String toUid);


    /**
     * 获取我的货单
     *
     * @param uidType
     * @param page
     * @param pageSize
     * @return
     */
    @GET("order/getOrders.php")
    Observable<BaseResponse<OrderListResponse>> getOrders(@Query("uidType") int uidType, @Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 主播操作
     *
     * @param orderId
     * @param operateType
     * @return
     */
    @POST("order/anchorOperate.php")
    @FormUrlEncoded
    Observable<BaseResponse<OrderAnchorOperateResponse>> anchorOperate(@Field("orderId") String orderId, @Field("operateType") int operateType);


    /**
     * 老板操作
     *
     * @param orderId
     * @param operateType
     * @return
     */
    @POST("order/bossOperate.php")
    @FormUrlEncoded
    Observable<BaseResponse<OrderBossOperateResponse>> orderBossOperate(@Field("orderId") String orderId, @Field("operateType") int operateType);

    /**
     * 查询用户技能
     */
    @GET("paopao/user/skill")
    Observable<BaseResponse<BaseDataArrayList<UserSkillListResponse.UserSkillResponse>>> getUserSkillList(@Query("uid") long uid);

    /**
     * 钻石付款
     * @param orderId
     * @return
     */
    @FormUrlEncoded
    @POST("order/payByDiamond.php")
    Observable<BaseResponse<OrderPlayWithResponse>> orderPayDiamond(@Field("orderId") String orderId);

    /**
     * 人民币付款
     * @param orderId
     * @param payType
     * @return
     */
    @FormUrlEncoded
    @POST("order/payByRmb.php")
    Observable<BaseResponse<OrderPlayWithResponse>> payByRmb(@Field("orderId") String orderId,
                                                             @Field("payType") String payType);

    /**
     * 评价
     *
     * @param uid
     * @param score
     * @param isAnonymous
     * @param resourceId
     * @param fuid
     * @param text
     * @return
     */
    @FormUrlEncoded
    @POST("paopao/user/comment")
    Observable<BaseResponse<EmptyData>> userComment(@Field("uid") String uid,
                                                    @Field("score") int score,
                                                    @Field("isAnonymous") int isAnonymous,
                                                    @Field("resourceId") String resourceId,
                                                    @Field("fuid") int fuid,
                                                    @Field("text") String text);


    /**
     * 购买商品预生成订单生成订单
     * @param goodsid
     * @param nums
     * @param toUid
     * @param remarks
     * @return
     */
    @FormUrlEncoded
    @POST("order/newPayOrder.php")
    Observable<BaseResponse<OrderPlayWithResponse>> newPayOrder(@Field("goodsid") long goodsid,
                                                             @Field("nums") int nums,
                                                             @Field("toUid") long toUid,
                                                             @Field("remarks") String remarks);

}
