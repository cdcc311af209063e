/*
 * Empty BaseData type with no fields, so an instance carries no payload.
 */
package com.yx.paopao.ta.accompany.http.bean;

import com.yx.framework.repository.http.BaseData;

public class DubberStarResponse implements BaseData {
}
