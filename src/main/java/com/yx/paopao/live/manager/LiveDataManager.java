/*
 * Holds the live room's state for the whole process as one lazily created instance: the room
 * wrapper and the latest status, the user's own identity and seat, seat and audio-channel maps,
 * the manager and black lists, and chat caches. Most accessors read through the current wrapper's
 * roomResp or userResp and fall back to "", 0, 1, -1 or a string resource when either is null.
 * Several collections are created only by their clear or getter methods, so writes made before
 * that are dropped. Seat lists for display and gift sending are built from the status bean's
 * phoneInfoList. destroy resets most of this state between rooms, and some fields survive it.
 */
package com.yx.paopao.live.manager;

import android.text.TextUtils;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.R;
import com.yx.paopao.live.constants.LiveConstant;
import com.yx.paopao.live.http.bean.LiveGiftRecorder;
import com.yx.paopao.live.http.bean.LiveRoomStatusBean;
import com.yx.paopao.live.http.bean.LiveRoomWrapperBean;
import com.yx.paopao.live.http.bean.LiveUserBean;
import com.yx.paopao.live.http.bean.OnMicBean;
import com.yx.paopao.live.im.bean.LiveChatBean;
import com.yx.paopao.live.setting.bean.ManagerListResponse;
import com.yx.paopao.live.setting.bean.RoomTagListResponse;
import com.yx.paopao.util.RemoveArrayList;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.push.PushManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 直播间缓存数据处理类
 * 数据存储,单例模式
 */
public class LiveDataManager {

    /**
     * Values stored through setDestroyType; destroy sets the stored value back to 0, which matches
     * none of these constants.
     */
    public static final int DESTROY_TYPE_CLICK_MINI = 1;
    public static final int DESTROY_TYPE_CLICK_EXIT = 2;
    public static final int DESTROY_TYPE_LOGOUT = 3;
    public static final int DESTROY_TYPE_LIVE_BANNED = 4;
    public static final int DESTROY_TYPE_BLACK = 5;
    public static final int DESTROY_TYPE_CLICK_MINI_CLOSE = 6;
    public static final int DESTROY_TYPE_NEED_ENTER_TABAN_ROOM = 7;

    /**
     * Log tag shared by every PLog.logLive call in this class.
     */
    private static final String TAG = "LiveActivity";
    /**
     * Count of placeholder seats built by getShowOnMicList, and the most phoneInfoList entries
     * that getGiftOnMicList scans.
     */
    private static final int LIVE_MIC_NUMBER = 7;
    //直播间缓存数据
    private LiveRoomWrapperBean mLiveRoomWrapperBean;
    /**
     * Kept apart from mLiveRoomWrapperBean. destroy never clears it, and setCanTriggerResumeMic
     * writes only to this wrapper.
     */
    private LiveRoomWrapperBean mLiveCacheRoomWrapperBean;
    //uid和麦序一一对应集合
    private HashMap<Long, Integer> mapUid2MicSeq;
    /**
     * Maps an audio stream channel to a uid. It is created only by clearMapUgoChannel2Uid, so
     * putUgoChannel2Uid does nothing before that call. destroy sets it back to null.
     */
    private HashMap<Integer, Long> mapUgoChannel2Uid;
    //拉视频流的roomId
    private long mRoomId;
    //拉音频流的roomId
    private long mImRoomId;
    //个人角色
    private int mMyRole;
    //是否直接抱麦，如果true，则跳过身份授权，直接抱麦
    private boolean isNeedNextActionWhenGranted = false;
    /**
     * isNeedTriggerUpMic changes only through setNeedTriggerUpMic, which logs each real
     * transition. destroy resets all four flags to false.
     */
    private boolean isNeedTriggerUpMic = false;
    private boolean isFromResumeUpMic = false;
    private boolean isMeOnMic = false;
    private boolean isUpMicing = false;
    //自己的麦序
    private int mMyMicSeq = 0;
    //抢麦的麦序
    private int mWantMicSeq;
    //个人Uid
    private long mMyUid;
    private boolean isPlayingAudioStream = false;
    //个人的昵称
    private String mMyName;
    //个人头像
    private String mMyHead;
    //主播uid
    private long mAnchorUid;
    //是否点击迷你化按钮，直接迷你化直播间
    private boolean isMini = false;
    //是否从房间返回到主页面
    private boolean isGameBack = false;
    //关闭直播间类型
    private int destroyType = 0;
    //游戏id
    private String gameId;
    //游戏名称
    private String gameName;
    //游戏icon
    private String gameIcon;
    //耳返状态,打开true,关闭false
    private boolean isEarPhoneMonitorEnable = false;
    /**
     * isNewMediaRoomIdPrepared and isOldMediaRoomExitSuccess start as true, and destroy sets them
     * back to true, not false.
     */
    private boolean isEnterSameRoom = false;
    private boolean isSendEnterRoomMsg = false;
    private boolean isShieldBigAnim = false;
    private boolean isNewMediaRoomIdPrepared = true;
    private boolean isOldMediaRoomExitSuccess = true;
    //直播间最新状态
    private LiveRoomStatusBean mLiveRoomStatusBean;
    //评论功能关闭
    private boolean isCloseComment;
    //管理员列表
    private ArrayList<Long> mManagerList;
    //黑名单
    private ArrayList<Long> mBlackList;
    //上麦人气开关
    private int onPhoneMicRenqiSwitch = 0;
    //是否有新消息
    private boolean hasNewMsg = false;
    /**
     * null and "" read the same way: getLastInputContent returns "" for both.
     */
    private String mLastInputContent;
    //缓存的待拆红包id
    private int redBagId;
    //缓存的抱抱礼物数据
    private LiveChatBean cacheEmbraceBean;
    private boolean isEmbraceToUpMic;
    //所有的聊天室消息
    private RemoveArrayList<LiveChatBean> chatCaches;
    //所有缓存数据
    private RemoveArrayList<LiveChatBean> mAllCaches;
    /**
     * Declared but never read or written by the methods here. The mic list is taken from
     * mLiveRoomStatusBean instead.
     */
    private Object mOnMicUserList;

    /**
     * Private so that the only instance is the one created by the Singleton holder.
     */
    private LiveDataManager() {

    }

    public String getGameName() {
        return gameName;
    }

    /**
     * Created on first access. destroy clears it but keeps the object, so a reference returned
     * earlier still sees later additions.
     */
    public RemoveArrayList<LiveChatBean> getAllCaches() {
        if (mAllCaches == null) {
            mAllCaches = new RemoveArrayList<>();
        }
        return mAllCaches;
    }

    public List<OnMicBean> getOnMicUserList() {
        // Returns the status bean's own list, not a copy, so changing it changes the cached
        // status. Returns null while no status has been set.
        return null == mLiveRoomStatusBean ? null : mLiveRoomStatusBean.phoneInfoList;
    }

    public void setGameId(String mGameId) {
        this.gameId = mGameId;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameName(String mGameName) {
        this.gameName = mGameName;
    }

    public void setGameIcon(String mGameIcon) {
        this.gameIcon = mGameIcon;
    }

    public String getGameIcon() {
        return gameIcon;
    }


    /**
     * Holder idiom: the JVM creates INSTANCE once, when Singleton is first initialized, which
     * happens on the first call here and is thread-safe.
     */
    public static LiveDataManager getInstance() {
        return LiveDataManager.Singleton.INSTANCE;
    }

    private static class Singleton {
        private static final LiveDataManager INSTANCE = new LiveDataManager();
    }


    public void setDestroyType(int destroyType) {
        this.destroyType = destroyType;
    }

    public int getDestroyType() {
        return destroyType;
    }


    public boolean isHasNewMsg() {
        return hasNewMsg;
    }

    public void setHasNewMsg(boolean hasNewMsg) {
        this.hasNewMsg = hasNewMsg;
    }

    /**
     * Null beans are ignored. The list is created on the first add. Once it holds 150 or more
     * entries, a range starting at index 0 is removed before appending, so the oldest messages are
     * dropped first. Every accepted bean sets hasNewMsg.
     */
    public void addNewChatBean(LiveChatBean liveChatBean) {
        if (null != liveChatBean) {
            // When the list is freshly created the size check is skipped, which does no harm
            // because the list starts empty.
            if (chatCaches == null) {
                chatCaches = new RemoveArrayList<>();
            } else if (chatCaches.size() >= 150) {
                chatCaches.removeRange(0, 49);
            }
            this.chatCaches.add(liveChatBean);
            setHasNewMsg(true);
        }
    }

    public RemoveArrayList<LiveChatBean> getChatCaches() {
        if (chatCaches == null) {
            chatCaches = new RemoveArrayList<>();
        }
        return chatCaches;
    }

    /**
     * Rebuilds mAllCaches without null entries and without type 200 entries, then appends
     * everything pending in chatCaches and empties chatCaches. Example: all=[A(type 200), B(type
     * 1)], chat=[C] gives all=[B, C], chat=[]. While mAllCaches is null nothing happens, and
     * pending chat stays in chatCaches.
     */
    public void filterCommentMsg(){
        if(mAllCaches != null){
            RemoveArrayList<LiveChatBean> resultList = new RemoveArrayList<>();
            for (int i = 0;i < mAllCaches.size(); i++){
                LiveChatBean liveChatBean = mAllCaches.get(i);
                if (liveChatBean != null && liveChatBean.type != 200) {
                    resultList.add(liveChatBean);
                }
            }
            // The list is refilled in place rather than replaced, so references handed out by
            // getAllCaches stay current. Kept old entries come first, then pending chat in arrival
            // order.
            mAllCaches.clear();
            mAllCaches.addAll(resultList);
            if (chatCaches != null) {
                mAllCaches.addAll(chatCaches);
                chatCaches.clear();
            }
        }
    }

    public LiveRoomWrapperBean getLiveCacheRoomWrapperBean() {
        return mLiveCacheRoomWrapperBean;
    }

    public void setLiveCacheRoomWrapperBean(final LiveRoomWrapperBean liveCacheRoomWrapperBean) {
        mLiveCacheRoomWrapperBean = liveCacheRoomWrapperBean;
    }

    public LiveRoomWrapperBean getLiveRoomWrapperBean() {
        return mLiveRoomWrapperBean;
    }

    /**
     * Also copies the wrapper's phoneRenqiSwitch into onPhoneMicRenqiSwitch. Passing null clears
     * the wrapper but leaves the switch at its previous value.
     */
    public void setLiveRoomWrapperBean(final LiveRoomWrapperBean liveRoomWrapperBean) {
        mLiveRoomWrapperBean = liveRoomWrapperBean;
        if (null != mLiveRoomWrapperBean)
            setPhoneRenqiSwitch(mLiveRoomWrapperBean.phoneRenqiSwitch);
    }


    public boolean isNeedNextActionWhenGranted() {
        return isNeedNextActionWhenGranted;
    }

    public void setNeedNextActionWhenGranted(final boolean needNextActionWhenGranted) {
        isNeedNextActionWhenGranted = needNextActionWhenGranted;
    }


    public boolean isNeedTriggerUpMic() {
        return isNeedTriggerUpMic;
    }

    /**
     * Assigns and logs only on a real change, so a repeated value produces no log line. reason is
     * used only in the log.
     */
    public void setNeedTriggerUpMic(final boolean needTriggerUpMic, final String reason) {
        if (isNeedTriggerUpMic != needTriggerUpMic) {
            PLog.logLive(TAG, "isNeedTriggerUpMic:" + isNeedTriggerUpMic + ", needTriggerUpMic:" + needTriggerUpMic + ", reason:" + reason);
            isNeedTriggerUpMic = needTriggerUpMic;
        }
    }


    public boolean isFromResumeUpMic() {
        return isFromResumeUpMic;
    }

    public void setFromResumeUpMic(final boolean fromResumeUpMic) {
        isFromResumeUpMic = fromResumeUpMic;
    }

    public boolean isEmbraceToUpMic() {
        return isEmbraceToUpMic;
    }

    public void setEmbraceToUpMic(final boolean embraceToUpMic) {
        isEmbraceToUpMic = embraceToUpMic;
    }

    public LiveChatBean getCacheEmbraceBean() {
        return cacheEmbraceBean;
    }

    public void setCacheEmbraceBean(final LiveChatBean cacheEmbraceBean) {
        this.cacheEmbraceBean = cacheEmbraceBean;
    }


    public long getMyUid() {
        return mMyUid;
    }

    public void setMyUid(final long myUid) {
        mMyUid = myUid;
    }

    public int getMyRole() {
        return mMyRole;
    }

    public void setMyRole(final int myRole) {
        mMyRole = myRole;
    }

    public boolean isMeOnMic() {
        return isMeOnMic;
    }

    /**
     * isInit forces the log and the assignment even when the value is unchanged. Otherwise this
     * acts like the other change-only setters.
     */
    public void setMeOnMic(final boolean isInit, final boolean meOnMic, final String reason) {
        if (isMeOnMic != meOnMic || isInit) {
            PLog.logLive(TAG, "setMeOnMic, reason:" + reason + ", isMeOnMic:" + isMeOnMic + ", meOnMic:" + meOnMic);
            isMeOnMic = meOnMic;
        }
    }

    public int getMyMicSeq() {
        return mMyMicSeq;
    }

    public void setMyMicSeq(final int myMicSeq) {
        mMyMicSeq = myMicSeq;
    }

    public int getWantMicSeq() {
        return mWantMicSeq;
    }

    public void setWantMicSeq(final int wantMicSeq) {
        mWantMicSeq = wantMicSeq;
    }


    /**
     * A cached id of 0 or less is replaced by roomResp.roomId and kept from then on. Example:
     * after setRoomId(0) with roomResp.roomId=88, this returns 88 and stores 88.
     */
    public long getRoomId() {
        if (mRoomId <= 0 && mLiveRoomWrapperBean != null && mLiveRoomWrapperBean.roomResp != null) {
            mRoomId = mLiveRoomWrapperBean.roomResp.roomId;
        }
        return mRoomId;
    }

    public void setRoomId(final long roomId) {
        mRoomId = roomId;
    }

    public long getShortRoomId() {
        // -1, rather than 0, signals that no wrapper or no userResp is present.
        return mLiveRoomWrapperBean != null && mLiveRoomWrapperBean.userResp != null ? mLiveRoomWrapperBean.userResp.shortRoomId : -1;
    }

    public long getImRoomId() {
        return mImRoomId;
    }

    public void setImRoomId(final long imRoomId) {
        mImRoomId = imRoomId;
    }

    public boolean isMini() {
        return isMini;
    }

    /**
     * Logs only when the value changes, but assigns every time. isInLiveRoom reads this flag.
     */
    public void setMini(final boolean mini, final String reason) {
        if (isMini != mini) {
            PLog.logLive(TAG, "setMini, reason:" + reason + ", mini:" + mini);
        }
        isMini = mini;
    }

    public boolean isGameBack() {
        return isGameBack;
    }

    public void setGameBack(final boolean isGameBack) {
        this.isGameBack = isGameBack;
    }

    public String getMyName() {
        return mMyName;
    }

    public void setMyName(String myName) {
        this.mMyName = myName;
    }

    public String getMyHead() {
        return mMyHead;
    }

    public void setMyHead(String myHead) {
        this.mMyHead = myHead;
    }

    public long getAnchorUid() {
        return mAnchorUid;
    }

    public void setAnchorUid(final long anchorUid) {
        mAnchorUid = anchorUid;
    }

    public LiveRoomStatusBean getLiveRoomStatusBean() {
        return mLiveRoomStatusBean;
    }

    public void setLiveRoomStatusBean(final LiveRoomStatusBean liveRoomStatusBean) {
        mLiveRoomStatusBean = liveRoomStatusBean;
    }

    public boolean isCloseComment() {
        return isCloseComment;
    }

    public void setCloseComment(final boolean closeComment) {
        isCloseComment = closeComment;
    }

    /**
     * Based only on the locally stored role. isSomeBodyHomeOwner uses the anchor uid instead.
     */
    public boolean isManager() {

        return mMyRole == 1;
    }

    public boolean isHomeowners() {
        return mMyRole == 2;
    }


    /**
     * 房主信息存储在userResp中
     */
    public LiveUserBean getRoomOwnerInfo() {
        LiveUserBean mUserBean = null;
        if (mLiveRoomWrapperBean != null) {
            mUserBean = mLiveRoomWrapperBean.userResp;
        }
        return mUserBean;
    }

    public String getRoomBgPic() {
        String pic = "";
        // The "" fallback covers only a missing wrapper or roomResp. A null backPic is returned as
        // null.
        if (mLiveRoomWrapperBean != null && mLiveRoomWrapperBean.roomResp != null) {
            pic = mLiveRoomWrapperBean.roomResp.backPic;
        }
        return pic;
    }

    public String getAnchorHead() {
        String head = "";
        if (mLiveRoomWrapperBean != null && mLiveRoomWrapperBean.userResp != null) {
            head = mLiveRoomWrapperBean.userResp.headPortraitUrl;
        }
        return head;
    }

    public String getAnchorHeadDressUp() {
        String head = "";
        // The head decoration is returned only when every level exists and validDays is positive.
        // Otherwise the result is "".
        if (mLiveRoomWrapperBean != null && mLiveRoomWrapperBean.userResp != null && mLiveRoomWrapperBean.userResp.accessoryMap != null
                && mLiveRoomWrapperBean.userResp.accessoryMap.head != null
                && mLiveRoomWrapperBean.userResp.accessoryMap.head.validDays > 0) {
            head = mLiveRoomWrapperBean.userResp.accessoryMap.head.accessoryPic;
        }
        return head;
    }

    public String getAnchorBgEffect() {
        String bgEffect = "";
        // Same chain as getAnchorHeadDressUp, but reads the spec entry.
        if (mLiveRoomWrapperBean != null && mLiveRoomWrapperBean.userResp != null && mLiveRoomWrapperBean.userResp.accessoryMap != null
                && mLiveRoomWrapperBean.userResp.accessoryMap.spec != null
                && mLiveRoomWrapperBean.userResp.accessoryMap.spec.validDays > 0) {
            bgEffect = mLiveRoomWrapperBean.userResp.accessoryMap.spec.accessoryPic;
        }
        return bgEffect;
    }




    public String getAnchorNickName() {
        if (mLiveRoomWrapperBean != null && mLiveRoomWrapperBean.userResp != null) {
            return mLiveRoomWrapperBean.userResp.nickname;
        }
        return "";
    }

    public String getRoomTitle() {
        String title = "";
        if (mLiveRoomWrapperBean != null && mLiveRoomWrapperBean.roomResp != null) {
            title = mLiveRoomWrapperBean.roomResp.title;
        }
        return title;
    }

    /**
     * 更新直播间标题
     */
    public void updateRoomTitle(String title) {
        // Edits the cached roomResp in place. Nothing happens when no room is loaded.
        if (mLiveRoomWrapperBean != null && mLiveRoomWrapperBean.roomResp != null) {
            mLiveRoomWrapperBean.roomResp.title = title;
        }
    }


    public String getRoomTagIcon() {
        // Only the first tag counts. A missing wrapper, an empty list, a null first tag or an
        // empty icon all return the live_tag_empty_tip string.
        if (mLiveRoomWrapperBean != null && mLiveRoomWrapperBean.roomResp != null) {
            ArrayList<RoomTagListResponse.RoomTag> tagList = mLiveRoomWrapperBean.roomResp.tagList;
            if (tagList != null && tagList.size() > 0) {
                RoomTagListResponse.RoomTag roomTag = tagList.get(0);
                if (roomTag != null && !TextUtils.isEmpty(roomTag.icon)) {
                    return roomTag.icon;
                }
            }
        }

        return StringUtils.getString(R.string.live_tag_empty_tip);
    }

    public void updateRoomTag(String pTagIcon, String pTagId) {
        // Only overwrites the first existing tag. With an empty or null tagList no tag is added,
        // so the change is lost.
        if (mLiveRoomWrapperBean != null && mLiveRoomWrapperBean.roomResp != null &&
                !CommonUtils.isEmpty(mLiveRoomWrapperBean.roomResp.tagList)) {
            RoomTagListResponse.RoomTag roomTag = mLiveRoomWrapperBean.roomResp.tagList.get(0);
            roomTag.id = pTagId;
            roomTag.icon = pTagIcon;
        }
    }

    public void updateRoomPassword(String password) {
        if (mLiveRoomWrapperBean != null && mLiveRoomWrapperBean.roomResp != null) {
            mLiveRoomWrapperBean.roomResp.password = password;
        }
    }

    public void updateRoomAudioType(int type) {
        if (mLiveRoomWrapperBean != null && mLiveRoomWrapperBean.roomResp != null) {
            mLiveRoomWrapperBean.roomResp.type = type;
        }
    }

    public int getRoomAudioType() {
        // Defaults to 1 without room data. isHdAudioType is true only for 2.
        if (mLiveRoomWrapperBean != null && mLiveRoomWrapperBean.roomResp != null) {
            return mLiveRoomWrapperBean.roomResp.type;
        }
        return 1;
    }

    public boolean isHdAudioType() {
        return getRoomAudioType() == 2;
    }

    public void updateRoomTemplate(int roomTemplate) {
        if (mLiveRoomWrapperBean != null && mLiveRoomWrapperBean.roomResp != null) {
            mLiveRoomWrapperBean.roomResp.roomTemplate = roomTemplate;
        }
    }

    public int getRoomTemplate() {
        // Defaults to 1 without room data. isRadioMode is true only for 2, and adjustMicPSqe skips
        // its work in that mode.
        if (mLiveRoomWrapperBean != null && mLiveRoomWrapperBean.roomResp != null) {
            return mLiveRoomWrapperBean.roomResp.roomTemplate;
        }
        return 1;
    }

    public boolean isRadioMode() {
        return getRoomTemplate() == 2;
    }

    public String getRoomIntroduceTitle() {
        String title = "";
        if (mLiveRoomWrapperBean != null && mLiveRoomWrapperBean.roomResp != null) {
            title = mLiveRoomWrapperBean.roomResp.introduceTitle;
        }

        // Substitutes the live_introduce_empty_tip string when the title is null or empty.
        return !TextUtils.isEmpty(title) ? title : StringUtils.getString(R.string.live_introduce_empty_tip);
    }

    /**
     * Returns the raw introduceTitle field, without the string-resource fallback that
     * getRoomIntroduceTitle applies.
     */
    public String getRoomIntroduce() {
        String title = "";
        if (mLiveRoomWrapperBean != null && mLiveRoomWrapperBean.roomResp != null) {
            title = mLiveRoomWrapperBean.roomResp.introduceTitle;
        }
        return title;
    }

    public String getRoomIntroduceContent() {
        String content = "";
        if (mLiveRoomWrapperBean != null && mLiveRoomWrapperBean.roomResp != null) {
            content = mLiveRoomWrapperBean.roomResp.introduceContent;
        }
        return content;
    }

    public void updateRoomIntroduce(String introduceTitle, String introduceContent) {
        if (mLiveRoomWrapperBean != null && mLiveRoomWrapperBean.roomResp != null) {
            mLiveRoomWrapperBean.roomResp.introduceTitle = introduceTitle;
            mLiveRoomWrapperBean.roomResp.introduceContent = introduceContent;
        }
    }

    public int getOnlineNumber() {
        return mLiveRoomStatusBean == null ? 0 : mLiveRoomStatusBean.onlineNum;
    }

    public int getPhoneRenqiSwitch() {
        return onPhoneMicRenqiSwitch;
    }

    public void setPhoneRenqiSwitch(final int renqiSwitch) {
        onPhoneMicRenqiSwitch = renqiSwitch;
    }

    /**
     * true表示密码房，false表示公开房
     */
    public boolean getRoomLockStatus() {
        // Locked only when room data exists and funcType equals 2. Without room data it returns
        // false.
        return mLiveRoomWrapperBean != null && mLiveRoomWrapperBean.roomResp != null ?
                mLiveRoomWrapperBean.roomResp.funcType == 2 : false;
    }

    /**
     * 获取当前应该进入的麦位
     *
     * @param specifiedMicSeq 指定麦序 -1表示非指定麦序
     */
    public int getAvailableMicSeq(final int specifiedMicSeq) {
        // Any positive requested seat is returned without checking whether it is free. Otherwise
        // the first seat in list order with no user (uid <= 0) and banFlag 0 is chosen. Example:
        // seats [1: uid 5], [2: uid 0, ban 1], [3: uid 0, ban 0] give 3. With no free seat or no
        // status the result is 0.
        if (specifiedMicSeq > 0) {
            return specifiedMicSeq;
        }

        int resultMicSeq = 0;
        if (mLiveRoomStatusBean != null && mLiveRoomStatusBean.phoneInfoList != null) {
            for (int i = 0; i < mLiveRoomStatusBean.phoneInfoList.size(); i++) {
                OnMicBean onMicBean = mLiveRoomStatusBean.phoneInfoList.get(i);
                if (onMicBean != null && onMicBean.uid <= 0 && onMicBean.banFlag == 0) {
                    resultMicSeq = onMicBean.phoneIndex;
                    break;
                }
            }
        }
        return resultMicSeq;
    }

    public ArrayList<OnMicBean> getShowOnMicList(final ArrayList<OnMicBean> originList) {
        // Returns a new list. A non-empty input is copied shallowly, so the same bean objects are
        // shared. An empty or null input instead yields seats 1 to 7 with default fields.
        ArrayList<OnMicBean> resultList = new ArrayList<>();
        if (null != originList && originList.size() > 0) {
            resultList.addAll(originList);
        } else {
            for (int i = 0; i < LIVE_MIC_NUMBER; i++) {
                OnMicBean idleItem = new OnMicBean();
                idleItem.phoneIndex = i + 1;
                resultList.add(idleItem);
            }
        }
        return resultList;
    }

    /**
     * 获取当前上麦的麦序列表
     */
    public ArrayList<OnMicBean> getGiftOnMicList(int specifiedMicSeq) {
        // Puts the room owner first as seat 0 with role 2. The owner is selected only when
        // specifiedMicSeq is 0. Occupied seats (uid > 0) follow from the first LIVE_MIC_NUMBER
        // status entries.
        ArrayList<OnMicBean> resultList = new ArrayList<>();
        LiveUserBean pOwnerLiveBean = mLiveRoomWrapperBean == null ? null : mLiveRoomWrapperBean.userResp;

        if (pOwnerLiveBean != null) {
            OnMicBean ownerMicBean = createGiftOnMicBean(0, pOwnerLiveBean);
            if(specifiedMicSeq != 0){
                ownerMicBean.isSelect = false;
            }
            ownerMicBean.role = 2;
            resultList.add(ownerMicBean);
        }

        List<OnMicBean> originList = mLiveRoomStatusBean == null ? null : mLiveRoomStatusBean.phoneInfoList;
        if (originList != null) {
            // Scans indices below both 7 and the list size. Entries past the seventh are never
            // offered.
            for (int i = 0; i < LIVE_MIC_NUMBER; i++) {
                if (i < originList.size()) {
                    OnMicBean onMicBean = originList.get(i);
                    if (onMicBean != null) {
                        // Selection is reset on every scanned bean, including empty seats. These
                        // are the shared status beans, so the change is visible to every holder of
                        // phoneInfoList.
                        onMicBean.isSelect = false;
                    }
                    if (onMicBean != null && onMicBean.uid > 0) {
                        // Example: specifiedMicSeq=3 leaves the owner unselected and selects only
                        // the bean whose phoneIndex is 3.
                        if (specifiedMicSeq == onMicBean.phoneIndex) {
                            onMicBean.isSelect = true;
                        }
                        resultList.add(onMicBean);
                    }
                }
            }

        }

        return resultList;
    }

    /**
     * Copies the user fields only when liveUserBean is non-null. The seat number and the selected
     * state are set either way.
     */
    public OnMicBean createGiftOnMicBean(int micSeq, final LiveUserBean liveUserBean) {
        OnMicBean onMicBean = new OnMicBean();
        if (liveUserBean != null) {
            onMicBean.uid = liveUserBean.uid;
            onMicBean.gender = liveUserBean.gender;
            onMicBean.headPortraitUrl = liveUserBean.headPortraitUrl;
            onMicBean.nickname = liveUserBean.nickname;
            onMicBean.role = liveUserBean.role;
        }

        onMicBean.phoneIndex = micSeq;
        onMicBean.isSelect = true;

        return onMicBean;
    }

    public void clearMapUgoChannel2Uid() {
        if (mapUgoChannel2Uid == null) {
            // Creates the map or empties it. It must run before putUgoChannel2Uid, which drops
            // writes while the map is null.
            mapUgoChannel2Uid = new HashMap<>(7);
        } else {
            mapUgoChannel2Uid.clear();
        }
    }

    public void putUgoChannel2Uid(final int channel, final long uid) {
        if (mapUgoChannel2Uid != null) {
            mapUgoChannel2Uid.put(channel, uid);
        }
    }

    /**
     * 根据音频流通道号获取uid
     */
    public long getUidByUgoChannel(final int channel) {
        // Returns 0 for an unknown channel or an uninitialized map.
        long uid = 0;
        if (mapUgoChannel2Uid != null && mapUgoChannel2Uid.containsKey(channel)) {
            Long tempUid = mapUgoChannel2Uid.get(channel);
            if (tempUid != null) {
                uid = tempUid;
            }
        }
        return uid;
    }

    public void clearMapUid2MicSeq() {
        // Must run before putUid2MicSeq can record anything.
        if (mapUid2MicSeq == null) {
            mapUid2MicSeq = new HashMap<>();
        } else {
            mapUid2MicSeq.clear();
        }
    }

    public void putUid2MicSeq(final long uid, final int micSeq) {
        if (mapUid2MicSeq != null) {
            mapUid2MicSeq.put(uid, micSeq);
        }
    }

    public int getMicSeqByUid(final long uid) {
        // Returns 0 when the uid has no seat. isSomebodyOnMic treats 0 as off the mic.
        int micSeq = 0;
        if (mapUid2MicSeq != null && mapUid2MicSeq.containsKey(uid)) {
            Integer tempMicSeq = mapUid2MicSeq.get(uid);
            if (tempMicSeq != null) {
                micSeq = tempMicSeq;
            }
        }
        return micSeq;
    }

    public ArrayList<Long> getOnMicUids() {
        if (mapUid2MicSeq != null) {
            // Returns a new list of keys in HashMap order, not seat order. It is null before the
            // map exists and empty after a clear.
            return new ArrayList<>(mapUid2MicSeq.keySet());
        }

        return null;
    }

    public boolean isMicListEmpty() {
        boolean isEmpty = true;
        if (mapUid2MicSeq != null && mapUid2MicSeq.size() > 0) {
            isEmpty = false;
        }
        return isEmpty;
    }

    public boolean isSomebodyOnMic(final long uid) {
        // Any uid with a positive seat counts. Otherwise only the anchor counts, even without a
        // seat. After destroy the anchor uid is 0, so a uid of 0 then returns true.
        if (getMicSeqByUid(uid) > 0) {
            return true;
        }
        return uid == getAnchorUid();
    }

    public void updateRtmpPlayUrl(String rtmpPlayUrl) {
        if (mLiveRoomWrapperBean != null) {
            mLiveRoomWrapperBean.roomResp.rtmpPlayUrl = rtmpPlayUrl;
        }
    }

    public String getRtmpPlayUrl() {
        String rtmpUrl = "";
        // Falls back to "" only when no wrapper is loaded.
        if (mLiveRoomWrapperBean != null) {
            rtmpUrl = mLiveRoomWrapperBean.roomResp.rtmpPlayUrl;
        }
        return rtmpUrl;
    }

    public void updateMediaRoomId(long pMediaRoomId, final String reason) {
        // Non-positive ids are ignored entirely. A positive id is handed to PushManager even when
        // no wrapper exists to store it.
        if (pMediaRoomId > 0) {
            if (mLiveRoomWrapperBean != null && mLiveRoomWrapperBean.roomResp != null) {
                mLiveRoomWrapperBean.roomResp.mediaRoomId = pMediaRoomId;
            }
            PushManager.getInstance().setMediaRoomId(pMediaRoomId, reason);
        }
    }

    public long getMediaRoomId() {
        // Returns 0 when no room data is loaded.
        long pMediaRoomId = 0;
        if (mLiveRoomWrapperBean != null && mLiveRoomWrapperBean.roomResp != null) {
            pMediaRoomId = mLiveRoomWrapperBean.roomResp.mediaRoomId;
        }
        return pMediaRoomId;
    }

    public boolean isInLiveRoom() {
        // Also true while the room is minimized and its activity is gone.
        return LiveConstant.isLiveActivityExist || isMini;
    }

    public void setManagerList(final ArrayList<Long> managerList) {
        // Stored by reference, so the add and remove methods below change the caller's list. While
        // it is null, adds are ignored and checks return false.
        mManagerList = managerList;
    }

    public void setBlackList(final ArrayList<Long> blackList) {
        mBlackList = blackList;
    }

    public boolean isSomeBodyHomeOwner(final long somebodyUid) {
        // Compares against mAnchorUid, not the stored role. A uid of 0 or less never matches.
        return somebodyUid > 0 && somebodyUid == mAnchorUid;
    }

    public boolean isSomeBodyManager(final long somebodyUid) {
        return mManagerList == null ? false : mManagerList.contains(somebodyUid);
    }

    public void addSomeBody2ManagerList(final long somebodyUid) {
        // Skips uids already present, so the list holds no duplicates made here.
        if (mManagerList != null && !mManagerList.contains(somebodyUid)) {
            mManagerList.add(somebodyUid);
        }
    }

    public void removeSomeBodyFromManagerList(final long somebodyUid) {
        if (mManagerList != null && mManagerList.contains(somebodyUid)) {
            // Long.valueOf makes Java call remove(Object) rather than remove(int index), which
            // would treat the uid as a position.
            mManagerList.remove(Long.valueOf(somebodyUid));
        }
    }

    public ArrayList<Long> trans2RoomManagerUidList(final List<ManagerListResponse.ManagerUser> pManagerList) {
        // Null input gives an empty list. Null users are skipped, and the order of the rest is
        // kept.
        ArrayList<Long> resultManagerList = new ArrayList<>();
        if (pManagerList != null) {
            for (int i = 0; i < pManagerList.size(); i++) {
                ManagerListResponse.ManagerUser managerUser = pManagerList.get(i);
                if (managerUser != null) {
                    resultManagerList.add(managerUser.uid);
                }
            }
        }

        return resultManagerList;
    }

    public boolean isSomeBodyBlack(final long somebodyUid) {
        return mBlackList == null ? false : mBlackList.contains(somebodyUid);
    }

    public void addSomeBody2BlackList(final long somebodyUid) {
        if (mBlackList != null && !mBlackList.contains(somebodyUid)) {
            // Skips uids already present, as the manager list does.
            mBlackList.add(somebodyUid);
        }
    }

    public void removeSomeBodyFromBlackList(final long somebodyUid) {
        if (mBlackList != null && mBlackList.contains(somebodyUid)) {
            // Boxing selects remove(Object), as in removeSomeBodyFromManagerList.
            mBlackList.remove(Long.valueOf(somebodyUid));
        }
    }

    public ArrayList<Long> trans2RoomBlackUidList(final List<UserInfoResult.UserInfo> pBlackList) {
        // Null input gives an empty list, and null entries are skipped.
        ArrayList<Long> resultBlackList = new ArrayList<>();
        if (pBlackList != null) {
            for (int i = 0; i < pBlackList.size(); i++) {
                UserInfoResult.UserInfo userInfo = pBlackList.get(i);
                if (userInfo != null) {
                    resultBlackList.add(userInfo.uid);
                }
            }
        }

        return resultBlackList;
    }

    public boolean isSomeBodyReceiveGift(final long uid, final ArrayList<OnMicBean> giftToList) {
        if (giftToList != null) {
            for (int i = 0; i < giftToList.size(); i++) {
                OnMicBean onMicBean = giftToList.get(i);
                // Requires a positive uid, so 0 never matches an empty seat.
                if (onMicBean != null && onMicBean.uid == uid && uid > 0) {
                    return true;
                }
            }
        }

        return false;
    }

    public void setEarPhoneMonitorEnable(boolean earPhoneMonitorEnable) {
        isEarPhoneMonitorEnable = earPhoneMonitorEnable;
    }

    public void setShieldBigAnim(boolean shieldBigAnim) {
        isShieldBigAnim = shieldBigAnim;
    }

    public boolean isEarPhoneMonitorEnable() {
        return isEarPhoneMonitorEnable;
    }

    public void setEnterSameRoom(boolean enterSameRoom) {
        isEnterSameRoom = enterSameRoom;
    }

    public boolean isEnterSameRoom() {
        return isEnterSameRoom;
    }

    public void setSendEnterRoomMsg(boolean sendEnterRoomMsg) {
        isSendEnterRoomMsg = sendEnterRoomMsg;
    }

    public boolean isSendEnterRoomMsg() {
        return isSendEnterRoomMsg;
    }

    public boolean isShieldBigAnim() {
        return isShieldBigAnim;
    }

    public void setPlayingAudioStream(final boolean playingAudioStream) {
        isPlayingAudioStream = playingAudioStream;
    }

    public boolean isPlayingAudioStream() {
        return isPlayingAudioStream;
    }

    public void setUpMicing(final boolean upMicing) {
        isUpMicing = upMicing;
    }

    public boolean isUpMicing() {
        return isUpMicing;
    }

    public boolean isOldMediaRoomExitSuccess() {
        return isOldMediaRoomExitSuccess;
    }

    public void setOldMediaRoomExitSuccess(final boolean oldMediaRoomExitSuccess) {
        isOldMediaRoomExitSuccess = oldMediaRoomExitSuccess;
    }

    public boolean isNewMediaRoomIdPrepared() {
        return isNewMediaRoomIdPrepared;
    }

    public void setNewMediaRoomIdPrepared(final boolean newMediaRoomIdPrepared) {
        isNewMediaRoomIdPrepared = newMediaRoomIdPrepared;
    }

    public boolean isCanTriggerResumeMic() {
        boolean isCanTriggerResumeMic = false;
        // Reads onPhoneFlag from the current wrapper, and returns false when none is loaded.
        if (mLiveRoomWrapperBean != null) {
            isCanTriggerResumeMic = mLiveRoomWrapperBean.onPhoneFlag;
        }

        return isCanTriggerResumeMic;
    }

    public void setCanTriggerResumeMic(final boolean canTriggerResumeMic) {
        // Writes to the cached wrapper, so isCanTriggerResumeMic sees the change only when both
        // fields refer to the same object.
        if (mLiveCacheRoomWrapperBean != null) {
            mLiveCacheRoomWrapperBean.onPhoneFlag = canTriggerResumeMic;
        }
    }

    // 8号麦应插入的位置：房主麦(0)和1号麦存在时各占一位
    private int eightInsertPosition(ArrayList<OnMicBean> giftToList) {
        // Starts at 2 and subtracts one for each of seats 0 and 1 that is missing. Example: a list
        // holding the owner (0) but not seat 1 gives 1. Repeated entries do not change the count.
        int shouldPosition = 2;
        boolean hashOwner = false;
        boolean hashDirect = false;
        Iterator<OnMicBean> micbeanIterator = giftToList.iterator();
        while (micbeanIterator.hasNext()) {
            OnMicBean onMicBean = micbeanIterator.next();
            if (null != onMicBean && onMicBean.phoneIndex == 0) {
                hashOwner = true;
            } else if (null != onMicBean && onMicBean.phoneIndex == 1) {
                hashDirect = true;
            }
        }

        if (!hashOwner) {
            shouldPosition--;
        }
        if (!hashDirect) {
            shouldPosition--;
        }
        return shouldPosition;
    }

    public void adjustMicPSqe(ArrayList<OnMicBean> micBeans) {
        // Only the last element is considered, and only outside radio mode. It must be seat 8,
        // occupied, with a nickname.
        if (!getInstance().isRadioMode() && !CommonUtils.isEmpty(micBeans)) {
            OnMicBean micBean = micBeans.get(micBeans.size() - 1);
            if (micBean.phoneIndex == 8 && micBean.uid != 0 && !TextUtils.isEmpty(micBean.nickname)) {
                int eightPosition = micBeans.indexOf(micBean);
                int eightInsertPosition = getInstance().eightInsertPosition(micBeans);
                // Moves the seat forward only, to sit right after the owner and seat 1. Example:
                // [0, 1, 3, 8] has eightPosition 3 and insert position 2, so it becomes [0, 1, 8,
                // 3]. If seat 8 already sits at or before that position, the list is left alone.
                if (eightPosition > eightInsertPosition) {
                    micBeans.remove(micBean);
                    micBeans.add(eightInsertPosition, micBean);
                }
            }
        }
    }

    public String getLastInputContent() {
        return mLastInputContent == null ? "" : mLastInputContent;
    }

    public void setLastInputContent(boolean isAppend, String content) {
        // Appending to null or empty content just stores the new content. Example: "ab" plus "c"
        // gives "abc". When isAppend is false the content is always replaced.
        if(isAppend){
            if( !TextUtils.isEmpty(mLastInputContent)){
                mLastInputContent = mLastInputContent + content;
            }else{
                mLastInputContent = content;
            }
        }else{
            mLastInputContent = content;
        }
    }

    public void clearLastInputContent() {
        // Sets the field to null, while destroy sets it to "". Both read as "" through
        // getLastInputContent.
        mLastInputContent = null;
    }

    public boolean setRedBagItemGrabbed(int redBagId) {
        boolean isFind = false;
        // Searches only mAllCaches, not the pending chatCaches. Only the first type 30014 entry
        // with a matching id is marked. Returns false when nothing matched or the cache is absent.
        if(mAllCaches != null && mAllCaches.size() > 0){
            for (int i = 0; i < mAllCaches.size();i++){
                LiveChatBean liveChatBean = mAllCaches.get(i);
                if(liveChatBean != null && liveChatBean.type == 30014
                        && liveChatBean.mRedBagBean.redEnvelopesId == redBagId){
                    liveChatBean.mRedBagBean.isGrabbed = true;
                    isFind = true;
                    break;
                }
            }
        }
        return isFind;
    }

    public void setRedBagId(int redBagId){
        this.redBagId = redBagId;
    }

    public int getRedBagId(){
        return redBagId;
    }

    public void destroy() {
        // Clears the process-wide IM room flag together with this object's data.
        LiveConstant.isEnterImRoom = false;
        mLiveRoomWrapperBean = null;
        mapUid2MicSeq = null;
        isMini = false;
        mRoomId = 0;
        mImRoomId = 0;
        mMyRole = 0;
        mMyUid = 0;
        mMyMicSeq = 0;
        mWantMicSeq = 0;
        isNeedNextActionWhenGranted = false;
        isEmbraceToUpMic = false;
        cacheEmbraceBean = null;
        isMeOnMic = false;
        mMyName = "";
        mMyHead = "";
        mAnchorUid = 0;
        mLiveRoomStatusBean = null;
        isCloseComment = false;
        mManagerList = null;
        mBlackList = null;
        mapUgoChannel2Uid = null;
        // The list is cleared before being nulled, so any reference handed out by getChatCaches is
        // emptied too. mAllCaches is cleared but kept.
        if (chatCaches != null)
            chatCaches.clear();
        if(mAllCaches != null){
            mAllCaches.clear();
        }
        chatCaches = null;
        // Game id, name and icon, isGameBack, the cached wrapper and the renqi switch are not
        // reset here and carry over to the next room.
        destroyType = 0;
        isEarPhoneMonitorEnable = false;
        isEnterSameRoom = false;
        isSendEnterRoomMsg = false;
        isShieldBigAnim = false;
        isPlayingAudioStream = false;
        isNeedTriggerUpMic = false;
        isFromResumeUpMic = false;
        isUpMicing = false;
        // Resets these two flags to true, their starting values.
        isNewMediaRoomIdPrepared = true;
        isOldMediaRoomExitSuccess = true;
        hasNewMsg = false;
        mLastInputContent = "";
        redBagId = 0;
        // Also clears the gift recorder and unbinds the level-enter and red-bag animation
        // managers, which are singletons outside this class.
        LiveGiftRecorder.getInstance().clear();
        LevelEnterAnimManager.getInstance().unbind();
        LiveRedBagAnimManager.getInstance().unbind();
        PLog.logLive(TAG, "destroy live data");
    }
}
