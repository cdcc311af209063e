/*
 * Runs the teen-mode password screen in one of three modes chosen from the launch extras: modify,
 * set when the mode is off, or enter when it is on. Typing the fourth digit submits the password
 * through LoginRequest; on success the resulting state is saved in the "login" preferences,
 * TeenagersEvent is posted, TeenagersFinishEvent also when the mode ended up off, and the page
 * closes. On failure the field is cleared so the user can type again.
 */
package com.yx.paopao.activity.teenagers;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.R;
import com.yx.paopao.activity.teenagers.event.TeenagersEvent;
import com.yx.paopao.activity.teenagers.event.TeenagersFinishEvent;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivityTeenagersPasswordBinding;
import com.yx.paopao.login.entity.TeensPwdResult;
import com.yx.paopao.login.http.LoginRequest;
import com.yx.paopao.login.model.LoginViewModel;
import com.yx.paopaobase.data.sp.SpLogin;
import com.yx.ui.navigationbar.DefaultNavigationBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 青少年模式密码页：开启时设置密码，关闭时输入密码，isModify时修改密码
 * Extras from TeenagersActivity: "isModify" (boolean) and "isTeensOpen" (int, the current state).
 */
public class TeenagersPasswordActivity extends PaoPaoMvvmActivity<ActivityTeenagersPasswordBinding, LoginViewModel> {

    /**
     * Submission fires each time the text length becomes exactly this.
     */
    private static final int PASSWORD_LENGTH = 4;

    private boolean isModify;
    private int isTeensOpen;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_teenagers_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mNavigationBar = new DefaultNavigationBar.Builder(this)
                .titleText("青少年模式")
                .fitsStatusBar()
                .leftIconClickListener(v -> onBackPressed())
                .create();

        isModify = getIntent().getBooleanExtra("isModify", false);
        // 0 means teen mode is off and any other value that it is on; a missing extra counts as
        // off.
        isTeensOpen = getIntent().getIntExtra("isTeensOpen", 0);
        // isModify wins over isTeensOpen, so a modify launch never shows the forgot-password link.
        if (isModify) {
            mBinding.tvTitile.setText("修改密码");
            mBinding.tvTips.setText("请输入新的4位数字密码");
            mBinding.tvForgetPassword.setVisibility(View.GONE);
        } else if (isTeensOpen == 0) {
            mBinding.tvTitile.setText("设置密码");
            mBinding.tvTips.setText("开启青少年模式，需先设置4位数字独立密码");
            mBinding.tvForgetPassword.setVisibility(View.GONE);
        } else {
            mBinding.tvTitile.setText("输入密码");
            mBinding.tvTips.setText("关闭青少年模式，需输入独立密码");
            mBinding.tvForgetPassword.setVisibility(View.VISIBLE);
            mBinding.tvForgetPassword.setOnClickListener(v ->
                    ToastUtils.showToastShortNoContext("请联系客服找回密码"));
        }
        mBinding.editUnderline.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, so clearing the field after a failure (length 0) does not
                // resubmit, while retyping four digits does.
                if (s.length() == PASSWORD_LENGTH) {
                    submitPassword(s.toString());
                }
            }
        });
    }

    /**
     * 修改密码与开启都提交isTeensOpen=1，关闭提交0
     */
    private void submitPassword(String pwd) {
        // For example, closing from TeenagersTipActivity has isModify false and isTeensOpen 1, so
        // open is 0; setting (isTeensOpen 0) or modifying sends 1.
        int open = isModify || isTeensOpen == 0 ? 1 : 0;
        LoginRequest.getInstance().setTeensPwd(pwd, open, isModify ? 1 : 0)
                .subscribe(new BaseResponseObserver<TeensPwdResult>() {
                    @Override
                    public void onResponse(TeensPwdResult response) {
                        // The server's isTeensOpen wins; a null body falls back to the state that
                        // was requested.
                        boolean teensOpen = (response != null ? response.isTeensOpen : open) == 1;
                        BaseApplication.get().getRepositoryComponent().repositoryManager()
                                .obtainSpService(new SpCache.Config().fileName("login"))
                                .put(SpLogin.KEY_USER_YOUTH_MODEL, teensOpen);
                        EventBus.getDefault().post(new TeenagersEvent());
                        if (!teensOpen) {
                            // TeenagersTipActivity listens for this to return to MainActivity.
                            EventBus.getDefault().post(new TeenagersFinishEvent());
                        }
                        ToastUtils.showToastShortNoContext(isModify ? "密码已修改"
                                : (teensOpen ? "青少年模式已开启" : "青少年模式已关闭"));
                        finish();
                    }

                    @Override
                    public void onException(NetException e) {
                        // Only resets the input, which leaves the page open for another try.
                        mBinding.editUnderline.setText("");
                    }
                });
    }
}
