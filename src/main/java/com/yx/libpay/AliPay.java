/*
 * Starts an Alipay payment for an order string and reports the outcome to an optional
 * PayResultListener. create(activity) makes the instance, listener(...) attaches the callback, and
 * pay(payInfo) runs the SDK's blocking payV2 call on a new thread, then maps the result status to
 * onSuccess or onFailure.
 */
package com.yx.libpay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AliPay {

    final Activity mActivity;

    private PayResultListener mPayListener;

    private AliPay(Activity activity) {
        this.mActivity = activity;
    }

    public static AliPay create(Activity activity) {
        return new AliPay(activity);
    }

    public AliPay listener(PayResultListener payListener) {
        this.mPayListener = payListener;
        return this;
    }

    /**
     * Both callbacks run on the worker thread, not the main thread.
     */
    public void pay(final String payInfo) {
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                final PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(payInfo,true);
                // Only resultStatus "9000" counts as success; any other status, or none, calls
                // onFailure.
                String resultStatus = result.get("resultStatus");
                if (mPayListener != null){
                    if ("9000".equals(resultStatus)){
                        mPayListener.onSuccess();
                    }else {
                        mPayListener.onFailure();
                    }
                }
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
