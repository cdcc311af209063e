/*
 * Base activity that receives WeChat SDK callbacks. Share answers are handed to
 * YxShare.global().onWeixinResp, which completes the pending share. The page then closes unless a
 * subclass overrides the auto-finish hooks.
 */
package com.share.core.ui;

import android.app.Activity;

import com.share.core.YxShare;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Base of the app's WeChat callback page: hands share answers to YxShare and, unless a subclass says
 * otherwise, closes after each request or answer. The subclass creates mIWXAPI and feeds it the intent.
 */
public abstract class BaseWXEntryActivity extends Activity implements IWXAPIEventHandler {
    protected IWXAPI mIWXAPI;

    protected abstract String getAppId();

    @Override
    public void onReq(BaseReq req) {
        if (isAutoFinishAfterOnReq()) {
            finish();
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only send-message answers are forwarded; other answer types, and null, just close the
        // page.
        if (resp != null && resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            YxShare.global().onWeixinResp(resp);
        }
        if (isAutoFinishAfterOnResp()) {
            finish();
        }
    }

    /**
     * Override to return false to keep the page open after a request.
     */
    protected boolean isAutoFinishAfterOnReq() {
        return true;
    }

    /**
     * Override to keep the page open after an answer; YxShare has already been told by then.
     */
    protected boolean isAutoFinishAfterOnResp() {
        return true;
    }
}
