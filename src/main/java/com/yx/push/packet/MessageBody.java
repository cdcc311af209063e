/*
 * Holds one push message's fields, filled either through the setters or by parsing a JSON object
 * whose keys are the string constants below. fromJson keeps the whole input text as the body and
 * copies each known key into its field, using a default when a key is absent. toJson hands back
 * that stored text rather than rebuilding it. Setters turn null or empty strings into a fallback
 * value, and later setter calls change the fields but not the body that toJson returns.
 */
package com.yx.push.packet;

import android.text.TextUtils;

import org.json.JSONObject;

public class MessageBody {

	/**
	 * JSON key names read by fromJson and written by the packet builders; the constant name and
	 * the key text differ in places, for example NAME is "fromname" and HEAD is "fromhead".
	 */
	public static final String MSG_FROM = "msgfrom";
	public static final String BIZTYPE = "biztype";
	public static final String TYPE = "type";
	public static final String SN = "sn";
	public static final String UID = "uid";
	public static final String CALLID = "callid";
	public static final String FROM = "from";
	public static final String TO = "to";
	public static final String STATE = "state";
	public static final String REASON = "reason";
	public static final String DIRECT_JUMP = "directjump";
	public static final String RANDCODE_ID = "randcode";
	public static final String RESULT = "result";
	public static final String MSG = "msg";
	public static final String TIME = "time";
	public static final String ACTIONS = "actions";
	public static final String MSG1 = "msg1";
	public static final String FLAG = "flag";
	public static final String MASTER_BUSINESS = "masterBusiness";
	public static final String SLAVE_BUSINESS = "slaveBusiness";
	public static final String MSG_LIST = "msglist";
	public static final String STATUS = "status";
	public static final String STATUS_SERVER_ID = "id";
	public static final String FROMUID = "fromuid";
	public static final String TOUID = "touid";
	public static final String REDIRECT = "redirect";

	public static final String CHARMLEVEL = "fromcharmlevel";
	public static final String MONEYLEVEL = "frommoneylevel";
	public static final String MEDALLEVEL = "frommedallevel";


	public static final String HEAD = "fromhead";

	public static final String CALLED_PHONE = "calledPhone";

	public static final String NAME = "fromname";

	public static final String TASKID = "taskid";
	/**
	 * Raw JSON text of the last parsed object; stays "" until setBodyJson or fromJson runs, and
	 * neither can store null, so toJson never returns null.
	 */
	private String mBodyJson = "";
	private int mType = 0;
	private int mSn;
	private long mTime = 0;
	private String mActions = "";
	private String mMsgJson = "";
	private int mMessageFrom = 0;
	private String mFromUid;
	private String mToUid;
	private String mToPhone;
	private boolean mResend = false;
	private String mFromName;
	private String mFromHead;
	private int mBizType = 0;

	/**
	 * Level strings fall back to "0" when set empty through their setters but to "" when the key
	 * is missing in fromJson, so callers may see either value.
	 */
	private String mFromCharmLevel;
	private String mFromMoneylevel;
	private String mFromMedallevel;

	private int mDirectJump;

	/**
	 * Not read by fromJson or printed by toString; only set through setExtraUri, which stores null
	 * as given.
	 */
	private String mExtraUri;


	private int taskId = 0;

	public int getTaskId() {
		return taskId;
	}

	public void setTaskId(int taskId) {
		this.taskId = taskId;
	}

	public int getBizType() {
		return mBizType;
	}

	public void setBizType(int bizType) {
		mBizType = bizType;
	}

	public int getType() {
		return mType;
	}

	public void setType(int type) {
		mType = type;
	}

	public long getTime() {
		return mTime;
	}

	public void setTime(long time) {
		mTime = time;
	}

	public boolean isResend() {
		return mResend;
	}

	public void setResend(boolean resend) {
		mResend = resend;
	}

	public String getActions() {
		return mActions;
	}

	public void setActions(String actions) {
		// Null and empty both become "", so getActions never returns null.
		if (!TextUtils.isEmpty(actions)) {
			mActions = actions;
		} else {
			mActions = "";
		}
	}

	public String getBodyJson() {
		return mBodyJson;
	}

	/**
	 * Replaces the text toJson returns without re-parsing it, so the other fields keep their
	 * earlier values.
	 */
	public void setBodyJson(String body) {
		if (!TextUtils.isEmpty(body)) {
			mBodyJson = body;
		} else {
			mBodyJson = "";
		}
	}

	public String getMsgJson() {
		return mMsgJson;
	}

	public void setMsgJson(String msg) {
		if (!TextUtils.isEmpty(msg)) {
			mMsgJson = msg;
		} else {
			mMsgJson = "";
		}
	}

	public int getMessageFrom() {
		return mMessageFrom;
	}

	public void setMessageFrom(int from) {
		mMessageFrom = from;
	}

	public String getFromUid() {
		return mFromUid;
	}

	public void setFromUid(String uid) {
		if (!TextUtils.isEmpty(uid)) {
			mFromUid = uid;
		} else {
			mFromUid = "";
		}
	}


	public String getFromName() {
		return mFromName;
	}

	public void setFromName(String name) {
		if (!TextUtils.isEmpty(name)) {
			mFromName = name;
		} else {
			mFromName = "";
		}

	}

	public String getmFromCharmLevel() {
		return mFromCharmLevel;
	}

	public void setmFromCharmLevel(String mFromCharmLevel) {
		// Empty or null falls back to "0", unlike most string setters here, which fall back to "".
		if (!TextUtils.isEmpty(mFromCharmLevel)) {
			this.mFromCharmLevel = mFromCharmLevel;
		} else {
			this.mFromCharmLevel = "0";
		}
	}

	public String getmFromMoneylevel() {
		return mFromMoneylevel;
	}

	public void setmFromMoneylevel(String mFromMoneylevel) {

		if (!TextUtils.isEmpty(mFromMoneylevel)) {
			this.mFromMoneylevel = mFromMoneylevel;
		} else {
			this.mFromMoneylevel = "0";
		}
	}

	public String getmFromMedallevel() {
		return mFromMedallevel;
	}

	public void setmFromMedallevel(String mFromMedallevel) {

		if (!TextUtils.isEmpty(mFromMedallevel)) {
			this.mFromMedallevel = mFromMedallevel;
		} else {
			this.mFromMedallevel = "0";
		}
	}

	public String getFromHead(){
		return mFromHead;
	}

	public void setFromHead(String fromHead){
		if(!TextUtils.isEmpty(fromHead)){
			this.mFromHead = fromHead;
		}else{
			this.mFromHead = "";
		}
	}

	public String getTouid() {
		return mToUid;
	}

	public void setTouid(String uid) {
		if (!TextUtils.isEmpty(uid)) {
			mToUid = uid;
		} else {
			mToUid = "";
		}
	}


	public String getToPhone(){
		return mToPhone;
	}

	public void setToPhone(String phone){

		if (!TextUtils.isEmpty(phone)) {
			mToPhone = phone;
		} else {
			mToPhone = "";
		}
	}

	public int getDirectJump(){
		return mDirectJump;
	}

	public void setDirectJump(int jump){
		mDirectJump = jump;
	}

	/**
	 * Returns false for null or empty text and for text that JSONObject cannot parse, leaving all
	 * fields untouched in those cases; otherwise delegates to the JSONObject overload.
	 */
	public boolean fromJson(String json) {
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject obj = new JSONObject(json);
				return fromJson(obj);
			} catch (Exception e) {
				return false;
			}
		} else {
			return false;
		}
	}

	public int getSn() {
		return mSn;
	}

	public void setSn(int sn) {
		mSn = sn;
	}

	public String getExtraUri(){
		return mExtraUri;
	}
	public void setExtraUri(String extraUri){
		mExtraUri = extraUri;
	}

	/**
	 * Overwrites each parsed field even when its key is absent, so a reused instance does not keep
	 * values from an earlier message; mSn and mExtraUri are not read. Returns false only for a
	 * null object.
	 */
	public boolean fromJson(JSONObject js) {
		boolean ret = false;
		if (js != null) {
			ret = true;
			mBodyJson = js.toString();
			mMsgJson = js.optString(MSG, "");
			// A missing type yields -1, which differs from the field's initial 0.
			mType = js.optInt(TYPE, -1);
			mTime = js.optLong(TIME, 0);
			// Only a flag of exactly 1 marks a resend; a missing flag (-1), 0 or 2 all give false.
			if(js.optInt(FLAG, -1) == 1){
				mResend = true;
			}else{
				mResend = false;
			}
			mActions = js.optString(ACTIONS, "");
			mFromUid = js.optString(FROMUID, "");
			mFromName = js.optString(NAME,"");
			mFromCharmLevel = js.optString(CHARMLEVEL, "");
			mFromMoneylevel = js.optString(MONEYLEVEL, "");
			mFromMedallevel = js.optString(MEDALLEVEL, "");
			mFromHead = js.optString(HEAD, "");

			mToUid = js.optString(TOUID, "");
			mToPhone = js.optString(CALLED_PHONE,"");
			mMessageFrom = js.optInt(MSG_FROM, 0);
			// A missing directjump becomes -1, while missing msgfrom, biztype and taskid become 0.
			mDirectJump = js.optInt(DIRECT_JUMP,-1);
			mBizType = js.optInt(BIZTYPE, 0);
			taskId = js.optInt(TASKID, 0);
			mTime = js.optLong(TIME, 0);
		}
		return ret;
	}

	/**
	 * Returns the stored body text, not a serialisation of the current fields, so values changed
	 * through setters after fromJson do not appear here.
	 */
	public String toJson() {
		String ret = "";
		if (!TextUtils.isEmpty(mBodyJson)) {
			ret = mBodyJson;
		}
		return ret;
	}

	@Override
	public String toString(){
		// Includes the full msg and body text, so the output length grows with the message.
		String str = "MessageBody{type:"+mType;
		str += ", sn:"+mSn;
		str+=", fromuid:"+mFromUid;
		str+=", fromname:"+mFromName;
		str+=", fromcharmlevel:"+mFromCharmLevel;
		str+=", frommedallevel:"+mFromMedallevel;
		str+=", frommoneylevel:"+mFromMoneylevel;
		str+=", touid:"+mToUid;
		str+=", tphone:"+mToPhone;
		str+=", resend:"+mResend;
		str+=", time:"+mTime;
		str+=", action:"+mActions;
		str+=", directjump:"+mDirectJump;
		str+=", msgfrom:"+mMessageFrom;
		str+=", fhead:"+mFromHead;
		str+=", msg:"+mMsgJson;
		str+=", body:"+mBodyJson;
		str+=", biztype:"+mBizType+"}";
		return str;
	}
}
