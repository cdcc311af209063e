/*
 * Tracks which voice post in a list is playing, using the shared ShortVoiceListPlayer singleton,
 * the isPlaying flag on each entity and mLastPlayPosition. handlePlayStop toggles playback for a
 * tapped item. The player's completion, error and stop callbacks all go through stopVoiceUi, which
 * clears the flag on the item that the subclass returns from getLastPlayItem. After each change,
 * the whole list goes to the subclass's adapter.
 */
package com.yx.paopao.main.dynamic.manager.base;

import android.media.MediaPlayer;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.main.base.adapter.BaseBindAdapter;
import com.yx.paopao.R;
import com.yx.paopao.main.dynamic.event.PlayVoiceEvent;
import com.yx.paopao.main.dynamic.http.bean.SliveMixture4ESEntity;
import com.yx.paopao.ta.accompany.voice.ShortVoiceListPlayer;
import com.yx.paopao.util.ClearRepeatList;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseDaoDaoPlayerManager<T> implements ShortVoiceListPlayer.PlayStateListener {

    /**
     * -1 means no item of this list is marked as playing; otherwise it holds the adapter position
     * passed to handlePlayStop.
     */
    protected int mLastPlayPosition = -1;

    protected List<T> mDaoDaoList = new ClearRepeatList<>();

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onComplete(MediaPlayer iMediaPlayer) {
        stopVoiceUi();
    }

    @Override
    public void onError(int i) {
        ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.text_dao_dao_play_audio_fail));
        stopVoiceUi();
    }

    @Override
    public void onStop() {
        stopVoiceUi();
    }

    protected abstract BaseBindAdapter getDaoDaoAdapter();

    protected abstract SliveMixture4ESEntity getLastPlayItem();

    public List<T> getDaoDaoList() {
        return mDaoDaoList;
    }

    /**
     * A refresh stops the shared player and clears the list before appending; otherwise the new
     * items are added after the existing ones.
     */
    public void setDaoDaoList(boolean isRefresh, List<T> daoDaoList) {
        if (isRefresh) {
            ShortVoiceListPlayer.getInstance().stop();
            mDaoDaoList.clear();
        }
        mDaoDaoList.addAll(daoDaoList);
    }

    public void handleOnPause() {
        ShortVoiceListPlayer.getInstance().stop();
    }

    /**
     * The PlayVoiceEvent is posted only when the tapped item is about to start. This manager makes
     * itself the player's listener on every tap. If a different position was playing, that item's
     * flag is cleared first. For example, with position 2 playing, a tap on position 5 clears item
     * 2, starts item 5 and stores 5.
     */
    public void handlePlayStop(int position, SliveMixture4ESEntity item) {
        if (!item.isPlaying) {
            EventBus.getDefault().post(new PlayVoiceEvent(PlayVoiceEvent.PlayType.PLAY_TYPE_DAO_DAO));
        }
        ShortVoiceListPlayer.getInstance().setPlayStateListener(this);
        if (mLastPlayPosition < 0) {
            playCurrentVoice(position, item);
        } else {
            if (mLastPlayPosition != position) {
                SliveMixture4ESEntity lastPlayItem = getLastPlayItem();
                if (lastPlayItem != null) {
                    lastPlayItem.isPlaying = false;
                }
            }
            playCurrentVoice(position, item);
        }
    }

    /**
     * Toggles the item: a playing item is stopped and the position reset to -1, while an idle item
     * starts its url and its position is stored.
     */
    private void playCurrentVoice(int position, SliveMixture4ESEntity item) {
        if (item != null) {
            if (item.isPlaying) {
                item.isPlaying = false;
                mLastPlayPosition = -1;
                ShortVoiceListPlayer.getInstance().stop();
            } else {
                item.isPlaying = true;
                mLastPlayPosition = position;
                String voiceUrl = item.url;
                ShortVoiceListPlayer.getInstance().playUrl(voiceUrl);
            }
            if (getDaoDaoAdapter() != null) {
                getDaoDaoAdapter().refreshData(mDaoDaoList);
            }
        }
    }

    /**
     * Only resets mLastPlayPosition when the subclass still finds the last item; a null item
     * leaves the position unchanged and skips the refresh.
     */
    private void stopVoiceUi() {
        if (mLastPlayPosition >= 0) {
            SliveMixture4ESEntity lastPlayItem = getLastPlayItem();
            if (lastPlayItem != null) {
                lastPlayItem.isPlaying = false;
                mLastPlayPosition = -1;
                if (getDaoDaoAdapter() != null) {
                    getDaoDaoAdapter().refreshData(mDaoDaoList);
                }
            }
        }
    }

    /**
     * Asks the shared player itself, not mLastPlayPosition.
     */
    public boolean isPlaying() {
        return ShortVoiceListPlayer.getInstance().isPlaying();
    }
}
