/*
 * Shows a small dialog that is not full screen and offers two ways out: close it, or go to
 * phone-number login. `show` creates a new instance and hands it to FragmentUtil under TAG.
 * `initView` then wires the two text views from the dialog_fragment_onclick_failed layout, and
 * both buttons dismiss the dialog first.
 */
package com.yx.paopao.login.dialog;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmDialogFragment;
import com.yx.paopao.databinding.DialogFragmentOnclickFailedBinding;
import com.yx.paopao.login.PhoneLoginActivity;
import com.yx.paopao.login.model.LoginViewModel;
import com.yx.paopao.util.FragmentUtil;

public class OneClickFailedDialog extends PaoPaoMvvmDialogFragment<DialogFragmentOnclickFailedBinding, LoginViewModel> {

    private static final String TAG = "OneClickFailedDialog";
    private static final String KEY_TEENAGERS_INFO = "KEY_TEENAGERS_INFO";

    private TextView tvCancel;
    private TextView tvPhoneLogin;

    /**
     * Every call builds a fresh dialog, so callers need no instance of their own.
     */
    public static void show(FragmentActivity context) {
        OneClickFailedDialog dialog = new OneClickFailedDialog();
        FragmentUtil.showFragment(context, TAG, dialog);
    }

    @Override
    protected boolean isNeedFullScreen() {
        return false;
    }


    @Override
    protected int getContentLayoutID() {
        return R.layout.dialog_fragment_onclick_failed;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvPhoneLogin = (TextView) findViewById(R.id.tv_phone_login);

        tvCancel.setOnClickListener(v -> {
            dismissFragment();
        });

        // The dialog is dismissed before PhoneLoginActivity starts, so it is not left open behind
        // the new screen.
        tvPhoneLogin.setOnClickListener(v -> {
            dismissFragment();
            startActivity(PhoneLoginActivity.class);
        });
    }



}
