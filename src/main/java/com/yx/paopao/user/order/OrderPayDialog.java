/*
 * Lets the user pay for a goods order with wallet diamonds, Alipay or WeChat Pay. On each resume
 * it reads the goods, price and recipient from the fragment arguments, shows the yuan amounts, and
 * fetches the wallet to decide whether diamond pay is offered or a recharge link is shown instead.
 * The pay button either pays an order passed in by id or first creates one through newPayOrder and
 * then pays it. paySureClick picks the method from the checked box: diamonds settle in one server
 * call, while Alipay and WeChat get a payment string from the server and hand it to the matching
 * SDK. Each success path closes the dialog, finishes the host activity and opens MyOrderActivity.
 */
package com.yx.paopao.user.order;

import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.log.LogUtils;
import com.yx.framework.main.util.FixToastUtil;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.libpay.AliPay;
import com.yx.libpay.PayResultListener;
import com.yx.libpay.WxPay;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.base.PaoPaoBindDialogFragment;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.http.bean.MyWalletResponse;
import com.yx.paopao.user.order.http.OrderRequest;
import com.yx.paopao.user.order.http.response.OrderPlayWithResponse;
import com.yx.paopao.user.wallet.UserRechargeActivity;

import org.greenrobot.eventbus.EventBus;

public class OrderPayDialog extends PaoPaoBindDialogFragment  {
    public static final String TAG = "OrderPayDialog";
    /**
     * All views are bound in initView and then written by onResume and the click handlers, so
     * initView must have run before either.
     */
    private TextView tvOrderPay, tvRecharge;
    private View viewClickDismiss;
    private CheckBox rbDiamondPay, rbAlipay, rbWxpay;

    private ConstraintLayout clDiamond, clWx, clAlipay;
    private TextView tvWxPayBalance,tvAlipayBalance,tvBalance;
    /**
     * Null until newPayOrder gets an order back with status 1; after that the pay button reuses
     * it.
     */
    private OrderPlayWithResponse orderPlayWithResponse;
    private Long goodsId;
    /**
     * Price in diamonds: it is compared with the wallet's rechargeDiamond and shown times 0.1 as
     * yuan.
     */
    private int payMoney;
    /**
     * Optional override of the shown price; when non-zero it replaces payMoney in both third-party
     * labels.
     */
    private int dialogPayMoney;
    private String payType;
    private int nums;
    private long toUid;
    private String remarks;

    @Override
    protected int getContentLayoutID() {
        return R.layout.dialog_order_pay;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Arguments are re-read on every resume, not once; goodsId falls back to 0, which
        // newPayOrder rejects with a toast.
        goodsId = getArguments().getLong("goodsId",0);
        Log.d(TAG, "onResume: "+goodsId);
        payMoney = getArguments().getInt("payMoney", 0);
        dialogPayMoney = getArguments().getInt("dialogPayMoney", 0);
        // This stored value is only compared below; paySureClick takes its method from the
        // checkboxes and shadows it with a local.
        payType = getArguments().getString("payType", "diamond_pay");
        nums = getArguments().getInt("nums",1);
        // With no default given, Bundle.getLong returns 0 when "toUid" is absent.
        toUid = getArguments().getLong("toUid");
        remarks = getArguments().getString("remarks","");

        // An explicit dialogPayMoney of zero counts as unset and falls back to the derived price.
        // dialogPayMoney is in fen, as the order row holds it, so it shows times 0.01 as yuan.
        if (dialogPayMoney != 0){
            tvWxPayBalance.setText("微信支付（需支付" + dialogPayMoney * 0.01 + "元）");
            tvAlipayBalance.setText("支付宝支付"+"（需支付" + dialogPayMoney * 0.01 + "元）");
        }else {
            // Example: payMoney 50 gives "需支付5.0元" in both labels.
            tvWxPayBalance.setText("微信支付（需支付" + payMoney * 0.1 + "元）");
            tvAlipayBalance.setText("支付宝支付"+"（需支付" + payMoney * 0.1 + "元）");
        }
        if (payType.equals("diamond_pay")){

        }
        // Fetched on every resume, so the balance row reflects recharges made in
        // UserRechargeActivity once the dialog comes back to the front.
        UserRequest.getInstance().getMyWallet().subscribe(new BaseResponseObserver<MyWalletResponse>() {
            @Override
            public void onResponse(MyWalletResponse response) {
                if (response != null) {
                    // The wallet is cached and also posted on EventBus, so other subscribers
                    // receive the new balance.
                    MyWalletResponse.saveCacheMyWallet(response);
                    EventBus.getDefault().post(response);
                    // Reads back the value just saved to the cache rather than using the response
                    // object directly.
                    MyWalletResponse myWalletResponse = MyWalletResponse.getCacheMyWallet();
                    // Example: payMoney 120 with 100 diamonds shows "(余额不足)", the recharge link
                    // and hides the diamond checkbox; a balance equal to the price counts as
                    // enough.
                    if (payMoney > myWalletResponse.rechargeDiamond){
                        tvBalance.setText("余额："+ myWalletResponse.rechargeDiamond+"钻石" +" (余额不足)");
                        tvRecharge.setVisibility(View.VISIBLE);
                        rbDiamondPay.setVisibility(View.GONE);
                    }else {
                        tvRecharge.setVisibility(View.GONE);
                        rbDiamondPay.setVisibility(View.VISIBLE);
                        tvBalance.setText("余额："+ myWalletResponse.rechargeDiamond+"钻石");
                    }

                }
            }

            @Override
            public void onException(NetException e) {

            }
        });

    }
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        tvOrderPay = findViewById(R.id.tv_order_pay);
        tvRecharge = findViewById(R.id.tv_recharge);
        viewClickDismiss = findViewById(R.id.view_click_dismiss);
        // A tap on the area outside the panel closes the dialog.
        viewClickDismiss.setOnClickListener(v -> {
            dismissFragment();
        });
        tvRecharge.setOnClickListener(v->{
            // Opens the recharge screen; the dialog stays, and the next onResume refreshes the
            // balance.
            UserRechargeActivity.startNativeRecharge(mContext);
        });
        tvOrderPay.setOnClickListener(v->{
            Log.d(TAG, "initView: "+orderPlayWithResponse);
            // An order handed in by "orderId" (an unpaid one from My orders) is paid as it is.
            // Otherwise the first tap creates the order and pays it in one go; later taps reuse the
            // stored order so a retry after a failed payment does not create a second order.
            String orderId = getArguments().getString("orderId");
            if (orderId != null){
                paySureClick(orderId);
            }else if (orderPlayWithResponse == null){
                newPayOrder(goodsId,nums,toUid,remarks);
            }else {
                paySureClick(orderPlayWithResponse.orderId);
            }

        });
        rbDiamondPay = findViewById(R.id.rb_diamond_pay);
        rbAlipay = findViewById(R.id.rb_alipay);
        rbWxpay = findViewById(R.id.rb_wxpay);
        clDiamond = findViewById(R.id.cl_diamond);
        // The three rows act as one radio group: each checks its own box and clears the other two,
        // so at most one method is selected through them.
        clDiamond.setOnClickListener(v -> {
            rbDiamondPay.setChecked(true);
            rbAlipay.setChecked(false);
            rbWxpay.setChecked(false);
        });
        clWx = findViewById(R.id.cl_wx);
        clWx.setOnClickListener(v -> {
            rbDiamondPay.setChecked(false);
            rbAlipay.setChecked(false);
            rbWxpay.setChecked(true);
        });
        clAlipay = findViewById(R.id.cl_alipay);
        clAlipay.setOnClickListener(v -> {
            rbDiamondPay.setChecked(false);
            rbAlipay.setChecked(true);
            rbWxpay.setChecked(false);
        });
        // The balance labels are bound last, but still before onResume, which writes to them.
        tvAlipayBalance = findViewById(R.id.tv_alipay_balance);
        tvWxPayBalance = findViewById(R.id.tv_wx_pay_balance);
        tvBalance = findViewById(R.id.tv_balance);

    }

    public void paySureClick(String orderId) {
        // Empty means no checkbox is selected; in that case no payment runs and the loading
        // dialog is hidden again.
        String payType = "";
        showLoadingDialog(getString(R.string.app_text_user_tion_tip));
        // If both third-party boxes were checked, Alipay would be chosen because it is tested
        // first.
        if (rbWxpay.isChecked() || rbAlipay.isChecked()){
            if (rbAlipay.isChecked()){
                payType = "alipay_sdk_2";
            }else {
                payType = "paopao_vest_weixinpay";
            }
            // Copied into a final local so the lambda below can use it, since payType is
            // reassigned above.
            String selectedPayType = payType;
            orderPayAliAndWx(orderId,payType).observe(this,(order)->{
                if (order != null) {
                    if(selectedPayType.equals("alipay_sdk_2")){
                        analysisAliPay(order);
                    } else {
                        startWxPay(order);
                    }
                }
                // The loading dialog is hidden as soon as the server replies, before the SDK
                // reports any result; a null order just hides it with no toast.
                dismissLoadingDialog();
            });
        }else if(rbDiamondPay.isChecked()){
            // A null order means the request failed, which shows the failure toast and leaves the
            // dialog open for a retry.
            orderPayDiamond(orderId).observe(this,(order)->{
                if (order != null){
                    if (order.orderStatus == 5){
                        dismiss();
                        getActivity().finish();
                        showLongToast(R.string.app_recharge_pay_succeed);
                        startActivity(new Intent(mContext, MyOrderActivity.class));
                    }else {
                        dismiss();
                        getActivity().finish();
                        showLongToast(R.string.app_recharge_pay_succeed);
                        startActivity(new Intent(mContext, MyOrderActivity.class));
                    }
                }else {
                    showLongToast(R.string.app_recharge_pay_failure);
                }
                dismissLoadingDialog();//隐藏加载页面
            });
        }else {
            dismissLoadingDialog();
        }
    }

    /**
     * 钻石支付
     * @param orderId
     */
    public  MutableLiveData<OrderPlayWithResponse> orderPayDiamond(String orderId){
        // Turns the one-shot request into LiveData, so paySureClick can observe it tied to this
        // fragment's lifecycle; failures arrive as null.
        MutableLiveData<OrderPlayWithResponse> rechargeOrderMld = new MutableLiveData<>();
        OrderRequest.getInstance().orderPayDiamond(orderId) .subscribe(new BaseResponseObserver<OrderPlayWithResponse>(){
            @Override
            public void onResponse(OrderPlayWithResponse response) {
                rechargeOrderMld.setValue(response);
            }
            @Override
            public void onException(NetException e) {
                rechargeOrderMld.setValue(null);
            }
        });
        return rechargeOrderMld;
    }
    /**
     * 三方支付下单
     * @param orderId
     */
    public  MutableLiveData<OrderPlayWithResponse> orderPayAliAndWx(String orderId,String payType){
        // Same wrapping as orderPayDiamond; payType is the channel string chosen in paySureClick
        // and is sent to the server with the order id.
        MutableLiveData<OrderPlayWithResponse> rechargeOrderMld = new MutableLiveData<>();
        OrderRequest.getInstance().orderPayAliWx(orderId,payType) .subscribe(new BaseResponseObserver<OrderPlayWithResponse>(){
            @Override
            public void onResponse(OrderPlayWithResponse response) {
                rechargeOrderMld.setValue(response);
            }
            @Override
            public void onException(NetException e) {
                rechargeOrderMld.setValue(null);
            }
        });
        return rechargeOrderMld;
    }



    private void analysisAliPay(OrderPlayWithResponse rechargeOrder) {
        // An empty payment string ends the Alipay path silently, with no toast.
        if (TextUtils.isEmpty(rechargeOrder.payResultStr)) {
            return;
        }
        startAliPay(rechargeOrder.payResultStr);
    }

    /**
     * Keys looked for in the WeChat payResultStr; keys not listed in startWxPay's chain are
     * ignored.
     */
    private static final String WX_PARAM_APPKEY = "appkey";
    private static final String WX_PARAM_APPID = "appid";
    private static final String WX_PARAM_PARTNERID = "partnerid";
    private static final String WX_PARAM_PREPAYID = "prepayid";
    private static final String WX_PARAM_PACKAGE = "package";
    private static final String WX_PARAM_NONCESTR = "noncestr";
    private static final String WX_PARAM_TIMESTAMP = "timestamp";
    private static final String WX_PARAM_SIGN = "sign";
    private static final String WX_PARAM_SIGNURL = "weixinSignUrl";

    private void startWxPay(OrderPlayWithResponse rechargeOrder) {

        // An empty payment string ends the WeChat path silently, with no toast.
        if (TextUtils.isEmpty(rechargeOrder.payResultStr)) {
            return;
        }


        // Each field starts empty, so a key absent from the string is passed to the SDK as "".
        String appid = "";
        String partnerid = "";
        String prepayid = "";
        String packageValue = "";
        String noncestr = "";
        String timestamp = "";
        String sign = "";
        String appkey = "";
        try {
            // Parsed as "&"-separated key=value pairs. Example: "appid=A&prepayid=P&sign=S" sets
            // appid "A", prepayid "P" and sign "S", and the rest stay "".
            String[] infoStrings = rechargeOrder.payResultStr.split("&");

            for(String info : infoStrings) {

                String[] keyValues = info.split("=");

                if (WX_PARAM_APPID.equals(keyValues[0])) {
                    appid = keyValues[1];
                } else if (WX_PARAM_NONCESTR.equals(keyValues[0])) {
                    noncestr = keyValues[1];
                } else if (WX_PARAM_PARTNERID.equals(keyValues[0])) {
                    partnerid = keyValues[1];
                } else if (WX_PARAM_PREPAYID.equals(keyValues[0])) {
                    prepayid = keyValues[1];
                } else if (WX_PARAM_SIGN.equals(keyValues[0])) {
                    sign = keyValues[1];
                } else if (WX_PARAM_TIMESTAMP.equals(keyValues[0])) {
                    timestamp = keyValues[1];
                } else if(WX_PARAM_APPKEY.equals(keyValues[0])) {
                    appkey = keyValues[1];
                } else if(WX_PARAM_PACKAGE.equals(keyValues[0])) {
                    packageValue = keyValues[1];
                }

            }
            // The listener is registered on the shared WxPay instance before pay starts, so the
            // result reaches this dialog.
            WxPay.getInstance().activity(getActivity())
                    .setWxAppId(appid)
                    .registerPayListener(new PayResultListener() {
                        @Override
                        public void onSuccess() {
                            showLongToast(R.string.app_recharge_pay_succeed);
                            dismissFragment();
                            getActivity().finish();
                            dismissLoadingDialog();
                            startActivity(new Intent(mContext, MyOrderActivity.class));
                        }

                        @Override
                        public void onFailure() {
                            LogUtils.i(TAG, "微信充值失败");
                            dismissLoadingDialog();
                            showLongToast(R.string.app_recharge_pay_failure);
                        }
                    }).pay(appid, partnerid, prepayid, noncestr, timestamp, packageValue, sign);
        } catch (Exception e) {
            LogUtils.f(TAG, " wxpay error : "+ e.getMessage());
            e.printStackTrace();
        }

    }

    private void startAliPay(final String info) {
        // The SDK is given the server's payment string unchanged; unlike WeChat, no fields are
        // parsed here.
        AliPay.create(getActivity())
                .listener(new PayResultListener() {
                    @Override
                    public void onSuccess() {
                        // Both callbacks post their work to the main handler so that toasts,
                        // dismissal and starting an activity run on the main thread.
                        PaoPaoApplication.getMainHanlder().post(() -> {
                            showLongToast(R.string.app_recharge_pay_succeed);
                            //本次充值成功订单
                            LogUtils.f(TAG, info + " pay success");
                            dismissFragment();
                            getActivity().finish();
                            dismissLoadingDialog();
                            startActivity(new Intent(mContext, MyOrderActivity.class));
                        });
                    }

                    @Override
                    public void onFailure() {
                        PaoPaoApplication.getMainHanlder().post(() -> {
                            showLongToast(R.string.app_recharge_pay_failure);
                            dismissLoadingDialog();
                            //本次充值失败订单
                            LogUtils.f(TAG, info + " pay failure");
                        });
                    }
                })
                .pay(info);
    }


    /**
     * 商品购买下单
     * @param goodsid     商品ID
     * @param nums        购买数量
     * @param toUid       捡礼物的ID
     * @param remarks     留言
     */
    public  void newPayOrder(long goodsid, int nums, long toUid, String remarks){
        // 0 is also the value onResume falls back to when "goodsId" is missing, so an order
        // without goods is refused before any request.
        if (goodsid == 0){
            ToastUtils.showToastShort(mContext,"商品ID错误");
            return;
        }
        OrderRequest.getInstance().newPayOrder(goodsid,nums,toUid,remarks).subscribe(new BaseResponseObserver<OrderPlayWithResponse>(){
            @Override
            public void onResponse(OrderPlayWithResponse response) {
                // Only status 1 is stored and paid straight away; any other status shows the same
                // network toast as a failed request and creates no stored order.
                if (response.orderStatus == 1){
                    orderPlayWithResponse = response;
                    paySureClick(response.orderId);
                }else {
                    ToastUtils.showToastShort(mContext,"请检查您的网络");
                }
            }
            @Override
            public void onException(NetException e) {
                ToastUtils.showToastShort(mContext,"请检查您的网络");

            }
        });
    }
    /**
     * Shows the string resource with Toast.LENGTH_SHORT, passing the toast's view through
     * FixToastUtil.setContextCompat with the dialog's context first.
     */
    public  void showLongToast(int res){
        Toast toast = Toast.makeText(mContext, getString(res), Toast.LENGTH_SHORT);
        FixToastUtil.setContextCompat(toast.getView(),mContext);
        toast.show();
    }

}
