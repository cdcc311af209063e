/*
 * Builds the JSON body of an outgoing chat message from values fixed at construction, using the
 * same key names that MessageBody.fromJson reads. The constructor turns null or empty uids,
 * message and level strings into "", while name and head are stored as given. getBodyString
 * produces JSON only when the packet type is 0. The database id travels with the object but is
 * never written into the body.
 */
package com.yx.push.packet;

import android.text.TextUtils;

import org.json.JSONObject;

public class SendMessagePacket extends DataPacket {

    private int mType = 0;
    private String mFromUid = "";
    private String mToUid = "";
    private String mMessage = "";
    private String mFromcharmlevel = "";
    private String mFrommoneylevel = "";
    private String mFrommedallevel = "";
    private int mExtraMIME = 0;

    /**
     * Exposed only through getDbId and toString; getBodyString does not include it.
     */
    private  long dbId ;

	private String mName;

	private String mHead;
	private long mTime;

    public SendMessagePacket(int type, long time, String fromUid, String toUid, String message, int extraMIME, long dbid, String name, String head, String fromcharmlevel, String frommoneylevel, String frommedallevel) {
        this.mType = type;
        if (!TextUtils.isEmpty(fromUid)) {
            this.mFromUid = fromUid;
        } else {
            this.mFromUid = "";
        }
        if (!TextUtils.isEmpty(toUid)) {
            this.mToUid = toUid;
        } else {
            this.mToUid = "";
        }
        if (!TextUtils.isEmpty(message)) {
            this.mMessage = message;
        } else {
            this.mMessage = "";
        }
        if (!TextUtils.isEmpty(fromcharmlevel)) {
            this.mFromcharmlevel = fromcharmlevel;
        } else {
            this.mFromcharmlevel = "";
        }
        if (!TextUtils.isEmpty(frommoneylevel)) {
            this.mFrommoneylevel = frommoneylevel;
        } else {
            this.mFrommoneylevel = "";
        }
        if (!TextUtils.isEmpty(frommedallevel)) {
            this.mFrommedallevel = frommedallevel;
        } else {
            this.mFrommedallevel = "";
        }

        this.mExtraMIME = extraMIME;

        this.dbId = dbid;
		// name and head skip the empty-to-"" step, so they can stay null.
		this.mName = name;

		 this.mHead = head;

		this.mTime = time;
    }

    @Override
    public String getBodyString() {

        String ret = "";

	        // Any other type yields an empty body. Example: type 0, extraMIME 1 and message "hi"
	        // give JSON whose "type" is 1 and "msg" is "hi".
	        if (mType == 0) {
	            JSONObject obj = new JSONObject();
	            try {
	            	obj.put(MessageBody.FROMUID, mFromUid);
	            	obj.put(MessageBody.TOUID, mToUid);
	            	obj.put(MessageBody.MSG, mMessage);
					// The "type" key carries the extraMIME value, not mType, which only decides
					// whether a body is built.
					obj.put(MessageBody.TYPE, mExtraMIME);
					// With org.json, putting a null value removes the key, so a null name or head
					// is left out of the body.
					obj.put(MessageBody.NAME,mName);
					obj.put(MessageBody.CHARMLEVEL,mFromcharmlevel);
					obj.put(MessageBody.MEDALLEVEL,mFrommedallevel);
					obj.put(MessageBody.MONEYLEVEL,mFrommoneylevel);
					obj.put(MessageBody.HEAD,mHead);
					obj.put(MessageBody.TIME,mTime);
	            } catch (Exception e) {
	                e.printStackTrace();
	            }
				ret = obj.toString();
	        }

        return ret;
    }

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    public String getmFromUid() {
        return mFromUid;
    }

    /**
     * Unlike the constructor, these setters store null or empty values unchanged; a null then
     * drops that key from the body.
     */
    public void setmFromUid(String mFromUid) {
        this.mFromUid = mFromUid;
    }

    public String getmToUid() {
        return mToUid;
    }

    public void setmToUid(String mToUid) {
        this.mToUid = mToUid;
    }

    public String getmMessage() {
        return mMessage;
    }

    public void setmMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public int getmExtraMIME() {
        return mExtraMIME;
    }

    public void setmExtraMIME(int mExtraMIME) {
        this.mExtraMIME = mExtraMIME;
    }

    @Override
    public String toString() {
        return "SendMessagePacket{" +
                "mType=" + mType +
                ", mFromUid='" + mFromUid + '\'' +
                ", mToUid='" + mToUid + '\'' +
                ", mMessage='" + mMessage + '\'' +
                ", mFromcharmlevel='" + mFromcharmlevel + '\'' +
                ", mFrommoneylevel='" + mFrommoneylevel + '\'' +
                ", mFrommedallevel='" + mFrommedallevel + '\'' +
                ", mExtraMIME=" + mExtraMIME +
                ", dbId=" + dbId +
                ", mName='" + mName + '\'' +
                ", mHead='" + mHead + '\'' +
                ", mTime=" + mTime +
                '}';
    }

    public long getDbId() {
        return dbId;
    }

    public void setDbId(long dbId) {
        this.dbId = dbId;
    }
}
