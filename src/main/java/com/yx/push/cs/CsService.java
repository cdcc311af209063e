/*
 * Retrofit endpoint GET config/getAddr that returns the CS, RTPP and STUN addresses for a uid
 * inside a BaseResponse envelope.
 */
package com.yx.push.cs;

import com.yx.framework.repository.http.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CsService {
    /**
     * 获取CS、RTPP和STUN地址
     * @param uid 登陆用户ID
     */
    @GET("config/getAddr")
    Observable<BaseResponse<CsRtppManager.YxAddressBean>> getCsAddress(@Query("uid") String uid);
}
