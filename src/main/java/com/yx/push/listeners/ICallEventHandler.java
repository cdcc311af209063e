package com.yx.push.listeners;

/**
 * 处理call event回调
 */
public interface ICallEventHandler {

	/**
	 * 
	 * @param event 事件
	 * @param detail 
	 * @param direction 切换方向 ( 1:视频切语音 2:语音切视频)
	 */
	void onTraceCallBack(String event, String detail, int direction);
	
	/**
	 * 
	 * @param ecode
	 * @param state
	 * @param callUuid
	 * @param uid
	 */
	void onCallEvent(int ecode, int state, String callUuid, String uid);
	
	/**
	 * @param ecode event code
	 * @param what
	 * @param callUuid 通话tag
	 * @param uid
	 */
	void onCustomCallEvent(int ecode, int what, String callUuid, String uid);
}
