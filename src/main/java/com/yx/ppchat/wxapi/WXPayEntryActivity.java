/*
 * All WeChat payment callback handling comes from WXPayBaseActivity; nothing is overridden here.
 */
package com.yx.ppchat.wxapi;

import com.yx.libpay.WXPayBaseActivity;

public class WXPayEntryActivity extends WXPayBaseActivity {
}
