/*
 * Screen for changing the payment password with three fields: old, new and confirmation. Each
 * field shows its clear icon only while it has text, and the submit button is enabled only while
 * all three are non-empty. sureBindingClick checks the old password, the new one and the match in
 * that order, then asks MyWalletViewModel to edit the password; on success it posts BindDataEvent
 * and closes. The layout binding receives this activity through setActivity so it can reach the
 * public handlers.
 */
package com.yx.paopao.user.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivityChangePayPasswordBinding;
import com.yx.paopao.user.wallet.BindingPhoneActivity;
import com.yx.paopao.user.wallet.MyWalletModel;
import com.yx.paopao.user.wallet.MyWalletViewModel;
import com.yx.paopao.user.wallet.event.BindDataEvent;
import com.yx.paopao.view.SimpleTextWatcher;
import com.yx.ui.navigationbar.DefaultNavigationBar;

import org.greenrobot.eventbus.EventBus;

public class ChangePayPasswordActivity extends PaoPaoMvvmActivity<ActivityChangePayPasswordBinding, MyWalletViewModel> {
    /**
     * Extra key shared by startActivity, which writes the phone number, and initData, which reads
     * it.
     */
    private static String PHONE_NUMBER_EXTRA = "PHONE_NUMBER_EXTRA";


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_pay_password;
    }

    /**
     * Used only to start the forget-password flow; null if the activity was started without the
     * extra.
     */
    private String mPhoneNUmber;

    @Override
    public void initData(Bundle savedInstanceState) {
        mPhoneNUmber = getIntent().getStringExtra(PHONE_NUMBER_EXTRA);
        MyWalletModel model = new MyWalletModel(getApplication());
        // The model and view model are built by hand here, which matches injectable returning
        // false.
        mViewModel = new MyWalletViewModel(getApplication(), model);
        mBinding.setActivity(this);
        mNavigationBar = new DefaultNavigationBar.Builder(this)
                .titleText(getString(R.string.app_change_pay_password_title))
                .fitsStatusBar()
                .create();
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_background));
        mBinding.oldPasswordEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mBinding.clearAccountIv.setVisibility(s.toString().isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
        mBinding.newPassswordEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mBinding.clearNameIv.setVisibility(s.toString().isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
        mBinding.surePasswordEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mBinding.clearSurePasswordIv.setVisibility(s.toString().isEmpty() ? View.GONE : View.VISIBLE);
            }
        });

        // Tapping the background hides the soft keyboard.
        mBinding.viewRoot.setOnClickListener(v -> {
            CommonUtils.hideSoftInputFromWindow(mBinding.viewRoot);
        });
    }

    @Override
    public boolean injectable() {
        return false;
    }

    public void sureBindingClick() {
        String oldPassword = mBinding.oldPasswordEt.getText().toString().trim();
        // The old password must be exactly 6 characters after trimming; "12345" or "1234567" shows
        // the field's hint as a toast and stops.
        if (TextUtils.isEmpty(oldPassword) || oldPassword.length() != 6) {
            showShortToast(mBinding.oldPasswordEt.getHint());
            return;
        }

        String newPassword = mBinding.newPassswordEt.getText().toString().trim();
        // The new password is only checked for being non-empty here.
        if (TextUtils.isEmpty(newPassword)) {
            showShortToast(mBinding.newPassswordEt.getHint());
            return;
        }

        String surePassword = mBinding.surePasswordEt.getText().toString().trim();
        // Since the new password is non-empty by now, an empty confirmation also fails this check.
        if (!newPassword.equals(surePassword)) {
            ToastUtils.showToastShortNoContext(R.string.app_text_password_not_same);
            return;
        }

        showLoadingDialog(getString(R.string.app_text_user_tion_tip));
        // The loading dialog is dismissed on any result; only success shows a toast, posts
        // BindDataEvent to its subscribers and finishes the screen.
        mViewModel.editPayPassword(oldPassword, newPassword).observe(this, isSuccess -> {
            dismissLoadingDialog();
            if (isSuccess) {
                showShortToast(R.string.app_edit_success);
                EventBus.getDefault().post(new BindDataEvent());
                finish();
            }
        });
    }

    /**
     * 密码文字改变
     *
     * @param s
     */
    public void onPasswordTextChanged(Editable s) {
        // Reads the untrimmed text, so a field holding only spaces still counts as filled; the
        // trimmed checks in sureBindingClick catch that later.
        mBinding.sureBindBt.setEnabled(!mBinding.oldPasswordEt.getText().toString().isEmpty()
                && !mBinding.newPassswordEt.getText().toString().isEmpty()
                && !mBinding.surePasswordEt.getText().toString().isEmpty());
    }

    public void forgetPassword() {
        // Passes on the phone number from the launching intent, which may be null.
        BindingPhoneActivity.startActivity(this, 4, true, false, true, mPhoneNUmber);
    }

    /**
     * 清除新密码
     */
    public void clearName() {
        mBinding.newPassswordEt.setText("");
    }

    /**
     * 清除旧密码
     */
    public void clearAlipayAccount() {
        mBinding.oldPasswordEt.setText("");
    }

    /**
     * 清除确认密码
     */
    public void clearSurePassword() {
        mBinding.surePasswordEt.setText("");
    }

    /**
     * Puts the phone number under the extra key that initData reads.
     */
    public static void startActivity(Context context, String cPhoneNumber) {
        Intent intent = new Intent(context, ChangePayPasswordActivity.class);
        intent.putExtra(PHONE_NUMBER_EXTRA, cPhoneNumber);
        context.startActivity(intent);
    }
}
