// Stand-in for the third-party sign-in module's com.thirdlogin.listener.ThirdListener (in-house module, not served).
package com.thirdlogin.listener;

import com.thirdlogin.model.OauthInfo;

public interface ThirdListener {
    void onComplete(int type, OauthInfo data);

    void onError();

    void onCancel();

    void onWeiXinLogin(String code);

    void onWeiXinNoInstall(String msg);

    void onQQNoInstall(String msg);
}
