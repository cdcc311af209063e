/*
 * Handles taps on generic push notifications. The jump type and CommonPushMessage carried in the
 * intent become a custom-scheme VIEW URI, which is started in a new task. Jumps to the home screen
 * also check for an open live or team room and, if one exists, post a ShowMiniEvent so that room
 * can show as a mini window.
 */
package com.yx.paopao.notification.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.live.constants.LiveConstant;
import com.yx.paopao.live.event.ShowMiniEvent;
import com.yx.paopao.ta.accompany.manager.TabanRoomDataManager;
import com.yx.push.im.entity.message.CommonPushMessage;

import org.greenrobot.eventbus.EventBus;

public class CommonPushReceiver extends BaseNotificationRecevier {

    @Override
    protected void next(Context context, Intent intent) {
        if (intent != null) {
            // A missing "directjump" extra reads as 0, which falls to the default branch and opens
            // the home screen.
            int directJump = intent.getIntExtra("directjump", 0);
            CommonPushMessage commonMessage = (CommonPushMessage) intent.getSerializableExtra("message");
            pushJump(context, directJump, commonMessage);
        }
    }

    /**
     * 按推送的跳转类型打开对应页面
     *
     * @param context
     * @param m
     */
    public void pushJump(Context context, int jumpType, CommonPushMessage m) {
        if (context == null) return;

        String jumpStr = "";
        switch (jumpType) {
            case 1: //首页
                jumpStr = "ppchatpeiwocustomwebjump://main";
                checkNeedNotifyShowMini();
                break;
            case 2: //直播间
                // A null message still builds a URI, with roomid=0; a message with roomId 123
                // gives ...liveroom?roomid=123.
                jumpStr = "ppchatpeiwocustomwebjump://liveroom?roomid=" + (m == null ? 0L : m.roomId);
                break;
            case 3: //web
                jumpStr = "ppchatpeiwocustomwebjump://web?url=" + (m == null ? "" : m.url);
                break;
            default: //首页
                jumpStr = "ppchatpeiwocustomwebjump://main";
                checkNeedNotifyShowMini();
                break;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jumpStr));
        // Needed because this Context comes from a receiver, not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //通知显示mini窗口。组队和直播
    private void checkNeedNotifyShowMini() {
        PLog.logLive("isLiveActivityExist:" + LiveConstant.isLiveActivityExist + ", isTanbanActivityExist:" + TabanRoomDataManager.getInstance().isTabanRoomActivityExist());
        // Posts only when at least one of the two room screens exists; otherwise nothing is sent.
        if (LiveConstant.isLiveActivityExist || TabanRoomDataManager.getInstance().isTabanRoomActivityExist()) {
            EventBus.getDefault().post(new ShowMiniEvent(true));
        }
    }

}
