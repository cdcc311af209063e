/*
 * Builds the login request packet. The constructor gathers user, device and network details into a
 * LoginInfo builder. getBody then sends that builder's encoded value instead of a string body,
 * RC4-encrypting it when the header's enc flag is 1. LoginResult is a separate public builder for
 * the result, message, rancode and extra fields.
 */
package com.yx.push.packet;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.yx.framework.common.utils.MobileUtil;
import com.yx.framework.common.utils.NetworkUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.paopaobase.util.encrypt.RC4;
import com.yx.push.packet.head.PBBuilder;

/**
 * 账号登陆数据类
 */
public class LoginPacket extends DataPacket {

	/**
	 * Built once in the constructor, so the device and network details are those at construction
	 * time, not at send time.
	 */
	private LoginInfo mLoginInfo;

	private static final String CLIENT_INFO_IMEI_CACHE = "client_info_imei_cache";

	/**
	 * 存储参数
	 * @param uid
	 * @param phone
	 * @param ssid
	 * @param push
	 * @param randCode
	 */
	public LoginPacket(String uid, String phone, String ssid, boolean push, long randCode){
		mLoginInfo = initLoginInfo(uid, phone, ssid, push, randCode);
	}

	/**
	 * 初始化LoginInfo
	 */
	private LoginInfo initLoginInfo(String uid,String phone,String ssid, boolean push, long randCode) {
		// Defaults that are kept when an input is missing or a lookup fails: uid 0, empty strings
		// and netmode 0. pv is always 4 and brand is always 1.
		long uid_L = 0;
		int pv = 4;
		String phone_str = "";
		String version = "";
		int netmode = 0;
		String extra = "";
		int brand = 1;                          //安卓

		Context context = BaseApplication.get();

		if (!TextUtils.isEmpty(uid)) {
			try {
				// A non-numeric uid such as "abc" is logged and leaves uid_L at 0 instead of
				// failing construction.
				uid_L = Long.valueOf(uid);
			} catch (Exception e) {
				e.printStackTrace();
				PLog.logTcp("uid transf: " + uid + ", exception!!!", e);
			}
		}
		if (!TextUtils.isEmpty(phone)) {
			phone_str = phone;
		}

		try {
			version = BaseApplication.getVersionName();
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			int net_type = NetworkUtils.getConnectType(context);
			// Uses the same bit mapping as HeatbeatReportPacket: connect type 3 becomes 4, type 4
			// becomes 8, and unknown types stay 0.
			switch (net_type){
				case 1:
					netmode = 1;
					break;
				case 2:
					netmode = 2;
					break;
				case 3:
					netmode = 4;
					break;
				case 4:
					netmode = 8;
					break;
				default:break;
			}

			// WIFI连接时附带BSSID
			if(net_type == 1) {
				// Only on Wi-Fi (type 1) does extra carry the BSSID. An exception here keeps extra
				// empty, and netmode keeps the value it already has.
				extra = NetworkUtils.getBSSID(context);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		String unique_ID = MobileUtil.getUniqueDeviceId(context);

		String osVersion = Build.VERSION.RELEASE;

		String mobile = MobileUtil.getMobile();

		LoginInfo retInfo = new LoginInfo();
		retInfo.setUid(uid_L);
		retInfo.setPv(pv);
		retInfo.setPhone(phone_str);
		retInfo.setVersion(version);
		retInfo.setNetmode(netmode);
		retInfo.setIMEI(unique_ID);
		retInfo.setBrand(brand);
		retInfo.setOsVersion(osVersion);
		retInfo.setMobile(mobile);
		retInfo.setExtra(extra);

		// ssid is written only when non-empty, so an empty value leaves the field unset rather
		// than stored as "".
		if(!TextUtils.isEmpty(ssid)){
			retInfo.setSsid(ssid);
		}

		// push is written only as 1; false leaves the field unset.
		if(push){
			retInfo.setPushed(1);
		}

		retInfo.setRanCode(randCode);

		return retInfo;
	}

	@Override
	public byte[] getBody() {
		byte[] body = mLoginInfo.getPBValue();
		if (body == null) {
			return null;
		} else {
			// Applies the same encryption rule as DataPacket.getBody to the encoded bytes. A null
			// encoding yields null and a body length of 0.
			if(mHeadDataPacket.getEnc() == 1){ // 基于非pb协议加密
				return RC4.encry_RC4_byte(body);
			}else{
				return body;
			}
		}
	}

	@Override
	public String getBodyString() {
		// Text form of the builder, which satisfies the abstract method; the overridden getBody
		// does not use it.
		return mLoginInfo.toString();
	}

	/**
	 * Private builder for the login request. Each setter stores one named field through putExtra
	 * and each getter reads it back, and the constructor passes 2 and an optional slice to
	 * PBBuilder.
	 */
	private static class LoginInfo extends PBBuilder{
		private final String TAG = "LoginInfoPbBuilder";
		private static final String UID= "uid";
		private static final String PV = "pv";
		private static final String PHONE = "phone";
		private static final String VERSION = "version";
		private static final String NETMODE = "netmode";
		private static final String IMEI = "imei";
		private static final String OS_VERSION = "os_version";
		private static final String MOBILE = "mobile";
		private static final String EXTRA = "extra";
		private static final String BRAND = "brand";
		private static final String SSID = "ssid";
		private static final String PUSH = "push";
		private static final String RANCODE = "rancode";

		private LoginInfo() {
			this(null);
		}

		private LoginInfo(byte[] slice) {
			super(2, slice);
		}

		private long getUid() {
			return getLongExtra(UID);
		}

		private void setUid(long uid) {
			putExtra(UID, uid);
		}

		private int getPv() {
			return getIntExtra(PV);
		}

		private void setPv(int pv) {
			putExtra(PV, pv);
		}

		private String getPhone() {
			return getStringExtra(PHONE);
		}

		private void setPhone(String phone) {
			putExtra(PHONE, phone);
		}

		private String getVersion() {
			return getStringExtra(VERSION);
		}

		private void setVersion(String version) {
			putExtra(VERSION, version);
		}

		private int getNetmode() {
			return getIntExtra(NETMODE);
		}

		private void setNetmode(int netmode) {
			putExtra(NETMODE, netmode);
		}

		private String getIMEI() {
			return getStringExtra(IMEI);
		}

		private void setIMEI(String iMEI) {
			putExtra(IMEI, iMEI);
		}

		private int getBrand() {
			return getIntExtra(BRAND);
		}

		private void setBrand(int brand) {
			putExtra(BRAND, brand);
		}

		private String getOsVersion() {
			return getStringExtra(OS_VERSION);
		}

		private void setOsVersion(String osVersion) {
			putExtra(OS_VERSION, osVersion);
		}

		private String getMobile() {
			return getStringExtra(MOBILE);
		}

		private void setMobile(String mobile) {
			putExtra(MOBILE, mobile);
		}


		private String getExtra() {
			return getStringExtra(EXTRA);
		}

		private void setExtra(String extra) {
			putExtra(EXTRA, extra);
		}

		private String getSsid() {
			return getStringExtra(SSID);
		}

		private void setSsid(String ssid) {
			putExtra(SSID, ssid);
		}

		private int getPushed() {
			return getIntExtra(PUSH);
		}

		private void setPushed(int flag) {
			putExtra(PUSH, flag);
		}

		private long getRanCode() {
			return getLongExtra(RANCODE);
		}

		private void setRanCode(long ranCode) {
			putExtra(RANCODE, ranCode);
		}

	}

	/**
	 * Public builder constructed with 3 and an optional byte slice, so code outside this class can
	 * create it from raw bytes and read the fields through its getters.
	 */
	public static class LoginResult extends PBBuilder{
		private final String TAG = "LoginInfoPbBuilder";
		private static final String RESULT = "result";
		private static final String MESSAGE = "message";
		private static final String RANCODE  = "rancode";
		private static final String EXTRA = "extra";

		public LoginResult() {
			this(null);
		}

		public LoginResult(byte[] slice) {
			super(3, slice);
		}

		public int getResult(){
			return getIntExtra(RESULT);
		}

		public void setResult(int result){
			putExtra(RESULT,result);
		}

		public String getMessage(){
			return getStringExtra(MESSAGE);
		}

		public void setMessage(String message){
			putExtra(MESSAGE,message);
		}


		public long getRanCode(){
			return getLongExtra(RANCODE);
		}

		public void setRanCode(long ranCode){
			putExtra(RANCODE,ranCode);
		}


		public String getExtra(){
			return getStringExtra(EXTRA);
		}

		public void setExtra(String extra){
			putExtra(EXTRA,extra);
		}
	}

}
