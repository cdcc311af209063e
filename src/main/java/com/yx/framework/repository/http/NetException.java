/*
 * Carries a network failure either as a plain message or cause, or as a BaseResponse whose h part
 * supplies the code and message. getResponseCode() and getMessage() read h when it is present and
 * otherwise fall back to -99999 and the superclass message, and toString() joins the two.
 */
package com.yx.framework.repository.http;

public class NetException extends Exception {

	private final int ERROR_UNKNOW = -99999;
	private BaseResponse errResponse;
	
	public NetException(String detailMessage) {
		super(detailMessage);
	}
	
	public NetException(Throwable throwable) {
		super(throwable);
	}
	
	public NetException(BaseResponse mErrResponse) {
		this.errResponse = mErrResponse;
	}
	
	/** 错误码*/
	public int getResponseCode() {
		if(errResponse!=null && errResponse.h!=null) {
			return errResponse.h.code;
		} 
		
		return ERROR_UNKNOW;
	}

	/** 错误信息*/
	@Override
	public String getMessage() {
		if(errResponse!=null && errResponse.h!=null) {
			return errResponse.h.msg;
		} else if(errResponse != null && errResponse.h == null) {
			// A response without h yields the weak-signal prompt with the superclass message
			// appended.
			return "您当前信号弱，请稍后再试" + super.getMessage();
		}
		
		// With no errResponse the detail message or cause is used, or empty if there is none.
		return super.getMessage() != null ? super.getMessage() : "";
	}
	
	public BaseResponse getErrResponse() {
		return errResponse;
	}
	
	@Override
	public String toString() {
		return "code :" + getResponseCode() + ", message:" + getMessage();
	}
}
