/*
 * Screen that shows whether teenager mode is on for the logged-in user and routes to the password
 * screen to turn it on, turn it off or change the password. initData sets up the navigation bar
 * and builds the login view model directly, then asks the server for the status. The response
 * fills in the labels and wires up the buttons. Switching the mode on requires a bound phone or
 * login number, and every route to TeenagersPasswordActivity finishes this screen.
 */
package com.yx.paopao.activity.teenagers;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivityTeenagersBinding;
import com.yx.paopao.login.entity.TeensStatusResult;
import com.yx.paopao.login.http.LoginRequest;
import com.yx.paopao.login.model.LoginModel;
import com.yx.paopao.login.model.LoginViewModel;
import com.yx.paopao.user.wallet.BindingPhoneActivity;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.ui.navigationbar.DefaultNavigationBar;

public class TeenagersActivity extends PaoPaoMvvmActivity<ActivityTeenagersBinding, LoginViewModel> {

    private LoginModel loginModel;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_teenagers;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mNavigationBar = new DefaultNavigationBar.Builder(this)
                .titleText("青少年模式")
                .fitsStatusBar()
                .leftIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .create();

        loginModel = new LoginModel(getApplication());
        // Created with new rather than through ViewModelProviders, so this instance is not kept
        // across configuration changes.
        mViewModel = new LoginViewModel(getApplication(), loginModel);

        // getUid() is narrowed to int for the request, which keeps only its low 32 bits.
        LoginRequest.getInstance().queryTeensStatus((int) LoginUserManager.instance().getUid())
                .subscribe(new BaseResponseObserver<TeensStatusResult>() {
                    @Override
                    public void onResponse(TeensStatusResult response) {
                        // A null response leaves the default layout and sets no click handler on
                        // the toggle. onException is empty, so a failed request leaves the screen
                        // without working buttons.
                        if (response != null) {
                            // Only 1 means open; any other value is shown as closed and hides the
                            // change-password icon.
                            if (response.isTeensOpen == 1) {
                                mBinding.tvTitle.setText("青少年模式已开启");
                                mBinding.tvOpenAndClose.setText("关闭青少年模式");
                                mBinding.ivChangePassword.setVisibility(View.VISIBLE);
                                mBinding.ivChangePassword.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(TeenagersActivity.this, TeenagersPasswordActivity.class);
                                        // The change-password route passes isModify as true and
                                        // sends no isTeensOpen extra.
                                        intent.putExtra("isModify", true);
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                            } else {
                                mBinding.tvTitle.setText("青少年模式未开启");
                                mBinding.tvOpenAndClose.setText("开启青少年模式");
                                mBinding.ivChangePassword.setVisibility(View.GONE);
                            }
                            mBinding.tvOpenAndClose.setOnClickListener(view -> {
                                // Switching on (status 0) needs either a mobile number or a login
                                // number. With both empty, the user is sent to bind a phone and
                                // this screen stays open. Any other case passes the current status
                                // on as isTeensOpen.
                                if (response.isTeensOpen == 0 && TextUtils.isEmpty(LoginUserManager.instance().getMobileNumber())
                                        && TextUtils.isEmpty(LoginUserManager.instance().getLoginNumber())) {
                                    ToastUtils.showToastShortNoContext("请先绑定手机号");
                                    BindingPhoneActivity.startActivity(mContext, 5, false, false, false, "");
                                } else {
                                    Intent intent = new Intent(TeenagersActivity.this, TeenagersPasswordActivity.class);
                                    intent.putExtra("isTeensOpen", response.isTeensOpen);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                        }
                    }

                    @Override
                    public void onException(NetException e) {

                    }
                });
    }

}
