/*
 * Base broadcast receiver for notification taps. onReceive saves the incoming Context and asks
 * block whether to stop the normal flow; if block does not stop it, the intent goes to the
 * subclass's next. Subclasses can then open screens through startNewTaskActivity, which relies on
 * the Context saved during onReceive.
 */
package com.yx.paopao.notification.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yx.framework.main.base.component.BaseActivity;

public abstract class BaseNotificationRecevier extends BroadcastReceiver {
    public static final String INTENT_VALUE = "receiver-value";
    public static final String INTENT_NEED_UPLOAD = "INTENT_NEED_UPLOAD";
    public static final String INTENT_EXTRA = "extraIntent";


    /**
     * Overwritten on every onReceive, and only set once a broadcast has arrived, so
     * startNewTaskActivity is usable only from within or after onReceive.
     */
    private Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.mContext = context;
        boolean upload = true;
        if (intent.hasExtra(INTENT_NEED_UPLOAD)){
            upload = intent.getBooleanExtra(INTENT_NEED_UPLOAD, true);
        }
        // When block returns true, the subclass's next is skipped and the intent goes to
        // startTransferActivity instead.
        if (block(context, intent)) {
            startTransferActivity(context, intent);
        } else {
            next(context, intent);
        }
    }

    /**
     * 结束广播流程
     *
     * @param context
     * @param intent
     */
    private void startTransferActivity(Context context, Intent intent) {
    }

    /**
     * 打开新的activity
     *
     * @param target
     * @param bundle
     */
    protected void startNewTaskActivity(Class<? extends BaseActivity> target, Bundle bundle) {
            Intent intent = new Intent(mContext, target);
            intent.putExtra(INTENT_VALUE, bundle);
            // A receiver's Context is not an Activity, so Android requires the new-task flag to
            // start an activity from it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
    }


    /**
     * 阻断广播流程
     *
     * @param context
     * @param intent
     * @return
     */
    protected boolean block(Context context, Intent intent) {
        // The default lets every broadcast through to next.
        return false;
    }

    /**
     * 广播未被阻断，继续流程
     *
     * @param context
     * @param intent
     */
    protected abstract void next(Context context, Intent intent);
}
