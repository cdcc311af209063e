/*
 * Retrofit declaration of the family endpoints, with paths relative to the Retrofit base URL.
 * Queries use GET with @Query parameters, while join, leave and kick-out use form-encoded POST
 * bodies. Every response is wrapped in BaseResponse for FamilyRequest to unwrap.
 */
package com.yx.paopao.family.http;

import com.yx.framework.repository.http.BaseResponse;
import com.yx.framework.repository.http.EmptyData;
import com.yx.paopao.family.bean.FamilyDetailResult;
import com.yx.paopao.family.bean.FamilyListBoard;
import com.yx.paopao.family.bean.FamilyMemberListResult;
import com.yx.paopao.family.bean.WeekHotFamilyListResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FamilyService {
    /**
     * 查询一周热门家族列表
     */
    @GET("paopao/family/square")
    Observable<BaseResponse<WeekHotFamilyListResult>> requestWeekHotFamilyList();

    /**
     * 查询家族详情
     */
    @GET("paopao/family/detail")
    Observable<BaseResponse<FamilyDetailResult>> requestFamilyDetail(@Query("familyId") int familyId);

    /**
     * 查询家族详情中的厅列表
     */
    @GET("paopao/family/detailRooms")
    Observable<BaseResponse<FamilyDetailResult>> requestFamilyListInfo(@Query("familyId") int familyId);

    /**
     * 查询家族的成员列表
     */
    @GET("paopao/family/members")
    Observable<BaseResponse<FamilyMemberListResult>> requestFamilyMemberList(@Query("familyId") int familyId, @Query("keyword") String keyword, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("paopao/family/leave")
    Observable<BaseResponse<EmptyData>> exitFamily(@Field("familyId") int familyId);

    /**
     * familyId goes in the form body rather than the URL, as for leave.
     */
    @FormUrlEncoded
    @POST("paopao/family/join")
    Observable<BaseResponse<EmptyData>> addFamily(@Field("familyId") int familyId);

    /**
     * Both familyId and the long uid go in the form body, not the URL.
     */
    @FormUrlEncoded
    @POST("paopao/family/kickout")
    Observable<BaseResponse<EmptyData>> removeFamilyMember(@Field("familyId") int familyId, @Field("uid") long uid);

    /**
     * 家族user 排行榜 type 0 总榜 1 周榜 2 日榜
     */
    @GET("paopao/family/familyBillboard")
    Observable<BaseResponse<FamilyListBoard>> getFamilyBillBoard(@Query("type") int type, @Query("familyId") int familyId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

}
