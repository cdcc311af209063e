/*
 * Empty BaseData type that declares no fields.
 */
package com.yx.paopao.user.http.bean;

import com.yx.framework.repository.http.BaseData;

public class MyOrderResponse implements BaseData {
}
