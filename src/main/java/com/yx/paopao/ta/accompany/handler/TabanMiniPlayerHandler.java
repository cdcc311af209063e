/*
 * Tears down or keeps a taban room session, depending on a destroy type stored in
 * TabanRoomDataManager. Based on that type, it either posts ShowMiniEvent(true) to keep the mini
 * player or posts ShowMiniEvent(false) and runs the exit sequence. The exit sequence hangs up the
 * mic, reports the exit, and destroys the IM handler, media handler and room data. It then turns
 * off voice mode in the WebRTC audio manager.
 */
package com.yx.paopao.ta.accompany.handler;

import android.content.Context;

import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.live.event.ShowMiniEvent;
import com.yx.paopao.ta.accompany.activity.TabanRoomActivity;
import com.yx.paopao.ta.accompany.manager.TabanRoomDataManager;

import org.greenrobot.eventbus.EventBus;
import org.webrtc.voiceengine.WebRtcAudioManager;

public class TabanMiniPlayerHandler {
    private static final String TAG = "LiveActivity";

    /**
     * Holder idiom: the JVM creates INSTANCE on the first getInstance call, and class
     * initialisation makes that creation thread safe.
     */
    private static class Singleton {
        private static final TabanMiniPlayerHandler INSTANCE = new TabanMiniPlayerHandler();
    }

    public static TabanMiniPlayerHandler getInstance() {
        return Singleton.INSTANCE;
    }

    private TabanMiniPlayerHandler() {
    }

    public void destroyOldTabanRoom(long nextRoomId) {
        // Entering the room id already held skips teardown and only sets the same-room flag. Any
        // other id exits the old room before the new one is used.
        if (nextRoomId == TabanRoomDataManager.getInstance().getTabanTempRoomId()) {
            TabanRoomDataManager.getInstance().setEnterSameTabanRoom(true);
            PLog.d(TAG, "taban_enter_same_room");
        } else {
            TabanRoomDataManager.getInstance().setEnterSameTabanRoom(false);
            executeExitRoom("taban_enter_another_room");
        }
    }

    public void closeMiniPlayer() {
        // Type 4 is the mini-close case in the destroy type table logged below.
        PaoPaoApplication.getInstance().getTxImDispatcher().getTabanTxImHandler().destroyTabanRoomActivity(4);
    }


    public void checkExecuteTabanDestroyType(String whoCall) {
        PLog.logLive(TAG, "whoCall:" + whoCall + ", taBanDestroyType:" + TabanRoomDataManager.getInstance().getTaBanDestroyType()
                + "[1.mini 2.exit 3.logout 4.miniClose 5.enterLive]");
        // Any value outside 1 to 5 behaves like type 1 and only shows the mini player.
        switch (TabanRoomDataManager.getInstance().getTaBanDestroyType()) {
            case 1: {
                //最小化
                EventBus.getDefault().post(new ShowMiniEvent(true));
                break;
            }
            case 2: {
                //退出房间
                EventBus.getDefault().post(new ShowMiniEvent(false));
                executeExitRoom("click_exit");
                break;
            }
            case 3: {
                //登出房间
                EventBus.getDefault().post(new ShowMiniEvent(false));
                executeExitRoom("app_logout");
                break;
            }
            case 4: {
                //miniPlayer主动关闭
                EventBus.getDefault().post(new ShowMiniEvent(false));
                executeExitRoom("click_mini_close");
                break;
            }
            case 5: {
                //进入直播间
                EventBus.getDefault().post(new ShowMiniEvent(false));
                executeExitRoom("click_enter_live");
                break;
            }
            default: {
                //其他(显示mini)
                EventBus.getDefault().post(new ShowMiniEvent(true));
                break;
            }
        }
    }

    private void executeExitRoom(String reason) {
        PLog.logLive(TAG, "execute exit taban room reason:" + reason);
        //离坐
        PaoPaoApplication.getInstance().getTabanUgoMediaHandler().hangUpMic(reason);
        PaoPaoApplication.getInstance().getTabanUgoMediaHandler().reportExitRoom();
        //销毁当前资源
        destroy();
        //非通话音频模式
        WebRtcAudioManager.setVoiceMode(PaoPaoApplication.getInstance(), false, "TabanRoomActivity");
    }

    private void destroy() {
        //退出taban TxIm聊天室
        PaoPaoApplication.getInstance().getTxImDispatcher().getTabanTxImHandler().destroy();

        PaoPaoApplication.getInstance().getTabanUgoMediaHandler().destroy();

        TabanRoomDataManager.getInstance().destroy();

        PLog.logLive(TAG, "destroy taban mini player");
    }

    public void backTabanRoom(Context context) {
        TabanRoomActivity.toTabanRoomActivity(context);
    }
}
