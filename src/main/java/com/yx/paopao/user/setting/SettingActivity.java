/*
 * Shows the account settings screen: login password and phone, pay password and bound payment
 * phone, app version, and links to the other settings screens, plus the logout and
 * unregister-account flows. initData builds the wallet view model and requests bind info. The
 * WalletBindInfoResponse that comes back is cached in mBindInfoResponse, and that cached value
 * drives the pay-password text, the pay-password and phone click routing, and the unregister
 * dialogs. Whenever a BindDataEvent is posted on the event bus, the request runs again. The login
 * password is set through PasswordSettingDialog, which calls back into onSubmitPassword.
 */
package com.yx.paopao.user.setting;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.activity.teenagers.TeenagersActivity;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivitySettingBinding;
import com.yx.paopao.login.http.LoginRequest;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.user.AboutUsActivity;
import com.yx.paopao.user.MessageBlackListActivity;
import com.yx.paopao.user.http.bean.WalletBindInfoResponse;
import com.yx.paopao.user.wallet.BindingPhoneActivity;
import com.yx.paopao.user.wallet.MyWalletModel;
import com.yx.paopao.user.wallet.MyWalletViewModel;
import com.yx.paopao.user.wallet.event.BindDataEvent;
import com.yx.paopao.util.DigtalUtil;
import com.yx.paopao.util.FragmentUtil;
import com.yx.paopao.view.ReinforceEditText;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.ui.dialog.CenterContainerDialog;
import com.yx.ui.dialog.ImageMessageDialog;
import com.yx.ui.navigationbar.DefaultNavigationBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends PaoPaoMvvmActivity<ActivitySettingBinding, MyWalletViewModel> implements
        PasswordSettingDialog.ISubmitPassword {

    /**
     * Latest bind info from the wallet view model. It is null until a response arrives, and
     * checkPayPassword, bindPhone and the unregister confirm handler all return early while it is
     * null.
     */
    private WalletBindInfoResponse mBindInfoResponse;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        MyWalletModel walletModel = new MyWalletModel(getApplication());
        // The view model is created by hand here, consistent with injectable() returning false. It
        // must exist before the showLogout and requestBindInfo observers below are registered.
        mViewModel = new MyWalletViewModel(getApplication(), walletModel);
        new DefaultNavigationBar.Builder(this).titleText(getString(R.string.app_text_setting_title)).fitsStatusBar().create();
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_background));
        mBinding.setActivity(this);
        mBinding.tvVersion.setText(CommonUtils.getAppVersionName(this));
        // Login password state and login phone come from LoginUserManager locally, so they show at
        // once, while the pay fields wait for requestBindInfo.
        showPasswordText();
        //加载绑定信息
        requestBindInfo();
        // The super-account row appears only for super accounts; tapping it opens
        // SuperSettingActivity through settingSuperAccount.
        if (LoginUserManager.instance().isSuperAccount()) {
            mBinding.layoutSuper.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutSuper.setVisibility(View.GONE);
        }
        //是否显示退出登录按钮
        mViewModel.showLogout().observe(this, show -> {
            // A null value hides the logout button the same way false does.
            if (show != null && show) {
                mBinding.flLogout.setVisibility(View.VISIBLE);
            } else {
                mBinding.flLogout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    private void requestBindInfo() {
        mViewModel.requestBindInfo().observe(this, walletBindInfoResponse -> {
            // A null response is stored too, which clears previously cached info and turns the
            // bind-dependent handlers into no-ops until a non-null response comes.
            mBindInfoResponse = walletBindInfoResponse;
            if (mBindInfoResponse != null) {
                showPayPasswordText(mBindInfoResponse);
            }
        });
    }

    private void showPayPasswordText(WalletBindInfoResponse response) {
        String hint;
        if (response.hasPayPwd) {
            hint = StringUtils.getString(R.string.app_password_already_set);
        } else {
            hint = StringUtils.getString(R.string.app_password_not_set);
        }
        mBinding.tvPayPassword.setText(hint);
        // A bound phone is shown masked through DigtalUtil.getEncryptedNumber; otherwise the row
        // shows the bind-phone prompt text.
        if (mBindInfoResponse.hasBindPhone) {
            String encryptedNumber = DigtalUtil.getEncryptedNumber(response.alipayPhone);
            mBinding.tvPayPhone.setText(encryptedNumber);
        } else {
            mBinding.tvPayPhone.setText(getString(R.string.app_set_bind_phone));
        }
    }

    /**
     * Runs on the main thread because requestBindInfo observes with this activity and updates
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadBindData(BindDataEvent bindEvent) {
         requestBindInfo();
    }

    @Override
    protected boolean isTopImageBackground() {
        return true;
    }

    /**
     * 退出登录
     */
    public void userExit() {
        ImageMessageDialog imageMessageDialog = new ImageMessageDialog(this);
        imageMessageDialog
                .setImage(R.drawable.popup_sad)
                .setMessage(getString(R.string.app_text_setting_user_exit_tip))
                .setPositiveText(getString(R.string.app_text_setting_user_exit_sure))
                .setPositiveListener(v -> {
                    // Logout is delegated to the application's logout handler with true, then this
                    // screen finishes; the successful unregister path uses the same two steps.
                    PaoPaoApplication paoPaoApplication = (PaoPaoApplication) PaoPaoApplication.get();
                    paoPaoApplication.getAppLogoutHandler().userExit(true);
                    finish();
                })
                .show();
    }

    private void showPasswordText() {
        String hint;
        if (LoginUserManager.instance().getPwdSet()) {
            hint = StringUtils.getString(R.string.app_password_already_set);
        } else {
            hint = StringUtils.getString(R.string.app_password_not_set);
        }
        mBinding.tvPassword.setText(hint);

        String number = LoginUserManager.instance().getLoginNumber();
        // With no login number, the whole phone row is hidden rather than showing empty text.
        if (TextUtils.isEmpty(number)) {
            mBinding.phoneBindLayout.setVisibility(View.GONE);
        } else {
            mBinding.tvPhone.setText(DigtalUtil.getEncryptedNumber(number));
        }
    }

    public void settingAppraiseJump() {
    }

    public void settingAboutJump() {
        startActivity(AboutUsActivity.class);
    }

    public void settingSuperAccount() {
        startActivity(SuperSettingActivity.class);
    }

    /**
     * 检查版本升级
     */
    public void checkVersion() {
        // The version check is delegated entirely to the application's update handler.
        PaoPaoApplication.getInstance().getUpdateHandler().query(false);
    }

    public void settingBlacklistJump() {
        startActivity(MessageBlackListActivity.class);
    }

    /**
     * 通用设置
     */
    public void settingCommonJump(){
        startActivity(SettingCommonActivity.class);
    }


    /**
     * 青少年模式
     */
    public void jumpYouthModel() {
        startActivity(TeenagersActivity.class);
        // The user id is turned into a string by concatenating it with an empty string before it
        // is sent with the statistics event.
        UmengStatistics.getInstance().onEvent(mContext, "sy_myshow_teenagers", "" + LoginUserManager.instance().getUid());
    }
    public void setPassword(View view) {
        // The tag "PasswordSettingDialog" must match the one passed to hideFragment in
        // onSubmitPassword, or the dialog stays open after a successful change.
        FragmentUtil.showFragment(this, "PasswordSettingDialog", PasswordSettingDialog.newInstances(this));
    }

    public void setPayPassword(View view) {
        checkPayPassword();
    }

    /**
     * Routes the pay-password action. With no bound phone it opens BindingPhoneActivity in mode 1,
     * and the third argument is true when no pay password exists yet. With a bound phone and an
     * existing password it opens the change screen with that phone. With a bound phone and no
     * password it opens SetPayPasswordActivity. Example: hasBindPhone=false and hasPayPwd=false
     * gives startActivity(this, 1, true, false, false, "").
     */
    private void checkPayPassword() {
        if (mBindInfoResponse == null) {
            return;
        }
        if (!mBindInfoResponse.hasBindPhone) {//未绑定手机
            BindingPhoneActivity.startActivity(this, 1, !mBindInfoResponse.hasPayPwd, false, false, "");
        } else {//已绑定手机
            if (mBindInfoResponse.hasPayPwd) { //已设置密码,修改密码
                ChangePayPasswordActivity.startActivity(this, mBindInfoResponse.alipayPhone);
            } else {
                startActivity(SetPayPasswordActivity.class);
            }
        }
    }

    public void bindPhone(View view) {
        if (mBindInfoResponse == null) {
            return;
        }
        // Rebinding passes mode 3 with the current payment phone; first binding passes mode 1 with
        // an empty phone.
        if (mBindInfoResponse.hasBindPhone) {
            //已绑定手机,更换绑定
            BindingPhoneActivity.startActivity(this, 3, false, false, false, mBindInfoResponse.alipayPhone);
        } else {
            //未绑定手机
            BindingPhoneActivity.startActivity(this, 1, false, false,false, "");
        }
    }

    @Override
    public void onSubmitPassword(String password) {
        // The loading dialog is dismissed in both callbacks, so a failed request does not leave it
        // showing; on failure the password dialog stays open.
        showLoadingDialog(StringUtils.getString(R.string.app_text_password_setting));
        LoginRequest.getInstance().changePwd(password).subscribe(new BaseResponseObserver<EmptyData>() {
            @Override
            public void onResponse(EmptyData response) {
                dismissLoadingDialog();
                ToastUtils.showToastShortNoContext(R.string.app_text_password_set_success);
                // Setting the local flag before showPasswordText switches the label to "already
                // set" without fetching anything again.
                LoginUserManager.instance().setPwdSet();
                showPasswordText();
                FragmentUtil.hideFragment(SettingActivity.this, "PasswordSettingDialog");
            }

            @Override
            public void onException(NetException e) {
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public boolean injectable() {
        return false;
    }

    /**
     * Step one of unregistering. After confirming, a user with a pay password is asked to enter
     * it; a user without one is told to set one, and that prompt leads into checkPayPassword. If
     * bind info has not loaded yet, confirming only closes the dialog.
     */
    public void setUnRegisterAccount() {
        //显示注销账号弹窗
        CenterContainerDialog unregisterAccountDialog = new CenterContainerDialog(mContext);
        TextView okButton = initCenterContainerDialog(unregisterAccountDialog, StringUtils.getString(R.string.app_text_unregister_account_tip));
        okButton.setOnClickListener(v -> {
            unregisterAccountDialog.dismiss();
            if (mBindInfoResponse == null) {
                return;
            }
            if (mBindInfoResponse.hasPayPwd) {
                showInputPayPasswordDialog();
            } else {
                showBindPayPasswordDialog();
            }
        });
        unregisterAccountDialog.show();
    }

    private void showInputPayPasswordDialog() {
        // The layout is inflated with no parent and then added to the dialog's content container,
        // which is explicitly made visible.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_unregister_account_input_pay_pwd, null);
        ReinforceEditText etInputPwd = view.findViewById(R.id.et_pwd);
        CenterContainerDialog unregisterAccountDialog = new CenterContainerDialog(mContext);
        unregisterAccountDialog.getContentContainer().addView(view);
        unregisterAccountDialog.getContentContainer().setVisibility(View.VISIBLE);
        TextView okButton = initCenterContainerDialog(unregisterAccountDialog, StringUtils.getString(R.string.app_text_unregister_account_tip2));
        okButton.setOnClickListener(v -> {
            unregisterAccountDialog.dismiss();
            String pwd = etInputPwd.getText().toString();
            // Empty input just closes the dialog without sending any request.
            if (!TextUtils.isEmpty(pwd)) {
                mViewModel.logout(pwd).observe(this, success -> {
                    dismissLoadingDialog();
                    // Only a true result exits and finishes the screen; false or null leaves the
                    // user here.
                    if (success != null && success) {
                        PaoPaoApplication paoPaoApplication = (PaoPaoApplication) PaoPaoApplication.get();
                        paoPaoApplication.getAppLogoutHandler().userExit(true);
                        finish();
                    }
                });
            }
        });
        unregisterAccountDialog.show();
    }

    private void showBindPayPasswordDialog() {
        CenterContainerDialog unregisterAccountDialog = new CenterContainerDialog(mContext);
        TextView okButton = initCenterContainerDialog(unregisterAccountDialog, StringUtils.getString(R.string.app_text_unregister_account_tip3));
        okButton.setOnClickListener(v -> {
            unregisterAccountDialog.dismiss();
            checkPayPassword();
        });
        unregisterAccountDialog.show();
    }

    /**
     * Shared setup for the three unregister dialogs: it shows the two-button row, hides the single
     * button, sets the common title and a dim of 0.5, and makes cancel only dismiss. It returns
     * the OK button so each caller attaches its own action, and every caller dismisses the dialog
     * in that action itself.
     */
    private TextView initCenterContainerDialog(CenterContainerDialog dialog, String desc) {
        dialog.getBottomLeftRightRoot().setVisibility(View.VISIBLE);
        dialog.getButton().setVisibility(View.GONE);
        dialog.getTitle().setText(StringUtils.getString(R.string.app_text_unregister_account_dialog_title));
        dialog.setDimAmount(0.5f);
        dialog.getTitleDesc().setText(desc);
        TextView okTextView = dialog.getOkButton();
        okTextView.setText(StringUtils.getString(R.string.dialog_ok));
        TextView cancelTextView = dialog.getCancelButton();
        cancelTextView.setTextColor(mContext.getResources().getColor(R.color.color_b4b4b4));
        cancelTextView.setText(StringUtils.getString(R.string.dialog_cancel));
        cancelTextView.setOnClickListener(v -> dialog.dismiss());
        return okTextView;
    }
}
