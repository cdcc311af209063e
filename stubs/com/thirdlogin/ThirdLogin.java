// Stand-in for the third-party sign-in module's com.thirdlogin.ThirdLogin (in-house module, not served):
// a plain stand-in that keeps its settings and answers every sign-in request that the platform's app is not
// installed (ThirdListener.onWeiXinNoInstall for WeChat, the platform the app asks for, else onError).
package com.thirdlogin;

import android.app.Activity;
import android.util.Log;

import com.thirdlogin.listener.ThirdListener;

public final class ThirdLogin {
    private static final ThirdLogin INSTANCE = new ThirdLogin();
    /** The platform number the app's sign-in screens pass for WeChat. */
    private static final int PLATFORM_WEIXIN = 2;

    private boolean winXinCode;
    private String weiXinAppId;
    private ThirdListener thirdListener;

    private ThirdLogin() {
    }

    public static ThirdLogin getInstance() {
        return INSTANCE;
    }

    public ThirdLogin setWinXinCode(boolean winXinCode) {
        this.winXinCode = winXinCode;
        return this;
    }

    public boolean isWinXinCode() {
        return winXinCode;
    }

    public ThirdLogin setWeiXinAppId(String weiXinAppId) {
        this.weiXinAppId = weiXinAppId;
        return this;
    }

    public ThirdListener getThirdListener() {
        return thirdListener;
    }

    public void oauth(Activity activity, int platform, ThirdListener listener) {
        thirdListener = listener;
        Log.w("ThirdLogin", "sign-in platform " + platform + " is not installed");
        if (listener != null && platform == PLATFORM_WEIXIN) {
            listener.onWeiXinNoInstall("WeChat is not installed");
        } else if (listener != null) {
            listener.onError();
        }
    }
}
