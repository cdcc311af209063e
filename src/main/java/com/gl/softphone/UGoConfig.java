package com.gl.softphone;

//配置的类
public class UGoConfig {
	/**是否启用加密*/
	public boolean rc4_enabled;
	/**是否启用tcp*/
	public boolean tcp_enabled;
	/**是否启用ICE*/
	public boolean ice_enabled;
	
	/**是否启用视频功能*/
	public boolean video_enabled;
	/**用户id*/
	public String uid;
	/**手机号码*/
	public String phone;
	
	/**stun服务器地址*/
	public String stun_server;
	/**
	 * 手机厂商名
	 * */
	public String brand;
	
	/**
	 * 平台类型
	 * */
	public int platform;
	
	/**
	 * 呼叫模式
	 * */
	public int call_mode;
	
	/**
	 * tcp连接地址
	 * */
	public String tcp_srvaddr;
	
}
