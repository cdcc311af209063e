/*
 * Collects and checks the phone number for one of the phone flows, asks the view model to send a
 * code, then opens BindingVerificationActivity and closes itself once that screen returns
 * RESULT_OK. The launch flags arrive as intent extras and are read once in initData. mIsPhoneFixed
 * then decides whether the field is editable, whether the number format is checked, and which tip
 * text is shown. All extras of this screen are passed on to the code screen so it sees the same
 * flow.
 */
package com.yx.paopao.user.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivityBindingPhoneBinding;
import com.yx.paopao.login.BindingVerificationActivity;
import com.yx.paopao.view.SimpleTextWatcher;
import com.yx.ui.navigationbar.DefaultNavigationBar;

import java.util.regex.Pattern;

/**
 * Phone entry of the phone flows. The type says what the code is for:
 * 1 bind a phone, 3 change the bound phone (the old one is verified first), 4 verify the bound
 * phone to set the pay password again, 5 bind a phone to the account just logged in.
 * The code is sent from here and entered on BindingVerificationActivity.
 */
public class BindingPhoneActivity extends PaoPaoMvvmActivity<ActivityBindingPhoneBinding, MyWalletViewModel> {

    /**
     * Intent extra keys, read in initData and forwarded unchanged to BindingVerificationActivity.
     */
    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    public static final String EXTRA_SET_PAY_PASSWORD = "EXTRA_SET_PAY_PASSWORD";
    public static final String EXTRA_BIND_ALIPAY = "EXTRA_BIND_ALIPAY";
    public static final String EXTRA_PHONE_FIXED = "EXTRA_PHONE_FIXED";
    public static final String EXTRA_PHONE_NUMBER = "EXTRA_PHONE_NUMBER";
    public static final String EXTRA_FROM_LOGIN = "EXTRA_FROM_LOGIN";

    public static final int TYPE_BIND = 1;
    public static final int TYPE_CHANGE = 3;
    public static final int TYPE_PAY_PASSWORD = 4;
    public static final int TYPE_LOGIN_BIND = 5;

    /**
     * Request code that onActivityResult matches to recognise the return from the code entry
     * screen.
     */
    private static final int REQUEST_VERIFY = 1001;

    private int mType;
    private boolean mIsSetPayPassword;
    private boolean mIsBindAlipay;
    private boolean mIsPhoneFixed;
    private boolean mIsFromLogin;

    /**
     * Same as the full overload with isFromLogin set to false.
     */
    public static void startActivity(Context context, int type, boolean isSetPayPassword, boolean isBindAlipay,
                                     boolean isPhoneFixed, String phoneNumber) {
        startActivity(context, type, isSetPayPassword, isBindAlipay, isPhoneFixed, phoneNumber, false);
    }

    public static void startActivity(Context context, int type, boolean isSetPayPassword, boolean isBindAlipay,
                                     boolean isPhoneFixed, String phoneNumber, boolean isFromLogin) {
        Intent intent = new Intent(context, BindingPhoneActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_SET_PAY_PASSWORD, isSetPayPassword);
        intent.putExtra(EXTRA_BIND_ALIPAY, isBindAlipay);
        intent.putExtra(EXTRA_PHONE_FIXED, isPhoneFixed);
        intent.putExtra(EXTRA_PHONE_NUMBER, phoneNumber);
        intent.putExtra(EXTRA_FROM_LOGIN, isFromLogin);
        // Starting an activity from a non-activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK. Otherwise startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_binding_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing type falls back to TYPE_BIND.
        mType = getIntent().getIntExtra(EXTRA_TYPE, TYPE_BIND);
        mIsSetPayPassword = getIntent().getBooleanExtra(EXTRA_SET_PAY_PASSWORD, false);
        mIsBindAlipay = getIntent().getBooleanExtra(EXTRA_BIND_ALIPAY, false);
        mIsFromLogin = getIntent().getBooleanExtra(EXTRA_FROM_LOGIN, false);
        String phoneNumber = getIntent().getStringExtra(EXTRA_PHONE_NUMBER);
        // A number handed in for verification (change phone, pay password) is the bound one and
        // is not edited.
        mIsPhoneFixed = !TextUtils.isEmpty(phoneNumber)
                && (getIntent().getBooleanExtra(EXTRA_PHONE_FIXED, false) || mType == TYPE_CHANGE);

        // mViewModel is built by hand here, and injectable returns false.
        MyWalletModel model = new MyWalletModel(getApplication());
        mViewModel = new MyWalletViewModel(getApplication(), model);
        mBinding.setActivity(this);
        mNavigationBar = new DefaultNavigationBar.Builder(this)
                .titleText(getString(mType == TYPE_BIND || mType == TYPE_LOGIN_BIND
                        ? R.string.app_binding_phone_title : R.string.app_verify_phone_title))
                .fitsStatusBar()
                .create();
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_background));

        mBinding.tvTitle.setText(mIsPhoneFixed ? R.string.app_verify_phone_tip : R.string.app_binding_phone_tip);
        // On every edit the watcher hides a shown format error and shows the clear icon only for a
        // non-empty editable field. It also enables the request button exactly when there is text.
        mBinding.bindingPhoneEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (mBinding.phoneError.getVisibility() == View.VISIBLE) {
                    mBinding.phoneError.setVisibility(View.INVISIBLE);
                }
                mBinding.clearPhoneIv.setVisibility(s.length() == 0 || mIsPhoneFixed ? View.GONE : View.VISIBLE);
                mBinding.olbRequest.setEnabled(s.length() != 0);
            }
        });
        // setText fires the watcher, which enables the button. With no number the watcher has not
        // run yet, so the button is disabled here.
        if (!TextUtils.isEmpty(phoneNumber)) {
            mBinding.bindingPhoneEt.setText(phoneNumber);
        } else {
            mBinding.olbRequest.setEnabled(false);
        }
        // Runs after setText, so the field is filled first and then locked against editing.
        if (mIsPhoneFixed) {
            mBinding.bindingPhoneEt.setEnabled(false);
            mBinding.clearPhoneIv.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false; initData creates mViewModel itself.
     */
    @Override
    public boolean injectable() {
        return false;
    }

    public void clearPhoneNumber() {
        mBinding.bindingPhoneEt.setText("");
    }

    /**
     * Sends the code for this flow (the type is the sms type) and opens the code entry.
     */
    public void requestPhoneVerification() {
        // Leading and trailing spaces are dropped before both checks and before the number is
        // sent.
        final String phoneNumber = mBinding.bindingPhoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            // An empty entry shows the field's hint as a toast and sends nothing.
            showShortToast(mBinding.bindingPhoneEt.getHint());
            return;
        }
        // The format is checked only for an editable number: a 1 followed by exactly ten digits. A
        // ten-digit entry, for example, shows phoneError and sends nothing.
        if (!mIsPhoneFixed && !Pattern.matches("^1\\d{10}$", phoneNumber)) {
            mBinding.phoneError.setVisibility(View.VISIBLE);
            return;
        }
        showLoadingDialog(getString(R.string.app_text_user_tion_tip));
        // The loading dialog is closed on any result. Only a non-null true opens the code screen;
        // false or null leaves the user here to try again.
        mViewModel.requestSendPhoneVerification(phoneNumber, mType).observe(this, isSuccess -> {
            dismissLoadingDialog();
            if (isSuccess != null && isSuccess) {
                Intent intent = new Intent(this, BindingVerificationActivity.class);
                // Copies every extra of this screen (type, flags, from-login), then overwrites the
                // phone extra with the number actually entered.
                intent.putExtras(getIntent());
                intent.putExtra(EXTRA_PHONE_NUMBER, phoneNumber);
                startActivityForResult(intent, REQUEST_VERIFY);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flow is done once the code was accepted.
        if (requestCode == REQUEST_VERIFY && resultCode == RESULT_OK) {
            finish();
        }
    }
}
