/*
 * Keeps a list of entries and toggles short voice playback for one of them through the shared
 * ShortVoiceListPlayer singleton. The playing state is mirrored in each item's isPlaying flag and
 * in mLastPlayPosition. Each play or stop request registers this manager as the player's state
 * listener, so the completion, error and stop callbacks clear the last item's flag and refresh the
 * list. Subclasses supply the adapter and the lookup of the last played item; the adapter is
 * refreshed after every state change.
 */
package com.yx.paopao.main.dynamic.manager.base;

import android.media.MediaPlayer;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.main.base.adapter.BaseBindAdapter;
import com.yx.paopao.R;
import com.yx.paopao.main.dynamic.event.PlayVoiceEvent;
import com.yx.paopao.ta.accompany.voice.ShortVoiceListPlayer;
import com.yx.paopao.user.order.http.response.SearchAnchorListResponse.SearchAnchorResponse;
import com.yx.paopao.util.ClearRepeatList;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseOrderPlayerManager<T> implements ShortVoiceListPlayer.PlayStateListener {

    /**
     * Backing list for the adapter; setDaoDaoList appends to it and clears it on refresh, and
     * stopVoiceUi hands it to the adapter.
     */
    protected List<T> mOrderList = new ClearRepeatList<>();

    /**
     * Row index of the item currently marked as playing, or -1 when none is; it is set and reset
     * only together with that item's isPlaying flag.
     */
    protected int mLastPlayPosition = -1;

    @Override
    public void onPrepared(MediaPlayer mp) {

    }

    @Override
    public void onComplete(MediaPlayer mp) {
        stopVoiceUi();
    }

    @Override
    public void onError(int what) {
        // A playback failure shows a toast and then resets the row's state the same way a normal
        // completion does.
        ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.text_dao_dao_play_audio_fail));
        stopVoiceUi();
    }

    @Override
    public void onStop() {
        stopVoiceUi();
    }

    /**
     * 获取语音列表
     **/
    public List<T> getOrderList() {
        return mOrderList;
    }

    /**
     * 设置语音列表
     *
     * @param isRefresh 是否刷新
     * @param orderList 语音列表
     */
    public void setDaoDaoList(boolean isRefresh, List<T> orderList) {
        // On refresh the player is stopped before the list is emptied, so no playback keeps
        // running for an entry of the old page; without refresh the new entries are appended.
        if (isRefresh) {
            ShortVoiceListPlayer.getInstance().stop();
            mOrderList.clear();
        }
        mOrderList.addAll(orderList);
    }

    /**
     * 主要是fragment onPause停止语言播放 列表停止播放
     **/
    public void handleOnPause() {
        ShortVoiceListPlayer.getInstance().stop();
    }

    /**
     * 播放语音
     *
     * @param position 当前
     * @param item     item子项
     **/
    public void handlePlayStop(int position, SearchAnchorResponse item) {

        // The event is posted only when this tap will start playback, judged by the flag before
        // playCurrentVoice flips it; a tap that stops playback posts nothing.
        if (!item.isPlaying) {
            EventBus.getDefault().post(new PlayVoiceEvent(PlayVoiceEvent.PlayType.PLAY_TYPE_DAO_DAO));
        }

        // The player is a singleton shared by other screens, so this manager re-registers as its
        // listener on every tap to receive the completion, error and stop callbacks.
        ShortVoiceListPlayer.getInstance().setPlayStateListener(this);
        if (mLastPlayPosition < 0) {
            playCurrentVoice(position, item);
        } else {

            // Tapping a different row clears the old row's flag so only one row shows as playing;
            // for example, with row 2 playing, tapping row 5 clears row 2, then marks row 5 and
            // sets the position to 5. Tapping the same row leaves the flag set, so
            // playCurrentVoice stops playback instead.
            if (mLastPlayPosition != position) {
                SearchAnchorResponse lastPlayItem = getLastPlayItem();
                if (lastPlayItem != null) {
                    lastPlayItem.isPlaying = false;
                }
            }
            playCurrentVoice(position, item);
        }
    }

    /**
     * Toggles one item: a playing item is stopped and the position reset to -1, otherwise the item
     * is marked, its position stored and its URL played. Either way the adapter is told to redraw.
     */
    private void playCurrentVoice(int position, SearchAnchorResponse item) {
        if (item != null) {
            String voiceUrl = item.voiceIntroduce;
            // An item without a voice URL changes nothing, not even the UI.
            if (voiceUrl == null) {
                return;
            }
            if (item.isPlaying) {
                item.isPlaying = false;
                mLastPlayPosition = -1;
                ShortVoiceListPlayer.getInstance().stop();
            } else {
                item.isPlaying = true;
                mLastPlayPosition = position;
                ShortVoiceListPlayer.getInstance().playUrl(voiceUrl);
            }
            if (getOrderAdapter() != null) {
                getOrderAdapter().notifyDataSetChanged();
            }
        }
    }

    private void stopVoiceUi() {
        // Runs from the player callbacks; with no row recorded there is nothing to reset.
        if (mLastPlayPosition >= 0) {
            SearchAnchorResponse lastPlayItem = getLastPlayItem();
            if (lastPlayItem != null) {
                lastPlayItem.isPlaying = false;
                // The position is reset only when the subclass finds the item, so if the lookup
                // returns null the old position is kept.
                mLastPlayPosition = -1;
                if (getOrderAdapter() != null) {
                    getOrderAdapter().refreshData(mOrderList);
                }
            }
        }
    }

    public boolean isPlaying() {
        return ShortVoiceListPlayer.getInstance().isPlaying();
    }

    /**
     * Subclasses return the item at mLastPlayPosition in their own data, or null if it cannot be
     * found.
     */
    protected abstract SearchAnchorResponse getLastPlayItem();

    /**
     * May return null; every caller checks for null before refreshing.
     */
    protected abstract BaseBindAdapter getOrderAdapter();
}
