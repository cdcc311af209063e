/*
 * Routes IM traffic for the taban room. It takes received messages and the echoes of sent ones,
 * filters out messages for other rooms, updates the countdown and chat list in
 * TabanRoomDataManager, and forwards accepted messages to one optional listener. Received messages
 * are parsed and handled on the main thread, while sent echoes are handled on the calling thread.
 * It also closes the room by storing a destroy type, then either lets TabanMiniPlayerHandler act
 * on it when minimised or finishes the open TabanRoomActivity.
 */
package com.yx.paopao.ta.accompany.handler;

import android.app.Activity;

import com.solrino.sdk.im.UXIMMessage;
import com.solrino.sdk.im.UXIMMultiLiveMessage;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.live.im.LiveRoomFactory;
import com.yx.paopao.live.im.bean.LiveChatBean;
import com.yx.paopao.live.im.controller.BaseTxImHandler;
import com.yx.paopao.live.im.controller.TxImDispatcher;
import com.yx.paopao.ta.accompany.activity.TabanRoomActivity;
import com.yx.paopao.ta.accompany.http.bean.TabanConnectBean;
import com.yx.paopao.ta.accompany.manager.TabanRoomDataManager;

import java.util.List;

public class TabanTxImHandler extends BaseTxImHandler {
    private static final String TAG = "LiveActivity";

    /**
     * A single listener slot: registering replaces any previous listener, and every use checks for
     * null.
     */
    private ITabanTxImListener mTabanTxImListener;

    public void registerListener(ITabanTxImListener listener) {
        mTabanTxImListener = listener;
    }

    public void unregisterListener() {
        mTabanTxImListener = null;
    }

    public void enterTxImRoom(String reason) {
        PaoPaoApplication.getInstance().getTxImDispatcher().exitTxImRoomById(reason, getNewImRoomId(), true, TxImDispatcher.RoomType.ROOM_TYPE_TABAN);
    }

    public void destroy() {
        PaoPaoApplication.getInstance().getTxImDispatcher().exitTxImRoom("taban_room_destroy", false);
    }

    @Override
    public boolean isInMiniOrPageForeground() {
        return TabanRoomDataManager.getInstance().isInTabanRoom();
    }

    @Override
    public long getNewImRoomId() {
        return TabanRoomDataManager.getInstance().getTabanTempRoomId();
    }

    @Override
    public void destroyActivityWhenLogout() {
        // Type 3 is the logout case in TabanMiniPlayerHandler's destroy type table.
        destroyTabanRoomActivity(3);
    }

    @Override
    public void onTxImEnterRoomSuccess(long imRoomId) {

        // The flag is set before any work, so a repeated success callback skips both the countdown
        // setup and the group broadcast.
        boolean isAlreadyCheck = TabanRoomDataManager.getInstance().isSendEnterRoomMsg();
        PLog.logLive(TAG, "isAlreadyCheck:" + isAlreadyCheck);
        if (!isAlreadyCheck) {
            TabanRoomDataManager.getInstance().setSendEnterRoomMsg(true);
            TabanConnectBean tabanConnectBean = TabanRoomDataManager.getInstance().getTabanConnectBean();
            if (tabanConnectBean != null && tabanConnectBean.invite != null) {
                long serverTimeMills = tabanConnectBean.time;
                long realStartTimeMills = tabanConnectBean.invite.inviteConnRealStartTime;
                int inviteMinutes = tabanConnectBean.invite.inviteMinutes;

                //初始化并开始计时
                boolean isCanStart = TabanRoomDataManager.getInstance().initRemainTime("taban_room_init", serverTimeMills / 1000, realStartTimeMills / 1000, inviteMinutes * 60);
                if (isCanStart) {
                    PaoPaoApplication.getInstance().getTabanUgoMediaHandler().startRemainTimePolling("taban_room_init");
                } else {
                    //已经结束倒计时
                    boolean isNeedInsertLocalMsg = false;
                    String tip = "";
                    if (!TabanRoomDataManager.getInstance().isMePassiveInvite()) {
                        //主动邀请
                        isNeedInsertLocalMsg = true;
                    }
                    if (mTabanTxImListener != null) {
                        mTabanTxImListener.notifyUpdateRemainTime(isNeedInsertLocalMsg, tip);
                    }
                }

                // Only the invited side sends this countdown message, and it carries the
                // unconverted millisecond times and the minute count.
                if (TabanRoomDataManager.getInstance().isMePassiveInvite()) {
                    PaoPaoApplication.getInstance().getTxImDispatcher().sendMessageC2G(1,
                            LiveRoomFactory.getTpTabanTimeCountDownJson(1
                                    , serverTimeMills
                                    , realStartTimeMills
                                    , inviteMinutes));
                }

            }
        }
    }

    @Override
    public void onReceiveNewMessageSystem(int type) {
    }

    @Override
    public void onReceiveNewMessageCustom(UXIMMultiLiveMessage liveMessage) {
        PLog.logLive(TAG, "taban isMini:" + TabanRoomDataManager.getInstance().isTabanMini()
                + ", from:" + liveMessage.getFrom()
                + ", conversionType:" + liveMessage.getConversitionType()
                + ", currentImRoomId:" + TabanRoomDataManager.getInstance().getTabanTempRoomId()
                + ", receive msgBody:" + liveMessage.getData());

        // Parsing and handling are posted to the main thread, so the listener and the data manager
        // see received messages there. The log line above runs on the callback thread.
        PaoPaoApplication.postInMainThread(() -> {
            LiveChatBean liveChatBean = LiveRoomFactory.parseLiveImMsg(liveMessage.getData());
            handleImMessage(true, liveMessage.getFrom(), liveMessage.getConversitionType(), liveChatBean);
        });

    }

    @Override
    public void onSendCustomMsgSuccess(UXIMMultiLiveMessage liveMessage) {

        PLog.logLive(TAG, "taban isMini:" + TabanRoomDataManager.getInstance().isTabanMini()
                + ", from:" + liveMessage.getFrom()
                + ", conversionType:" + liveMessage.getConversitionType()
                + ", currentImRoomId:" + TabanRoomDataManager.getInstance().getTabanTempRoomId()
                + ", send msgBody:" + liveMessage.getData());

        // Sent messages are handled directly with isReceive false, so a countdown start this
        // device sent itself is not applied a second time.
        LiveChatBean liveChatBean = LiveRoomFactory.parseLiveImMsg(liveMessage.getData());
        handleImMessage(false, liveMessage.getFrom(), liveMessage.getConversitionType(), liveChatBean);
    }

    private boolean checkImLegal(UXIMMessage.UXConversitionType conversitionType, int type, long imRoomId) {

        // Type 30013 is rejected before any room check.
        if (type == 30013) {
            return false;
        }
        boolean isImLegal = true;
        // A C2C message must carry exactly the current room id. A group message for a different
        // positive room id is rejected and also exits the IM room, while a group id of 0 or below
        // passes. Any other conversation type passes.
        if (conversitionType == UXIMMessage.UXConversitionType.C2C
                && imRoomId != TabanRoomDataManager.getInstance().getTabanTempRoomId()) {
            isImLegal = false;
        } else if (conversitionType == UXIMMessage.UXConversitionType.Group && imRoomId > 0
                && imRoomId != TabanRoomDataManager.getInstance().getTabanTempRoomId()) {
            isImLegal = false;
            PaoPaoApplication.getInstance().getTxImDispatcher().exitTxImRoom("taban_im_msg_illegal", true);
        }
        return isImLegal;
    }

    /**
     * liveChatBean must be non-null, because its type field is read before any check.
     */
    private void handleImMessage(boolean isReceive, String from, UXIMMessage.UXConversitionType conversitionType, LiveChatBean liveChatBean) {
        if (checkImLegal(conversitionType, liveChatBean.type, liveChatBean.imRoomId)) {
            switch (liveChatBean.type) {
                default: {
                    // Types from 30001 up go to handleServerImMessage and lower ones to
                    // handleClientImMessage. In either case the listener then receives the
                    // message.
                    if (liveChatBean.type >= 30001) {
                        handleServerImMessage(isReceive, liveChatBean.type, liveChatBean);
                    } else {
                        handleClientImMessage(isReceive, liveChatBean.type, liveChatBean);
                    }
                    if (mTabanTxImListener != null) {
                        mTabanTxImListener.notifyShowImMessage(isReceive, liveChatBean);
                    }
                    break;
                }
            }
        } else {
            PLog.logLive(TAG, "taban im message illegal");
        }
    }

    private void handleServerImMessage(boolean isReceive, int type, LiveChatBean liveChatBean) {
    }

    private void handleClientImMessage(boolean isReceive, int type, LiveChatBean liveChatBean) {
        switch (type) {
            case 220:
                // Type 220 appends the message to the stored chat list.
                TabanRoomDataManager.getInstance().addNewChatBean(liveChatBean);
                break;
            case 224:
                if (liveChatBean.mTabanTimeCountBean != null) {
                    int isAddTime = liveChatBean.mTabanTimeCountBean.isAddTime;
                    // isAddTime 1 starts a countdown and is applied only to received messages.
                    // isAddTime 2 extends the countdown and applies to sent and received messages
                    // alike.
                    if (isAddTime == 1) {

                        if (isReceive) {
                            long serverTimeMills = liveChatBean.mTabanTimeCountBean.serverTime;
                            long realStartTimeMills = liveChatBean.mTabanTimeCountBean.realStartTime;

                            //开始倒计时
                            TabanRoomDataManager.getInstance().updateRealStartTimeMills(realStartTimeMills);

                            int inviteMinutes = liveChatBean.mTabanTimeCountBean.minute;

                            boolean isCanStart = TabanRoomDataManager.getInstance().initRemainTime("update_time_count_down", serverTimeMills / 1000, realStartTimeMills / 1000, inviteMinutes * 60);
                            if (isCanStart) {
                                PaoPaoApplication.getInstance().getTabanUgoMediaHandler().startRemainTimePolling("update_time_count_down");
                            }
                        }

                    } else if (isAddTime == 2) {

                        //时间增加
                        int inviteMinutes = liveChatBean.mTabanTimeCountBean.minute;
                        // Adds the minutes as seconds to the current remaining time, then restarts
                        // polling; for example, 120 s left plus 5 minutes gives 420 s. Zero or
                        // negative minutes change nothing, but the message is still added to chat.
                        if (inviteMinutes > 0) {
                            int tempRemainTime = TabanRoomDataManager.getInstance().getRemainTime();
                            tempRemainTime += inviteMinutes * 60;
                            TabanRoomDataManager.getInstance().setRemainTime(tempRemainTime);
                            //开始计时
                            PaoPaoApplication.getInstance().getTabanUgoMediaHandler().startRemainTimePolling("continue_time_count_down");
                        }

                        TabanRoomDataManager.getInstance().addNewChatBean(liveChatBean);
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * The type is stored first because checkExecuteTabanDestroyType reads it back from
     * TabanRoomDataManager. If the room is neither minimised nor has an open activity, only the
     * type is stored.
     */
    public void destroyTabanRoomActivity(int tabanDestroyType) {

        //通知tabanroomActivity关闭赋值tabanDestroy类型
        TabanRoomDataManager.getInstance().setTaBanDestroyType(tabanDestroyType);
        if (TabanRoomDataManager.getInstance().isTabanMini()) {
            TabanMiniPlayerHandler.getInstance().checkExecuteTabanDestroyType("destroyTabanRoomActivity");
        } else {
            if (TabanRoomDataManager.getInstance().isTabanRoomActivityExist()) {
                finishTabanRoomActivity();
            }
        }
    }

    private void finishTabanRoomActivity() {
        // Scans the app's tracked activity list and finishes the first activity whose class name
        // matches TabanRoomActivity. A null list means there is nothing to finish.
        List<Activity> runningActivities = BaseApplication.get().getLifecycleComponent().appManager().mActivityList;
        if (runningActivities == null) {
            return;
        }
        for (Activity activity : runningActivities) {
            if (TabanRoomActivity.class.getName().equals(activity.getClass().getName())) {
                activity.finish();
                break;
            }
        }
    }

    /**
     * notifyShowImMessage receives every accepted message. notifyUpdateRemainTime is called when
     * the countdown is already over at room entry.
     */
    public interface ITabanTxImListener {
        void notifyShowImMessage(boolean isReceive, LiveChatBean liveChatBean);

        void notifyUpdateRemainTime(boolean isNeedInsertLocalMsg, String tip);
    }
}
