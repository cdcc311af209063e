/*
 * Holds a response header's code, message and time. BaseResponse counts only code 200 as success.
 */
package com.yx.framework.repository.http;

public class BaseHeader {
	public int code;
	public String msg;
	public long time;

	@Override
	public String toString() {
		return "BaseHeader{" +
				"code=" + code +
				", msg='" + msg + '\'' +
				", time=" + time +
				'}';
	}
}
