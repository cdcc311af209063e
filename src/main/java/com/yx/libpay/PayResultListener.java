/*
 * Callback pair that AliPay.pay calls once per payment, from its background thread.
 */
package com.yx.libpay;

public interface PayResultListener {

    void onSuccess();

    void onFailure();
}
