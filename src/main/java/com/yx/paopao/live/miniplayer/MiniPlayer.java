/*
 * Decides what happens to the current live room when its screen goes away or another room is
 * entered. Either the room is kept and the floating mini window is shown, or the room is fully
 * exited. A full exit drops the user's mic, resets background music, hangs up, reports the exit,
 * destroys the IM, media and room data state, and then turns off voice mode.
 */
package com.yx.paopao.live.miniplayer;

import android.content.Context;

import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.live.bgm.manager.LiveBgmMusicManager;
import com.yx.paopao.live.event.ShowMiniEvent;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.live.manager.LiveStatusManager;

import org.greenrobot.eventbus.EventBus;
import org.webrtc.voiceengine.WebRtcAudioManager;

public class MiniPlayer {

    private static final String TAG = "LiveActivity";

    public static MiniPlayer getInstance(){
        return Singleton.INSTANCE;
    }

    public void destroyOldLiveRoom(long newRoomID){
        //更换直播间时首先销毁已有直播间
        //校验是否进入一个已经退出最小化的房间
        if (newRoomID == LiveDataManager.getInstance().getRoomId()) {
            LiveDataManager.getInstance().setEnterSameRoom(true);
            PLog.d(TAG,"enter same room");
        } else {
            LiveDataManager.getInstance().setEnterSameRoom(false);
            executeExitRoom("enter_another_room");
        }
    }

    public void closeMiniPlayer() {
        // Passes 6, the same value that checkExecuteDestroyType treats as the mini-window close
        // case.
        PaoPaoApplication.getInstance().getTxImDispatcher().getLiveTxImHandler()
                .destroyLiveActivity(6);
    }

    public void checkExecuteDestroyType(String from) {
        PLog.logLive(TAG, "whoCall:" + from + ", destroyType:" + LiveDataManager.getInstance().getDestroyType()
                + "[1.mini 2.exit 3.logout 4.banned 5.black 6.miniClose 7.enterTaban]");
        // Type 1 and any unknown type post ShowMiniEvent(true) and keep the room; types 2 to 7
        // post ShowMiniEvent(false) and then run the full exit with a reason string naming the
        // cause.
        switch (LiveDataManager.getInstance().getDestroyType()) {
            case 1:
                EventBus.getDefault().post(new ShowMiniEvent(true));
                break;
            case 2:
                EventBus.getDefault().post(new ShowMiniEvent(false));
                //用户主动操作退出直播间
                executeExitRoom("click_exit");
                break;
            case 3:
                EventBus.getDefault().post(new ShowMiniEvent(false));
                //APP登出
                executeExitRoom("app_logout");
                break;
            case 4:
                EventBus.getDefault().post(new ShowMiniEvent(false));
                //直播间被封禁
                executeExitRoom("live_banned");
                break;
            case 5:
                EventBus.getDefault().post(new ShowMiniEvent(false));
                //直播间黑名单
                executeExitRoom("black");
                break;
            case 6:
                EventBus.getDefault().post(new ShowMiniEvent(false));
                //浮动窗直接关掉
                executeExitRoom("click_mini_close");
                break;
            case 7:
                EventBus.getDefault().post(new ShowMiniEvent(false));
                //点击进他班
                executeExitRoom("click_enter_taban");
                break;
            default:
                //默认
                EventBus.getDefault().post(new ShowMiniEvent(true));
                break;
        }
    }

    // 直播间清除逻辑
    private void executeExitRoom(String reason) {
        PLog.logLive(TAG, "execute exit room reason:" + reason + ", isMeOnMic:"
                + LiveDataManager.getInstance().isMeOnMic());
        // Leaves the mic only when the user is currently on it, passing the exit reason along.
        if (LiveDataManager.getInstance().isMeOnMic()) {
            LiveDataManager.getInstance().setMeOnMic(false, false, reason);
        }
        LiveBgmMusicManager.getInstance().resetManager();
        PaoPaoApplication.getInstance().getUgoMediaHandler().hangUpMic(reason);
        // This report and the mute reset in destroy() both take the room id from LiveDataManager,
        // and both run before LiveDataManager.getInstance().destroy().
        PaoPaoApplication.getInstance().getUgoMediaHandler().reportExitRoom(
                LiveDataManager.getInstance().getRoomId());
        destroy();
        // Voice mode is switched off last, after all room state has been destroyed.
        WebRtcAudioManager.setVoiceMode(PaoPaoApplication.getInstance(), false, MiniPlayer.TAG);
    }

    private void destroy(){
        PaoPaoApplication.getInstance().getTxImDispatcher().getLiveTxImHandler().destroy();
        PaoPaoApplication.getInstance().getUgoMediaHandler().destroy();
        LiveStatusManager.getInstance().setRoomMuteStatus(
                LiveDataManager.getInstance().getRoomId(),
                false);
        LiveDataManager.getInstance().destroy();
        PLog.logLive(TAG, "destroy mini player");
    }

    public void enterLiveRoom(Context context){
        // Reopens LiveActivity for the room id that LiveDataManager still holds.
        LiveActivity.directToLiveActivity(context, LiveDataManager.getInstance().getRoomId(), 0, false);
    }

    /**
     * Holder idiom: the JVM creates INSTANCE once, on first use of this class, and class
     * initialization provides the thread safety.
     */
    private static class Singleton {
        private static final MiniPlayer INSTANCE =
                new MiniPlayer();
    }
}
