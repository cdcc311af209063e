/*
 * Reacts to login events on the push connection. An expired AC starts refreshAc, and the new
 * im_ssid is saved into LoginInfo if the result belongs to the logged-in user. A kickout logs the
 * user out with a dialog. The refresh follows the same uid-match rule as account code 2 in
 * ServerPushHandlerImpl.
 */
package com.yx.paopao.app.pushimpl;

import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.login.entity.AcResult;
import com.yx.paopao.login.http.LoginRequest;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.push.listeners.ITcpLoginStateHandler;

public class TcpLoginStateHandlerImpl implements ITcpLoginStateHandler {
    @Override
    public void onTcpLoginAcExpired(int tag) {
        LoginRequest.getInstance().refreshAc().subscribe(new BaseResponseObserver<AcResult>() {
            @Override
            public void onResponse(AcResult response) {
                /*
                处理刷新后的数据
                 */
                String uid = response.uid;
                if (String.valueOf(LoginUserManager.instance().getUid()).equals(uid)){
                    LoginInfo loginInfo = LoginUserManager.instance().getLoginInfo();
                    if (loginInfo != null){
                        loginInfo.im_ssid = response.im_ssid;
                        LoginUserManager.instance().saveLoginInfo(loginInfo);
                    }
                }
            }

            @Override
            public void onException(NetException e) {
                //忽略
            }
        });
    }

    @Override
    public void onTcpKickout(int kickMode, int kickOffType, String showMsg) {
        PaoPaoApplication paoPaoApplication = (PaoPaoApplication) PaoPaoApplication.get();
        paoPaoApplication.getAppLogoutHandler().logoutWithDialog(showMsg);
    }
}
