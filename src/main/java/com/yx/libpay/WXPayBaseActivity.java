/*
 * Receives the WeChat SDK callback: onCreate creates the API with the app id WxPay holds and hands
 * the launching intent to it, which calls onResp with the result. An intent the SDK does not
 * accept closes the activity at once, and every response, pay or not, also closes it.
 */
package com.yx.libpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat opens the app's wxapi.WXPayEntryActivity with the pay result. This base hands the
 * result code to WxPay, which tells the registered PayResultListener, and then closes.
 */
public class WXPayBaseActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mIWXAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIWXAPI = WXAPIFactory.createWXAPI(this, WxPay.getInstance().getWxAppId());
        if (!mIWXAPI.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() current for a reused instance before the new intent goes to
        // the SDK.
        setIntent(intent);
        mIWXAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses reach WxPay, with errCode passed unchanged.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WxPay.getInstance().notifyPayResult(resp.errCode);
        }
        finish();
    }
}
