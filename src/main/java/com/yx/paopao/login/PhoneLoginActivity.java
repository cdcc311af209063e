/*
 * Runs the phone-number login screen. The request button is enabled while the field holds any
 * text. requestPhoneVerification checks the trimmed number against a mobile-number pattern, asks
 * LoginViewModel to send a code, and on success opens PhoneVerificationActivity with the number
 * and a 60-second count. The screen also links to PasswordLoginActivity and offers WeChat login
 * through ThirdLogin. In WeChat login the returned code goes to userLogin, and users without a
 * stored mobile number are sent to BindingPhoneActivity. Everyone else gets room, wallet, profile
 * handling, a LoginSucceedEvent and a delayed switch to MainActivity. The view model factory must
 * be injected before initData runs.
 */
package com.yx.paopao.login;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.microquation.linkedme.android.LinkedME;
import com.thirdlogin.ThirdLogin;
import com.thirdlogin.listener.ThirdListener;
import com.thirdlogin.model.OauthInfo;
import com.yx.framework.common.utils.DateUtil;
import com.yx.framework.common.utils.SoftKeyboardUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.base.web.PaoPaoWebViewActivity;
import com.yx.paopao.databinding.ActivityLogin3Binding;
import com.yx.paopao.http.Api;
import com.yx.paopao.login.event.LoginSucceedEvent;
import com.yx.paopao.login.model.LoginViewModel;
import com.yx.paopao.main.MainActivity;
import com.yx.paopao.notification.NotifyConstant;
import com.yx.paopao.notification.NotifyManager;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.user.profile.UserProfileTask;
import com.yx.paopao.user.wallet.BindingPhoneActivity;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.shell.ShellConfig;
import com.yx.ui.navigationbar.DefaultNavigationBar;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class PhoneLoginActivity extends PaoPaoMvvmActivity<ActivityLogin3Binding, LoginViewModel> implements SoftKeyboardUtil.OnSoftKeyboardChangeListener{

    /**
     * Extra key under which a caller may pass an Intent; initData reads it into mTargetIntent.
     */
    public static final String EXTRA_TARGET_INTENT = "EXTRA_TARGET_INTENT";

    /**
     * Milliseconds between posting LoginSucceedEvent and opening MainActivity after a WeChat
     * login.
     */
    private static final long DELAY_FINISH_TIME = 600L;

    private Intent mTargetIntent = null;

    private SoftKeyboardUtil mSoftKeyboardUtil;

    /**
     * Seconds passed to the verification screen as "currentTime"; both its start value and the
     * failure reset are 60, so 60 is what is always sent.
     */
    private int mCurrentTime = 60;

    /**
     * Kept in a field so the observer in requestPhoneVerification passes on the same number that
     * was validated and sent.
     */
    private String phoneNumber;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login3;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the check, so the notification permission prompt runs once
        // each time the flag is raised, not on every resume.
        if(NotifyConstant.isNeedCheckNotifyPermission) {
            NotifyConstant.isNeedCheckNotifyPermission = false;
            NotifyManager.checkNotificationPermission(this);
        }
        LinkedME.getInstance().setImmediate(true);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mTargetIntent = (Intent) getIntent().getParcelableExtra(EXTRA_TARGET_INTENT);
        //绑定viewModel
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(LoginViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.setActivity(this);
        getIntent().getStringExtra("OneCLickTips");
        UmengStatistics.getInstance().onEvent(this, "sy_loginshow");
        //软键盘展示和隐藏监听
        mSoftKeyboardUtil = new SoftKeyboardUtil(this, this);
        mSoftKeyboardUtil.observeSoftKeyboard();
        // Returns false so the scroll view still handles the touch after hiding the keyboard.
        mBinding.sv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard();
                return false;
            }
        });
        mBinding.userPhoneEt.requestFocus();
        // Navigation bar without a left icon, drawn to fit under the status bar.
        mNavigationBar = new DefaultNavigationBar.Builder(this)
                .hideLeftIcon()
                .fitsStatusBar()
                .create();
        mBinding.userPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Editing hides any earlier format error. Length is checked untrimmed, so " "
                // enables the button, while requestPhoneVerification then trims it to empty and
                // only shows the hint toast.
                if (mBinding.phoneError.getVisibility()== View.VISIBLE) {
                    mBinding.phoneError.setVisibility(View.INVISIBLE);
                }
                if (s.length() != 0) {
                    mBinding.olbRequest.setEnabled(true);
                } else {
                    mBinding.olbRequest.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    public void uidLogin(){
        startActivity(new Intent(PhoneLoginActivity.this,PasswordLoginActivity.class));
    }
    /**
     * Three outcomes: empty input shows the field's hint as a toast, a number failing
     * isPhoneNumber shows the error view, and a valid number is sent to the view model.
     */
    public void requestPhoneVerification() {
        phoneNumber = mBinding.userPhoneEt.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            showShortToast(mBinding.userPhoneEt.getHint());
            return;
        }
        if (isPhoneNumber(phoneNumber)) {
            mBinding.phoneError.setVisibility(View.INVISIBLE);
            mViewModel.requestSendPhoneVerification(phoneNumber).observe(this, isSuccess -> {
                // A failed send resets the count and stays on this screen; only success opens the
                // verification screen.
                if (!isSuccess) {
                    mCurrentTime = 60;
                } else {
                    Intent intent = new Intent(PhoneLoginActivity.this, PhoneVerificationActivity.class);
                    intent.putExtra("currentTime", mCurrentTime);
                    intent.putExtra("phoneNumber", phoneNumber);
                    startActivity(intent);
                }
            });
        }else {
            mBinding.phoneError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Accepts exactly eleven characters: a three-character prefix from the list followed by eight
     * digits. For example "13812345678" matches as 13 then 8 then 12345678. "12012345678" fails
     * because no prefix starts with 12, and the ten-character "1381234567" fails on length.
     */
    public boolean isPhoneNumber(String phoneString){
        String exp = "^((13[0-9])|(15[^4])|(166)|(17[0-8])|(18[0-9])|(19[8-9])|(147)|(145))\\d{8}$";
        return isMatch(exp, phoneString);
    }

    /**
     * The pattern is compiled on every call; matches() requires the whole string to match, not
     * just a part of it.
     */
    public boolean isMatch(String regex, String string) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(string);
        return matcher.matches();
    }

    public void jumpUserAgreement() {
        PaoPaoWebViewActivity.gotoActivity(mContext, Api.getServiceUrl(), StringUtils.getString(R.string.app_text_user_terms), false);
    }

    public void jumpUserPrivacy() {
        PaoPaoWebViewActivity.gotoActivity(mContext, Api.getPrivacyUrl(), StringUtils.getString(R.string.app_text_privacy), false);
    }

    /**
     * Starts WeChat authorization with type 2; only onWeiXinLogin continues the login, while
     * complete, error and cancel just log.
     */
    public void wxLogin() {
        ThirdLogin.getInstance()
                .setWinXinCode(true)
                .setWeiXinAppId(ShellConfig.getInstance().getWxAppId())
                .oauth(PhoneLoginActivity.this, 2, new ThirdListener() {

                    @Override
                    public void onComplete(int type, OauthInfo data) {
                        Log.d(TAG, "onComplete: onWeiXinLogin");
                    }

                    @Override
                    public void onError() {
                        Log.d(TAG, "onError: onWeiXinLogin");
                    }

                    @Override
                    public void onCancel() {
                        Log.d(TAG, "onCancel: onWeiXinLogin");
                    }

                    @Override
                    public void onWeiXinLogin(String data) {
                        showLoadingDialog(getString(R.string.app_user_login_ing));
                        // The loading dialog is closed on every result; a failed login leaves the
                        // user on this screen.
                        mViewModel.userLogin(data).observe(PhoneLoginActivity.this, isSucceed -> {
                            dismissLoadingDialog();
                            Log.d(TAG, "onWeiXinLogin: " + isSucceed);
                            if(isSucceed) {
                                // Users with no stored mobile number go to the binding screen
                                // instead; in that case no event is posted and this screen is not
                                // finished.
                                if(TextUtils.isEmpty(LoginUserManager.instance().getMobileNumber())) {
                                    BindingPhoneActivity.startActivity(mContext, 5, false, false, false, "", true);
                                } else {
                                    mViewModel.getMyRoom(LoginUserManager.instance().getUid());
                                    mViewModel.getMyWallet();
                                    LoginSucceedEvent loginSucceedEvent = new LoginSucceedEvent();
                                    LoginInfo loginInfo = LoginUserManager.instance().getLoginInfo();
                                    // First-time users (first == 1) are flagged for completing
                                    // their profile through the event; all others, including a
                                    // null login info, get the default profile only if no birthday
                                    // is stored.
                                    if(loginInfo != null && loginInfo.first == 1) {
                                        loginSucceedEvent.isGotoCompleteInfo = true;
                                    } else {
                                        Intent targetIntent = mTargetIntent;
                                        String birthday = LoginUserManager.instance().getBirthday();
                                        if(TextUtils.isEmpty(birthday)) {
                                            //没有完善信息时采用默认注册信息
                                            defaultCompleteInfo();
                                        }
                                    }
                                    EventBus.getDefault().post(loginSucceedEvent);
                                    // MainActivity opens and this screen finishes together on the
                                    // main handler after DELAY_FINISH_TIME, so LoginSucceedEvent
                                    // is posted 600 ms earlier.
                                    PaoPaoApplication.getMainHanlder().postDelayed(()->{
                                        MainActivity.startMainActivity(PhoneLoginActivity.this);
                                        finish();
                                    },DELAY_FINISH_TIME);
                                    UmengStatistics.getInstance().onEvent(mContext, "sy_loginsuccess_wechat");
                                }

                            }
                        });

                    }

                    @Override
                    public void onWeiXinNoInstall(String data) {
                        ToastUtils.showToastShortNoContext(getString(R.string.wechat_no_install));
                    }

                    @Override
                    public void onQQNoInstall(String data) {
                        ToastUtils.showToastShortNoContext(getString(R.string.qq_no_install));
                    }
                });
    }
    /**
     * Same default profile as the password screen: gender 1 and the default birthday, with the
     * result ignored.
     */
    private void defaultCompleteInfo() {
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("gender", 1);
        params.put("birthday", DateUtil.getDefaultBirth());
        UserProfileTask setUserInfoTask = new UserProfileTask(params, new UserProfileTask.SetUserInfoResultListener() {
            @Override
            public void onSuccess(UserInfoResult.UserInfo response) {
            }

            @Override
            public void onFail(NetException e) {
            }
        });
        setUserInfoTask.setUserInfo();
    }

    @Override
    public void onSoftKeyBoardChange(int softKeyboardHeight, boolean visible) {
        //软键盘展示或隐藏时调用
    }

    @Override
    protected void onCustomDestroy(String whoCall) {
        super.onCustomDestroy(whoCall);
        // Releases the keyboard observer started in initData.
        mSoftKeyboardUtil.clearlistener();
    }
    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && mBinding != null) {
            // Uses the phone field's window token, which closes the keyboard for the whole window.
            inputMethodManager.hideSoftInputFromWindow(mBinding.userPhoneEt.getWindowToken(), 0);
        }
    }
}
