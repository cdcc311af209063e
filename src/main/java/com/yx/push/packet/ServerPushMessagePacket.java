/*
 * Serialises the master and slave business codes given at construction, plus a result that is
 * always 0, into the packet body.
 */
package com.yx.push.packet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe: 服务器推送消息
 */
public class ServerPushMessagePacket extends DataPacket {

    /**
     * Public and mutable, so a change after construction shows up in the next getBodyString call.
     */
    public int mSlaveBusiness = -1;

    private int mMasterBusiness = -1;

    public ServerPushMessagePacket(int masterBusiness, int slaveBusiness) {
        this.mMasterBusiness = masterBusiness;
        this.mSlaveBusiness = slaveBusiness;
    }

    @Override
    public String getBodyString() {
        JSONObject js = new JSONObject();
        try {
            js.put(MessageBody.MASTER_BUSINESS, mMasterBusiness);
            js.put(MessageBody.SLAVE_BUSINESS, mSlaveBusiness);
            js.put(MessageBody.RESULT, 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return js.toString();
    }
}
