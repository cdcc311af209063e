/*
 * Runs the code-entry screen of the phone login. initData reads the number and remaining seconds
 * from the intent, starts the resend countdown and hooks the code field up to login. A successful
 * login, by code here or by WeChat through wxLogin, ends in onLoginSucceed. That method fills in
 * default profile data when needed, posts the success event, closes the other login screens and
 * opens the main screen. The countdown timer is the only state shared between calls: every start
 * cancels the running one, and onDestroy cancels it last.
 */
package com.yx.paopao.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.thirdlogin.ThirdLogin;
import com.thirdlogin.listener.ThirdListener;
import com.thirdlogin.model.OauthInfo;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.common.utils.DateUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.base.web.PaoPaoWebViewActivity;
import com.yx.paopao.databinding.ActivityRequestPhoneVerificationBinding;
import com.yx.paopao.http.Api;
import com.yx.paopao.login.event.LoginSucceedEvent;
import com.yx.paopao.login.model.LoginViewModel;
import com.yx.paopao.main.MainActivity;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.user.profile.UserProfileTask;
import com.yx.paopao.user.wallet.BindingPhoneActivity;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.shell.ShellConfig;
import com.yx.ui.navigationbar.DefaultNavigationBar;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

/**
 * Code entry of the phone login. PhoneLoginActivity sent the code and passes the number and the
 * countdown in seconds; the code logs the user in once all its digits are typed.
 */
public class PhoneVerificationActivity extends PaoPaoMvvmActivity<ActivityRequestPhoneVerificationBinding, LoginViewModel> {

    /**
     * Number the code was sent to; reused for the resend request and for the code login.
     */
    private String mPhoneNumber;
    /**
     * Seconds left on the resend countdown when this screen opens.
     */
    private int mCurrentTime;
    /**
     * The current countdown, kept so it can be cancelled before a restart or on destroy.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_request_phone_verification;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mViewModel = mViewModelFactory.create(LoginViewModel.class);
        mBinding.setViewModel(mViewModel);
        mBinding.setActivity(this);
        mPhoneNumber = getIntent().getStringExtra("phoneNumber");
        // getIntExtra falls back to 60 when the caller passed no countdown, so a full countdown
        // starts.
        mCurrentTime = getIntent().getIntExtra("currentTime", 60);
        mNavigationBar = new DefaultNavigationBar.Builder(this)
                .fitsStatusBar()
                .create();
        mBinding.tvSend.setText(getString(R.string.app_verification_send_to, mPhoneNumber));
        // input fires once the code is complete and starts the login; changes before that are
        // ignored.
        mBinding.codeEditView.setOnInputEndCallBack(new com.yx.paopao.view.codeeditview.CodeEditView.inputEndListener() {
            @Override
            public void input(String text) {
                login(text);
            }

            @Override
            public void afterTextChanged(String text) {
            }
        });
        startCountDown(mCurrentTime);
    }

    private void startCountDown(int seconds) {
        // Cancelling first keeps two timers off the same views; otherwise an old timer's onFinish
        // would show the resend button while the new count still runs.
        cancelCountDown();
        mBinding.llCurrentTime.setVisibility(View.VISIBLE);
        mBinding.olbRestRequestVerification.setVisibility(View.GONE);
        // seconds * 1000L is computed as a long; the timer ticks once a second.
        mCountDownTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the part second, so 4500 ms left shows 4.
                mBinding.tvCurrentTime.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Time is up: the countdown row is swapped for the resend button.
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

    /**
     * Sends the code again to the same number.
     */
    public void requestPhoneVerification() {
        // A null or false result leaves the resend button visible so the user can try again; only
        // success restarts a full 60-second countdown.
        mViewModel.requestSendPhoneVerification(mPhoneNumber).observe(this, isSuccess -> {
            if (isSuccess != null && isSuccess) {
                startCountDown(60);
            }
        });
    }

    private void login(String code) {
        // The dialog is dismissed on every result before the outcome is checked.
        showLoadingDialog(getString(R.string.app_user_login_ing));
        mViewModel.accountLogin(mPhoneNumber, code).observe(this, isSucceed -> {
            dismissLoadingDialog();
            if (isSucceed != null && isSucceed) {
                onLoginSucceed("sy_loginsuccess_code");
            }
        });
    }

    /**
     * Same ending as the other logins: wallet and room are loaded, the success event is posted
     * and the main screen replaces the login screens.
     */
    private void onLoginSucceed(String umengEvent) {
        // Room and wallet are requested for the logged-in uid; their results are not read here.
        mViewModel.getMyRoom(LoginUserManager.instance().getUid());
        mViewModel.getMyWallet();
        LoginSucceedEvent loginSucceedEvent = new LoginSucceedEvent();
        LoginInfo loginInfo = LoginUserManager.instance().getLoginInfo();
        // Only one branch applies: when first is 1 the event carries isGotoCompleteInfo and no
        // defaults are sent, even if the birthday is empty.
        if (loginInfo != null && loginInfo.first == 1) {
            loginSucceedEvent.isGotoCompleteInfo = true;
        } else if (TextUtils.isEmpty(LoginUserManager.instance().getBirthday())) {
            //没有完善信息时采用默认注册信息
            defaultCompleteInfo();
        }
        // The event goes out before the login screens close and the main screen opens.
        EventBus.getDefault().post(loginSucceedEvent);
        UmengStatistics.getInstance().onEvent(mContext, umengEvent);
        // The other login screens close before the main screen starts; the finish() call at the
        // end removes this screen as well.
        finishLoginActivities();
        MainActivity.startMainActivity(this);
        ToastUtils.showToastShortNoContext(R.string.app_user_login_success_tip);
        finish();
    }

    /**
     * Closes the login screens below this one, so Back from the main screen does not return to
     * them.
     */
    private void finishLoginActivities() {
        // The app manager's live list of open activities; matching entries are removed from it as
        // well as finished.
        List<Activity> activitiesList = BaseApplication.get().getLifecycleComponent().appManager().mActivityList;
        if (activitiesList == null) {
            return;
        }
        // Loops over a copy so that removing from the live list does not disturb the iteration.
        for (Activity activity : new java.util.ArrayList<>(activitiesList)) {
            if (activity instanceof LoginActivity || activity instanceof PhoneLoginActivity) {
                activitiesList.remove(activity);
                activity.finish();
            }
        }
    }

    private void defaultCompleteInfo() {
        HashMap<String, Object> params = new HashMap<>(4);
        // Sends gender 1 and DateUtil's default birthday in one profile update. Both callbacks are
        // empty, so a failure is not reported and the login carries on.
        params.put("gender", 1);
        params.put("birthday", DateUtil.getDefaultBirth());
        new UserProfileTask(params, new UserProfileTask.SetUserInfoResultListener() {
            @Override
            public void onSuccess(UserInfoResult.UserInfo response) {
            }

            @Override
            public void onFail(NetException e) {
            }
        }).setUserInfo();
    }

    public void uidLogin() {
        // This screen stays open under the password login.
        startActivity(new Intent(this, PasswordLoginActivity.class));
    }

    public void jumpUserAgreement() {
        // Opens the service terms in the app web view, titled with the terms string.
        PaoPaoWebViewActivity.gotoActivity(mContext, Api.getServiceUrl(), StringUtils.getString(R.string.app_text_user_terms), false);
    }

    public void jumpUserPrivacy() {
        PaoPaoWebViewActivity.gotoActivity(mContext, Api.getPrivacyUrl(), StringUtils.getString(R.string.app_text_privacy), false);
    }

    public void wxLogin() {
        // Only onWeiXinLogin goes on to a login; the complete, error and cancel callbacks just
        // log.
        ThirdLogin.getInstance()
                .setWinXinCode(true)
                .setWeiXinAppId(ShellConfig.getInstance().getWxAppId())
                .oauth(this, 2, new ThirdListener() {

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
                        // The data from WeChat goes to userLogin; the dialog closes on any result.
                        showLoadingDialog(getString(R.string.app_user_login_ing));
                        mViewModel.userLogin(data).observe(PhoneVerificationActivity.this, isSucceed -> {
                            dismissLoadingDialog();
                            if (isSucceed != null && isSucceed) {
                                // An account with no mobile number binds one first.
                                if (TextUtils.isEmpty(LoginUserManager.instance().getMobileNumber())) {
                                    BindingPhoneActivity.startActivity(mContext, 5, false, false, false, "", true);
                                } else {
                                    onLoginSucceed("sy_loginsuccess_wechat");
                                }
                            }
                        });
                    }

                    // A missing WeChat or QQ app only shows a toast; no login starts.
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

    @Override
    protected void onDestroy() {
        // Stops the timer so that no tick or finish touches the binding after the screen is gone.
        cancelCountDown();
        super.onDestroy();
    }
}
