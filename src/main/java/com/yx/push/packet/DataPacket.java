/*
 * Base for all outgoing packets. Each instance takes a sequence number from a shared static
 * counter and starts with a new PBHeadPacket. Subclasses supply getBodyString, and getBody turns
 * that string into bytes, encrypting them with RC4 when the header's enc flag is 1. The length
 * getters rebuild the head or body on every call, so a subclass that overrides getHead or getBody
 * also changes the reported lengths.
 */
package com.yx.push.packet;

import android.text.TextUtils;

import com.yx.paopaobase.util.encrypt.RC4;
import com.yx.push.packet.head.HeadPacket;
import com.yx.push.packet.head.PBHeadPacket;

/**
 * 数据包基类
 */
public abstract class DataPacket{
	/**
	 * 数据包序号
	 */
	protected static int sn = 0;

	/**
	 * 包头类型（false=优化原有方式；true=全新协议包头）
	 */
	protected boolean isCallData = false;
	private static final int MAX_SN = 2000;
	private final int mSn;

	/**
	 * 数据包头内容
	 */
	protected HeadPacket mHeadDataPacket;

	/**
	 * 创建一个数据包，初始化数据包头
	 */
	public DataPacket() {
		// The counter is shared by every subclass and runs 1..2000 before wrapping. For example,
		// 2000 + 1 = 2001 exceeds MAX_SN, so that packet gets 0 and the next one gets 1.
		sn += 1;
		if (sn > MAX_SN) {
			sn = 0;
		}
		mSn = sn;
		mHeadDataPacket = new PBHeadPacket();
	}

	/**
	 * 获取数据包头
	 * 
	 * @return
	 */
	public byte[] getHead() {
		return mHeadDataPacket.toByte();
	}

	/**
	 * 设置包头
	 * 
	 * @param headInBytes
	 * @return void
	 */
	public void setHead(byte[] headInBytes) {
		// Null leaves the current header in place; otherwise the header is replaced by one parsed
		// from the bytes.
		if (headInBytes != null) {
			mHeadDataPacket = new PBHeadPacket(headInBytes);
		}
	}

	/**
	 * 获取数据包体
	 * 
	 * @return
	 */
	public byte[] getBody() {
		String body = getBodyString();
		// A null or empty body string yields null, which getBodyLength reports as 0.
		if (TextUtils.isEmpty(body)) {
			return null;
		} else {
			byte[] bodyInBytes = null;
			if (mHeadDataPacket.getEnc() == 1) { // 基于非pb协议加密
				bodyInBytes = RC4.encry_RC4_byte(body);
			} else {
				bodyInBytes = body.getBytes();
			}
			return bodyInBytes;
		}
	}

	/**
	 * 获取包头长度
	 * 
	 * @return
	 */
	public int getHeadLength() {
		if (getHead() == null) {
			return 0;
		} else {
			return getHead().length;
		}
	}

	/**
	 * 获取包体长度
	 * 
	 * @return
	 */
	public int getBodyLength() {
		if (getBody() == null) {
			return 0;
		} else {
			return getBody().length;
		}
	}

	/**
	 * 获取包头数据
	 * 
	 * @return
	 */
	public HeadPacket getHeadPacket() {
		return mHeadDataPacket;
	}

	/**
	 * 获取该包的包序列号
	 * 
	 * @return
	 */
	public int getSn() {
		return mSn;
	}

	/**
	 * 获取消息体字符串
	 * 
	 * @return
	 */
	public abstract String getBodyString();

	/**
	 * 拷贝包头
	 * 
	 * @param head
	 * @return void
	 */
	public void copyHead(HeadPacket head) {
		if (head != null) {
			// Copies into the existing header object instead of replacing it, and a null head is
			// ignored.
			mHeadDataPacket.copy(head);
		}
	}

}
