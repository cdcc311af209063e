/*
 * A DataPacket whose getBodyString always returns an empty string.
 */
package com.yx.push.packet;

public class NoBodyPacket extends DataPacket{
	@Override
	public String getBodyString() {
		return "";
	}
}
