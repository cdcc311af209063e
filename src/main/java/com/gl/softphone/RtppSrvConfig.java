/*
 * Converts between arrays of server entries (delay, lost, ip) and their JSON array form:
 * getRtppSrvs builds a JSONArray of objects, and getRtppSrvConfig parses JSON text back into
 * entries.
 */
package com.gl.softphone;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RtppSrvConfig {
	public int delay;
	public int lost;
	public String ip;

	public static JSONArray getRtppSrvs(RtppSrvConfig[] rtppSrvConfigArray) {

		JSONArray mJSONArray = new JSONArray();
		if (rtppSrvConfigArray == null || rtppSrvConfigArray.length < 1)
			return mJSONArray;
		for (int i = 0; i < rtppSrvConfigArray.length; i++) {
			RtppSrvConfig mRttp = rtppSrvConfigArray[i];
			// Null elements are skipped, so the output can be shorter than the input array.
			if (mRttp != null) {
				try {
					JSONObject json = new JSONObject();
					json.put("delay", mRttp.delay);
					json.put("lost", mRttp.lost);
					json.put("ip", mRttp.ip);
					mJSONArray.put(json);

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}

		return mJSONArray;

	}

	public static RtppSrvConfig[] getRtppSrvConfig(String rttplist) {

		RtppSrvConfig[] rtppArraysSrvConfig = null;

		try {
			// Null or empty text returns null, not an empty array.
			if (TextUtils.isEmpty(rttplist))
				return rtppArraysSrvConfig;

			JSONArray mJSONArray = new JSONArray(rttplist);

			int length = mJSONArray.length();
			// The array is sized before parsing, so if element 1 of 3 lacks "lost", the array is
			// still returned, with only slot 0 filled and slots 1 and 2 null.
			rtppArraysSrvConfig = new RtppSrvConfig[length];

			for (int i = 0; i < length; i++) {
				RtppSrvConfig rtppSrvConfig = new RtppSrvConfig();
				JSONObject jsonObject = mJSONArray.getJSONObject(i);
				rtppSrvConfig.delay = jsonObject.getInt("delay");
				rtppSrvConfig.lost = jsonObject.getInt("lost");
				rtppSrvConfig.ip = jsonObject.getString("ip");
				rtppArraysSrvConfig[i] = rtppSrvConfig;
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}

		return rtppArraysSrvConfig;

	}
}
