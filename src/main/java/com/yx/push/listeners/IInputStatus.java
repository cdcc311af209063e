/*
 * Declares the typing-indicator callback and its four type codes: text and voice, each with an
 * active value and a cancel value.
 */
package com.yx.push.listeners;

/**
 * 输入状态接口
 */
public interface IInputStatus {

	public static final int TEXT_INPUTING_STATUS = 1;//输入文本状态
	public static final int TEXT_INPUTING_STATUS_CANCEL = 2;//不输入文本，取消状态
	public static final int AUDIO_INPUTING_STATUS = 3;//输入语音状态
	public static final int AUDIO_INPUTING_STATUS_CANCEL = 4;//不输入语音，取消状态
	
	/**
	 * 回调对方输入状态
	 * @param uid
	 * @param type
	 */
	void onInputStatus(String uid, int type);
}
