/*
 * Turns request failures into NetException and decides what the user sees: a no-network toast,
 * handling by server code, or a raw-message toast in unpublished builds. Server codes drive two
 * side effects: an invalid token refreshes the access credential, and a device ban forces logout
 * with a dialog. Toasts are posted to the main looper, so the handler can be called from any
 * thread. A volatile flag skips new refreshes while one is pending.
 */
package com.yx.paopao.http.global;

import android.os.Handler;
import android.os.Looper;

import com.yx.framework.common.utils.NetworkUtils;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.http.BaseResponse;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.IExceptionHandler;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.app.PBuild;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.login.entity.AcResult;
import com.yx.paopao.login.http.LoginRequest;
import com.yx.paopaobase.data.login.LoginInfo;
import com.yx.paopaobase.data.login.LoginUserManager;

public class ExceptionHandler implements IExceptionHandler, ServerError {

    /**
     * Bound to the main looper so that toasts requested from worker threads are shown on the UI
     * thread.
     */
    private static final Handler TOAST_MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Set before the refresh request starts and cleared in both its success and failure callbacks.
     * While it is true, further token errors start no new refresh.
     */
    private volatile boolean bAcRefreshing = false;

    /**
     * 网络异常处理
     * @param throwable 一般情况下类型为NetException，类型不匹配会被转为NetException
     * @param bNeedTips 是否需要弹Toast
     */

    @Override
    public NetException handleException(Throwable throwable, boolean bNeedTips) {
        NetException netException = new NetException(throwable);
        if (throwable instanceof NetException) {
            netException = (NetException) throwable;
        }

        //无网络
        if (!NetworkUtils.isConnected(BaseApplication.get()) && bNeedTips) {
            TOAST_MAIN_HANDLER.post(() -> ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.app_text_request_fail_network_not_connected)));
        } else if (netException.getErrResponse() != null) {
            parseServerError(netException, bNeedTips);
        } else if (bNeedTips && !PBuild.PUBLISHED) {
            showShortToast(netException);
        }

        return netException;
    }

    private void showShortToast(NetException netException) {
        TOAST_MAIN_HANDLER.post(() -> ToastUtils.showToastShortNoContext(netException.getMessage()));
        netException.printStackTrace();
    }

    /**
     * 服务器错误（后台验证未通过，例如encode不正确等）
     *
     * @param netException
     * @param bNeedTips
     */
    private void parseServerError(NetException netException, boolean bNeedTips) {
        BaseResponse baseResponse = netException.getErrResponse();
        // Codes come from ServerError. For example, code 10 suppresses the toast and triggers a
        // refresh whatever bNeedTips was.
        switch (baseResponse.h.code) {
            case TOKEN_INVALID:
                bNeedTips = false;
                refreshAc();
                break;

            case USER_DEVICE_FORBID_LOGIN:
                bNeedTips = false;
                PaoPaoApplication paoPaoApplication = (PaoPaoApplication) PaoPaoApplication.get();
                paoPaoApplication.getAppLogoutHandler().logoutWithDialog(netException.getMessage());
                break;

            default:
                break;
        }

        if (bNeedTips) {
            showShortToast(netException);
        }
    }

    /*
    * Ac refresh
    * */
    private void refreshAc() {
        if (bAcRefreshing) return;
        // A refresh is attempted only for a logged-in user; otherwise the flag stays false.
        if (!LoginUserManager.instance().isLogin()) {
            return;
        }
        bAcRefreshing = true;
        LoginRequest.getInstance().refreshAc()
                .subscribe(new BaseResponseObserver<AcResult>() {

                    @Override
                    public void onResponse(AcResult data) {
                        String uid = data.uid;
                        // The new im_ssid is stored only if the returned uid matches the current
                        // user, so a response for another uid is dropped.
                        if (String.valueOf(LoginUserManager.instance().getUid()).equals(uid)) {
                            LoginInfo loginInfo = LoginUserManager.instance().getLoginInfo();
                            if (loginInfo != null) {
                                loginInfo.im_ssid = data.im_ssid;
                                LoginUserManager.instance().saveLoginInfo(loginInfo);
                            }
                        }
                        bAcRefreshing = false;
                    }

                    @Override
                    public void onException(NetException e) {
                        bAcRefreshing = false;
                    }
                });
    }

}
