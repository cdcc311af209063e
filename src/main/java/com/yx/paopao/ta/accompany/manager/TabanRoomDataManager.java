/*
 * Keeps, in one process-wide instance, the state of the current Taban call: both parties' uid,
 * name and head, the session's TabanConnectBean, the remaining seconds, window, mute and flow
 * flags, the destroy type, and two LiveChatBean caches. Callers store the bean with
 * setTabanConnectBean. The order, time, room and stream getters then read through it, returning 0,
 * "0" or "" when the bean, or the invite inside it, is missing. initRemainTime seeds the countdown
 * and formatRemainSecondTime renders seconds as text. destroy puts every field back to its
 * default, so the next session starts empty.
 */
package com.yx.paopao.ta.accompany.manager;

import android.text.TextUtils;

import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.live.im.bean.LiveChatBean;
import com.yx.paopao.ta.accompany.http.bean.TabanConnectBean;
import com.yx.paopao.util.RemoveArrayList;

public class TabanRoomDataManager {

    private static final String TAG = "LiveActivity";

    //手动点击按鈕切到小窗的
    public static final int TABAN_DESTROY_TYPE_CLICK_MINI = 1;
    //手动点击按钮退出
    public static final int TABAN_DESTROY_TYPE_CLICK_EXIT = 2;
    //退出登录
    public static final int TABAN_DESTROY_TYPE_LOGOUT = 3;
    //关闭小窗
    public static final int TABAN_DESTROY_TYPE_CLICK_MINI_CLOSE = 4;
    //需要进入直播间
    public static final int TABAN_DESTROY_TYPE_NEED_ENTER_LIVE_ROOM = 5;

    /**
     * This class only creates mAllCaches (in getAllCaches) and clears it (in destroy). chatCaches
     * is the list that addNewChatBean appends to and trims.
     */
    private RemoveArrayList<LiveChatBean> mAllCaches;
    private RemoveArrayList<LiveChatBean> chatCaches;


    /**
     * Passive and active party details are plain fields set by callers. destroy resets the uids to
     * 0 and the strings to empty, not null.
     */
    private String mPassiveHead;
    private String mPassiveName;
    private long mPassiveUid;

    private String mActiveHead;
    private String mActiveName;
    private long mActiveUid;

    private boolean isTabanMini;

    private boolean isTabanRoomActivityExist;

    /**
     * Remaining seconds of the call. initRemainTime or setRemainTime writes it, getRemainTime
     * reads it, and destroy resets it to 0.
     */
    private int mRemainTime = 0;

    private boolean isMePassiveInvite = false;

    /**
     * Holds one of the TABAN_DESTROY_TYPE_* values, with 0 meaning none is set; 0 is also what
     * destroy restores. This class only stores the value and never branches on it.
     */
    private int mTaBanDestroyType = 0;

    /**
     * Source for the order, time, room, key and URL getters below. It is null until
     * setTabanConnectBean is called, and null again after destroy.
     */
    private TabanConnectBean mTabanConnectBean;

    private boolean isEnterSameTabanRoom = false;//是否是从同一房间为去连麦房间

    private boolean isNeedTriggerUpMic = false;//连麦成功后是否去触发上麦

    private boolean isTabanMicMute;

    private boolean isTabanRoomMute;

    private boolean isSendEnterRoomMsg;

    // 私有构造函数
    private TabanRoomDataManager() {
    }

    /**
     * Holder-class idiom: INSTANCE is built when Singleton is first loaded, which happens on the
     * first getInstance call, and JVM class initialisation runs that exactly once.
     */
    private static class Singleton {
        private static final TabanRoomDataManager INSTANCE = new TabanRoomDataManager();
    }

    public static TabanRoomDataManager getInstance() {
        return TabanRoomDataManager.Singleton.INSTANCE;
    }

    /**
     * The list is created on first request, so callers never get null. After destroy nulls it, the
     * next call builds a new list.
     */
    public RemoveArrayList<LiveChatBean> getAllCaches() {
        if (mAllCaches == null) {
            mAllCaches = new RemoveArrayList<>();
        }
        return mAllCaches;
    }

    /**
     * Null beans are ignored. The size cap is checked only when the list already exists, so a
     * freshly created list simply takes the bean. Once the list holds 150 or more entries,
     * removeRange(0, 49) trims from the front, which is the oldest end since adds go to the tail,
     * before the new bean is appended.
     */
    public void addNewChatBean(LiveChatBean chatBean) {
        if (chatBean != null) {
            if (chatCaches == null) {
                chatCaches = new RemoveArrayList<>();
            } else {
                if (chatCaches.size() >= 150) {//超过了先移除前面的50条
                    chatCaches.removeRange(0, 49);
                }
            }
            chatCaches.add(chatBean);
        }
    }

    public RemoveArrayList<LiveChatBean> getChatCaches() {
        if (chatCaches == null) {
            chatCaches = new RemoveArrayList<>();
        }
        return chatCaches;
    }

    /**
     * 一对一连麦工单id
     *
     * @return
     */
    public int getOrderId() {
        // Returns 0 while no connect bean or invite is stored. getOrderDiamond, getOrderMinutes,
        // getOrderTimes, getRealStartTimeMills and getTabanTempRoomId use the same guard.
        int id = 0;
        if (mTabanConnectBean != null && mTabanConnectBean.invite != null) {
            id = mTabanConnectBean.invite.id;
        }
        return id;
    }

    public TabanConnectBean getTabanConnectBean() {
        return mTabanConnectBean;
    }

    /**
     * Stores the reference as given. updateRealStartTimeMills later writes into its invite, so the
     * caller's object sees that change too.
     */
    public void setTabanConnectBean(TabanConnectBean mTabanConnectBean) {
        this.mTabanConnectBean = mTabanConnectBean;
    }

    /**
     * 格式化剩余时间，秒
     */
    public String formatRemainSecondTime(int remainSeconds) {
        // Zero or negative input gives "00:00". Input under an hour gives mm:ss: for example, 125
        // gives minute 2 and second 5, so "02:05". From 3600 up the format switches to hh:mm:ss.
        String time = "00:00";
        int newTime = remainSeconds;
        if (newTime <= 0) {
            time = "00:00";
        } else {
            int secondsPerMinute = 60;
            int second;
            int minute = newTime / secondsPerMinute;
            if (minute < 60) {
                //仅展示 分，秒
                second = newTime % secondsPerMinute;
                String strMinute = unitFormat(minute);
                String strSecond = unitFormat(second);
                time = strMinute + ":" + strSecond;

            } else {
                //展示 时，分，秒
                int hour = minute / 60;

                // Caps the display at 100 hours: remainSeconds of 360000 or more returns
                // "99:59:59" early, so the hour part never exceeds two digits.
                if (hour > 99) {
                    return "99:59:59";
                }
                minute = minute % 60;

                // Computes the seconds left after whole hours and minutes. For example, 3725 gives
                // hour 1, minute 62 % 60 = 2, and second 3725 - 3600 - 120 = 5, so "01:02:05".
                second = newTime - hour * 60 * 60 - minute * 60;
                String strHour = unitFormat(hour);

                String strMinute = unitFormat(minute);
                String strSecond = unitFormat(second);

                time = strHour + ":" + strMinute + ":" + strSecond;
            }
        }
        return time;
    }

    /**
     * Pads 0 to 9 with a leading zero. Other values, which here can only be 10 and up, print as
     * they are.
     */
    private String unitFormat(int s) {
        String retStr;
        if (s >= 0 && s < 10) {
            retStr = "0" + Integer.toString(s);
        } else {
            retStr = "" + s;
        }
        return retStr;
    }

    /**
     * 初始化剩余时间
     *
     * @param remainTime 工单时长，如果是倒计时需要在外部计算好
     */
    public boolean initRemainTime(String tag, long serverTime, long realStartTime, int remainTime) {
        // A start time of 0 or less means the call has not started. In that case remainTime is
        // stored unchanged and the method returns false.
        if (realStartTime <= 0) {
            this.mRemainTime = remainTime;
            PLog.d( TAG,"initRemainTime1, reason:" + tag + ", serverTime:" + serverTime + ", realStartTime:" + realStartTime + ", inviteTime:" + remainTime + ", mRemainTime:" + this.mRemainTime + "[canStart:false]");
            return false;
        }
        // The elapsed span is the raw difference, cast to int and subtracted from remainTime
        // without scaling, so all three values are taken in one unit. For example, serverTime
        // 1000, realStartTime 940 and remainTime 300 store 240 and return true.
        int timeUsedSeconds = (int) (serverTime - realStartTime);
        int timeSeconds = remainTime - timeUsedSeconds;
        if (timeSeconds > 0) {
            this.mRemainTime = timeSeconds;
            PLog.d( TAG,"initRemainTime2, reason:" + tag + ", serverTime:" + serverTime + ", realStartTime:" + realStartTime + ", inviteTime:" + remainTime + ", mRemainTime:" + this.mRemainTime + "[canStart:true]");
            return true;
        }
        // When the time is already used up (for example, 400 used of 300), the remaining time is
        // clamped to 0 and the method returns false.
        this.mRemainTime = 0;
        PLog.d( TAG,"initRemainTime3, reason:" + tag + ", serverTime:" + serverTime + ", realStartTime:" + realStartTime + ", inviteTime:" + remainTime + ", mRemainTime:" + this.mRemainTime + "[canStart:false]");
        return false;
    }


    public long getPassiveUid() {
        return mPassiveUid;
    }

    public void setPassiveUid(long mPassiveUid) {
        this.mPassiveUid = mPassiveUid;
    }

    public String getPassiveHead() {
        return mPassiveHead;
    }

    public void setPassiveHead(String mPassiveHead) {
        this.mPassiveHead = mPassiveHead;
    }

    public String getPassiveName() {
        return mPassiveName;
    }

    public void setPassiveName(String mPassiveName) {
        this.mPassiveName = mPassiveName;
    }

    public long getActiveUid() {
        return mActiveUid;
    }

    public void setActiveUid(long mActiveUid) {
        this.mActiveUid = mActiveUid;
    }

    public String getActiveHead() {
        return mActiveHead;
    }

    public void setActiveHead(String mActiveHead) {
        this.mActiveHead = mActiveHead;
    }

    public String getActiveName() {
        return mActiveName;
    }

    public void setActiveName(String mActiveName) {
        this.mActiveName = mActiveName;
    }

    public boolean isTabanMini() {
        return isTabanMini;
    }

    /**
     * Logs only when the value actually changes, but assigns it either way.
     */
    public void setTabanMini(boolean isMini, String tag) {
        if (this.isTabanMini != isMini) {
            PLog.logLive( TAG,"taban setMini, reason:" + tag + ", tabanMini:" + isMini);
        }
        this.isTabanMini = isMini;
    }

    /**
     * 获取剩余时间，秒
     *
     * @return 秒
     */
    public int getRemainTime() {
        return mRemainTime;
    }

    public void setRemainTime(int mRemainTime) {
        this.mRemainTime = mRemainTime;
    }

    /**
     * 是否被动连麦,false:主动
     *
     * @return
     */
    public boolean isMePassiveInvite() {
        return isMePassiveInvite;
    }

    public void setMePassiveInvite(boolean mePassiveInvite) {
        isMePassiveInvite = mePassiveInvite;
    }

    /**
     * 工单总金额
     *
     * @return
     */
    public long getOrderDiamond() {
        long total = 0;
        if (mTabanConnectBean != null && mTabanConnectBean.invite != null) {
            total = mTabanConnectBean.invite.inviteTotalCharge;
        }
        return total;
    }

    public int getOrderMinutes() {
        int minute = 0;
        if (mTabanConnectBean != null && mTabanConnectBean.invite != null) {
            minute = mTabanConnectBean.invite.inviteMinutes;
        }
        return minute;
    }

    public int getOrderTimes() {
        int second = 0;
        if (mTabanConnectBean != null && mTabanConnectBean.invite != null) {
            second = mTabanConnectBean.invite.inviteTimes;
        }
        return second;
    }

    /**
     * 获取服务器时间，毫秒
     *
     * @return
     */
    public long getServerTimeMills() {
        // Reads time from the bean itself rather than its invite, so only a missing bean gives 0.
        long time = 0;
        if (mTabanConnectBean != null) {
            time = mTabanConnectBean.time;
        }
        return time;
    }

    /**
     * 获取开始时间，毫秒
     *
     * @return
     */
    public long getRealStartTimeMills() {
        long time = 0;
        if (mTabanConnectBean != null && mTabanConnectBean.invite != null) {
            time = mTabanConnectBean.invite.inviteConnRealStartTime;
        }
        return time;
    }

    /**
     * Writes into the stored bean's invite, so getRealStartTimeMills then returns the new value.
     * Does nothing while no bean or invite is stored.
     */
    public void updateRealStartTimeMills(long time) {
        if (mTabanConnectBean != null && mTabanConnectBean.invite != null) {
            mTabanConnectBean.invite.inviteConnRealStartTime = time;
        }
    }

    /**
     * 获取phokey
     *
     * @return
     */
    public String getPhoneKey() {
        // Returns "0", not an empty string, when there is no bean or its phoneKey is null or
        // empty.
        String phoneKey = "0";
        if (mTabanConnectBean != null && !TextUtils.isEmpty(mTabanConnectBean.phoneKey)) {
            phoneKey = mTabanConnectBean.phoneKey;
        }
        return phoneKey;
    }

    /**
     * 获取媒体房间号
     *
     * @return
     */
    public long getTabanMediaRoomId() {
        long mediaRoomId = 0;
        if (mTabanConnectBean != null) {
            mediaRoomId = mTabanConnectBean.mediaRoomId;
        }
        return mediaRoomId;
    }

    /**
     * 获取房间号
     *
     * @return
     */
    public long getTabanTempRoomId() {
        long roomId = 0;
        if (mTabanConnectBean != null && mTabanConnectBean.invite != null) {
            roomId = mTabanConnectBean.invite.inviteTempRoomId;
        }
        return roomId;
    }

    /**
     * 获取RTMP流地址
     *
     * @return
     */
    public String getTabanRtmpPlayUrl() {
        // Returns "" only when no bean is stored. A bean whose rtmpPlayUrl is null yields null.
        String rtmpPlayUrl = "";
        if (mTabanConnectBean != null) {
            rtmpPlayUrl = mTabanConnectBean.rtmpPlayUrl;
        }
        return rtmpPlayUrl;
    }


    /**
     * True while either the activity-exists flag or the mini flag is set.
     */
    public boolean isInTabanRoom() {
        return isTabanRoomActivityExist || isTabanMini;
    }

    public boolean isTabanRoomActivityExist() {
        return isTabanRoomActivityExist;
    }

    public void setTabanRoomActivityExist(boolean tabanRoomActivityExist) {
        isTabanRoomActivityExist = tabanRoomActivityExist;
    }

    public int getTaBanDestroyType() {
        return mTaBanDestroyType;
    }

    public void setTaBanDestroyType(int mTaBanDestroyType) {
        this.mTaBanDestroyType = mTaBanDestroyType;
    }

    public boolean isEnterSameTabanRoom() {
        return isEnterSameTabanRoom;
    }

    public void setEnterSameTabanRoom(boolean enterSameTabanRoom) {
        isEnterSameTabanRoom = enterSameTabanRoom;
    }


    public boolean isNeedTriggerUpMic() {
        return isNeedTriggerUpMic;
    }

    public void setNeedTriggerUpMic(boolean needTriggerUpMic) {
        isNeedTriggerUpMic = needTriggerUpMic;
    }

    public boolean isTabanMicMute() {
        return isTabanMicMute;
    }

    public void setTabanMicMute(boolean tabanMicMute) {
        isTabanMicMute = tabanMicMute;
    }


    public boolean isTabanRoomMute() {
        return isTabanRoomMute;
    }

    public void setTabanRoomMute(boolean tabanRoomMute) {
        isTabanRoomMute = tabanRoomMute;
    }


    public boolean isSendEnterRoomMsg() {
        return isSendEnterRoomMsg;
    }

    public void setSendEnterRoomMsg(boolean sendEnterRoomMsg) {
        isSendEnterRoomMsg = sendEnterRoomMsg;
    }

    /**
     * Clears both caches before nulling them, so any list a caller still holds from getAllCaches
     * or getChatCaches is emptied as well. The getters then create fresh lists on their next call.
     */
    public void destroy() {
        mPassiveUid = 0L;
        mPassiveHead = "";
        mPassiveName = "";

        mActiveUid = 0L;
        mActiveHead = "";
        mActiveName = "";

        isTabanMini = false;
        isTabanRoomActivityExist = false;

        mRemainTime = 0;

        isMePassiveInvite = false;

        mTaBanDestroyType = 0;

        mTabanConnectBean = null;

        isEnterSameTabanRoom = false;

        isNeedTriggerUpMic = false;

        if (mAllCaches != null) {
            mAllCaches.clear();
            mAllCaches = null;
        }
        if (chatCaches != null) {
            chatCaches.clear();
            chatCaches = null;
        }
        isTabanMicMute = false;
        isTabanRoomMute = false;
        isSendEnterRoomMsg = false;
        PLog.logLive( TAG,"destroy taban room data");
    }
}
