/*
 * Collects a withdrawal account, real name, id card number and an SMS code, and submits them
 * through MyWalletViewModel. An existing account arrives as Gson JSON in the Intent and prefills
 * the form; each field has a clear icon shown only while it holds text. The public clear, request
 * and confirm methods take no view argument, and setActivity hands this activity to the layout
 * binding. A successful bind posts a BindDataEvent and closes the screen.
 */
package com.yx.paopao.user.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivityBindingAlipayBinding;
import com.yx.paopao.user.http.bean.WalletBindInfoResponse;
import com.yx.paopao.user.wallet.event.BindDataEvent;
import com.yx.paopao.view.SimpleTextWatcher;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.ui.navigationbar.DefaultNavigationBar;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds (or changes) the Alipay account that withdrawals go to: account, real name and id card
 * number, confirmed with a code sent to the bound phone.
 */
public class BindAlipayAccountActivity extends PaoPaoMvvmActivity<ActivityBindingAlipayBinding, MyWalletViewModel> {

    private static final String EXTRA_ACCOUNT = "EXTRA_ACCOUNT";
    /**
     * Sms type of the code that confirms an Alipay binding.
     */
    private static final int SMS_TYPE_ALIPAY = 2;
    /**
     * Resend lock of 60 s; startCountDown ticks it once per second.
     */
    private static final long COUNT_DOWN_TIME = 60 * 1000L;

    private CountDownTimer mCountDownTimer;

    /**
     * A null account opens an empty form; otherwise the account travels as a JSON string and is
     * parsed back in initData.
     */
    public static void startActivity(Context context, WalletBindInfoResponse.AlipayAccount account) {
        Intent intent = new Intent(context, BindAlipayAccountActivity.class);
        if (account != null) {
            intent.putExtra(EXTRA_ACCOUNT, new Gson().toJson(account));
        }
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_binding_alipay;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // injectable() returns false, so the model and view model are built here by hand and must
        // exist before any click reaches them.
        MyWalletModel model = new MyWalletModel(getApplication());
        mViewModel = new MyWalletViewModel(getApplication(), model);
        mBinding.setActivity(this);
        mNavigationBar = new DefaultNavigationBar.Builder(this)
                .titleText(getString(R.string.app_binding_alipay_title))
                .fitsStatusBar()
                .create();
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_background));

        // The watchers go on before the prefill below, so text it writes also shows the clear
        // icons.
        watchClear(mBinding.bindingAlipayEt, mBinding.clearAccountIv);
        watchClear(mBinding.bindingNameEt, mBinding.clearNameIv);
        watchClear(mBinding.bindingIdCardEt, mBinding.clearIdCardIv);
        watchClear(mBinding.bindingPhoneVerificationEt, mBinding.clearVerificationIv);

        String accountJson = getIntent().getStringExtra(EXTRA_ACCOUNT);
        if (!TextUtils.isEmpty(accountJson)) {
            WalletBindInfoResponse.AlipayAccount account = new Gson().fromJson(accountJson, WalletBindInfoResponse.AlipayAccount.class);
            // A JSON null parses to a null account, which leaves the fields empty.
            if (account != null) {
                mBinding.bindingAlipayEt.setText(account.alipayAccount);
                mBinding.bindingNameEt.setText(account.realName);
                mBinding.bindingIdCardEt.setText(account.idCard);
            }
        }
    }

    private void watchClear(android.widget.EditText editText, View clearView) {
        // Sets the icon for the text already there, since the watcher only fires on later changes.
        clearView.setVisibility(TextUtils.isEmpty(editText.getText()) ? View.GONE : View.VISIBLE);
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                clearView.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public boolean injectable() {
        return false;
    }

    /**
     * Clearing fires the watcher, which hides the matching clear icon.
     */
    public void clearAlipayAccount() {
        mBinding.bindingAlipayEt.setText("");
    }

    public void clearName() {
        mBinding.bindingNameEt.setText("");
    }

    public void clearIdCard() {
        mBinding.bindingIdCardEt.setText("");
    }

    public void clearVerification() {
        mBinding.bindingPhoneVerificationEt.setText("");
    }

    /**
     * Sends the code to the phone bound to the account, then counts down before it may be sent
     * again.
     */
    public void requestPhoneVerification() {
        // Without a bound phone no code can be sent, so the user goes to the phone binding screen
        // and this one closes.
        String phoneNumber = LoginUserManager.instance().getMobileNumber();
        if (TextUtils.isEmpty(phoneNumber)) {
            BindingPhoneActivity.startActivity(this, BindingPhoneActivity.TYPE_BIND, false, true, false, "");
            finish();
            return;
        }
        // Disabled from the tap until the send fails or the count-down ends, which blocks double
        // sends.
        mBinding.requestPhoneVerification.setEnabled(false);
        mViewModel.requestSendPhoneVerification(phoneNumber, SMS_TYPE_ALIPAY).observe(this, isSuccess -> {
            // A null result counts as failure and re-enables the button.
            if (isSuccess != null && isSuccess) {
                startCountDown();
            } else {
                mBinding.requestPhoneVerification.setEnabled(true);
            }
        });
    }

    private void startCountDown() {
        // Any earlier timer is cancelled first so two never write to the same button.
        cancelCountDown();
        mCountDownTimer = new CountDownTimer(COUNT_DOWN_TIME, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left; e.g. 59500 ms shows as 59.
                mBinding.requestPhoneVerification.setText(getString(R.string.app_verification_count_down, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mBinding.requestPhoneVerification.setEnabled(true);
                mBinding.requestPhoneVerification.setText(R.string.app_request_verification);
            }
        };
        mCountDownTimer.start();
    }

    private void cancelCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    public void sureBindingClick() {
        // Fields are checked top to bottom after trimming; the first empty one shows its hint as a
        // toast and stops the bind.
        String account = mBinding.bindingAlipayEt.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            showShortToast(mBinding.bindingAlipayEt.getHint());
            return;
        }
        String name = mBinding.bindingNameEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showShortToast(mBinding.bindingNameEt.getHint());
            return;
        }
        String idCard = mBinding.bindingIdCardEt.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            showShortToast(mBinding.bindingIdCardEt.getHint());
            return;
        }
        String code = mBinding.bindingPhoneVerificationEt.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showShortToast(mBinding.bindingPhoneVerificationEt.getHint());
            return;
        }
        // The dialog closes on any result; on failure the form stays open and nothing more happens
        // here.
        showLoadingDialog(getString(R.string.app_text_user_tion_tip));
        mViewModel.bindingAlipayAccount(account, name, idCard, code).observe(this, isSuccess -> {
            dismissLoadingDialog();
            if (isSuccess != null && isSuccess) {
                showShortToast(R.string.app_binding_alipay_success);
                // Posted before finish so subscribers learn of the new binding.
                EventBus.getDefault().post(new BindDataEvent());
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the timer so its ticks no longer touch the views once the activity is destroyed.
        cancelCountDown();
        super.onDestroy();
    }
}
