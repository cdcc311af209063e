/*
 * Lets the user withdraw gold coins to a bound Alipay account. On start it shows the cached coin
 * balance, observes the list of withdrawal amounts and requests the account binding info; once a
 * real name is known, the binding view switches to the account details. withdrawClick checks in
 * order that the list, the binding info and the wallet are loaded, that an amount is selected and
 * affordable, that an account is bound and that a payment password exists, and only then opens
 * PayPasswordFragment. Its onSubmit callback sends the withdrawal, and on success it refetches the
 * wallet, caches it, posts it on the event bus and refreshes the balance.
 */
package com.yx.paopao.user.wallet;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivityWithdrawDepositBindingImpl;
import com.yx.paopao.user.adapter.WithdrawListAdapter;
import com.yx.paopao.user.fragment.PayPasswordFragment;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.http.bean.MyWalletResponse;
import com.yx.paopao.user.http.bean.WalletBindInfoResponse;
import com.yx.paopao.user.setting.SetPayPasswordActivity;
import com.yx.paopao.user.wallet.detail.WithdrawDetailListActivity;
import com.yx.paopao.user.wallet.event.BindDataEvent;
import com.yx.paopao.util.DigtalUtil;
import com.yx.paopao.util.FragmentUtil;
import com.yx.ui.navigationbar.DefaultNavigationBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawDepositActivity extends PaoPaoMvvmActivity<ActivityWithdrawDepositBindingImpl, MyWalletViewModel>
        implements PayPasswordFragment.SubmitPasswordListener {

    /**
     * Latest binding info. It stays null until the first result of requestBindInfo, and while null
     * both bindingAlipayAccount and withdrawClick return at once.
     */
    private WalletBindInfoResponse mBindInfoResponse;
    /**
     * Wallet snapshot read from the cache in initData; withdrawClick parses its golds string.
     */
    private MyWalletResponse mWalletResponse;
    private WithdrawListAdapter mAdapter;

    @Override
    public int initView(Bundle savedInstance) {
        return R.layout.activity_withdraw_deposit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding.setActivity(this);
        // Built by hand because injectable returns false.
        MyWalletModel myWalletModel = new MyWalletModel(getApplication());
        mViewModel = new MyWalletViewModel(getApplication(), myWalletModel);
        mNavigationBar = new DefaultNavigationBar.Builder(this)
                .titleText(getString(R.string.app_withdraw_deposit_title))
                .rightText(getString(R.string.app_text_my_wallet_title_right))
                .rightTextClickListener(v -> startActivity(WithdrawDetailListActivity.class))
                .fitsStatusBar()
                .create();
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_background));
        mWalletResponse = MyWalletResponse.getCacheMyWallet();
        // Without a cached wallet, mWalletResponse stays null and withdrawClick returns before
        // it parses golds.
        if (mWalletResponse != null) {
            mBinding.coinsBalanceTv.setText("" + mWalletResponse.golds);
        }

        mBinding.withDrawMoneyListRv.setLayoutManager(new LinearLayoutManager(this));

        // A null or empty list keeps mAdapter null, so withdrawClick does nothing.
        mViewModel.getWithDrawMoneyList().observe(this, withdrawLists -> {
            if (!CommonUtils.isEmpty(withdrawLists)) {
                mAdapter = new WithdrawListAdapter(withdrawLists);
                mBinding.withDrawMoneyListRv.setAdapter(mAdapter);
            }
        });
        requestBindInfo();
    }

    /**
     * Also rerun on each BindDataEvent, so the account section refreshes after the user binds an
     * account on another screen.
     */
    private void requestBindInfo() {
        mViewModel.requestBindInfo().observe(this, walletBindInfoResponse -> {
            mBindInfoResponse = walletBindInfoResponse;
            // Account details are shown only when a real name is present; otherwise the layouts
            // keep their current visibility.
            if (mBindInfoResponse != null && mBindInfoResponse.payAccount != null
                    && !TextUtils.isEmpty(mBindInfoResponse.payAccount.realName)) {
                showAlipayAccountInfo(mBindInfoResponse.payAccount);
            }
        });
    }

    private void showAlipayAccountInfo(WalletBindInfoResponse.AlipayAccount payAccount) {
        mBinding.unbindAlipayLayout.setVisibility(View.GONE);
        mBinding.bindAlipayLayout.setVisibility(View.VISIBLE);
        mBinding.alipayAccountTv.setText(DigtalUtil.getEncryptedNumber(payAccount.alipayAccount));
        mBinding.alipayNameTv.setText(DigtalUtil.getEncryptedRealName(payAccount.realName));
    }

    @Override
    public boolean injectable() {
        return false;
    }

    public void bindingAlipayAccount() {
        if (mBindInfoResponse == null) {
            return;
        }
        // Binding an account requires a bound phone first; without one, the phone-binding screen
        // opens instead.
        if (mBindInfoResponse.hasBindPhone) {
            BindAlipayAccountActivity.startActivity(this, mBindInfoResponse.payAccount);
        } else {
            BindingPhoneActivity.startActivity(this, 1, false, true, false, "");
        }
    }

    public void withdrawClick() {
        if (mAdapter == null) {
            return;
        }
        if (mBindInfoResponse == null){
            return;
        }
        if (mWalletResponse == null) {
            return;
        }
        if (mAdapter.getSelectItem() == null) {
            return;
        }
        // Compares the selected item's golds with the wallet's golds string parsed as a double.
        // For example, choosing 500 with a balance of "300" shows the insufficient-balance toast.
        // A non-numeric balance throws NumberFormatException.
        if (mAdapter.getSelectItem().golds > Double.parseDouble(mWalletResponse.golds)) {
            showLongToast(R.string.app_withdraw_coins_balance_insufficient);
            return;
        }
        // A missing account or an empty account number leads to binding instead of withdrawing.
        if (mBindInfoResponse.payAccount == null || TextUtils.isEmpty(mBindInfoResponse.payAccount.alipayAccount)) {
            bindingAlipayAccount();
            return;
        }

        // Without a payment password, the user is sent to set one and must press withdraw again
        // afterwards.
        if (!mBindInfoResponse.hasPayPwd) {
            startActivity(SetPayPasswordActivity.class);
            return;
        }

        // The fragment reports the entered password back through onSubmit on this activity.
        PayPasswordFragment payPasswordFragment = PayPasswordFragment.newInstance(mBindInfoResponse.alipayPhone);
        payPasswordFragment.setOnSubmitPasswordListener(this);
        FragmentUtil.showFragment(this, PayPasswordFragment.TAG, payPasswordFragment);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadBindData(BindDataEvent bindEvent) {
        requestBindInfo();
    }

    @Override
    public void onSubmit(String password) {
        // Reached only from the fragment that withdrawClick opens, after all of its checks passed,
        // so the selection and bound account read here are expected to be present.
        showLoadingDialog(getString(R.string.app_text_user_tion_tip));
        mViewModel.applyWithdraw(mAdapter.getSelectItem().golds, mBindInfoResponse.payAccount.alipayAccount, mBindInfoResponse.payAccount.realName, password)
                .observe(this, success -> {
                    dismissLoadingDialog();
                    // On failure, the user only sees the loading dialog close.
                    if (success) {
                        showLongToast(getString(R.string.app_withdraw_success_tip));
                        UserRequest.getInstance().getMyWallet().subscribe(new BaseResponseObserver<MyWalletResponse>() {
                            @Override
                            public void onResponse(MyWalletResponse response) {
                                if (response != null) {
                                    // The refreshed wallet is cached and posted so other
                                    // subscribers, such as UserRechargeActivity.walletNotify,
                                    // update too. The mBinding check guards a callback that
                                    // arrives late.
                                    MyWalletResponse.saveCacheMyWallet(response);
                                    EventBus.getDefault().post(response);
                                    if (mBinding != null) {
                                        mBinding.coinsBalanceTv.setText("" + response.golds);
                                    }
                                }

                            }

                            @Override
                            public void onException(NetException e) {

                            }
                        });
                    }
                });
    }
}
