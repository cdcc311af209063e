/*
 * Lets the user convert gold coins into diamonds. The typed amount is mirrored into the diamond
 * preview. It is then checked against the cached wallet balance and the bind info from the view
 * model, and confirmed through a pay-password fragment. That fragment calls back onSubmit, which
 * sends the exchange, shows a toast or a reward dialog, and reloads the wallet. The reloaded
 * wallet is cached and posted on EventBus, so every MyWalletResponse subscriber refreshes; a
 * BindDataEvent re-fetches the bind info.
 */
package com.yx.paopao.user.wallet;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivityCoinTradeDiamondBindingImpl;
import com.yx.paopao.user.fragment.PayPasswordFragment;
import com.yx.paopao.user.http.bean.MyWalletResponse;
import com.yx.paopao.user.http.bean.WalletBindInfoResponse;
import com.yx.paopao.user.setting.SetPayPasswordActivity;
import com.yx.paopao.user.wallet.event.BindDataEvent;
import com.yx.paopao.util.FragmentUtil;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.view.SimpleTextWatcher;
import com.yx.ui.dialog.CommonDialog;
import com.yx.ui.navigationbar.DefaultNavigationBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 金币兑换钻石界面
 */

public class CoinTradeDiamondActivity extends PaoPaoMvvmActivity<ActivityCoinTradeDiamondBindingImpl, MyWalletViewModel>
        implements PayPasswordFragment.SubmitPasswordListener {

    /**
     * Phone and pay-password bind state from the latest requestBindInfo emission; while it is
     * null, sureChangeDiamond stops without any message.
     */
    private WalletBindInfoResponse mBindInfoResponse;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_coin_trade_diamond;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MyWalletModel model = new MyWalletModel(getApplication());
        mViewModel = new MyWalletViewModel(getApplication(), model);

        mNavigationBar = new DefaultNavigationBar.Builder(this)
                .fitsStatusBar()
                .titleText(getString(R.string.coin_trade_diamond_title))
                .create();
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_background));
        mBinding.setActivity(this);
        // Shows the cached coin balance at once; with no cache yet, the view keeps its layout text
        // until reloadMyWalletInfo sets it.
        MyWalletResponse walletResponse = MyWalletResponse.getCacheMyWallet();
        if (walletResponse != null) {
            mBinding.coinsBalanceTv.setText(String.valueOf(walletResponse.golds));
        }

        mBinding.coinNumberEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The preview copies the typed text one to one, so typing 150 shows 150 diamonds;
                // an empty field shows 0 and disables the confirm button.
                if (s.toString().isEmpty()) {
                    mBinding.domainNumberTv.setText("0");
                    mBinding.sureChangeBt.setEnabled(false);
                } else {
                    mBinding.domainNumberTv.setText(s.toString());
                    mBinding.sureChangeBt.setEnabled(true);
                }
            }
        });

        mBinding.coinNumberEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.coinNumberEt.setHint("");
            }
        });
        mBinding.coinNumberEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.cursorToEnd(mBinding.coinNumberEt);
            }
        });
        // Returning true consumes the long press, so the field's text selection and paste menu
        // does not open.
        mBinding.coinNumberEt.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        requestBindInfo();
    }

    private void requestBindInfo() {
        // Each call adds another observer; every emission, null included, replaces
        // mBindInfoResponse.
        mViewModel.requestBindInfo().observe(this, walletBindInfoResponse -> mBindInfoResponse = walletBindInfoResponse);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    /**
     * Re-fetches bind state on the main thread, so the phone and pay-password checks in
     * sureChangeDiamond see current flags.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadBindData(BindDataEvent bindEvent) {
        requestBindInfo();
    }

    @Override
    public boolean injectable() {
        return false;
    }

    /**
     * 确认兑换
     */
    public void sureChangeDiamond() {
        // Checks run in order: empty input, balance, bind info loaded, phone bound, pay password
        // set; the password fragment opens only if all pass.
        String diamondNumberStr = mBinding.coinNumberEt.getText().toString();
        if (TextUtils.isEmpty(diamondNumberStr)) {
            showShortToast(mBinding.coinNumberEt.getHint());
            return;
        }
        //解析失败时按最大值处理，视为余额不足
        int diamondNumber = Integer.MAX_VALUE;
        try {
            // For example, 3000000000 overflows int, parsing fails, and the amount stays
            // Integer.MAX_VALUE.
            diamondNumber = Integer.parseInt(diamondNumberStr);
        } catch (Exception ignored) {
        }
        MyWalletResponse walletResponse = MyWalletResponse.getCacheMyWallet();
        // Without a cached wallet the balance cannot be checked, so the tap is ignored.
        if (walletResponse == null) {
            return;
        }
        // With golds 100, an input of 150 shows the not-enough toast, while 100 passes.
        if (Double.valueOf(walletResponse.golds) < diamondNumber) {
            showShortToast(R.string.app_coin_balance_not_enough);
            return;
        }
        if (mBindInfoResponse == null) {
            return;
        }
        if (!mBindInfoResponse.hasBindPhone) {
            // The exchange does not resume afterwards; confirming again re-runs every check.
            BindingPhoneActivity.startActivity(this, 1, false, false, false, "");
            return;
        }
        if (!mBindInfoResponse.hasPayPwd) {
            startActivity(SetPayPasswordActivity.class);
            return;
        }
        // The fragment reports the entered password back through onSubmit, because this activity
        // registers itself as the listener.
        PayPasswordFragment payPasswordFragment = PayPasswordFragment.newInstance(mBindInfoResponse.alipayPhone);
        payPasswordFragment.setOnSubmitPasswordListener(this);
        FragmentUtil.showFragment(this, PayPasswordFragment.TAG, payPasswordFragment);
    }

    /**
     * 重新加载钱包信息
     */
    private void reloadMyWalletInfo() {
        // Saves the fresh wallet to the cache that sureChangeDiamond reads, posts it so the
        // balance fragments update, and refreshes this screen's balance.
        mViewModel.getMyWallet().observe(this, myWalletResponse -> {
            if (myWalletResponse != null) {
                //存钱包缓存
                MyWalletResponse.saveCacheMyWallet(myWalletResponse);

                //发通知
                EventBus.getDefault().post(myWalletResponse);

                //刷新金币余额
                if (mBinding != null) {
                    mBinding.coinsBalanceTv.setText("" + myWalletResponse.golds);
                }
            }
        });
    }

    /**
     * 弹出奖励弹框
     */
    private void showExtraDialog(String icon, String name, int number) {
        // The width is the screen width minus 48dp in pixels; for example, 1080px at 3x density
        // gives 1080 - 144 = 936px.
        CommonDialog extraDialog = new CommonDialog.Builder(this)
                .setContentView(R.layout.dialog_change_coins_extra)
                .setWidth(ScreenUtil.getScreenWidth(this) - ScreenUtil.dip2px(this, 48.0F))
                .show();
        ImageView iconIv = (ImageView) extraDialog.findViewById(R.id.icon_iv);
        // An empty icon URL falls back to a bundled drawable; otherwise the URL is loaded into the
        // view.
        if (TextUtils.isEmpty(icon)) {
            iconIv.setImageResource(R.drawable.changemoney_d);
        } else {
            ImageLoadUtil.loadImageView(iconIv, icon, 0);
        }
        // The label reads name*count; for example, giftNum 3 gives name*3.
        extraDialog.setText(R.id.name_tv, name + "*" + number);
        extraDialog.findViewById(R.id.sure_bt).setOnClickListener(v -> extraDialog.dismiss());
    }

    @Override
    public void onSubmit(String password) {
        // Re-reads the field rather than reusing the earlier value, so the amount sent is what the
        // field holds at submit time; text that cannot be parsed is sent as Integer.MAX_VALUE.
        String diamondNumberStr = mBinding.coinNumberEt.getText().toString();
        if (TextUtils.isEmpty(diamondNumberStr)) {
            showShortToast(mBinding.coinNumberEt.getHint());
            return;
        }
        int diamondNumber = Integer.MAX_VALUE;
        try {
            diamondNumber = Integer.parseInt(diamondNumberStr);
        } catch (Exception ignored) {
        }
        // The loading dialog closes on every emission; a null result leaves the input as it is and
        // skips the wallet reload.
        showLoadingDialog(getString(R.string.app_text_user_tion_tip));
        mViewModel.changeDiamond(diamondNumber, password).observe(this, changeResult -> {
            if (changeResult != null) {
                mBinding.coinNumberEt.setText("");
                // No reward type gives a plain toast; a diamond reward opens the dialog only when
                // diamondNum is positive; any other type shows the gift's icon, name and count.
                if (TextUtils.isEmpty(changeResult.rewardType)) {
                    showLongToast(R.string.app_diamond_change_success);
                } else {
                    if ("diamond".equals(changeResult.rewardType)) {
                        if (changeResult.diamondNum > 0) {
                            showExtraDialog("", "\u94bb\u77f3", changeResult.diamondNum);
                        }
                    } else {
                        showExtraDialog(changeResult.giftIcon, changeResult.giftName, changeResult.giftNum);
                    }
                }
                reloadMyWalletInfo();
            }
            dismissLoadingDialog();
        });
    }
}
