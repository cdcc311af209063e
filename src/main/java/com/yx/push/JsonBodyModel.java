package com.yx.push;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * The JSON fields of a response body that the push handlers read. Absent fields keep their
 * defaults: 0 for numbers and "" for strings.
 */
public class JsonBodyModel {
    private int masterBusiness;
    private int slaveBusiness;
    private String msglist = "";
    private String fromuid = "";
    private int type;
    private int heartbeat_interval;
    private int state;

    /**
     * Returns false for empty or unparsable text, leaving every field at its default.
     */
    public boolean parse(String body) {
        if (TextUtils.isEmpty(body)) {
            return false;
        }
        try {
            JSONObject js = new JSONObject(body);
            masterBusiness = js.optInt("masterBusiness", 0);
            slaveBusiness = js.optInt("slaveBusiness", 0);
            // The offline list arrives as a JSON array; it is kept as its text for the handler to
            // parse.
            msglist = js.optString("msglist", "");
            fromuid = js.optString("fromuid", "");
            type = js.optInt("type", 0);
            heartbeat_interval = js.optInt("heartbeat_interval", 0);
            state = js.optInt("state", 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public int getMasterBusiness() {
        return masterBusiness;
    }

    public int getSlaveBusiness() {
        return slaveBusiness;
    }

    public String getMsgList() {
        return msglist;
    }

    public String getFromuid() {
        return fromuid;
    }

    public int getType() {
        return type;
    }

    public int getHeartbeat_interval() {
        return heartbeat_interval;
    }

    public int getState() {
        return state;
    }

    @Override
    public String toString() {
        return "JsonBodyModel{masterBusiness=" + masterBusiness
                + ", slaveBusiness=" + slaveBusiness
                + ", fromuid=" + fromuid
                + ", type=" + type
                + ", heartbeat_interval=" + heartbeat_interval
                + ", state=" + state
                + ", msglist=" + msglist + "}";
    }
}
