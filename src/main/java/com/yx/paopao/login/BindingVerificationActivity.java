/*
 * Screen where the user enters the SMS code. The type and number come from the intent, the entered
 * code goes to MyWalletViewModel, and on success the screen starts the next screen for its type
 * and finishes with RESULT_OK. A 60 s countdown starts on open and restarts after each successful
 * resend; when it ends, the resend control becomes visible. The timer is cancelled before a new
 * one starts and when the activity is destroyed.
 */
package com.yx.paopao.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivityRequestBindingVerificationBinding;
import com.yx.paopao.main.MainActivity;
import com.yx.paopao.user.setting.SetPayPasswordActivity;
import com.yx.paopao.user.wallet.BindAlipayAccountActivity;
import com.yx.paopao.user.wallet.BindingPhoneActivity;
import com.yx.paopao.user.wallet.MyWalletViewModel;
import com.yx.paopao.user.wallet.event.BindDataEvent;
import com.yx.ui.navigationbar.DefaultNavigationBar;

import org.greenrobot.eventbus.EventBus;

/**
 * Code entry of the phone flows started on BindingPhoneActivity (same extras). A bind flow binds
 * the number; a change flow verifies the old number and then asks for the new one; a pay
 * password flow verifies the number and then opens the pay password setting.
 */
public class BindingVerificationActivity extends PaoPaoMvvmActivity<ActivityRequestBindingVerificationBinding, MyWalletViewModel> {

    /**
     * Resend wait in milliseconds; ticks come every second.
     */
    private static final long COUNT_DOWN_TIME = 60 * 1000L;

    /**
     * Decides which flow submitCode follows; it also goes with every resend request.
     */
    private int mType;
    private String mPhoneNumber;
    private CountDownTimer mCountDownTimer;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_request_binding_verification;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mViewModel = mViewModelFactory.create(MyWalletViewModel.class);
        mBinding.setActivity(this);
        // Without the extra, the screen behaves as a bind flow.
        mType = getIntent().getIntExtra(BindingPhoneActivity.EXTRA_TYPE, BindingPhoneActivity.TYPE_BIND);
        mPhoneNumber = getIntent().getStringExtra(BindingPhoneActivity.EXTRA_PHONE_NUMBER);
        mNavigationBar = new DefaultNavigationBar.Builder(this)
                .titleText(getString(R.string.app_input_verification_title))
                .fitsStatusBar()
                .create();
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_background));
        mBinding.tvSend.setText(getString(R.string.app_verification_send_to, mPhoneNumber));
        // The code view calls input once entry is complete, so the code is sent without a separate
        // confirm step.
        mBinding.codeEditView.setOnInputEndCallBack(new com.yx.paopao.view.codeeditview.CodeEditView.inputEndListener() {
            @Override
            public void input(String text) {
                submitCode(text);
            }

            @Override
            public void afterTextChanged(String text) {
            }
        });
        startCountDown();
    }

    /**
     * Sends the code again to the same number.
     */
    public void requestPhoneVerification() {
        // The countdown restarts only on a true result; null or false leaves the resend control
        // showing.
        mViewModel.requestSendPhoneVerification(mPhoneNumber, mType).observe(this, isSuccess -> {
            if (isSuccess != null && isSuccess) {
                startCountDown();
            }
        });
    }

    /**
     * The loading dialog is dismissed on any result. On failure the screen stays open so the code
     * can be entered again.
     */
    private void submitCode(String code) {
        showLoadingDialog(getString(R.string.app_text_user_tion_tip));
        // Change and pay-password flows only verify the current number; every other type binds it
        // with the code.
        if (mType == BindingPhoneActivity.TYPE_CHANGE || mType == BindingPhoneActivity.TYPE_PAY_PASSWORD) {
            mViewModel.verifyBindPhone(mPhoneNumber, code, mType).observe(this, isSuccess -> {
                dismissLoadingDialog();
                if (isSuccess != null && isSuccess) {
                    if (mType == BindingPhoneActivity.TYPE_CHANGE) {
                        // The old number is verified: the new one is bound next.
                        BindingPhoneActivity.startActivity(this, BindingPhoneActivity.TYPE_BIND, false, false, false, "");
                    } else {
                        // The pay-password flag from this screen's own intent is forwarded
                        // unchanged.
                        SetPayPasswordActivity.startActivity(this,
                                getIntent().getBooleanExtra(BindingPhoneActivity.EXTRA_SET_PAY_PASSWORD, false));
                    }
                    done();
                }
            });
        } else {
            mViewModel.bindingPhoneNumber(mPhoneNumber, code).observe(this, isSuccess -> {
                dismissLoadingDialog();
                if (isSuccess != null && isSuccess) {
                    showShortToast(R.string.app_binding_phone_success);
                    // Posted so other screens can react to the new binding before this one closes.
                    EventBus.getDefault().post(new BindDataEvent());
                    // Only the first flag that is true picks the next screen; with none set, the
                    // screen just finishes.
                    if (getIntent().getBooleanExtra(BindingPhoneActivity.EXTRA_SET_PAY_PASSWORD, false)) {
                        SetPayPasswordActivity.startActivity(this, false);
                    } else if (getIntent().getBooleanExtra(BindingPhoneActivity.EXTRA_BIND_ALIPAY, false)) {
                        BindAlipayAccountActivity.startActivity(this, null);
                    } else if (getIntent().getBooleanExtra(BindingPhoneActivity.EXTRA_FROM_LOGIN, false)) {
                        MainActivity.startMainActivity(this);
                    }
                    done();
                }
            });
        }
    }

    /**
     * Every successful flow ends here; the caller receives RESULT_OK.
     */
    private void done() {
        setResult(RESULT_OK);
        finish();
    }

    private void startCountDown() {
        // Cancels any running timer first, so a resend never leaves two timers updating the same
        // views.
        cancelCountDown();
        mBinding.llCurrentTime.setVisibility(View.VISIBLE);
        mBinding.olbRestRequestVerification.setVisibility(View.GONE);
        mCountDownTimer = new CountDownTimer(COUNT_DOWN_TIME, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left, rounded down, e.g. 42500 ms shows 42.
                mBinding.tvCurrentTime.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mBinding.llCurrentTime.setVisibility(View.GONE);
                mBinding.olbRestRequestVerification.setVisibility(View.VISIBLE);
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

    @Override
    protected void onDestroy() {
        // Cancelled before the views go away, so no tick or finish callback runs after destroy.
        cancelCountDown();
        super.onDestroy();
    }
}
