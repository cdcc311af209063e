package com.yx.framework.repository.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Global hooks around every HTTP call: one may rewrite the outgoing request, the other sees the
 * response body as a string and may return a replacement response.
 */
public interface IGlobalHttpHandler {

	/**
	 * 
	 * @Description: HTTP请求开始之前调用，该接口可以做一些参数配置操作
	 * 
	 * @param chain
	 * @param request:
	 *            请求对象
	 * @return Request
	 */
	Request onHttpRequestBefore(Interceptor.Chain chain, Request request);

	/**
	 * 
	 * @Description:获取网络请求结果后调用该方法
	 * 
	 * @param body：响应内容
	 * @param chain
	 * @param response：需要处理的响应对象
	 * @return Response
	 */
	Response onHttpResultResponse(String body, Interceptor.Chain chain, Response response);


}
