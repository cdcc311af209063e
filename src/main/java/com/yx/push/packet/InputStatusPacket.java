/*
 * Builds the typing-status body sent from one user to another as JSON with fromuid, touid and the
 * integer type.
 */
package com.yx.push.packet;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 输入提示包数据类
 */
public class InputStatusPacket extends DataPacket {

	//发送方uid
	private String mFromUid = "";
	//接收方uid
	private String mToUid = "";
	//输入状态类型
	private int mType = 0;

	/**
	 * 存储参数
	 * @param fromuid
	 * @param touid
	 * @param type 输入状态类型
	 */
	public InputStatusPacket(String fromuid, String touid, int type){
		// Null or empty uids become "" so both keys are always present in the JSON.
		if(!TextUtils.isEmpty(fromuid)) {
			mFromUid = fromuid;
		}else{
			mFromUid = "";
		}

		if(!TextUtils.isEmpty(touid)) {
			mToUid = touid;
		}else{
			mToUid = "";
		}

		mType = type;
	}

	@Override
	public String getBodyString() {
		JSONObject inputObject = new JSONObject();
		try {
			inputObject.put("fromuid",mFromUid);
			inputObject.put("touid",mToUid);
			inputObject.put("type",mType);
		} catch (JSONException e) {
			// A JSON failure is only printed, and whatever was put so far is returned.
			e.printStackTrace();
		}

		return inputObject.toString();
	}
}
