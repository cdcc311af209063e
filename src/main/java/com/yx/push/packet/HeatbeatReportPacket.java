/*
 * Reports a heartbeat outcome as JSON: the result type constant, the network mode as a bit value,
 * the Wi-Fi BSSID, the interval and an empty extra field. All values are fixed at construction, so
 * later network changes are not reflected.
 */
package com.yx.push.packet;

import android.content.Context;
import android.text.TextUtils;

import com.yx.framework.common.utils.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上报心跳结果
 *
 */
public class HeatbeatReportPacket extends DataPacket {

	private String mBssid;
	private int mType;
	public static final int TYPE_REPORT_INTERVAL_SUCCESS = 0;//正常的心跳间隔
	public static final int TYPE_REPORT_ALARM_FAILED= 1;//正常的心跳间隔 提前掉线了 长心跳的ping包
	public static final int TYPE_REPORT_RAPID_FAILED = 2;//短心跳时段内的ping包

	private int mNetMode;
	private int mInterval = 0;//提前掉线或在哪个间隔里正常上报

	/**
	 * 存储参数
	 * @param context
	 * @param type
	 * @param netmode 连接类型，1为WIFI
	 * @param interval
	 */
	public HeatbeatReportPacket(Context context,int type, int netmode, int interval){

		mType = type;
		mInterval = interval;

		// Maps the connect type to a bit value: 1→1, 2→2, 3→4, 4→8. Any other value leaves
		// mNetMode at 0.
		switch (netmode){
			case 1:
				mNetMode = 1;
				break;
			case 2:
				mNetMode = 2;
				break;
			case 3:
				mNetMode = 4;
				break;
			case 4:
				mNetMode = 8;
				break;
			default:break;
		}

		try{
			// The BSSID is looked up only for netmode 1. An exception is swallowed and leaves
			// mBssid null, and getBodyString then writes an empty bssid.
			if(netmode == 1) {
				mBssid = NetworkUtils.getBSSID(context);
			}else{
				mBssid = "";
			}
		}catch(Exception e){

		}



	}

	@Override
	public String getBodyString() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("result", mType);
			jsonObject.put("netMode", mNetMode);
			String netModeStr = "";
			if(TextUtils.isEmpty(mBssid)){
				netModeStr = "";
			}else{
				netModeStr = mBssid;
			}
			jsonObject.put("bssid", netModeStr);
			jsonObject.put("interval", mInterval);
			jsonObject.put("extra", "");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return jsonObject.toString();
	}
}
