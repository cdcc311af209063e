/*
 * Singleton that plays one short voice intro at a time from a friend list through the shared
 * ShortVoiceListPlayer. It keeps a separate list, play position and adapter for each State, and
 * mState picks which set every call reads or writes. handlePlayStop toggles an item, which starts
 * the player and a 1-second polling task. Each tick counts down the item's playTime and refreshes
 * the adapter on the main thread. Player completion, error and stop, and a tick that reaches zero,
 * all lead to stopVoiceUi, which clears the playing flag and resets the position to -1. Call
 * setState before setList or setAdapter, because both act on the current state's data.
 */
package com.yx.paopao.main.dynamic.manager;

import android.media.MediaPlayer;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.repository.http.BaseData;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.main.dynamic.adapter.ItemMakeFriendRecommendAdapter;
import com.yx.paopao.main.dynamic.event.PlayVoiceEvent;
import com.yx.paopao.ta.accompany.http.bean.TaAccompanyListResponse;
import com.yx.paopao.ta.accompany.voice.ShortVoiceListPlayer;
import com.yx.paopao.util.ClearRepeatList;
import com.yx.paopao.util.TimerTaskUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 交友列表的语音播放管理类
 * @see #getInstance()
 * @see #setAdapter(ItemMakeFriendRecommendAdapter)
 */
public class MakeFriendVoiceListManager implements ShortVoiceListPlayer.PlayStateListener, TimerTaskUtil.ITimerTaskListener {
    /**
     * Used both as the log tag and as the name passed to the polling timer.
     */
    private static final String TAG = "MakeFriendVoiceListManager";

    /**
     * 时间轮询间隔
     */
    private final static int TASK_REMAIN_TIME_STEP = 1000;

    /**
     * 时间轮询
     */
    private TimerTaskUtil mRemainTimeTask;

    // 记录不同状态下的数据
    private static HashMap<State, StateData> mapStateData = new HashMap<>();

    // 当前状态
    private State mState = State.STATE_FIRST_PAGE;

    public static MakeFriendVoiceListManager getInstance() {
        return NestClass.INSTANCE;
    }

    private MakeFriendVoiceListManager() {
    }

    /**
     * 切换逻辑
     *
     * @param pState
     */
    public void setState(State pState) {
        // Switching does not stop playback or move any data. Later calls simply read and write the
        // StateData of the new state.
        this.mState = pState;
    }

    // 获取当前逻辑
    public State getState() {
        return mState;
    }

    /**
     * 初始状态数据
     *
     * @return
     */
    private StateData getStateData() {
        // The first access for a state creates an empty StateData, so callers get a non-null entry
        // for either state.
        if (mapStateData != null) {
            StateData stateData = mapStateData.get(mState);
            if (stateData == null) {
                stateData = new StateData();
                mapStateData.put(mState, stateData);
            }
            return mapStateData.get(mState);
        }
        return null;
    }

    /**
     * 获取当前数据
     *
     * @return
     */
    public List<TaAccompanyListResponse.TaAccompanyUser> getList() {
        // Returns the stored list itself, so changes made by the caller land in the state's data.
        StateData stateData = getStateData();
        if (stateData != null) {
            return stateData.mList;
        }
        return null;
    }

    /**
     * A refresh stops playback and empties the list before appending, while a load-more only
     * appends. pList must not be null, because addAll throws on null.
     */
    public void setList(boolean isRefresh, List<TaAccompanyListResponse.TaAccompanyUser> pList) {
        List<TaAccompanyListResponse.TaAccompanyUser> stateList = getList();
        if (stateList != null) {
            if (isRefresh) {
                // Playback is stopped before the list is emptied, since the saved play position
                // indexes this list.
                ShortVoiceListPlayer.getInstance().stop();
                stateList.clear();
            }
            stateList.addAll(pList);
        }
    }

    /**
     * 获取当前数据的播放位置
     *
     * @return
     */
    private int getLastPlayPosition() {
        StateData stateData = getStateData();
        if (stateData != null) {
            return stateData.mLastPlayPosition;
        }
        // -1 means nothing is playing, and it is also returned when there is no state data.
        return -1;
    }

    /**
     * 设置当前数据的播放位置
     *
     * @param pPosition
     */
    private void setLastPlayPosition(int pPosition) {
        StateData stateData = getStateData();
        if (stateData != null) {
            stateData.mLastPlayPosition = pPosition;
        }
    }

    /**
     * 获取当前数据的Adapter
     *
     * @return
     */
    private ItemMakeFriendRecommendAdapter getAdapter() {
        StateData stateData = getStateData();
        if (stateData != null) {
            return stateData.mAdapter;
        }
        return null;
    }

    /**
     * 设置当前数据的Adapter
     *
     * @param pAdapter
     */
    public void setAdapter(ItemMakeFriendRecommendAdapter pAdapter) {
        StateData stateData = getStateData();
        if (stateData != null) {
            stateData.mAdapter = pAdapter;
        }
    }

    /**
     * 页面进入后台，则停止播放
     */
    public void handleOnPause() {
        ShortVoiceListPlayer.getInstance().stop();
    }

    /**
     * 播放或者切换列表播放
     *
     * @param position
     * @param item
     */
    public void handlePlayStop(int position, TaAccompanyListResponse.TaAccompanyUser item) {
        // The pause event is posted only when this call will start the item, not when it toggles a
        // playing item off.
        if (!item.isPlaying) {
            // 暂停列表陪玩
            EventBus.getDefault().post(new PlayVoiceEvent(PlayVoiceEvent.PlayType.PLAY_TYPE_TA_BAN_VOICE));
        }
        // Re-registers on every call so callbacks from the shared player come back to this
        // manager.
        ShortVoiceListPlayer.getInstance().setPlayStateListener(this);
        if (getLastPlayPosition() < 0) {
            playCurrentVoice(position, item);
        } else {
            // When a different item was playing, its flag is cleared first. For example, with
            // position 2 playing, tapping 5 clears item 2 and then starts item 5. Tapping 2 again
            // skips this step and playCurrentVoice turns item 2 off. A stale position, such as
            // after the list shrinks, throws inside the try, and that exception is only printed.
            if (getLastPlayPosition() != position) {
                try {
                    TaAccompanyListResponse.TaAccompanyUser lastPlayItem = getList().get(getLastPlayPosition());
                    if (lastPlayItem != null) {
                        lastPlayItem.isPlaying = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            playCurrentVoice(position, item);
        }
    }

    /**
     * 播放current
     */
    private void playCurrentVoice(int position, TaAccompanyListResponse.TaAccompanyUser item) {
        if (item != null) {
            // Works as a toggle: a playing item is stopped and the position reset to -1, otherwise
            // the item starts.
            if (item.isPlaying) {
                item.isPlaying = false;
                setLastPlayPosition(-1);
                ShortVoiceListPlayer.getInstance().stop();
            } else {
                item.isPlaying = true;
                // The countdown starts from the full voice duration and drops by one on each
                // polling tick.
                item.playTime = item.taVoiceDuration;
                setLastPlayPosition(position);
                String voiceUrl = item.taVoiceIntroduce;
                startRemainTimePolling("playCurrentVoice");
                ShortVoiceListPlayer.getInstance().playUrl(voiceUrl);
            }
            // Redraws the list so the changed isPlaying and playTime values show.
            if (getAdapter() != null) {
                getAdapter().refreshData(getList());
            }
        }
    }

    /**
     * 播放结束或者进入后台时关闭播放
     */
    private void stopVoiceUi() {
        // Does nothing when nothing is playing. Otherwise it stops polling, clears the item's
        // flag, resets the position and redraws. An index error from a changed list is caught and
        // printed.
        if (getLastPlayPosition() >= 0) {
            stopRemainTimePolling("stopVoiceUi");
            try {
                TaAccompanyListResponse.TaAccompanyUser lastPlayItem = getList().get(getLastPlayPosition());
                if (lastPlayItem != null) {
                    lastPlayItem.isPlaying = false;
                    setLastPlayPosition(-1);
                    if (getAdapter() != null) {
                        getAdapter().refreshData(getList());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onComplete(MediaPlayer iMediaPlayer) {
        stopVoiceUi();
    }

    @Override
    public void onError(int i) {
        // Shows a failure toast, then runs the same cleanup as a normal stop.
        ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.text_dao_dao_play_audio_fail));
        stopVoiceUi();
    }

    @Override
    public void onStop() {
        stopVoiceUi();
    }

    public boolean isPlaying() {
        return ShortVoiceListPlayer.getInstance().isPlaying();
    }

    /**
     * 开始轮询
     */
    public void startRemainTimePolling(String reason) {
        // The task is created lazily, and the isPolling check keeps a second call from starting it
        // twice.
        if (mRemainTimeTask == null) {
            mRemainTimeTask = new TimerTaskUtil(TAG, TimerTaskUtil.TaskType.TASK_TYPE_FRIEND_VOICE_TIME, TASK_REMAIN_TIME_STEP, this);
        }
        if (!mRemainTimeTask.isPolling()) {
            PLog.logLive(TAG, "taban startRemainTimePolling, reason:" + reason);
            mRemainTimeTask.startPolling(true);
        }
    }

    /**
     * 停止轮询
     */
    public void stopRemainTimePolling(String reason) {
        // The task is destroyed and dropped, so the next start builds a fresh one.
        if (mRemainTimeTask != null) {
            mRemainTimeTask.stopPolling();
            mRemainTimeTask.destroyPolling(reason);
            mRemainTimeTask = null;
        }
    }

    @Override
    public void doPollingTaskInThread(boolean immediately, TimerTaskUtil.TaskType pTaskType) {
        // UI work from here is posted to the main thread through postInMainThread. The position is
        // range-checked because the list may have changed since playback began.
        if (pTaskType == TimerTaskUtil.TaskType.TASK_TYPE_FRIEND_VOICE_TIME) {
            final List<TaAccompanyListResponse.TaAccompanyUser> list = getList();
            final int position = getLastPlayPosition();
            final int size = list == null ? 0 : list.size();
            if (position >= 0 && position < size) {
                TaAccompanyListResponse.TaAccompanyUser lastPlayItem = list.get(position);
                if (lastPlayItem != null) {
                    // Starting from playTime 3, ticks see 3, 2 and 1, and each one refreshes the
                    // adapter. The fourth tick sees 0, which stops polling and posts stopVoiceUi,
                    // and the decrement after it leaves playTime at -1.
                    if (lastPlayItem.playTime <= 0) {
                        stopRemainTimePolling("taban_remain_time_is_zero");
                        // stopVoiceUi is posted only when the item has a positive duration.
                        if (lastPlayItem.taVoiceDuration > 0) {
                            PaoPaoApplication.postInMainThread(() -> stopVoiceUi());
                        }
                    } else {
                        PaoPaoApplication.postInMainThread(() -> {
                            if (getAdapter() != null) {
                                getAdapter().refreshData(getList());
                            }
                        });
                    }
                    lastPlayItem.playTime--;
                }
            }
        }
    }

    /**
     * 两种状态
     */
    public enum State {
        // 首页
        STATE_FIRST_PAGE,
        // 听他列表页
        STATE_TABAN_LIST,
    }

    /**
     * 记录不同状态下的数据
     */
    public static class StateData implements BaseData {
        // 记录当前的播放位置
        public int mLastPlayPosition = -1;
        // 当前列表的数据
        public List<TaAccompanyListResponse.TaAccompanyUser> mList = new ClearRepeatList<>();
        // 首页的Adapter
        public ItemMakeFriendRecommendAdapter mAdapter;
    }

    /**
     * Holder class, so INSTANCE is built when getInstance() first initialises it.
     */
    private static class NestClass {
        private static final MakeFriendVoiceListManager INSTANCE = new MakeFriendVoiceListManager();
    }
}
