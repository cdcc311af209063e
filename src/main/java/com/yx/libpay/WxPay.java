/*
 * Wraps WeChat payment in a process-wide singleton configured through chained setters. Callers set
 * the app id and activity, may register a result listener, and then call pay. checkInstall lazily
 * builds and registers the IWXAPI. notifyPayResult forwards the outcome and then onDestroy drops
 * the listener, activity and API, so each payment needs them set again.
 */
package com.yx.libpay;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxPay {

    private Activity mActivity;
    private PayResultListener mPayListener;

    private IWXAPI mIWXAPI;

    private WxPay() {
    }

    private static WxPay sInstance;

    public static final String APP_ID = "YOUR_WX_APP_ID";

    public WxPay setWxAppId(String wxAppId) {
        mWxAppId = wxAppId;
        return this;
    }

    private String mWxAppId;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static WxPay getInstance() {
        if (sInstance == null) {
            synchronized (WxPay.class) {
                if (sInstance == null) {
                    sInstance = new WxPay();
                }
            }
        }
        return sInstance;
    }

    public WxPay activity(Activity activity) {
        mActivity = activity;
        return this;
    }

    /**
     * 调起微信支付，packageValue 会加上 "Sign=" 前缀。
     */
    public void pay(String appId, String partnerId, String prepayId,
                    String nonceStr, String timeStamp, String packageValue, String sign) {
        // When WeChat is missing, only the toast is shown and no request is built; the toast reads
        // mActivity, so activity must have been set first.
        if (!checkInstall()) {
            Toast.makeText(mActivity, mActivity.getText(R.string.install_wxchat_tips), Toast.LENGTH_LONG).show();
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        // A packageValue of "WXPay" is sent as "Sign=WXPay".
        req.packageValue = "Sign=" + packageValue;
        req.sign = sign;
        if (mIWXAPI != null) {
            mIWXAPI.sendReq(req);
        }
    }

    /***
     * 检测微信是否已安装，首次调用时创建并注册 IWXAPI
     */
    public boolean checkInstall() {
        // The API is created once, and only when both the activity and a non-empty app id are
        // present; without them this returns false.
        if (mActivity != null && !TextUtils.isEmpty(mWxAppId) && mIWXAPI == null) {
            mIWXAPI = WXAPIFactory.createWXAPI(mActivity, mWxAppId);
            mIWXAPI.registerApp(mWxAppId);
        }
        return mIWXAPI != null && mIWXAPI.isWXAppInstalled();
    }

    public WxPay registerPayListener(PayResultListener payListener) {
        mPayListener = payListener;
        return this;
    }

    /**
     * 微信支付结果。
     * 回调后监听会被清除，需要每次付款前先注册。
     */
    void notifyPayResult(int errCode) {
        if (mPayListener == null) {
            return;
        }
        // Any code other than ERR_OK or ERR_COMM calls neither listener method, but the state is
        // still cleared below.
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            mPayListener.onSuccess();
        } else if (errCode == BaseResp.ErrCode.ERR_COMM) {
            mPayListener.onFailure();
        }
        onDestroy();
    }

    void onDestroy() {
        mPayListener = null;
        mActivity = null;
        if (mIWXAPI != null) {
            mIWXAPI.unregisterApp();
            mIWXAPI.detach();
            mIWXAPI = null;
        }
    }


    public String getWxAppId() {
        return mWxAppId;
    }


}
