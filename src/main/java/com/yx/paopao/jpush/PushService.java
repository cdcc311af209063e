package com.yx.paopao.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * Push - push service
 */
public class PushService extends JCommonService {
}
