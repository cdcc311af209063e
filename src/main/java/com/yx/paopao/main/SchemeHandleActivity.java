/*
 * Routes deep-link intents. A null intent does nothing, and a user who is not logged in is sent to
 * login. A missing URI or any scheme other than the one tested opens the main screen. Only a
 * matching scheme is handed to SchemeJumpUtil.
 */
package com.yx.paopao.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.log.LogUtils;
import com.yx.framework.main.base.component.BaseActivity;
import com.yx.paopao.R;
import com.yx.paopao.login.LoginActivity;
import com.yx.paopao.util.SchemeJumpUtil;
import com.yx.paopaobase.data.login.LoginUserManager;

public class SchemeHandleActivity extends BaseActivity {

    final String TAG = "SchemeHandleActivity";


    @Override
    public int initView(Bundle savedInstanceState) {
        return -1;
    }

    @Override
    protected boolean isNeedImmersion() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String scheme = intent.getScheme();
        Uri uri = intent.getData();

        // Login is checked before the URI, so a user who is not logged in never reaches the jump,
        // even with a valid link.
        if (!LoginUserManager.instance().isLogin()) {
            LogUtils.f(TAG, "User is not login");
            startActivity(LoginActivity.class);
            finish();
            ToastUtils.showToastShortNoContext(R.string.app_tip_user_login);
            return;
        }
        if (uri == null) {
            LogUtils.f(TAG, "uri is null");
            startActivity(MainActivity.class);
            finish();
            return;
        }

        Log.e(TAG, "scheme = " + scheme);

        // This is the only branch that does not call finish here; SchemeJumpUtil.jump receives
        // this activity and the URI.
        if ("ppchatpeiwocustomwebjump".equals(scheme)) {
            SchemeJumpUtil.jump(this, uri);
            LogUtils.f(TAG, "scheme jump scheme is " + scheme);
        } else {
            // This branch runs for any other scheme, including a null one, and the user lands on
            // the main screen.
            LogUtils.f(TAG, "intent is null");
            startActivity(MainActivity.class);
            finish();
        }
    }
}
