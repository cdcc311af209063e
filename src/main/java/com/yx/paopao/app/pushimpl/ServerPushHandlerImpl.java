/*
 * Handles commands pushed by the server, grouped by business (account, log, friends and pay), each
 * with a switch on the slave business code. Account code 1 logs the user out with a dialog whose
 * text depends on the packet state. Account code 2 refreshes the AC and stores the new im_ssid.
 * Log code 1 uploads client logs. Pay code 1 reloads the wallet, caches it and posts it on
 * EventBus. Unknown codes do nothing. performAccountAction returns true for every code, and the
 * other three return false.
 */
package com.yx.paopao.app.pushimpl;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.datareport.log.LogReport;
import com.yx.paopao.login.entity.AcResult;
import com.yx.paopao.login.http.LoginRequest;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.http.bean.MyWalletResponse;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.push.ResponsePacket;
import com.yx.push.listeners.IServerPushHandler;

import org.greenrobot.eventbus.EventBus;

public class ServerPushHandlerImpl implements IServerPushHandler {
    /**
     * 账号业务
     */
    @Override
    public boolean performAccountAction(ResponsePacket responsePkt, int slaveBusiness) {
        switch (slaveBusiness) {
            case 1:{//已在其他设备登录或者被系统断开连接
                // State 10 shows the reported-account message and state 4 causes no logout. Any
                // other value, for example 3, logs out with the other-device-login message.
                int state = responsePkt.mJsonBodyModel.getState();
                if (state == 10/*聊天过程中用户被封*/){
                    PaoPaoApplication paoPaoApplication = (PaoPaoApplication) PaoPaoApplication.get();
                    paoPaoApplication.getAppLogoutHandler().logoutWithDialog(StringUtils.getString(R.string.report_account_reported_ever));
                }else {
                    if (state != 4) {
                        PaoPaoApplication paoPaoApplication = (PaoPaoApplication) PaoPaoApplication.get();
                        paoPaoApplication.getAppLogoutHandler().logoutWithDialog(StringUtils.getString(R.string.other_device_login_success));
                    }
                }
                break;
            }
            case 2:{
                /**
                 * 发送push消息刷新ac ssid
                 */
                LoginRequest.getInstance().refreshAc().subscribe(new BaseResponseObserver<AcResult>() {
                    @Override
                    public void onResponse(AcResult response) {
                        // The update is applied only if the refreshed uid belongs to the logged-in
                        // user. getUid() is turned into a string, so a uid of 12345 matches
                        // "12345". A null or different uid, or a missing LoginInfo, leaves the
                        // stored login unchanged.
                        String uid = response.uid;
                        if (String.valueOf(LoginUserManager.instance().getUid()).equals(uid)) {
                            LoginInfo loginInfo = LoginUserManager.instance().getLoginInfo();
                            if (loginInfo != null) {
                                loginInfo.im_ssid = response.im_ssid;
                                LoginUserManager.instance().saveLoginInfo(loginInfo);
                            }
                        }
                    }

                    // Failures are dropped, and the stored im_ssid keeps its old value.
                    @Override
                    public void onException(NetException e) {
                    }
                });
                break;
            }
            default:
                break;
        }
        return true;
    }

    /**
     * 日志业务
     */
    @Override
    public boolean performLogAction(int slaveBusiness) {
        switch (slaveBusiness){
            case 1://上传日志
                // Passes false to uploadClientLogs; any code other than 1 is ignored.
                LogReport.getInstance().uploadClientLogs(false);
                break;
        }
        return false;
    }

    /**
     * 朋友业务
     */
    @Override
    public boolean performFriendsAction(int slaveBusiness) {
        // No friend commands are handled; every code returns false.
        return false;
    }

    /**
     * 支付业务
     */
    @Override
    public boolean performPayAction(int slaveBusiness) {
        switch (slaveBusiness){
            case 1://充值支付成功，更新服务器个人钱包信息
                UserRequest.getInstance().getMyWallet().subscribe(new BaseResponseObserver<MyWalletResponse>() {
                    @Override
                    public void onResponse(MyWalletResponse response) {
                        // A null response is skipped; otherwise the wallet is cached first and
                        // then posted on EventBus as the event object itself.
                        if (response != null){
                            MyWalletResponse.saveCacheMyWallet(response);
                            EventBus.getDefault().post(response);
                        }
                    }

                    @Override
                    public void onException(NetException e) {

                    }
                });
                break;
        }
        return false;
    }
}
