/*
 * Wraps head and body bytes that were built elsewhere so they are sent exactly as given. The
 * overrides return the stored arrays and bypass the superclass header object and its RC4 step, but
 * the superclass constructor still takes a sequence number.
 */
package com.yx.push.packet;

/**
 * Call Keep-Alive数据类
 *
 */
public class CallDataPacket extends DataPacket {

	private byte[] headByte = null;
	private byte[] bodyByte = null;
	private String bodyString = "";

	public CallDataPacket(byte[] headByte, byte[] bodyByte){
		this.headByte = headByte;
		this.bodyByte = bodyByte;
		// bodyByte must not be null, because building a String from a null array throws. The bytes
		// are decoded with the platform default charset.
		this.bodyString = new String(bodyByte);
	}
	@Override
	public byte[] getHead() {
		return headByte;
	}

	@Override
	public byte[] getBody() {
		return bodyByte;
	}

	@Override
	public int getHeadLength() {
		if (getHead() == null) {
			return 0;
		} else {
			return getHead().length;
		}
	}

	@Override
	public int getBodyLength() {
		if(getBody() == null){
			return 0;
		}else{
			return getBody().length;
		}
	}

	@Override
	public String getBodyString() {
		return bodyString;
	}
}
