package com.yx.paopao.live.event;

import com.yx.framework.repository.http.BaseData;

/**
 * 礼物列表关闭通知
 */
public class GiftFragmentDismissEvent implements BaseData {
}
