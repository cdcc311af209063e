/*
 * Opens the live room whose id arrives in the "roomId" extra when a live notification is tapped.
 */
package com.yx.paopao.notification.receiver;

import android.content.Context;
import android.content.Intent;

import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.live.activity.LiveActivity;

public class LiveNotifyReceiver extends BaseNotificationRecevier {

    public static final String PARAM_ROOMID = "roomId";

    @Override
    protected void next(Context context, Intent intent) {
        long roomId = intent.getLongExtra(PARAM_ROOMID, 0);
        // A missing extra defaults to 0, so only positive ids open the room; any other value is
        // just logged.
        if(roomId > 0){
            LiveActivity.directToLiveActivity(context, roomId, 0,true);
        }else {
            PLog.logCommon("LiveNotifyReceiver", "goto live Activity fail,roomId invalid");
        }
    }
}
