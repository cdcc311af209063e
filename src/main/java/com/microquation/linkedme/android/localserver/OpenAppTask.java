/*
 * Runs on the main looper, posted by RequestHandler, to bring an app forward for a resolved link.
 * Any mode other than "1" starts the given intent as a new task. Mode "1" ignores the intent and
 * moves the current activity's task to the front, first recording that the open happened by task
 * id. Nothing happens in mode "1" when there is no current activity. Exceptions are logged and
 * swallowed, so a failed launch never propagates to the looper.
 */
package com.microquation.linkedme.android.localserver;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.microquation.linkedme.android.LinkedME;
import com.microquation.linkedme.android.referral.PrefHelper;

class OpenAppTask implements Runnable {
    final RequestHandler handler;
    final String openMode;
    final Intent intent;

    OpenAppTask(RequestHandler handler, String openMode, Intent intent){
        this.handler = handler;
        this.openMode = openMode;
        this.intent = intent;
    }

    @Override
    public void run() {
        PrefHelper.DebugInner("open App");
        try {
            if (!TextUtils.equals("1", openMode)) {
                // setFlags replaces any flags parsed from the URI, and NEW_TASK is required when
                // starting an activity from a context that is not itself an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                handler.context.startActivity(intent);
            } else {
                // Mode "1": bring the current task to the front instead of starting the intent
                if (LinkedME.getInstance().getCurrentActivity() != null) {
                    // moveTaskToFront exists only from API 11, so on older devices mode "1" does
                    // nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                        ActivityManager currentActivityManager = (ActivityManager) handler.context
                                .getSystemService(Context.ACTIVITY_SERVICE);
                        int taskId = LinkedME.getInstance().getCurrentActivity().getTaskId();
                        PrefHelper.DebugInner("task id == " + taskId);
                        if (taskId != -1) {
                            LinkedME.getInstance().setOpenByTaskId(true);
                            currentActivityManager.moveTaskToFront(taskId, ActivityManager.MOVE_TASK_WITH_HOME);
                        }
                    }
                }
            }
        } catch (Exception e) {
            PrefHelper.DebugInner(e.getMessage());
        }
    }
}
