/*
 * Retrofit interface with one GET call that returns upload credentials for a resource type,
 * wrapped in a BaseResponse and emitted by an Observable.
 */
package com.yx.paopaobase.uploader.aliyun.token;

import com.yx.framework.repository.http.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TokenService {
    /**
     * 获取OSS上传凭证
     * @param resType 资源类型
     */
    @GET("paopao/oss/getToken")
    Observable<BaseResponse<AliOssToken>> getTokenInfo(@Query("resType") int resType);
}
