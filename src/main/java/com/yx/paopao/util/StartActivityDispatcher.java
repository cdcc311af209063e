/*
 * Lazily created singleton that makes chosen Activities require login. Callers register Activity
 * classes; dispatchLoginStart then checks an Intent's explicit component against that list. If the
 * user is not logged in, it starts LoginActivity instead and attaches the original Intent as an
 * extra. The return value tells the caller whether to cancel its own launch.
 */
package com.yx.paopao.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.yx.paopao.login.LoginActivity;
import com.yx.paopaobase.data.login.LoginUserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 【启动页面分发器】
 *
 * 统一启动Intent的时候进行不同逻辑分发
 */
public class StartActivityDispatcher {

    private static StartActivityDispatcher mDispatcher;
    private List<String> mNeedLoginActivityClassNames;
    private StartActivityDispatcher() {
        mNeedLoginActivityClassNames = new ArrayList<>();
    }

    public static StartActivityDispatcher getDispatcher() {
        if (mDispatcher == null) {
            mDispatcher = new StartActivityDispatcher();
        }
        return mDispatcher;
    }

    public void registerNeedLoginActivityClass(@NonNull Class<? extends Activity> activityClass) {
        // Stores class names, so matching against Intent component names is plain string equality;
        // registering the same class twice adds nothing.
        if (!mNeedLoginActivityClassNames.contains(activityClass.getName())) {
            mNeedLoginActivityClassNames.add(activityClass.getName());
        }
    }

    /**
     * 对要启动前判断是否需要登录的activity进行分发
     * @param  context 传过来的上下文对象
     * @param  intent 传过来的Intent对象
     * @return 是否需要进行页面跳转，true 拦截startActivity，false 放行startActivity
     */
    public boolean dispatchLoginStart(@NonNull Context context,
                                      @NonNull Intent intent) {
        // Implicit intents have no component and always pass through.
        if (intent == null || intent.getComponent() == null) {
            return false;
        }
        String className = intent.getComponent().getClassName();
        if (mNeedLoginActivityClassNames.contains(className)
                && !LoginUserManager.instance().isLogin()) {
            Intent loginIntent = new Intent(context, LoginActivity.class);
            // The blocked Intent is attached to the login Intent as an extra under
            // EXTRA_TARGET_INTENT.
            loginIntent.putExtra("EXTRA_TARGET_INTENT", intent);
            context.startActivity(loginIntent);
            // 使用无动画的页面切换
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(0, 0);
            }
            return true;
        }
        return false;
    }

}
