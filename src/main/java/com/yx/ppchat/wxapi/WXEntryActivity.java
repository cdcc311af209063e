/*
 * Receives WeChat SDK callbacks in the activity the SDK opens and forwards login results to the
 * listener held by ThirdLogin. onCreate builds and registers the IWXAPI with the app id from
 * ShellConfig, and onNewIntent reuses it; both pass the current intent to handleIntent, which
 * calls back onReq or onResp on this activity. Both callbacks call finish() themselves, as the two
 * isAutoFinish overrides return false. Only the first response per instance is handled, guarded by
 * mIsResponse.
 */
package com.yx.ppchat.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.share.core.ui.BaseWXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.thirdlogin.ThirdLogin;
import com.thirdlogin.listener.ThirdListener;
import com.yx.framework.common.utils.log.LogUtils;
import com.yx.shell.ShellConfig;

public class WXEntryActivity extends BaseWXEntryActivity implements IWXAPIEventHandler {
    /**
     * Response type compared in onResp to pick the login branch.
     */
    private static final int TYPE_LOGIN = 1;

    private static final int TYPE_SHARE = 2;

    /**
     * Set on the first onResp so later responses delivered to the same instance are ignored.
     */
    private boolean mIsResponse;

    /**
     * Read from ThirdLogin on each login response, so it is whichever listener is registered at
     * that moment.
     */
    private ThirdListener mThirdListener;

    @Override
    protected String getAppId() {
        return ShellConfig.getInstance().getWxAppId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("...", "onCreate");
        mIWXAPI = WXAPIFactory.createWXAPI(this, getAppId());
        mIWXAPI.registerApp(getAppId());
        mIWXAPI.handleIntent(getIntent(), this);
        doSomething();
    }

    private void doSomething() {}

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("...", "onCreate");
        // setIntent makes getIntent return the new intent, so handleIntent processes the latest
        // WeChat callback rather than the one from creation.
        setIntent(intent);
        mIWXAPI.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        super.onReq(req);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        super.onResp(resp);
        // finish() only schedules closing; the rest of this method still runs.
        finish();
        if (mIsResponse) {
            return;
        }
        mIsResponse = true;
        // 请求登录返回码
        if (resp.getType() == TYPE_SHARE) {
        } else if (resp.getType() == TYPE_LOGIN) {
            mThirdListener = ThirdLogin.getInstance().getThirdListener();
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:

                    // The cast relies on login responses being SendAuth.Resp; the code reaches the
                    // listener only when ThirdLogin reports that a WeChat code is wanted and a
                    // listener is set.
                    String code = ((SendAuth.Resp) resp).code;
                    boolean isCode = ThirdLogin.getInstance().isWinXinCode();
                    if (isCode) {
                        if (null != mThirdListener) {
                            mThirdListener.onWeiXinLogin(code);
                        }
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    // 取消请求回调
                    if (null != mThirdListener) {
                        mThirdListener.onCancel();
                    }
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    // 发送失败回调
                    if (null != mThirdListener) {
                        mThirdListener.onError();
                    }
                    break;
                default:
                    break;
            }
        }
        // Runs for each first response, whatever its type or error code.
        LogUtils.f("LoginThirdPartActivity", resp.toString());
    }

    @Override
    protected boolean isAutoFinishAfterOnReq() {
        // Returning false leaves finishing to onReq and onResp, which call finish() themselves.
        return false;
    }

    @Override
    protected boolean isAutoFinishAfterOnResp() {
        return false;
    }
}
