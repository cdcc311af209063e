/*
 * Launch screen that picks between the home screen and login after a delay. initData first closes
 * at once when the activity is brought to the front of an existing task, then stops on Android
 * versions below 5.0 after showing a dialog. Otherwise it starts gift resource loading, requests
 * cached home data, and posts gotoMainActivity to the main handler after ShellConfig's splash
 * delay. gotoMainActivity opens MainActivity or LoginActivity and then finishes the splash.
 */
package com.yx.ppchat.splash;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.base.component.BaseActivity;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.live.dl.DLManagerHandler;
import com.yx.paopao.login.LoginActivity;
import com.yx.paopao.main.MainActivity;
import com.yx.paopao.main.find.mvvm.FindFragmentModel;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.ppchat.R;
import com.yx.shell.ShellConfig;
import com.yx.ui.dialog.SingleButtonDialog;

public class Splash extends BaseActivity {

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    protected boolean isNeedImmersion() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT is set when the launch reused an existing task, so the
        // splash closes and the task underneath is shown instead of restarting the flow.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        } else {
            if (!versionSupport()) {
                // Returning here skips the preloads and the delayed jump; the dialog's button is
                // then the only path in this class that closes the activity.
                return;
            }
            DLManagerHandler dlManagerHandler = PaoPaoApplication.getInstance().getDLManagerHandler();
            if (dlManagerHandler != null) {
                // The handler may be null, in which case gift resources are not requested from
                // here.
                dlManagerHandler.getGiftResource();
            }
            FindFragmentModel model = new FindFragmentModel(getApplication());
            model.requestHomeDataCache();
            // The delay comes from ShellConfig, so splash length is set there; the preloads above
            // are started before it begins.
            PaoPaoApplication.getMainHanlder().postDelayed(()->{
                gotoMainActivity();
            }, ShellConfig.getInstance().getSplashDelayTime());
        }
    }

    @Override
    protected void releaseBackground() {

    }

    /**
     * 已登录且有手机号或登录号则进入首页，否则进入登录页
     */
    private void gotoMainActivity() {
        // Example: a logged-in user with an empty mobile number but a non-empty login number still
        // reaches MainActivity; a logged-in user with both empty goes to login.
        if (LoginUserManager.instance().isLogin() && (!TextUtils.isEmpty(LoginUserManager.instance().getMobileNumber())
                || !TextUtils.isEmpty(LoginUserManager.instance().getLoginNumber()))) {
            startActivity(MainActivity.class);
        } else {
            startActivity(LoginActivity.class);
        }
        finishActivity();
    }

    /**
     * 判断系统版本是否支持，低于 Android 5.0 时弹窗提示并退出
     */
    private boolean versionSupport() {
        // API level 21 is Android 5.0.
        if (Build.VERSION.SDK_INT < 21) {
            SingleButtonDialog versionLowerthan5Dialog = new SingleButtonDialog(mContext);
            versionLowerthan5Dialog.setMessage(StringUtils.getString(R.string.app_text_version_lower_than_5));
            versionLowerthan5Dialog.setPositiveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishActivity();
                }
            });
            versionLowerthan5Dialog.show();
            return false;
        }
        return true;
    }
}
