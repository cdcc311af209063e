/*
 * Callbacks for server-pushed actions in four areas. Each one returns whether handling succeeded,
 * and only the account callback also receives the ResponsePacket.
 */
package com.yx.push.listeners;

import com.yx.push.ResponsePacket;

public interface IServerPushHandler{
	/**
	 * 处理Extra操作行为
	 * 
	 * @return boolean 处理消息是否成功
	 * @param action 行为
	 */
	boolean performLogAction(int action);

	/**
	 * 处理好友操作行为
	 * 
	 * @return boolean 处理消息是否成功
	 * @param action 行为
	 */
	boolean performFriendsAction(int action);

	/**
	 * 处理账户行为
	 * 
	 * @return boolean 处理消息是否成功
	* @param rpk
	 * @param action 行为
	 */
	boolean performAccountAction(ResponsePacket rpk, int action);

	/**
	 * 处理内购行为
	 *
	 * @return boolean 处理消息是否成功
	 * @param action  行为 包子钻石变化
	 */
	boolean performPayAction(int action);
}
