/*
 * Runs a bottom-anchored dialog that controls background music in a live room: a playlist,
 * play/pause/previous/next, play mode, BGM and mic volume sliders, and ear monitoring.
 * LiveBgmMusicManager holds the playback state; the fragment asks it to act and then copies the
 * returned position and status onto the adapter and the play button through notifyUpdatePlayUi.
 * The playlist is read from LiveBgmDbManager when the view is built. Files uploaded over Wi-Fi
 * arrive as events and are queued in wantBgmList, and a delayed loader rescan inserts into the
 * database each scanned file whose path is in that queue. Adding music needs storage permissions,
 * after which a popup offers a local source or a computer source.
 */
package com.yx.paopao.live.bgm;

import android.Manifest;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.base.PaoPaoBindDialogFragment;
import com.yx.paopao.database.bgm.LiveBgmInfo;
import com.yx.paopao.databinding.FragmentLiveBgmPlayBinding;
import com.yx.paopao.live.bgm.adapter.LiveBgmPlayAdapter;
import com.yx.paopao.live.bgm.event.PlayMusicEvent;
import com.yx.paopao.live.bgm.event.WifiUploadMusicEvent;
import com.yx.paopao.live.bgm.manager.LiveBgmDbManager;
import com.yx.paopao.live.bgm.manager.LiveBgmMusicManager;
import com.yx.paopao.live.bgm.manager.ScanBgmManager;
import com.yx.paopao.live.bgm.manager.TupleParams;
import com.yx.paopao.live.bgm.util.BgmCopyUtil;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.live.manager.LiveStatusManager;
import com.yx.paopao.util.FragmentUtil;
import com.yx.permission.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.voiceengine.AudioDeviceManager;
import org.webrtc.voiceengine.AudioDeviceUtil;

public class LiveBgmPlayFragment extends PaoPaoBindDialogFragment<FragmentLiveBgmPlayBinding> implements LiveBgmPlayAdapter.ILiveBgmPlayListener,
        LoaderManager.LoaderCallbacks<Cursor>, PermissionUtils.PermissionsCallback {

    public static final String TAG = "LiveBgmPlayFragment";

    private LiveBgmPlayAdapter mLiveBgmPlayAdapter;
    private PopupWindow mPopupWindow;

    /**
     * Each path is added at most once and is removed only when a scan returns it, so an upload
     * that a scan does not yet see stays queued for the next rescan.
     */
    private ArrayList<String> wantBgmList = new ArrayList<>(); // wifi 上传进来的待处理音乐文件路径
    /**
     * A single instance is kept so the same Runnable can be posted with a delay and later removed
     * in onDestroy; a new lambda on each post could not be cancelled there.
     */
    private final Runnable mQueryLocalMusicTask = () -> queryLocalMusicInfo();

    public static LiveBgmPlayFragment newInstance() {
        LiveBgmPlayFragment liveBgmPlayFragment = new LiveBgmPlayFragment();
        return liveBgmPlayFragment;
    }

    /**
     * Together these hooks make the dialog full width, as tall as its content, placed at the
     * bottom of the screen, with nothing dimmed behind it.
     */
    @Override
    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected float getDimAmount() {
        return 0;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected boolean isNeedFullScreen() {
        return false;
    }

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_live_bgm_play;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loader belongs to the activity, not to this dialog, so it has to be destroyed here.
        // Otherwise it would keep delivering results to a dead fragment. A rescan still waiting
        // after an upload is dropped for the same reason.
        PaoPaoApplication.getMainHanlder().removeCallbacks(mQueryLocalMusicTask);
        getActivity().getSupportLoaderManager().destroyLoader(1);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The copy runs on its own thread, so building the view is not held up by file I/O.
        copyAssetsForWifiMusic();

        mLiveBgmPlayAdapter = new LiveBgmPlayAdapter(this);
        mBinding.rvPlayList.setAdapter(mLiveBgmPlayAdapter);
        mBinding.rvPlayList.setLayoutManager(new LinearLayoutManager(mContext));

        // The play button starts selected only when the manager's current track has playStatus 1;
        // no track or any other status shows it as paused.
        LiveBgmInfo musicBean = LiveBgmMusicManager.getInstance().getCurrentPlayMusic();
        if (musicBean != null && musicBean.playStatus == 1) {  //播放中
            updatePlayStatus(true);
        } else {
            updatePlayStatus(false);
        }

        changePlayMode(LiveBgmMusicManager.getInstance().getBgmPlayModeCache(), false);
        initVolume();
        initPopupWindow();

        mBinding.ivEarPhone.setSelected(LiveDataManager.getInstance().isEarPhoneMonitorEnable());
        // The mic slider is disabled while the user's mic is muted in the current room, so the mic
        // volume cannot be changed until the mic is unmuted.
        if (LiveStatusManager.getInstance().getMyMicMuteStatus(LiveDataManager.getInstance().getRoomId())) {//麦克风是否被禁用
            mBinding.sbMicVolume.setEnabled(false);
        } else {
            mBinding.sbMicVolume.setEnabled(true);
        }

        // The query result also becomes the manager's play source, so the positions used by play,
        // previous and next index this same list. A null or empty result shows the empty view
        // instead of the list.
        LiveBgmDbManager.getInstance().queryAllBgm().subscribe(liveBgmInfos -> { //初始化数据
            if (liveBgmInfos != null && liveBgmInfos.size() > 0) {
                LiveBgmMusicManager.getInstance().addAllLiveMusics(liveBgmInfos); //添加播放源
                mLiveBgmPlayAdapter.refreshData(liveBgmInfos);
                mBinding.rvPlayList.setVisibility(View.VISIBLE);
                mBinding.llEmpty.setVisibility(View.GONE);
            } else {
                mBinding.rvPlayList.setVisibility(View.GONE);
                mBinding.llEmpty.setVisibility(View.VISIBLE);
            }
        });
        setClickListener();
    }

    /**
     * 从 assets 中复制音乐
     */
    public void copyAssetsForWifiMusic() {
        // A new thread is started on every call, and both initView and onPermissionsGranted call
        // this, so the copy can run more than once.
        new Thread(() -> BgmCopyUtil.assetsCopy()).start();
    }

    /**
     * 初始化PopupWindow
     */
    private void initPopupWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.view_live_add_music_pop, null, false);
        TextView tvAddLocal = contentView.findViewById(R.id.tv_add_local);
        TextView tvAddComputer = contentView.findViewById(R.id.tv_add_computer);
        tvAddLocal.setOnClickListener(v -> {
            hidePopupWindow();
            LiveBgmAddActivity.toLiveBgmAddActivity(mContext);
        });
        tvAddComputer.setOnClickListener(v -> {
            hidePopupWindow();
            FragmentUtil.showFragment(getActivity(), "LiveBgmWifiFragment", LiveBgmWifiFragment.newInstance());
        });

        // The popup is 144dp wide and as tall as its content, and it takes focus. The transparent
        // background together with outside touch lets a tap outside the popup dismiss it.
        mPopupWindow = new PopupWindow(contentView, ScreenUtil.dip2px(mContext, 144), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
    }

    private void showPopupWindow() {
        //属性校验
        if (mPopupWindow != null && mBinding.ivAdd != null) {
            //1.屏幕宽度作为横向偏移
            int x = ScreenUtil.getScreenWidth(mContext);
            //2.纵向偏移 45dp
            int y = ScreenUtil.dip2px(mContext, 45);
            // The anchor view only supplies the window. With Gravity.TOP, x and y are offsets from
            // the top of the screen, for example y = 45dp below the top edge.
            mPopupWindow.showAtLocation(mBinding.ivAdd, Gravity.TOP, x, y);
        }
    }

    private void hidePopupWindow() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    private void initVolume() {
        // bgm 音量
        mBinding.sbBgmVolume.setMax(1024);
        // The cached BGM volume uses the same 0 to 1024 scale as the slider. It is pushed to the
        // media handler at once so playback matches the value shown.
        int bgmProgress = LiveBgmMusicManager.getInstance().getBgmVolumeCache();
        PLog.d(TAG, "bgmProgress：" + bgmProgress);
        showSeekBarProgress(mBinding.sbBgmVolume, bgmProgress);
        PaoPaoApplication.getInstance().getUgoMediaHandler().setMusicPlayVolume(bgmProgress);
        mBinding.sbBgmVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The listener is attached after the initial progress is set, so only later
                // changes reach the media handler, and they are applied live while dragging.
                PaoPaoApplication.getInstance().getUgoMediaHandler().setMusicPlayVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The value is saved only when the drag ends, so intermediate positions are never
                // cached.
                LiveBgmMusicManager.getInstance().saveBgmVolumeCache(seekBar.getProgress());
            }
        });

        // 麦克风音量
        mBinding.sbMicVolume.setMax(1024);
        // The cached mic volume is only shown here; the media handler receives a mic volume only
        // when the slider moves.
        int micProgress = LiveBgmMusicManager.getInstance().getMicVolumeCache();
        PLog.d(TAG, "micProgress：" + micProgress);
        showSeekBarProgress(mBinding.sbMicVolume, micProgress);
        mBinding.sbMicVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                PaoPaoApplication.getInstance().getUgoMediaHandler().setMicUserVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LiveBgmMusicManager.getInstance().saveMicVolumeCache(seekBar.getProgress());
            }
        });
    }

    /**
     * 设置 seekbar 进度，最小为 1
     */
    private void showSeekBarProgress(SeekBar seekBar, int progress) {
        // A cached value of 0 or below, for example -5, is shown as 1; only the slider position is
        // clamped, and the cached value is left as it is.
        if (progress <= 0) {
            seekBar.setProgress(1);
        } else {
            seekBar.setProgress(progress);
        }
    }

    /**
     * 设置点击事件
     */
    private void setClickListener() {
        // Request code 8 ties this check to onPermissionsGranted and onPermissionsDenied. If both
        // permissions are already held the popup opens at once; otherwise it opens from the grant
        // callback.
        mBinding.ivAdd.setOnClickListener(v -> {
            // 检查权限
            if (PermissionUtils.checkPermissions(LiveBgmPlayFragment.this, null, 8, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPopupWindow();
            }
        });

        mBinding.ivPlay.setOnClickListener(v -> {
            handlePlayPauseMusic();
        });

        mBinding.ivLast.setOnClickListener(v -> {
            handleLastNextMusic(false);
        });

        mBinding.ivNext.setOnClickListener(v -> {
            handleLastNextMusic(true);
        });

        mBinding.ivLoop.setOnClickListener(v -> {
            handleLoopMusic();
        });

        mBinding.ivEarPhone.setOnClickListener(v -> {
            // Ear monitoring can be toggled only while a wired headset is plugged in. The icon's
            // selected state, the cached flag and the media handler are changed together so they
            // stay in step.
            if (AudioDeviceUtil.isWiredHeadsetOn(mContext)) { //有线耳机已插入
                if (mBinding.ivEarPhone.isSelected()) {
                    mBinding.ivEarPhone.setSelected(false);
                    LiveDataManager.getInstance().setEarPhoneMonitorEnable(false); //耳返状态缓存
                    PaoPaoApplication.getInstance().getUgoMediaHandler().setEarPhoneMonitor(false); //设置耳返
                } else {
                    mBinding.ivEarPhone.setSelected(true);
                    LiveDataManager.getInstance().setEarPhoneMonitorEnable(true);
                    PaoPaoApplication.getInstance().getUgoMediaHandler().setEarPhoneMonitor(true);
                }
            } else { // 未插入有线耳机时无法设置耳返
                ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.live_bgm_ear_phone_tip));
            }
        });
    }

    /**
     * When the manager has a current track at a non-negative position, that position is sent again
     * to playLiveMusic, which returns the new status. With no current track the first item is
     * played, and an empty list does nothing.
     */
    private void handlePlayPauseMusic() {
        LiveBgmInfo currentMusic = LiveBgmMusicManager.getInstance().getCurrentPlayMusic();//当前播放的音乐
        int mCurrentPosition = LiveBgmMusicManager.getInstance().getCurrentPosition();//当前播放的音乐位置
        if (currentMusic != null && mCurrentPosition >= 0) {
            onBgmItemClick(mCurrentPosition);
        } else {
            List<LiveBgmInfo> list = LiveBgmMusicManager.getInstance().getLiveMusics();
            if (list != null && list.size() > 0) {
                onBgmItemClick(0);
            }
        }
    }

    /**
     * The manager returns the new position and status as a pair. A null result leaves the UI
     * untouched.
     */
    private void handleLastNextMusic(boolean clickPlayNext) {
        if (clickPlayNext) {
            TupleParams<Integer, Integer> result = LiveBgmMusicManager.getInstance().clickPlayNextMusic();
            if (result != null) {
                notifyUpdatePlayUi(result.getFirst(), result.getSecond());

            }
        } else {
            TupleParams<Integer, Integer> result = LiveBgmMusicManager.getInstance().playPreviousMusic();
            if (result != null) {
                notifyUpdatePlayUi(result.getFirst(), result.getSecond());
            }
        }
    }

    private void handleLoopMusic() {
        // The manager moves to the next mode and returns it. Modes 1, 2 and 3 show the loop-all,
        // random and single-loop icons; any other value keeps the current icon.
        int playMode = LiveBgmMusicManager.getInstance().changePlayMode();
        changePlayMode(playMode, true);
    }

    private void changePlayMode(int playMode, boolean needChangeMode) {
        switch (playMode) {
            case 1:
                mBinding.ivLoop.setImageResource(R.drawable.selector_live_bgm_loop_all);
                break;
            case 2:
                mBinding.ivLoop.setImageResource(R.drawable.selector_live_bgm_loop_random);
                break;
            case 3:
                mBinding.ivLoop.setImageResource(R.drawable.selector_live_bgm_loop_single);
                break;
            default:
                break;
        }
    }

    public void onBgmItemClick(int position) {
        int status = LiveBgmMusicManager.getInstance().playLiveMusic(position);
        notifyUpdatePlayUi(position, status);
    }

    /**
     * Before initView has created the adapter, nothing is updated. A status of 1 means playing,
     * and any other status shows the play button as paused.
     */
    private void notifyUpdatePlayUi(int position, int state) {
        if (mLiveBgmPlayAdapter != null) {
            mLiveBgmPlayAdapter.setCurrentPlayingPosition(position, state);
            if (state == 1) { //播放中
                updatePlayStatus(true);
            } else {
                updatePlayStatus(false);
            }
        }
    }

    public void updatePlayStatus(boolean isPlaying) {
        if (isPlaying) {
            mBinding.ivPlay.setSelected(true);
        } else {
            mBinding.ivPlay.setSelected(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBgmPlayUpdate(PlayMusicEvent event) {
        // A position of 0 or more with a status other than -1 updates both the row and the button.
        // Otherwise the button is shown as paused, and for status -1 the adapter also gets the
        // position, even a negative one. For example, (-1, -1) reaches the adapter, while (-1, 1)
        // only resets the button.
        if (event != null && event.position >= 0 && event.playStatus != -1) {
            notifyUpdatePlayUi(event.position, event.playStatus);
            return;
        }
        updatePlayStatus(false);
        if (event != null && event.playStatus == -1) {
            notifyUpdatePlayUi(event.position, event.playStatus);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBgmWifiUploadFinish(WifiUploadMusicEvent event) {
        // Every upload posts the same task again with a one-second delay, and each run restarts
        // the scan.
        String musicPath = event.musicPath;
        if (wantBgmList != null && !wantBgmList.contains(musicPath)) {
            wantBgmList.add(musicPath);
        }
        PaoPaoApplication.postInMainThreadDelay(mQueryLocalMusicTask, 1000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventEarPhone(AudioDeviceManager.EventEarPhone event) {
        // Type 0 clears only the icon; the ear-monitor flag cached in LiveDataManager is not
        // changed here.
        if (event != null && event.type == 0) {
            mBinding.ivEarPhone.setSelected(false);
        }
    }

    @Override
    public void onLiveBgmPlayItemClick(int position, LiveBgmInfo liveBgmInfo) {
        onBgmItemClick(position);
    }

    private void queryLocalMusicInfo() {
        // Loader id 1 is the same id destroyed in onDestroy. The loader lives in the activity's
        // loader manager, and restarting it discards any earlier result.
        getActivity().getSupportLoaderManager().restartLoader(1, null, this);
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {// loader 扫描本地音频文件
        // Building the query and reading the rows are both handled by ScanBgmManager; TAG is
        // passed along with the request.
        return ScanBgmManager.getInstance().onCreateLoader(mContext, id, args, TAG);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        // A null or closed cursor ends the method early. For a new cursor, moveToNext starts
        // before the first row, so every row is read.
        if (cursor != null && !cursor.isClosed()) {
            PLog.d(TAG, "scan local music result, data size is " + cursor.getCount());
        } else {
            PLog.d(TAG, "scan local music result is null");
            return;
        }
        while (cursor.moveToNext()) {
            LiveBgmInfo liveBgmInfo = ScanBgmManager.getInstance().trans2LiveBgmInfo(cursor, TAG);
            // Only rows whose path is queued are inserted, and all other scanned files are
            // skipped. For example, with [a.mp3, b.mp3] queued and only a.mp3 scanned, a.mp3 is
            // inserted and removed from the queue, and b.mp3 stays queued.
            boolean isNeedAdd = wantBgmList != null && wantBgmList.contains(liveBgmInfo.musicPath);
            if (isNeedAdd) { // 移除已经处理过的歌曲路径
                wantBgmList.remove(liveBgmInfo.musicPath);
                LiveBgmDbManager.getInstance().insertBgm(liveBgmInfo);
                PLog.d(TAG, "onLoadFinished, " + liveBgmInfo.musicPath + " insert to play list.");
            }
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> permission) {
        // Both storage permissions must be in the granted list before the assets are copied and
        // the popup is shown.
        if (permission.contains(Manifest.permission.READ_EXTERNAL_STORAGE) && permission.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (requestCode == 8) {
                copyAssetsForWifiMusic(); // 从 assets 复制音乐
                showPopupWindow();
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> permission) {
        // Any denial on request 8 shows the rationale dialog, whichever permission was refused.
        if (requestCode == 8) {
            PermissionUtils.showTipDialog(mContext, StringUtils.getString(R.string.permission_rationale_add_music), null);
        }
    }
}
