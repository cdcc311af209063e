/*
 * Routes taps on message notifications by intent action. The single-chat action opens the
 * private-message screen for the sender carried in the ImMessage extra, and any other non-empty
 * action sends the user to the main screen.
 */
package com.yx.paopao.notification.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopao.main.MainActivity;
import com.yx.push.im.entity.ImMessage;
import com.yx.shell.ShellConfig;

public class MessageNotifyReceiver extends BaseNotificationRecevier {

    @Override
    protected void next(Context context, Intent intent) {
        String action = intent.getAction();
        // A null or empty action opens nothing.
        if (!TextUtils.isEmpty(action)) {
            // The expected action is the package name from ShellConfig followed by
            // ".action.messagenotifysinglejump", so it changes with that package name.
            if (action.equals(ShellConfig.getInstance().getPackageName() + ".action.messagenotifysinglejump")) {//单聊消息
                ImMessage imMessage = (ImMessage) intent.getSerializableExtra("message");
                if (imMessage != null) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("conversationId", imMessage.conversationId);
                    bundle.putString("uid", imMessage.uid);
                    bundle.putString("draft", "");
                    bundle.putString("name", imMessage.name);
                    bundle.putString("head", imMessage.head);
                    bundle.putBoolean("push", true);
                    //私信界面
                    startNewTaskActivity(MessageActivity.class, bundle);
                }
            } else { //其他消息
                //去首页
                MainActivity.startMainActivity(context, 1);
            }
        }
    }
}
