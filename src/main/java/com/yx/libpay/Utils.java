/*
 * Helpers for Alipay checkout: checking whether an app package is installed, building an order
 * parameter string, signing a string with an RSA private key, and supplying the sign_type
 * fragment. The string built by getOrderInfo is the kind of input sign takes; the caller joins the
 * signature and the getSignType output to it.
 */
package com.yx.libpay;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class Utils {

    public static final String ALIPAY_PACKAGE_NAME = "com.eg.android.AlipayGphone";

    public static boolean isInstallAliPay(Context context) {
        return isOtherAppInstall(context, ALIPAY_PACKAGE_NAME);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which
     * becomes false; flags 0 asks for no extra package details.
     */
    public static boolean isOtherAppInstall(Context context,String app){
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(app,0);
            return info != null ? true : false;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * create the order info. 创建订单信息
     *
     */
    @Deprecated
    public static String getOrderInfo(String orderInfo, String payAmount, String payTitle,
            String acctId, String acctName, String aliPayCallback) {

        // 合作者身份ID
        String orderInfoQueue = "partner=" + "\"" + acctId + "\"";

        // 卖家支付宝账号
        orderInfoQueue += "&";
        // Each value is wrapped in double quotes and each pair starts with "&", so acctName "s"
        // appends &seller_id="s".
        orderInfoQueue += "seller_id=" + "\"" + acctName + "\"";

        // 商户网站唯一订单号
        orderInfoQueue += "&";
        orderInfoQueue += "out_trade_no=" + "\"" + orderInfo + "\"";

        // 商品名称
        orderInfoQueue += "&";
        orderInfoQueue += "subject=" + "\"" + payTitle + "\"";

        // 商品详情
        orderInfoQueue += "&";
        orderInfoQueue += "body=" + "\"" + payTitle + "\"";

        // 商品金额
        orderInfoQueue += "&";
        orderInfoQueue += "total_fee=" + "\"" + payAmount + "\"";

        // 服务器异步通知页面路径
        orderInfoQueue += "&";
        orderInfoQueue += "notify_url=" + "\"" + aliPayCallback + "\"";

        // 接口名称， 固定值
        orderInfoQueue += "&service=\"mobile.securitypay.pay\"";

        // 支付类型， 固定值
        orderInfoQueue += "&payment_type=\"1\"";

        // 参数编码， 固定值
        orderInfoQueue += "&_input_charset=\"utf-8\"";

        // 设置未付款交易的超时时间
        orderInfoQueue += "&it_b_pay=\"30m\"";

        // The fixed service, payment_type, charset and timeout pairs follow the caller's values.
        return orderInfoQueue;
    }

    /**
     * @param orderInfo 订单信息 拼接成字符串
     */
    @Deprecated
    public static String sign(String orderInfo, String key) {
        String charSet = "utf-8";

        String sign = null;
        try {
            // key must be a Base64 text form of a PKCS#8 RSA private key; Base64.decode turns it
            // into the key bytes.
            PKCS8EncodedKeySpec priPkcs8 = new PKCS8EncodedKeySpec(
                    Base64.decode(key));

            KeyFactory keyf = KeyFactory.getInstance("RSA");
            PrivateKey priKey = keyf.generatePrivate(priPkcs8);

            java.security.Signature signature = Signature
                    .getInstance("SHA1WithRSA");

            signature.initSign(priKey);
            // The signature covers the UTF-8 bytes of orderInfo, using SHA-1 with RSA.
            signature.update(orderInfo.getBytes(charSet));

            byte[] signed = signature.sign();

            sign = Base64.encode(signed);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sign;
    }
    
    /**
     * get the sign type we use. 获取签名方式
     * 
     */
    public static String getSignType() {
        // Names RSA as the algorithm, in the quoted key="value" form used by getOrderInfo.
        return "sign_type=\"RSA\"";
    }
}
