/*
 * Runs the room-id-and-password login screen. The two text-change handlers store trimmed input and
 * enable the login button only when both fields are non-empty. passwordLogin re-reads the fields
 * and sends them through LoginViewModel. On success it loads the user's room and wallet and may
 * fill a default profile. It then posts LoginSucceedEvent, closes this screen and any open
 * LoginActivity, and opens MainActivity. The soft-keyboard observer is started in initData and
 * must be released in onCustomDestroy.
 */
package com.yx.paopao.login;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import com.yx.framework.common.utils.DateUtil;
import com.yx.framework.common.utils.SoftKeyboardUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.base.web.PaoPaoWebViewActivity;
import com.yx.paopao.databinding.ActivityPasswordLoginBinding;
import com.yx.paopao.http.Api;
import com.yx.paopao.login.event.LoginSucceedEvent;
import com.yx.paopao.login.model.LoginModel;
import com.yx.paopao.login.model.LoginViewModel;
import com.yx.paopao.main.MainActivity;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.user.profile.UserProfileTask;
import com.yx.paopao.view.ReinforceEditText;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PasswordLoginActivity
        extends PaoPaoMvvmActivity<ActivityPasswordLoginBinding, LoginViewModel>
        implements SoftKeyboardUtil.OnSoftKeyboardChangeListener {

    /**
     * Trimmed copies of the two fields, used only to decide the button state; passwordLogin reads
     * the widgets again instead of these.
     */
    private String mRoomId;
    private String mPwd;

    private SoftKeyboardUtil mSoftKeyboardUtil;

    /**
     * Last edit field the user touched, recorded by the touch listeners; stays null until a field
     * is touched, so resumeCurrentEditTextFocus does nothing before that.
     */
    private ReinforceEditText currentEditText;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_password_login;
    }

    @Override
    public boolean injectable() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Application application = this.getApplication();

        // The view model is built by hand over a LoginModel for the application, not taken from a
        // factory.
        LoginModel repository = new LoginModel(application);
        mViewModel = new LoginViewModel(application, repository);

        mBinding.setViewModel(mViewModel);
        // Handing the activity to the binding lets layout expressions reach its public methods.
        mBinding.setActivity(this);
        setTitle("");
        UmengStatistics.getInstance().onEvent(this, "sy_loginshow");
        // Started here and paired with clearlistener in onCustomDestroy; dropping either side
        // leaves the listener unbalanced.
        mSoftKeyboardUtil = new SoftKeyboardUtil(this, this);
        mSoftKeyboardUtil.observeSoftKeyboard();

        // Returning false leaves the touch unconsumed, so the scroll view still scrolls after the
        // keyboard is hidden.
        mBinding.sv.setOnTouchListener((view, motionEvent) -> {
            hideKeyboard();
            return false;
        });

        // Returns false so the field still receives the touch and gets focus and cursor placement
        // as usual.
        mBinding.tvPassword.setOnTouchListener((view, motionEvent) -> {
            currentEditText = mBinding.tvPassword;
            return false;
        });

        mBinding.tvRoomId.setOnTouchListener((view, motionEvent) -> {
            currentEditText = mBinding.tvRoomId;
            return false;
        });
    }

    @Override
    protected void onCustomDestroy(String whoCall) {
        super.onCustomDestroy(whoCall);
        mSoftKeyboardUtil.clearlistener();
    }


    /**
     * Only the new text is used; trimming makes whitespace-only input count as empty, e.g. "  "
     * becomes "" and keeps the button disabled.
     */
    public void onIdTextChanged(
            CharSequence s, int start, int before, int count) {
        mRoomId = s.toString().trim();
        refreshLoginButton();
    }

    public void onPasswordTextChanged(
            CharSequence s, int start, int before, int count) {
        mPwd = s.toString().trim();
        refreshLoginButton();
    }

    private void refreshLoginButton() {
        // Both values start as null, which TextUtils.isEmpty treats as empty, so the button stays
        // off until each field has a non-blank value.
        if (TextUtils.isEmpty(mRoomId) || TextUtils.isEmpty(mPwd)) {
            mBinding.loginBt.setEnabled(false);
        } else {
            mBinding.loginBt.setEnabled(true);
        }
    }


    /**
     * Sends gender 1 and DateUtil's default birthday as the profile; both callbacks are empty, so
     * the result is ignored and login never waits on it.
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

    public void passwordLogin() {
        // The loading dialog is dismissed on every result before success is checked; on failure
        // nothing else happens and the screen stays open.
        showLoadingDialog(getString(R.string.app_user_login_ing));
        String roomId = mBinding.tvRoomId.getText().toString().trim();
        String pwd = mBinding.tvPassword.getText().toString().trim();
        mViewModel.roomPasswrodLogin(roomId, pwd).observe(this, isSucceed -> {
            dismissLoadingDialog();
            if (isSucceed) {
                mViewModel.getMyRoom(LoginUserManager.instance().getUid());
                mViewModel.getMyWallet();
                LoginSucceedEvent loginSucceedEvent = new LoginSucceedEvent();
                LoginInfo loginInfo = LoginUserManager.instance().getLoginInfo();
                // Only users whose login info has first other than 1 get the default profile, and
                // only when no birthday is stored yet.
                if(loginInfo.first != 1) {
                    String birthday = LoginUserManager.instance().getBirthday();
                    if(TextUtils.isEmpty(birthday)) {
                        //没有完善信息时采用默认注册信息
                        defaultCompleteInfo();
                    }
                }
                EventBus.getDefault().post(loginSucceedEvent);
                UmengStatistics.getInstance().onEvent(mContext, "sy_loginsuccess_code");
                // Order matters: this screen finishes first, then the LoginActivity beneath it,
                // and MainActivity is started last so nothing is left behind it on the stack.
                finish();
                finishLoginActivity();
                MainActivity.startMainActivity(this);
                ToastUtils.showToastShortNoContext(R.string.app_user_login_success_tip);
            }
        });
    }

    /**
     * Scans the app manager's activity list for the first activity whose class name equals
     * LoginActivity's. It removes that activity from the list before finishing it; a null list or
     * no match returns without effect.
     */
    public void finishLoginActivity() {
        List<Activity> activitiesList =
                BaseApplication.get().getLifecycleComponent().appManager().mActivityList;
        if (activitiesList == null) {
            return;
        }

        Activity destTypeActivity = null;
        String destNameActivity = LoginActivity.class.getName();
        for (Activity activity : activitiesList) {
            if (destNameActivity.equals(
                    activity.getClass().getName())) {
                destTypeActivity = activity;
                break;
            }
        }
        if (destTypeActivity != null) {
            activitiesList.remove(destTypeActivity);
            destTypeActivity.finish();
        }
    }

    /**
     * Same search as finishLoginActivity but for MainActivity; only the first matching instance is
     * removed and finished.
     */
    public void finishMainActivity() {
        List<Activity> activitiesList =
                BaseApplication.get().getLifecycleComponent().appManager().mActivityList;
        if (activitiesList == null) {
            return;
        }

        Activity destTypeActivity = null;
        String destNameActivity = MainActivity.class.getName();
        for (Activity activity : activitiesList) {
            if (destNameActivity.equals(
                    activity.getClass().getName())) {
                destTypeActivity = activity;
                break;
            }
        }
        if (destTypeActivity != null) {
            activitiesList.remove(destTypeActivity);
            destTypeActivity.finish();
        }
    }

    public void changeLoginMethod() {
        this.finish();
        this.startActivity(LoginActivity.class);
    }

    @Override
    protected boolean isTopImageBackground() {
        return true;
    }


    /**
     * Every finish of this screen, including those in passwordLogin and changeLoginMethod, is
     * followed by a zero transition so no exit animation plays.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onSoftKeyBoardChange(int softKeyboardHeight, boolean visible) {

    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && mBinding != null) {
            // Any view in the window yields the same token; the password field is used whichever
            // field has focus.
            inputMethodManager.hideSoftInputFromWindow(mBinding.tvPassword.getWindowToken(), 0);
        }
    }

    private void resumeCurrentEditTextFocus() {
        if (currentEditText != null) {
            // Both focusable flags are set before requestFocus, because a view that is not
            // focusable cannot take focus.
            currentEditText.setFocusable(true);
            currentEditText.setFocusableInTouchMode (true);
            currentEditText.requestFocus();
       }
    }

    public void jumpUserAgreement() {
        PaoPaoWebViewActivity.gotoActivity(mContext, Api.getServiceUrl(), StringUtils.getString(R.string.app_text_user_terms), false);
    }

    public void jumpUserPrivacy() {
        PaoPaoWebViewActivity.gotoActivity(mContext, Api.getPrivacyUrl(), StringUtils.getString(R.string.app_text_privacy), false);
    }
}
