/*
 * Builds the ping body sent during a call. It carries the send time and the TCP handshake delay as
 * the JSON string fields timeofsend and tcpdelay.
 */
package com.yx.push.packet;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通话中发送ping包数据类
 *
 */
public class CallingPingPacket extends DataPacket {

	//时间：“xxxxxx.xxx”格式，前6位表示当前时辰至今经历的秒数，后3位为毫秒
	private String mSendTime = "";
	//tcp握手延时
	private String mTcpDelay= "";

	/**
	 * 存储参数
	 * @param sendtime  格式为：“xxxxxx.xxx”, 前6位表示当前时辰至今经历的秒数，后3位表示毫秒
	 * @param tcpdelay 客户端获取到的tcp握手延时
	 */
	public CallingPingPacket(String sendtime, String tcpdelay){
		// Null or empty inputs become "" so both keys are always present. Putting a null value
		// would instead drop the key from the JSONObject.
		if(!TextUtils.isEmpty(sendtime)) {
			mSendTime = sendtime;
		}else{
			mSendTime = "";
		}

		if(!TextUtils.isEmpty(tcpdelay)) {
			mTcpDelay = tcpdelay;
		}else{
			mTcpDelay = "";
		}
	}
	@Override
	public String getBodyString() {
		JSONObject result = new JSONObject();
		try {
			result.put("timeofsend", mSendTime);
			result.put("tcpdelay", mTcpDelay);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return result.toString();
	}
}
