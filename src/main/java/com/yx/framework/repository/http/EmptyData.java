/*
 * Placeholder body that ResponseHandle returns when a successful response has no body.
 */
package com.yx.framework.repository.http;

public class EmptyData implements BaseData {

	public EmptyData() {

	}
}
