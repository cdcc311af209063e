/*
 * Declares the Retrofit endpoint that POSTs a prebuilt request body to logs/upload_file and emits
 * the wrapped empty response.
 */
package com.yx.paopao.datareport.request;

import com.yx.framework.repository.http.BaseResponse;
import com.yx.framework.repository.http.EmptyData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DateReportService {

    /**
     * 上传日志
     */
    @POST("logs/upload_file")
    Observable<BaseResponse<EmptyData>> uploadLogs(@Body RequestBody body);

}
