/*
 * Screen for setting the payment password with a password field and a confirmation field. The
 * password must be exactly 6 characters after trimming and the confirmation must match it;
 * MyWalletViewModel then saves it, and on success BindDataEvent is posted and the screen closes.
 * The is-change extra only swaps the two hints, so setting and changing follow the same save path.
 * As on the change screen, the binding receives this activity through setActivity, and the submit
 * button is enabled only while both fields have text.
 */
package com.yx.paopao.user.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.yx.framework.common.utils.ToastUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivitySetPayPasswordBinding;
import com.yx.paopao.user.wallet.MyWalletModel;
import com.yx.paopao.user.wallet.MyWalletViewModel;
import com.yx.paopao.user.wallet.event.BindDataEvent;
import com.yx.paopao.view.SimpleTextWatcher;
import com.yx.ui.navigationbar.DefaultNavigationBar;

import org.greenrobot.eventbus.EventBus;

public class SetPayPasswordActivity extends PaoPaoMvvmActivity<ActivitySetPayPasswordBinding, MyWalletViewModel> {

    /**
     * Extra key written by startActivity and read in initData.
     */
    private static String IS_CHANGE_EXTRA = "IS_CHANGE_EXTRA";
    private boolean mIsChange = false;
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_set_pay_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Falls back to false when the extra is missing.
        mIsChange = getIntent().getBooleanExtra(IS_CHANGE_EXTRA, mIsChange);
        if (mIsChange) {
            // Only the hints change; the validation and save calls stay the same.
            mBinding.bindingAlipayEt.setHint(getString(R.string.app_setting_pay_password_hint));
            mBinding.bindingNameEt.setHint(getString(R.string.app_setting_sure_pay_password_hint));
        }
        MyWalletModel model = new MyWalletModel(getApplication());
        mViewModel = new MyWalletViewModel(getApplication(),model);
        mBinding.setActivity(this);
        mNavigationBar = new DefaultNavigationBar.Builder(this)
            .titleText(getString(R.string.app_setting_pay_password_title))
            .fitsStatusBar()
            .create();
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_background));
        mBinding.bindingAlipayEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mBinding.clearAccountIv.setVisibility(s.toString().isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
        mBinding.bindingNameEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mBinding.clearNameIv.setVisibility(s.toString().isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    public boolean injectable() {
        return false;
    }

    public void sureBindingClick() {
        String password = mBinding.bindingAlipayEt.getText().toString().trim();
        // The toast shows the field's current hint, which differs when the is-change flag is set.
        if (TextUtils.isEmpty(password) || password.length() != 6) {
            showShortToast(mBinding.bindingAlipayEt.getHint());
            return;
        }

        String surePassword = mBinding.bindingNameEt.getText().toString().trim();

        // The password is non-empty by now, so an empty confirmation also fails here.
        if (!password.equals(surePassword)) {
            ToastUtils.showToastShortNoContext(R.string.app_text_password_not_same);
            return;
        }

        showLoadingDialog(getString(R.string.app_text_user_tion_tip));
        // The loading dialog is dismissed on any result; only success shows a toast, posts
        // BindDataEvent and finishes.
        mViewModel.savePayPassword(password).observe(this, isSuccess -> {
            dismissLoadingDialog();
            if (isSuccess) {
                showShortToast(R.string.live_set_success);
                EventBus.getDefault().post(new BindDataEvent());
                finish();
            }
        });
    }

    /**
     * 密码文字改变
     * @param s
     */
    public void onPasswordTextChanged(Editable s) {
        // Uses the untrimmed text, so spaces alone enable the button; the trimmed check in
        // sureBindingClick catches that.
        mBinding.sureBindBt.setEnabled(
                !mBinding.bindingAlipayEt.getText().toString().isEmpty()
                        && !mBinding.bindingNameEt.getText().toString().isEmpty());
    }

    /**
     * 清除名字
     */
    public void clearName() {
        // Empties the confirmation field, which is bindingNameEt here.
        mBinding.bindingNameEt.setText("");
    }

    /**
     * 清除支付宝账户
     */
    public void clearAlipayAccount() {
        // Empties the password field, which is bindingAlipayEt here.
        mBinding.bindingAlipayEt.setText("");
    }

    /**
     * Puts the flag under the extra key that initData reads to choose the hints.
     */
    public static void startActivity(Context context, boolean isChange) {
        Intent intent = new Intent(context, SetPayPasswordActivity.class);
        intent.putExtra(IS_CHANGE_EXTRA, isChange);
        context.startActivity(intent);
    }
}
