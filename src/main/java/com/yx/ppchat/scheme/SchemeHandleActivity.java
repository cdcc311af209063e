/*
 * Entry activity for external deep links that routes by login state and URI scheme. With no
 * logged-in user it opens LoginActivity, finishes and shows a login tip. With a logged-in user, a
 * URI whose scheme is ppchatpeiwocustomwebjump is passed to SchemeJumpUtil.jump, while a missing
 * URI or any other scheme opens MainActivity and finishes. A null intent leads to no action at
 * all.
 */
package com.yx.ppchat.scheme;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.log.LogUtils;
import com.yx.framework.main.base.component.BaseActivity;
import com.yx.paopao.login.LoginActivity;
import com.yx.paopao.main.MainActivity;
import com.yx.paopao.util.SchemeJumpUtil;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.ppchat.R;

/**
 * 处理外部schem的
 */
public class SchemeHandleActivity extends BaseActivity {
    final String TAG = "SchemeHandleActivity";
    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns -1 rather than a layout resource id; the activity only routes, in initData.
        return -1;
    }

    @Override
    protected boolean isNeedImmersion() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            String scheme = intent.getScheme();
            Uri uri = intent.getData();
            // Login is checked before the URI, so a logged-out user goes to login even when a
            // well-formed link arrives.
            if (LoginUserManager.instance().isLogin()) {
                    if (null != uri) {
                        Log.e(TAG, "scheme = " + scheme);
                        if ("ppchatpeiwocustomwebjump".equals(scheme)) {
                            SchemeJumpUtil.jump(SchemeHandleActivity.this,uri);
                            LogUtils.f(TAG,"scheme jump scheme is " + scheme);
                        } else {
                            LogUtils.f(TAG, "intent is null");
                            startActivity(MainActivity.class);
                            finish();
                        }
                    } else {
                        LogUtils.f(TAG, "uri is null");
                        startActivity(MainActivity.class);
                        finish();
                    }
            } else {
                LogUtils.f(TAG, "User is not login");
                startActivity(LoginActivity.class);
                finish();
                // finish() does not end this method, so the toast still runs after it.
                ToastUtils.showToastShortNoContext(R.string.app_tip_user_login);
            }
        }
    }
}
