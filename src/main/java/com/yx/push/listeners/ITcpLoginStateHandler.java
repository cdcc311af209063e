package com.yx.push.listeners;

/**
 * 连接状态监听
 */
public interface ITcpLoginStateHandler {

	/**
	 * 账号TCP登陆踢出下线
	 * @param type 踢出下线类型
	 * @param pv 顶掉自己的客户端平台类型
	 * @param kickMsg 提示信息
	 */
	void onTcpKickout(int type, int pv, String kickMsg);

	/**
	 * 账号过期：已经在其他地方登陆
	 * @param type 登陆类型
	 */
	void onTcpLoginAcExpired(int type);
}
