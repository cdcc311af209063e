/*
 * Holds the details of a forced logout: the kick type, the platform value of the client that took
 * over, its login time, phone number and device IMEI, and a message for the user. Fields are set
 * only through the setters, which do no checks. Unset int and long fields stay 0, and unset string
 * fields stay null.
 */
package com.yx.push.packet;

/**
 * 系统请求下线包类
 */
public class KickOffMessageBody {

	/**
	 * 踢下线信息类型
	 */
	private int kicked_type;

	/**
	 * 顶掉自己的客户端平台类型PV
	 */
	private int kicked_by_pv;

	/**
	 * 顶掉自己的登录的时间
	 */
	private long kicked_by_time;

	/**
	 * 顶掉自己的登录手机号码
	 */
	private String kicked_by_mobile;

	/**
	 * 顶掉自己的登录设备IMEI
	 */
	private String kicked_by_imei;

	/**
	 * 系统提示消息
	 */
	private String kicked_msg;

	/**
	 * 返回踢下线信息类型
	 * 
	 * @return
	 */
	public int getKicked_type() {
		return this.kicked_type;
	}

	/**
	 * 设置踢下线信息类型
	 * 
	 * @param kicked_type
	 */
	public void setKicked_type(int kicked_type) {
		this.kicked_type = kicked_type;
	}

	/**
	 * 返回顶掉自己的客户端平台类型PV
	 * 
	 * @return
	 */
	public int getKicked_by_pv() {
		return this.kicked_by_pv;
	}

	/**
	 * 设置顶掉自己的客户端平台类型PV
	 * 
	 * @param kicked_by_pv
	 */
	public void setKicked_by_pv(int kicked_by_pv) {
		this.kicked_by_pv = kicked_by_pv;
	}

	/**
	 * 返回顶掉自己的登录的时间
	 * 
	 * @return
	 */
	public long getKicked_by_time() {
		return this.kicked_by_time;
	}

	/**
	 * 设置顶掉自己的登录的时间
	 * 
	 * @param kicked_by_time
	 */
	public void setKicked_by_time(long kicked_by_time) {
		// The time is stored exactly as given, with no unit conversion or range check.
		this.kicked_by_time = kicked_by_time;
	}

	/**
	 * 返回顶掉自己的登录手机号码
	 * 
	 * @return
	 */
	public String getKicked_by_mobile() {
		return this.kicked_by_mobile;
	}

	/**
	 * 设置顶掉自己的登录手机号码
	 * 
	 * @param kicked_by_mobile
	 */
	public void setKicked_by_mobile(String kicked_by_mobile) {
		// Stored as given; no format check is made on the number.
		this.kicked_by_mobile = kicked_by_mobile;
	}

	/**
	 * 返回顶掉自己的登录设备IMEI
	 * 
	 * @return
	 */
	public String getKicked_by_imei() {
		return this.kicked_by_imei;
	}

	/**
	 * 设置顶掉自己的登录设备IMEI
	 * 
	 * @param kicked_by_imei
	 */
	public void setKicked_by_imei(String kicked_by_imei) {
		this.kicked_by_imei = kicked_by_imei;
	}

	/**
	 * 返回系统提示消息
	 * 
	 * @return
	 */
	public String getKicked_msg() {
		return this.kicked_msg;
	}

	/**
	 * 设置系统提示消息
	 * 
	 * @param kicked_msg
	 */
	public void setKicked_msg(String kicked_msg) {
		this.kicked_msg = kicked_msg;
	}

	@Override
	public String toString() {
		// Debug text with the string fields in single quotes, so a null field prints as 'null'.
		return "KickOffMessageBody{" +
				"kicked_type=" + kicked_type +
				", kicked_by_pv=" + kicked_by_pv +
				", kicked_by_time=" + kicked_by_time +
				", kicked_by_mobile='" + kicked_by_mobile + '\'' +
				", kicked_by_imei='" + kicked_by_imei + '\'' +
				", kicked_msg='" + kicked_msg + '\'' +
				'}';
	}
}
