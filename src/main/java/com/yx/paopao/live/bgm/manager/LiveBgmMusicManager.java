/*
 * Singleton that holds the live room's in-memory background-music playlist, the current track and
 * its index, and the play mode, and drives the application's media handler to play, pause, resume
 * and stop. Track switches go through playMusic, which reads mCurrentPosition, so callers set the
 * index first and then call it. State changes are posted on the default EventBus: MusicStatusEvent
 * for the play state, and PlayMusicEvent for index plus status after automatic moves and removals.
 * addAllLiveMusics replaces the playlist and tries to keep the index aligned, and removeMusic also
 * deletes the database row. The play mode and both volume levels are stored in the "live" SpCache
 * store, keyed by the logged-in user's uid.
 */
package com.yx.paopao.live.bgm.manager;

import android.text.TextUtils;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.database.bgm.LiveBgmInfo;
import com.yx.paopao.live.bgm.event.MusicStatusEvent;
import com.yx.paopao.live.bgm.event.PlayMusicEvent;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.live.manager.LiveStatusManager;
import com.yx.paopaobase.data.login.LoginUserManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class LiveBgmMusicManager {

    private static final String TAG = "LiveBgmMusicManager";

    /**
     * Track last selected by playMusic or removeMusic. Its playStatus field mirrors the player
     * state and is what isPlayingBgm and playLiveMusic read. It is null when nothing is selected.
     */
    private LiveBgmInfo mCurrentPlayMusic;

    private List<LiveBgmInfo> mLiveMusics = new ArrayList<>();

    /**
     * Order mode is used until getBgmPlayModeCache loads the saved mode.
     */
    private int mCurrentPlaymode = MUSIC_PLAYMODE_ORDER;

    /**
     * Index of the current track in mLiveMusics, or -1 for none. playMusic returns -1 without
     * playing when this index is out of range.
     */
    private int mCurrentPosition = -1;

    private Random mRandom = new Random();

    //随机播放
    public static final int MUSIC_PLAYMODE_RANDOM = 2;

    //单曲播放
    public static final int MUSIC_PLAYMODE_ONLY = 3;

    //播放一次
    public static final int MUSIC_PLAYMODE_ONCE = 4;

    //顺序播放
    public static final int MUSIC_PLAYMODE_ORDER = 1;

    //混音默认音量
    public static final int DEFAULT_BGM_VOLUME = 300;

    //麦克风默认音量
    public static final int DEFAULT_MIC_VOLUME = 500;

    private LiveBgmMusicManager() {

    }

    /**
     * Holder class; INSTANCE is created on the first getInstance call through JVM class
     * initialization.
     */
    private static final class Singleton {
        public static final LiveBgmMusicManager INSTANCE = new LiveBgmMusicManager();
    }

    public static LiveBgmMusicManager getInstance() {
        return Singleton.INSTANCE;
    }

    /**
     * Returns true only when the stored status is PLAYING, so pause, completion and a failed play
     * all return false.
     */
    public boolean isPlayingBgm() {
        return (mCurrentPlayMusic != null && mCurrentPlayMusic.playStatus == MusicStatusEvent.MUSIC_PLAYING);
    }

    /**
     * Replaces the playlist and keeps mCurrentPosition usable. If the new list holds the same
     * musicId at the old index, that item takes the current status, so the UI keeps showing it as
     * playing or paused. Otherwise the current track is dropped and the index steps back one,
     * wrapping 0 to the last index: with index 0 and a new 4-item list the index becomes 3. An
     * index past the end is clamped to size-1. A null list is ignored.
     */
    public void addAllLiveMusics(List<LiveBgmInfo> bgmList) {
        if (bgmList != null) {
            if (mCurrentPlayMusic != null && mCurrentPosition >= 0 && mCurrentPosition < bgmList.size()) {
                LiveBgmInfo musicBean = bgmList.get(mCurrentPosition);
                if (musicBean.musicId == mCurrentPlayMusic.musicId) {
                    bgmList.get(mCurrentPosition).playStatus = mCurrentPlayMusic.playStatus;
                } else {
                    mCurrentPlayMusic = null;
                    if(mCurrentPosition == 0){
                        mCurrentPosition= bgmList.size() - 1;
                    }else {
                        mCurrentPosition--;
                    }
                }
            } else if (mCurrentPosition >= bgmList.size()) {
                mCurrentPosition = bgmList.size() - 1;
            }
            // Copies the elements into the manager's own list, so later structural changes to
            // bgmList do not affect it.
            mLiveMusics.clear();
            mLiveMusics.addAll(bgmList);
        }
    }

    /**
     * 修改播放模式
     */
    public int changePlayMode() {
        // Cycles order → random → single → order. ONCE has no case here, so in that mode the mode
        // stays unchanged. The result is saved for the current user either way.
        switch (mCurrentPlaymode) {
            case MUSIC_PLAYMODE_RANDOM:
                mCurrentPlaymode = MUSIC_PLAYMODE_ONLY;
                PLog.d(TAG, "changePlayMode#selecte MUSIC_PLAYMODE_ONLY");
                break;
            case MUSIC_PLAYMODE_ONLY:
                mCurrentPlaymode = MUSIC_PLAYMODE_ORDER;
                PLog.d(TAG, "changePlayMode#selecte MUSIC_PLAYMODE_ORDER");
                break;
            case MUSIC_PLAYMODE_ORDER:
                mCurrentPlaymode = MUSIC_PLAYMODE_RANDOM;
                PLog.d(TAG, "changePlayMode#selecte MUSIC_PLAYMODE_RANDOM");
                break;
        }
        saveBgmPlayModeCache(mCurrentPlaymode);
        return mCurrentPlaymode;
    }

    /**
     * 播放上一首
     */
    public TupleParams<Integer, Integer> playPreviousMusic() { //获取当前播放歌曲的信息和状态
        // Returns null for an empty list. Otherwise it returns the new index and the status from
        // playMusic: PLAYING, or -1 on failure.
        if (mLiveMusics == null || mLiveMusics.size() == 0) {
            return null;
        }
        PLog.d(TAG, "playPreviousMusic");
        int playStatus = -1;
        // No selection counts as index 0, so order mode wraps to the last track. With 5 tracks, -1
        // becomes 0 and then 4.
        if (mCurrentPosition == -1) {
            mCurrentPosition = 0;
        }

        // A single track is replayed whatever the mode is.
        if (mLiveMusics.size() == 1) {
            mCurrentPosition = 0;
            playStatus = playMusic(0);
            return new TupleParams<>(mCurrentPosition, playStatus);
        }

        switch (mCurrentPlaymode) {
            case MUSIC_PLAYMODE_RANDOM:
                //如果是随机的话
                int previoutPosition = 0;
                // Draws again until the index differs from the current one. This ends because the
                // check above guarantees at least two tracks.
                do {
                    previoutPosition = mRandom.nextInt(mLiveMusics.size());
                } while (mCurrentPosition == previoutPosition);
                mCurrentPosition = previoutPosition;
                playStatus = playMusic(0);
                break;
            case MUSIC_PLAYMODE_ONCE:
            case MUSIC_PLAYMODE_ORDER:
                // Order and ONCE both step back one, wrapping from the first track to the last.
                if (mCurrentPosition == 0) {
                    mCurrentPosition = mLiveMusics.size() - 1;
                } else if (mCurrentPosition > 0) {
                    mCurrentPosition -= 1;
                }
                playStatus = playMusic(0);
                break;
            case MUSIC_PLAYMODE_ONLY:
                // Single mode replays the current track when there is one. Without one it steps
                // back like order mode.
                if (mCurrentPlayMusic != null) {
                    playStatus = playMusic(0);
                } else {
                    if (mCurrentPosition == 0) {
                        mCurrentPosition = mLiveMusics.size() - 1;
                    } else if (mCurrentPosition > 0) {
                        mCurrentPosition -= 1;
                    }
                    playStatus = playMusic(0);
                }
                break;
        }
        return new TupleParams<>(mCurrentPosition, playStatus);
    }


    /**
     * 点击下一首
     */
    public TupleParams<Integer, Integer> clickPlayNextMusic() {
        //results:mCurrentPostion,playStatus
        if (mLiveMusics == null || mLiveMusics.size() == 0) {
            return null;
        }
        PLog.d(TAG, "clickPlayNextMusic");
        int playStatus = -1;
        // A single track is replayed whatever the mode is.
        if (mLiveMusics.size() == 1) {
            mCurrentPosition = 0;
            playStatus = playMusic(0);
            return new TupleParams<>(mCurrentPosition, playStatus);
        }
        switch (mCurrentPlaymode) {
            case MUSIC_PLAYMODE_RANDOM:
                //如果是随机的话
                int tempLastPosition = 0;
                // A current index of -1 never matches, so the first draw is taken.
                do {
                    tempLastPosition = mRandom.nextInt(mLiveMusics.size());
                } while (mCurrentPosition == tempLastPosition);//随机到当前位置则重新随机
                mCurrentPosition = tempLastPosition;
                playStatus = playMusic(0);
                break;
            case MUSIC_PLAYMODE_ONCE:
            case MUSIC_PLAYMODE_ORDER:
                // Steps forward, wrapping from the last track to 0. A current index of -1 moves to
                // 0.
                if (mCurrentPosition == mLiveMusics.size() - 1) {
                    mCurrentPosition = 0;
                } else {
                    mCurrentPosition += 1;
                }
                playStatus = playMusic(0);
                break;
            case MUSIC_PLAYMODE_ONLY:
                // Single mode replays the current track. With no current track it steps forward
                // like order mode.
                if (mCurrentPlayMusic != null) {
                    playStatus = playMusic(0);
                } else {
                    if (mCurrentPosition == mLiveMusics.size() - 1) {
                        mCurrentPosition = 0;
                    } else {
                        mCurrentPosition += 1;
                    }
                    playStatus = playMusic(0);
                }
                break;
        }
        return new TupleParams<>(mCurrentPosition, playStatus);
    }

    /**
     * 播放当前索引的歌曲
     */
    public int playMusic(int repeat) {
        // repeat is passed straight to the media handler; every caller in this class passes 0.
        int playStatus = -1;
        if (mCurrentPosition < 0 || mCurrentPosition >= mLiveMusics.size()) {
            return playStatus;
        }
        // The track is selected before the play attempt, so mCurrentPlayMusic points at it even
        // when playing fails.
        mCurrentPlayMusic = mLiveMusics.get(mCurrentPosition);

        if (mCurrentPlayMusic != null) {
            int code = PaoPaoApplication.getInstance().getUgoMediaHandler().playMusic(mCurrentPlayMusic.musicPath, repeat);
            // Only a return code of 0 marks the track PLAYING and posts the event.
            if (code == 0) {
                if (mCurrentPlayMusic != null) {
                    playStatus = MusicStatusEvent.MUSIC_PLAYING;
                    mCurrentPlayMusic.playStatus = MusicStatusEvent.MUSIC_PLAYING;
                    EventBus.getDefault().post(new MusicStatusEvent(MusicStatusEvent.MUSIC_PLAYING));
                } else {
                    PLog.logLive("current play music is null");
                }
            } else {
                // On failure, a missing file shows a toast and has its database row deleted; an
                // existing file gets a generic failure toast. In both cases the track stays in
                // mLiveMusics and -1 is returned.
                if (!exists(mCurrentPlayMusic.musicPath)) {
                    showMusicNotExistError(mCurrentPlayMusic.musicId);
                } else {
                    showPlayMusicError();
                }
                PLog.logLive(TAG, "playMusic#" + "error code:" + code + " playStatus:" + playStatus + ", musicName:" + mCurrentPlayMusic.musicName);
            }
        }
        return playStatus;
    }

    /**
     * 播放完毕之后，自动播放下一首
     */
    public void autoPlayNext() {
        // Runs when a track finishes. It picks the next index by mode, plays it, and then posts a
        // PlayMusicEvent, because it returns no value. Nothing is posted when the list is empty.
        if (mLiveMusics == null || mLiveMusics.size() == 0) {
            return;
        }

        PLog.d(TAG, "automPlayNext");
        int playStatus = -1;
        if (mLiveMusics.size() == 1) {
            mCurrentPosition = 0;
            // With one track, ONCE mode stops at COMPLETED and every other mode replays it.
            if (mCurrentPlaymode == MUSIC_PLAYMODE_ONCE) { //如果播放模式为播放一次，则播放完毕后什么都不播放，默认为停止播放
                playStatus = stopMusicForPlayOnceMode();
            } else {
                playStatus = playMusic(0);//播放模式不为一个播放一次
            }
            EventBus.getDefault().post(new PlayMusicEvent(mCurrentPosition, playStatus));
            return;
        }
        switch (mCurrentPlaymode) {
            case MUSIC_PLAYMODE_RANDOM:
                //如果是随机的话
                int tempLastPosition = 0;
                do {
                    // A current index of -1 never matches, so the first draw is taken.
                    tempLastPosition = mRandom.nextInt(mLiveMusics.size());
                } while (mCurrentPosition == tempLastPosition);
                mCurrentPosition = tempLastPosition;
                playStatus = playMusic(0);
                break;
            case MUSIC_PLAYMODE_ORDER:
                // Steps forward, wrapping from the last track to 0.
                if (mCurrentPosition == mLiveMusics.size() - 1) {
                    mCurrentPosition = 0;
                } else {
                    mCurrentPosition += 1;
                }
                playStatus = playMusic(0);
                break;
            case MUSIC_PLAYMODE_ONLY:
                // Single mode replays the current track. With no current track it steps forward
                // like order mode.
                if (mCurrentPlayMusic != null) {
                    playStatus = playMusic(0);
                } else {
                    if (mCurrentPosition == mLiveMusics.size() - 1) {
                        mCurrentPosition = 0;
                    } else {
                        mCurrentPosition += 1;
                    }
                    playStatus = playMusic(0);
                }
                break;
            case MUSIC_PLAYMODE_ONCE:
                // ONCE keeps the index and reports COMPLETED without starting anything.
                playStatus = stopMusicForPlayOnceMode();
                break;
        }
        EventBus.getDefault().post(new PlayMusicEvent(mCurrentPosition, playStatus));
    }

    /**
     * mCurrentPlayMusic may be null here, in which case only the event is posted.
     */
    private int stopMusicForPlayOnceMode() {
        // Does not call the media handler itself. It records COMPLETED on the current track and
        // posts it. Because playLiveMusic treats a COMPLETED current track as a different track,
        // tapping that track again starts it through playMusic.
        int playStatus;
        // 播放模式为播放一次情况下,播放完毕之后,状态不能恢复为0,此时UI上应显示继续播放按钮才可以,所以此处状态传递MUSIC_COMPLETED
        playStatus = MusicStatusEvent.MUSIC_COMPLETED;
        if (mCurrentPlayMusic != null) {
            mCurrentPlayMusic.playStatus = playStatus;
        }
        EventBus.getDefault().post(new MusicStatusEvent(MusicStatusEvent.MUSIC_COMPLETED));
        return playStatus;
    }

    /**
     * 删除指定位置上面的音乐
     */
    public void removeMusic(int positon) {
        // Positions out of range are ignored.
        if (positon < 0 || positon >= mLiveMusics.size()) {
            return;
        }
        PLog.d(TAG, "removeMusic# positon:" + positon);
        // The item is read before removal so its musicId can be deleted from the database at the
        // end.
        LiveBgmInfo musicBean = mLiveMusics.get(positon);
        // Removing the current track selects the next one, or the first one if it was last. That
        // track is played, or in ONCE mode the player is stopped and the track is marked
        // COMPLETED.
        if (positon == mCurrentPosition) {
            if (mLiveMusics.size() > 1) {// 列表大于一首 ,删除当前的播放
                if (positon < mLiveMusics.size() - 1) {
                    mCurrentPlayMusic = mLiveMusics.get(positon + 1);//重新排列后此处必定存在下一首
                    mCurrentPosition = positon + 1;
                } else {
                    //考虑到positon = mLiveMusics.size() -1 删除了当前播放的, 下一首播放第一首
                    mCurrentPlayMusic = mLiveMusics.get(0);
                    mCurrentPosition = 0;
                }
                //播放一次的情况下停止播放,其他情况播放下一首
                int playStatus;
                if (mCurrentPlaymode == MUSIC_PLAYMODE_ONCE) {
                    PaoPaoApplication.getInstance().getUgoMediaHandler().stopMusicPlayFile();
                    playStatus = stopMusicForPlayOnceMode();
                } else {
                    playStatus = playMusic(0);
                }
                // The posted index is the one before the list shrinks.
                EventBus.getDefault().post(new PlayMusicEvent(mCurrentPosition, playStatus));
                // The removed item is still in the list here, so the index is lowered by one to
                // stay on the same track after the remove below. Example: with 4 tracks, removing
                // current index 1 plays index 2, posts 2, and stores 1, which is that same track
                // after removal. After wrapping to 0, no shift is needed.
                if (mCurrentPosition > 0) {
                    mCurrentPosition -= 1;
                }
                PLog.d(TAG, "delete current playing music, has next song");
            } else {// 列表只有一首 删除当前的
                // Removing the only track clears the selection, stops the player and posts
                // MUSIC_ERROR.
                mCurrentPosition = -1;
                mCurrentPlayMusic = null;
                PaoPaoApplication.getInstance().getUgoMediaHandler().stopMusicPlayFile();
                EventBus.getDefault().post(new MusicStatusEvent(MusicStatusEvent.MUSIC_ERROR));
                PLog.d(TAG, "delete current playing music, no more song");
            }
        } else if (positon < mCurrentPosition) {//没有删除当前的歌曲
            // Removing a track before the current one shifts the index down so it still points at
            // the same track. Removing a track after it needs no change.
            if (mCurrentPosition > 0) {
                mCurrentPosition -= 1;
            }
            PLog.d(TAG, "delete positon < mCurrentPosition");
        }
        mLiveMusics.remove(positon);
        // The database row is deleted synchronously on the caller's thread.
        LiveBgmDbManager.getInstance().deleteById(musicBean.musicId);

    }

    public LiveBgmInfo getCurrentPlayMusic() {
        return mCurrentPlayMusic;
    }

    /**
     * 当前播放的歌曲的位置
     */
    public int getCurrentPosition() {
        return mCurrentPosition;
    }


    /**
     * 播放列表上的某一首歌
     */
    public int playLiveMusic(int postition) {// 播放指定位置的音乐文件
        //results: playStatus
        int playStatus = -1;
        if (postition < 0 || postition >= mLiveMusics.size()) {//参数检查
            return playStatus;
        }
        // Only the current, not-completed track counts as the same music. Any other tap, including
        // tapping a completed current track, starts playback through playMusic.
        if (mCurrentPosition == postition && mCurrentPlayMusic != null &&  mCurrentPlayMusic.playStatus != MusicStatusEvent.MUSIC_COMPLETED) {
            //播放同一首音乐
            if (mCurrentPlayMusic == null) {
                return MusicStatusEvent.MUSIC_ERROR;
            }
            PLog.d(TAG, "playLiveMusic#play same music");
            // The pause is recorded only if the handler returns 0; otherwise playStatus stays -1.
            if (mCurrentPlayMusic.playStatus == MusicStatusEvent.MUSIC_PLAYING) {// 同一首,并且状态是播放,暂停音乐,UI显示暂停
                int code = PaoPaoApplication.getInstance().getUgoMediaHandler().pauseMusicPlayFile();
                if (code == 0) {
                    playStatus = MusicStatusEvent.MUSIC_PAUSE;
                    mCurrentPlayMusic.playStatus = MusicStatusEvent.MUSIC_PAUSE;
                    EventBus.getDefault().post(new MusicStatusEvent(MusicStatusEvent.MUSIC_PAUSE));
                }
                PLog.d(TAG, "playLiveMusic#click current playing music, pause music");
            } else if (mCurrentPlayMusic.playStatus == MusicStatusEvent.MUSIC_PAUSE) {// 同一首,并且状态是暂停,播放音乐,UI显示播放
                // A paused track is resumed with restartMusicPlayFile, not replayed through
                // playMusic.
                int code = PaoPaoApplication.getInstance().getUgoMediaHandler().restartMusicPlayFile();
                if (code == 0) {
                    playStatus = MusicStatusEvent.MUSIC_PLAYING;
                    mCurrentPlayMusic.playStatus = MusicStatusEvent.MUSIC_PLAYING;
                    EventBus.getDefault().post(new MusicStatusEvent(MusicStatusEvent.MUSIC_PLAYING));
                } else {
                    PLog.logLive(TAG, "playLiveMusic#" + "restart play error, musicName:" + mCurrentPlayMusic.musicName);
                }
                PLog.d(TAG, "playLiveMusic#click current paused music, playing music");
            }
            // -1 means the toggle failed, or the stored status was neither PLAYING nor PAUSE. A
            // missing file then gets the deleted toast and loses its database row.
            if (playStatus == -1) {
                if (!exists(mCurrentPlayMusic.musicPath)) {
                    showMusicNotExistError(mCurrentPlayMusic.musicId);
                }
            }
        } else {// 不同的音乐文件
            // The index is set first because playMusic plays whatever mCurrentPosition points to.
            mCurrentPosition = postition;
            playStatus = playMusic(0);
            PLog.d(TAG, "playLiveMusic#play diff music");
        }

        return playStatus;
    }


    /**
     * Returns the internal list itself, so changes through it alter the manager's playlist.
     */
    public List<LiveBgmInfo> getLiveMusics() {
        return mLiveMusics;
    }

    /**
     * Clears the playlist and the selection but keeps the play mode, and does not call the media
     * handler. It also resets the current room's BGM drag location to 0,0.
     */
    public void resetManager() {
        mCurrentPlayMusic = null;
        mCurrentPosition = -1;
        mLiveMusics.clear();
        LiveStatusManager.getInstance().setRoomBgmDragLocation(LiveDataManager.getInstance().getRoomId(),0,0);
    }

    private void showPlayMusicError() {
        ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.live_play_music_failure));
    }

    private void showMusicNotExistError(int musicId) {
        ToastUtils.showToastShortNoContext(R.string.live_music_play_status_deleted);
        // Only the database row is removed; the entry stays in mLiveMusics.
        LiveBgmDbManager.getInstance().deleteById(musicId);//删除正在播放的这首不存在的音乐记录
    }

    /**
     * A null or empty path counts as missing.
     */
    private boolean exists(String path) {
        File file = null;
        if (!TextUtils.isEmpty(path)) {
            file = new File(path);
        }
        return file != null && file.exists();
    }

    /**
     * 缓存用户设置的播放模式
     */
    private void saveBgmPlayModeCache(int playMode) {
        // The key is a prefix plus the current user's uid, so each account keeps its own mode.
        BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainSpService(new SpCache.Config().fileName("live"))
                .put("live_bgm_play_mode" + LoginUserManager.instance().getUid(), playMode);
    }

    /**
     * 读取缓存的播放模式
     */
    public int getBgmPlayModeCache() {
        // This also sets mCurrentPlaymode, so calling it is what restores the saved mode. A result
        // of -1 or below falls back to ORDER.
        mCurrentPlaymode = BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainSpService(new SpCache.Config().fileName("live"))
                .getInteger("live_bgm_play_mode" + LoginUserManager.instance().getUid());
        if (mCurrentPlaymode <= -1) {//默认为顺序播放
            mCurrentPlaymode = LiveBgmMusicManager.MUSIC_PLAYMODE_ORDER;
        }
        return mCurrentPlaymode;
    }

    /**
     * 缓存用户设置的混音音量大小
     */
    public void saveBgmVolumeCache(int bgmVolume) {
        BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainSpService(new SpCache.Config().fileName("live"))
                .put("live_bgm_volume" + LoginUserManager.instance().getUid(), bgmVolume);
    }

    /**
     * 读取缓存的混音音量大小
     */
    public int getBgmVolumeCache() {
        int tempVolume = BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainSpService(new SpCache.Config().fileName("live"))
                .getInteger("live_bgm_volume" + LoginUserManager.instance().getUid());
        // A result of -1 or below falls back to 300.
        if (tempVolume <= -1) {//默认混音音量
            tempVolume = LiveBgmMusicManager.DEFAULT_BGM_VOLUME;
        }
        return tempVolume;
    }

    /**
     * 缓存用户设置的麦克风音量大小
     */
    public void saveMicVolumeCache(int micVolume) {
        BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainSpService(new SpCache.Config().fileName("live"))
                .put("live_mic_volume" + LoginUserManager.instance().getUid(), micVolume);
    }

    /**
     * 读取缓存的麦克风音量大小
     */
    public int getMicVolumeCache() {
        int tempVolume = BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainSpService(new SpCache.Config().fileName("live"))
                .getInteger("live_mic_volume" + LoginUserManager.instance().getUid());
        // A result of -1 or below falls back to 500.
        if (tempVolume <= -1) {//默认麦克风音量
            tempVolume = LiveBgmMusicManager.DEFAULT_MIC_VOLUME;
        }
        return tempVolume;
    }


}
