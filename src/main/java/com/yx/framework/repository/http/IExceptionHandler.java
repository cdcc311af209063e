package com.yx.framework.repository.http;

/**
 * Converts failures into NetException; the flag separates bad response codes from other errors.
 */
public interface IExceptionHandler {


	/**
	 * 
	 * @Description:异常处理接口
	 *
	 * @param   e:异常对象
	 * @param   responseCodeException:true表示响应码异常，false表示其它异常
	 * @return   NetException
	 */
	NetException handleException(Throwable e, boolean responseCodeException);
}
