/*
 * Shows the recharge screen: the user's avatar, nickname and cached diamond balance, a
 * three-column grid of recharge packages loaded through MyWalletViewModel, and a choice between
 * Alipay and WeChat payment. Pressing the confirm button requests an order for the selected
 * package. The order's gwmsg string is then either passed whole to AliPay or split into key=value
 * fields for WxPay. A successful payment on either path runs rechargeSuccess, which syncs
 * first-charge state, finishes an open UserFirstChargeIntroduceActivity and shows a result dialog.
 * The balance text is also refreshed whenever a MyWalletResponse is posted on the event bus.
 */
package com.yx.paopao.user.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.log.LogUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.libpay.AliPay;
import com.yx.libpay.PayResultListener;
import com.yx.libpay.WxPay;
import com.yx.paopao.R;
import com.yx.paopao.app.PBuild;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.base.web.PaoPaoWebViewActivity;
import com.yx.paopao.databinding.ActivityUserRechargeBinding;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.user.UserFirstChargeIntroduceActivity;
import com.yx.paopao.user.adapter.RechargeAdapter;
import com.yx.paopao.user.http.bean.MyWalletResponse;
import com.yx.paopao.user.http.bean.RechargeOrderResponse;
import com.yx.paopao.user.wallet.detail.DiamondDetailListActivity;
import com.yx.paopao.util.DoubleUtil;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.shell.ShellConfig;
import com.yx.ui.dialog.ImageMessageDialog;
import com.yx.ui.navigationbar.DefaultNavigationBar;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserRechargeActivity extends PaoPaoMvvmActivity<ActivityUserRechargeBinding, MyWalletViewModel> {

    /**
     * Keys compared against the left side of each key=value pair of the order's gwmsg in
     * startWxPay.
     */
    private static final String WX_PARAM_APPID = "appid";
    private static final String WX_PARAM_APPKEY = "appkey";
    private static final String WX_PARAM_NONCESTR = "noncestr";
    private static final String WX_PARAM_PACKAGE = "package";
    private static final String WX_PARAM_PARTNERID = "partnerid";
    private static final String WX_PARAM_PREPAYID = "prepayid";
    private static final String WX_PARAM_SIGN = "sign";
    private static final String WX_PARAM_SIGNURL = "weixinSignUrl";
    private static final String WX_PARAM_TIMESTAMP = "timestamp";

    /**
     * Created only when a non-empty recharge list arrives and null until then, so paySureClick
     * returns without ordering before the list has loaded.
     */
    private RechargeAdapter mAdapter;

    /**
     * Opens the recharge web page in PaoPaoWebViewActivity instead of this native screen, passing
     * the current room id as the roomId query parameter. With a room id of zero or less it only
     * logs and opens nothing.
     */
    public static void startH5Recharge(Context context) {
        if (LoginUserManager.instance().getRoomId() > 0) {
            String url;
            // Debug builds use the test host, release builds the production host.
            if (PBuild.DEBUG) {
                url = "http://test.wallet-host.example/web/app/pay/index.html";
            } else {
                url = "https://h5.wallet-host.example/web/app/pay/index.html";
            }
            // For example, room id 1234 appends ?roomId=1234 to the chosen page.
            url = url + "?roomId=" + LoginUserManager.instance().getRoomId();

            PaoPaoWebViewActivity.gotoActivity(context, url, StringUtils.getString(R.string.app_user_recharge_title), true);
        } else {
            PLog.logCommon("UserRechargeActivity", "roomId is invalid");
        }

    }

    /**
     * Opens this native screen; the retry button of the result dialog also calls it.
     */
    public static void startNativeRecharge(Context context) {
        Intent intent = new Intent(context, UserRechargeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_recharge;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Records a recharge_show statistics event tagged with the user's uid as a string.
        UmengStatistics.getInstance().onEvent(mContext, "recharge_show",
                "" + LoginUserManager.instance().getUid());

        mBinding.setActivity(this);
        mNavigationBar = new DefaultNavigationBar.Builder(this)
                .titleText(getString(R.string.app_user_recharge_title))
                .fitsStatusBar()
                .titleBgColor(ContextCompat.getColor(this, R.color.color_35393a))
                .rightText(getString(R.string.app_text_my_wallet_title_right))
                .rightTextClickListener(v -> startActivity(DiamondDetailListActivity.class))
                .leftIcon(R.drawable.selector_back_white)
                .create();
        // The title and right-hand texts are recoloured white after create() so they contrast with
        // the dark title background; this needs the bar's layout to contain title_tv and right_tv.
        TextView titleTv = (TextView) mNavigationBar.findViewById(R.id.title_tv);
        titleTv.setTextColor(ContextCompat.getColor(this, R.color.white));
        TextView rightTv = (TextView) mNavigationBar.findViewById(R.id.right_tv);
        rightTv.setTextColor(ContextCompat.getColor(this, R.color.white));

        // Packages are laid out three per row.
        mBinding.diamondComboRv.setLayoutManager(new GridLayoutManager(this, 3));
        showUserInfo();
        loadRechargeList();
        // When getIsGs is true the confirm button shows a not-supported text and is disabled, so
        // paySureClick cannot be triggered from it.
        if (LoginUserManager.instance().getIsGs()) {
            mBinding.rbPaySure.setText("暂不支持充值");
            mBinding.rbPaySure.setEnabled(false);
        }
    }

    /**
     * Assigns mViewModel here, and paySureClick uses this instance, so this method must run before
     * any order request. The observer is attached before the load is started.
     */
    private void loadRechargeList() {
        MyWalletModel myWalletModel = new MyWalletModel(getApplication());
        mViewModel = new MyWalletViewModel(getApplication(), myWalletModel);
        mViewModel.getRechargesMld().observe(this, rechargeItems -> {
            // A null or empty list leaves mAdapter unchanged, which is null on the first load.
            if (!CommonUtils.isEmpty(rechargeItems)) {
                mAdapter = new RechargeAdapter(rechargeItems);
                mBinding.diamondComboRv.setAdapter(mAdapter);
            }
        });
        mViewModel.loadRechargeList();
    }

    private void showUserInfo() {
        ImageLoadUtil.loadImageView(mBinding.userHeadCiv, LoginUserManager.instance().getHead(), R.drawable.blankpage_man);
        mBinding.nickname.setText(StringUtils.clipString(10, LoginUserManager.instance().getName()));
        // The balance comes from the locally cached wallet; without a cache the text keeps its
        // layout default until walletNotify delivers a response.
        MyWalletResponse response = MyWalletResponse.getCacheMyWallet();
        if (response != null) {
            mBinding.diamondBalanceTv.setText(String.valueOf(response.rechargeDiamond));
        }
    }

    /**
     * Called from the layout binding; sets both radio buttons explicitly so exactly one payment
     * method is checked.
     */
    public void onWxRbClick() {
        mBinding.rbAlipay.setChecked(false);
        mBinding.rbWxpay.setChecked(true);
    }

    public void onAliRbClick() {
        mBinding.rbAlipay.setChecked(true);
        mBinding.rbWxpay.setChecked(false);
    }

    @Override
    protected boolean isStatusBarDarkMode() {
        return false;
    }

    /**
     * Requests an order for the selected package with the pay type chosen by the radio buttons,
     * then hands the result to the matching payment path.
     */
    public void paySureClick() {
        // Nothing happens until the list has loaded and an item is selected, and no loading dialog
        // is shown in those cases.
        if (mAdapter == null) {
            return;
        }
        if (mAdapter.getCurrentSelectItem() == null) {
            return;
        }
        showLoadingDialog(getString(R.string.app_text_user_tion_tip));
        // 239 is the Alipay pay type
        mViewModel.requestRechargePay(mAdapter.getCurrentSelectItem().goodsId,
                mBinding.rbAlipay.isChecked() ? 239 : ShellConfig.getInstance().getWxPayType())
                .observe(this, rechargeOrder -> {
                    // A null order skips payment, but the loading dialog is dismissed in every
                    // case.
                    if (rechargeOrder != null) {
                        // The payment path is picked from the radio state at the moment the order
                        // arrives.
                        if (mBinding.rbAlipay.isChecked()) {
                            analysisAliPay(rechargeOrder);
                        } else {
                            startWxPay(rechargeOrder);
                        }
                    }
                    dismissLoadingDialog();
                });
    }

    /**
     * Turns the order's gwmsg, a string of key=value pairs joined by '&', into the arguments of
     * WxPay.pay. An empty gwmsg returns without any message to the user.
     */
    private void startWxPay(RechargeOrderResponse rechargeOrder) {
        if (TextUtils.isEmpty(rechargeOrder.gwmsg)) {
            return;
        }
        // Any key absent from gwmsg leaves its field as an empty string.
        String appid = "";
        String partnerid = "";
        String prepayid = "";
        String sign = "";
        String noncestr = "";
        String timestamp = "";
        String packag = "";

        try {
            String[] info = rechargeOrder.gwmsg.split("&");
            int length = info.length;
            for (int i = 0; i < length; i++) {
                // Example: appid=A&prepayid=P yields appid A and prepayid P, and keys not matched
                // below are ignored. A matched key with an empty value, such as appid=, splits
                // into one element, so data[1] throws and the catch below stops the payment.
                String[] data = info[i].split("=");
                if (WX_PARAM_APPID.equals(data[0])) {
                    appid = data[1];
                } else if (WX_PARAM_NONCESTR.equals(data[0])) {
                    noncestr = data[1];
                } else if (WX_PARAM_PARTNERID.equals(data[0])) {
                    partnerid = data[1];
                } else if (WX_PARAM_PREPAYID.equals(data[0])) {
                    prepayid = data[1];
                } else if (WX_PARAM_SIGN.equals(data[0])) {
                    sign = data[1];
                } else if (WX_PARAM_TIMESTAMP.equals(data[0])) {
                    timestamp = data[1];
                } else if (WX_PARAM_APPKEY.equals(data[0])) {
                    String appKey = data[1];
                } else if (WX_PARAM_PACKAGE.equals(data[0])) {
                    packag = data[1];
                }
            }

            // Both listener callbacks show a toast, and only onSuccess goes on to rechargeSuccess.
            WxPay.getInstance()
                    .activity(this)
                    .setWxAppId(appid)
                    .registerPayListener(new PayResultListener() {
                        @Override
                        public void onSuccess() {
                            showLongToast(R.string.app_recharge_pay_succeed);
                            rechargeSuccess();
                        }

                        @Override
                        public void onFailure() {
                            LogUtils.i(TAG, "微信充值失败");
                            showLongToast(R.string.app_recharge_pay_failure);
                        }
                    })
                    .pay(appid, partnerid, prepayid, noncestr, timestamp, packag, sign);
        } catch (Exception e) {
            // Any exception during parsing or the pay call is only logged; the user gets no toast.
            LogUtils.f(TAG, " wxpay error : " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Alipay receives the order string unchanged; an empty gwmsg returns without any message to
     * the user.
     */
    private void analysisAliPay(RechargeOrderResponse rechargeOrder) {
        if (TextUtils.isEmpty(rechargeOrder.gwmsg)) {
            return;
        }
        startAliPay(rechargeOrder.gwmsg);
    }

    private void startAliPay(final String info) {
        AliPay.create(this).listener(new PayResultListener() {
            @Override
            public void onSuccess() {
                // Callbacks are posted to the main handler so the toast, the log line and
                // rechargeSuccess run on the main thread.
                PaoPaoApplication.getMainHanlder().post(() -> {
                    showLongToast(R.string.app_recharge_pay_succeed);
                    LogUtils.f(TAG, info + " pay success");

                    rechargeSuccess();
                });
            }

            @Override
            public void onFailure() {
                PaoPaoApplication.getMainHanlder().post(() -> {
                    showLongToast(R.string.app_recharge_pay_failure);
                    LogUtils.f(TAG, info + " pay failure");
                });
            }
        }).pay(info);
    }

    /**
     * After a paid recharge, syncs the first-charge flag if it is set, closes an open first-charge
     * introduction screen, then shows a success dialog.
     */
    private void rechargeSuccess() {
        if (LoginUserManager.instance().isFirstCharge()) {
            LoginUserManager.instance().syncFirstCharge();
        }

        // Reads the app-wide activity list directly; a null list skips both the screen closing and
        // the success dialog.
        List<Activity> activityList = BaseApplication.get().getLifecycleComponent().appManager().mActivityList;
        if(activityList == null){
            return;
        }
        Activity activityH5 = null;
        for (Activity activity : activityList) {
            // Compares exact class names, so a subclass does not match; only the first matching
            // screen is removed from the list and finished.
            if (UserFirstChargeIntroduceActivity.class.getName().equals(activity.getClass().getName())) {
                activityH5 = activity;
                break;
            }
        }
        if (activityH5 != null) {
            activityList.remove(activityH5);
            activityH5.finish();
        }

        showBuyResultDialog(false, StringUtils.getString(R.string.text_my_dress_up_buy_success), R.drawable.popup_like);
    }

    /**
     * 显示购买结果
     *
     * @param isShowReCharge 是否再来充值
     */
    private void showBuyResultDialog(boolean isShowReCharge, String msg, int imageRes) {
        // With isShowReCharge true, the dialog swaps in the sad image and shows recharge and
        // cancel buttons, and the positive button reopens this screen. With false, it keeps the
        // given image and shows a single OK button, hiding the negative button and the divider.
        ImageMessageDialog imageDialog = new ImageMessageDialog(mContext);
        imageDialog.setImage(imageRes).setMessage(msg);
        if (isShowReCharge) {
            imageDialog.setImage(R.drawable.popup_sad)
                    .setPositiveText(StringUtils.getString(R.string.text_recharge_tip))
                    .setNegativeText(StringUtils.getString(R.string.dialog_cancel))
                    .setPositiveListener(v -> startNativeRecharge(mContext))
                    .show();
        } else {
            imageDialog.setPositiveText(StringUtils.getString(R.string.dialog_ok));
            imageDialog.getNegativeView().setVisibility(View.GONE);
            imageDialog.getPositiveView().setBackgroundResource(com.yx.ui.R.drawable.ui_selector_single_dialog_button);
            imageDialog.getVerticalDivider().setVisibility(View.GONE);
        }
        imageDialog.show();
    }

    /**
     * 分转元
     *
     * @param money 金额（分）
     * @return 转化之后的元
     */
    private static String changeMoneyToYuan(String money) {
        // Null or empty input returns an empty string. Otherwise the parsed number goes to
        // DoubleUtil.div with 100 and 2, and non-numeric input throws NumberFormatException.
        String resultMoney = "";
        if (!TextUtils.isEmpty(money)) {
            double tempMoney = Double.parseDouble(money);
            resultMoney = DoubleUtil.div(tempMoney, 100, 2) + "";
        }

        return resultMoney;
    }

    /**
     * Returns true so walletNotify receives posted MyWalletResponse events.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Runs on the main thread. WithdrawDepositActivity posts a fresh MyWalletResponse after a
     * withdrawal, which updates this balance text when this screen is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void walletNotify(MyWalletResponse response) {
        mBinding.diamondBalanceTv.setText(response.rechargeDiamond + "");
    }

    /**
     * Returns false; mViewModel is assigned by hand in loadRechargeList.
     */
    @Override
    public boolean injectable() {
        return false;
    }
}
