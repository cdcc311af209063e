/*
 * Builds a fixed JSON body that puts entries "1" and "2", both set to 1, under the conn_feature
 * key.
 */
package com.yx.push.packet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户端能力信息类
 *
 */
public class AbilityPacket extends DataPacket {

	@Override
	public String getBodyString() {
		JSONObject result = new JSONObject();
		try {
			JSONObject req = new JSONObject();
			req.put("1", 1);
			req.put("2", 1);
			result.put("conn_feature", req);

			return result.toString();
		} catch (JSONException e) {
			e.printStackTrace();
			// An empty string makes DataPacket.getBody return null, so a failed build sends no
			// body.
			return "";
		}
	}
}
