/*
 * Records a voice clip while the user holds a button, draws a live waveform and time ruler, and
 * plays the clip back. When the user leaves, the clip is published, uploaded to the user profile
 * or returned to the caller, depending on the launch type. One AudioHandler drives both a
 * recording tick and a playback tick every 20 ms through updateRecordWhat and updatePlayWhat, and
 * these share mAudioFilePath, mStartAudioRecordTime and mAudioRecordDuration. Above the recorder,
 * a swipeable deck shows cards built by randomly pairing example sentences and sounds fetched by
 * the view model. initData must run before any touch handling, because it creates mPlayer and
 * mAudioHandler.
 */
package com.yx.paopao.ta.accompany.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.yx.framework.common.utils.ActivityUtils;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.DateUtil;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivityRecordVoiceBinding;
import com.yx.paopao.im.AudioProcess;
import com.yx.paopao.main.dynamic.activity.PublishDaoDaoActivity;
import com.yx.paopao.ta.accompany.http.bean.DynamicExampleItemResponse;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListModel;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListViewModel;
import com.yx.paopao.ta.accompany.voice.ShortVoiceListPlayer;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.user.profile.UserProfileTask;
import com.yx.paopao.view.flingswipe.SwipeFlingAdapterView;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.paopaobase.uploader.BaseUploaderConfig;
import com.yx.paopaobase.uploader.FileUploader;
import com.yx.paopaobase.uploader.IUploadListener;
import com.yx.paopaobase.uploader.aliyun.AliOssUploadConfig;
import com.yx.permission.util.PermissionApplyUtil;
import com.yx.ui.dialog.MessageDialog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoiceRecordActivity extends  PaoPaoMvvmActivity<ActivityRecordVoiceBinding, TaFriendListViewModel> implements View.OnTouchListener, CompoundButton.OnCheckedChangeListener, View.OnClickListener, SwipeFlingAdapterView.onFlingListener, SwipeFlingAdapterView.OnItemClickListener {

    /**
     * Read by initParams. When the extra is absent, mFromType falls back to FROM_TYPE_PROFILE, so
     * a launch through startVoiceRecordActivityForResult also takes the profile branch of
     * onRecordComplete.
     */
    public static final String KEY_FROM_TYPE = "key_from_type";
    public static final int FROM_TYPE_PROFILE = 0;
    public static final int FROM_TYPE_CREATE_DAO_DAO = 1;
    public static final int FROM_TYPE_TA_BAN_LIST = 2;
    /**
     * Result extras, set only in the fallback branch of onRecordComplete.
     */
    public static final String KEY_AUDIO_PATH = "audio_path";
    public static final String KEY_AUDIO_DURATION = "audio_duration";
    private InnerAdapter adapter;
    private int cardWidth;
    private int cardHeight;
    /**
     * Milliseconds between two ticks of either update loop.
     */
    static final long UPDATE_GAP = 20;
    static final int UPDATE_RECORD_WHAT = 100;
    static final int UPDATE_PLAY_WHAT = 101;

    /**
     * Non-null only while a finger is down on the record button, so onStop can end a recording
     * that is still running.
     */
    MotionEvent mMotionEventDown;
    private AudioHandler mAudioHandler;
    private ShortVoiceListPlayer mPlayer;
    private UserProfileTask mUserProfileTask;
    private SwipeFlingAdapterView swipeView;


    /**
     * Clips shorter than mMinLength are deleted. Recording stops by itself at mMaxTimeLength, and
     * mMaxLength caps the last display band. HALF_SCREEN_TIME splits the timeline into three
     * bands. Under 3000 ms only the indicator moves. From 3000 to 57000 ms the ruler and waveform
     * scroll by t minus 3000. Above 57000 ms the indicator moves again to t minus 55000, so 58000
     * gives 3000.
     */
    final long mMinLength = 4 * 1000;
    final long mMaxTimeLength = 60 * 1000;
    final long mMaxLength = 61 * 1000;
    final long HALF_SCREEN_TIME = 3 * 1000;

    private String mAudioFilePath = "";

    /**
     * mAudioRecordDuration is wall-clock time since mStartAudioRecordTime, clamped to 60000 in
     * refreshRecordState and then reused as the playback length and the upload duration.
     */
    private long mStartAudioRecordTime = 0;
    private long mAudioRecordDuration;

    /**
     * Fields sent by saveUserInfo, filled once the upload completes.
     */
    Map<String, Object> mChangedMap = new HashMap<>();

    private int mFromType = 0;

    public static void startVoiceRecordActivity(Context context, int from) {
        Intent intent = new Intent(context, VoiceRecordActivity.class);
        intent.putExtra(KEY_FROM_TYPE, from);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public static void startVoiceRecordActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, VoiceRecordActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * Scratch list refilled with 100 random pairings on each successful fetch, and its size is
     * used in onAdapterAboutToEmpty.
     */
    private ArrayList<DynamicExampleItemResponse> dynamicExampleResponseArrayList = new ArrayList<DynamicExampleItemResponse>();

    ///////////////////////////////////////////////////////////////////////////
    // 播放和录音器的状态更新
    ///////////////////////////////////////////////////////////////////////////
    private static class AudioHandler extends Handler {
        /**
         * Holds the activity weakly, so delayed tick messages do not keep it reachable. A message
         * that arrives after the activity is gone is dropped.
         */
        WeakReference<VoiceRecordActivity> mWeak;

        public AudioHandler(VoiceRecordActivity imp) {
            this.mWeak = new WeakReference<>(imp);
        }

        @Override
        public void handleMessage(Message msg) {
            VoiceRecordActivity imp = mWeak.get();
            if (imp == null)
                return;

            switch (msg.what) {
                case UPDATE_RECORD_WHAT:
                    imp.updateRecordWhat();
                    break;
                case UPDATE_PLAY_WHAT:
                    imp.updatePlayWhat();
                    break;
            }
        }
    }

    /**
     * Installs the playback callbacks, rewinds the ruler, indicator and waveform, and starts the
     * file. Ticking begins only in onPrepared. onComplete, onError and onStop end it by removing
     * pending UPDATE_PLAY_WHAT messages.
     */
    private void playAudio() {
        mPlayer.setPlayStateListener(new ShortVoiceListPlayer.PlayStateListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mAudioHandler.sendEmptyMessage(UPDATE_PLAY_WHAT);
            }

            @Override
            public void onComplete(MediaPlayer iMediaPlayer) {
                try {
                    mBinding.btnPlayVoice.setChecked(false);
                    mAudioHandler.removeMessages(UPDATE_PLAY_WHAT);
                    // onComplete snaps the views to the clip's end with the same three bands as
                    // refreshPlayState. A 10000 ms clip puts the indicator at 3000 and scrolls the
                    // wave and ruler to 7000. A 59000 ms clip puts the indicator at 4000 and parks
                    // the ruler at 55000, which is mMaxLength minus two half screens.
                    mBinding.relayVoiceWave.locateProgressAndEndTo(iMediaPlayer.getDuration(), iMediaPlayer.getDuration());
                    long voiceLength = iMediaPlayer.getDuration();
                    if (voiceLength < HALF_SCREEN_TIME) {
                        mBinding.timeIndicatorView.locateTo(voiceLength);
                        mBinding.relayVoiceWave.locateProgressAndEndTo(voiceLength, voiceLength);
                    } else if (voiceLength >= HALF_SCREEN_TIME && voiceLength <= (mMaxTimeLength - HALF_SCREEN_TIME)) {
                        mBinding.timeIndicatorView.locateTo((float) HALF_SCREEN_TIME);
                        mBinding.relayVoiceWave.moveLeftTo(voiceLength - HALF_SCREEN_TIME);
                        mBinding.timeRulerView.locateTo(voiceLength - HALF_SCREEN_TIME);
                    } else if (iMediaPlayer.getDuration() > (mMaxTimeLength - HALF_SCREEN_TIME) && iMediaPlayer.getDuration() <= mMaxLength) {
                        mBinding.timeIndicatorView.locateTo(iMediaPlayer.getDuration() - mMaxLength + (HALF_SCREEN_TIME * 2));
                        mBinding.relayVoiceWave.locateProgressAndEndTo(voiceLength, voiceLength);
                        mBinding.timeRulerView.locateTo(55000f);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int i) {
                mBinding.btnPlayVoice.setChecked(false);
                mAudioHandler.removeMessages(UPDATE_PLAY_WHAT);
            }

            @Override
            public void onStop() {
                mBinding.btnPlayVoice.setChecked(false);
                mAudioHandler.removeMessages(UPDATE_PLAY_WHAT);
            }
        });

        mBinding.timeRulerView.locateTo(0f);
        mBinding.timeIndicatorView.locateTo(0f);
        mBinding.relayVoiceWave.resetStartEndPoint(mAudioRecordDuration);
        mPlayer.playFlie(mAudioFilePath);


    }

    /**
     * Stops playback and returns every view to zero. Play and finish stay disabled until
     * stopRecordAudio accepts a clip of at least 4000 ms.
     */
    private void initButtonState() {
        mPlayer.stop();

        mBinding.progressCircular.setProgress(0f);
        mBinding.progressCircular.setVisibility(View.GONE);

        mBinding.tvVoiceRecordTime.setText(DateUtil.formatDuring(0L));
        mBinding.tvVoiceRecordTime.setTextColor(getResources().getColor(R.color.black));
        mBinding.timeIndicatorView.locateTo(0f);
        mBinding.timeRulerView.locateTo(0f);
        mBinding.relayVoiceWave.reset();
        mBinding.relayVoiceWave.locateTo(0f);

        mBinding.btnPlayVoice.setEnabled(false);
        mBinding.btnVoiceRecordFinish.setEnabled(false);

    }

    /**
     * The clip counts as present only if the path is non-empty and the file exists on disk.
     */
    private boolean audioExists() {
        boolean result = true;
        if (TextUtils.isEmpty(mAudioFilePath)) {
            result = false;
        }
        File audio = new File(mAudioFilePath);
        if (!audio.exists()) {
            result = false;
        }
        return result;
    }

    /**
     * Returns true for every event so the button keeps receiving the UP or CANCEL that ends a
     * recording. CANCEL is handled like UP, so a gesture taken away by the system still stops the
     * recorder.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Log.i("event", event.getAction() + "");
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                fingetActionDown(event);
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                fingerActionUp(event);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Does nothing without record permission. Otherwise it resets the views and starts a new
     * recording, discarding any previous playback state. The fourth ancestor is told not to
     * intercept, so a scrolling parent cannot steal the hold gesture.
     */
    private void fingetActionDown(MotionEvent event) {
        if (hasPermission()) {
            initButtonState();
            mBinding.progressCircular.setVisibility(View.VISIBLE);
            mBinding.tvRecordVoice.setPressed(true);
            mBinding.tvRecordVoice.getParent().getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
            startRecordVoice();
            mMotionEventDown = event;
            UmengStatistics.getInstance().onEvent(mContext, "circle_by_write", "" + LoginUserManager.instance().getUid());
        }
    }

    /**
     * Undoes every step of fingetActionDown and lets stopRecordAudio decide whether the clip is
     * kept.
     */
    private void fingerActionUp(MotionEvent event) {
        mBinding.progressCircular.setVisibility(View.GONE);
        mBinding.tvRecordVoice.setPressed(false);
        mBinding.tvRecordVoice.getParent().getParent().getParent().getParent().requestDisallowInterceptTouchEvent(false);
        stopRecordAudio();
        mMotionEventDown = null;
    }

    /**
     * AudioProcess supplies the output path. The first tick is scheduled 20 ms after the start
     * time is taken, so the elapsed time is measured from this call.
     */
    public void startRecordVoice() {
        mAudioFilePath = AudioProcess.getInstance().startRecordAAC("");
        mStartAudioRecordTime = System.currentTimeMillis();
        mAudioRecordDuration = 0;
        mAudioHandler.sendEmptyMessageDelayed(UPDATE_RECORD_WHAT, UPDATE_GAP);
    }

    /**
     * The tick is removed before the recorder stops, so no refresh runs against a stopped
     * recorder. A clip under 4000 ms is deleted and the buttons stay disabled, as initButtonState
     * left them.
     */
    public void stopRecordAudio() {
        // 停止录制
        mAudioHandler.removeMessages(UPDATE_RECORD_WHAT);
        AudioProcess.getInstance().stopRecord();

        if (mAudioRecordDuration < mMinLength) {
            deleteRecordFile();
        } else {
            mBinding.btnPlayVoice.setEnabled(true);
            mBinding.btnVoiceRecordFinish.setEnabled(true);
        }
    }

    /**
     * Measures elapsed time, redraws, then either stops at 60000 ms or schedules the next tick.
     * This makes recording end automatically at the limit even while the finger is still down.
     */
    private void updateRecordWhat() {
        mAudioRecordDuration = System.currentTimeMillis() - mStartAudioRecordTime;
        refreshRecordState();
        if (mAudioRecordDuration >= mMaxTimeLength) {
            stopRecordAudio();
            return;
        }
        mAudioHandler.sendEmptyMessageDelayed(UPDATE_RECORD_WHAT, UPDATE_GAP);
    }

    /**
     * Reschedules itself until one of the player callbacks removes the pending message.
     */
    private void updatePlayWhat() {
        if (mPlayer != null) {
            refreshPlayState();
            mAudioHandler.sendEmptyMessageDelayed(UPDATE_PLAY_WHAT, UPDATE_GAP);
        }
    }

    /**
     * Skips drawing once the activity is destroyed. A negative player position is treated as 0,
     * and the waveform end is fixed at the recorded duration, so progress is drawn against the
     * whole clip.
     */
    private void refreshPlayState() {
        if (ActivityUtils.isDestroyed(mContext)) {
            return;
        }
        long currentTime = mPlayer.getCurrentPosition();
        if(currentTime<0){
            currentTime =0;
        }
        if (currentTime < HALF_SCREEN_TIME) {
            mBinding.timeIndicatorView.locateTo(currentTime);
            mBinding.relayVoiceWave.locateProgressAndEndTo(currentTime, mAudioRecordDuration);
        } else if (currentTime >= HALF_SCREEN_TIME && currentTime <= (mMaxTimeLength - HALF_SCREEN_TIME)) {
            mBinding.timeRulerView.locateTo(currentTime-HALF_SCREEN_TIME);
            mBinding.relayVoiceWave.moveLeftTo(currentTime - HALF_SCREEN_TIME);
        } else if (currentTime > (mMaxTimeLength - HALF_SCREEN_TIME) && currentTime <= mMaxLength) {
            mBinding.timeIndicatorView.locateTo(currentTime - mMaxLength + (HALF_SCREEN_TIME * 2));
            mBinding.relayVoiceWave.locateProgressAndEndTo(currentTime, mAudioRecordDuration);
        }
    }


    /**
     * The microphone level, converted from dp to pixels, becomes the height of the new waveform
     * sample.
     */
    private void refreshRecordState() {
        int measureDb = AudioProcess.getInstance().getMicRecordSize();
        measureDb = ScreenUtil.dip2px(mContext, measureDb);
        if (mAudioRecordDuration < HALF_SCREEN_TIME) {
            mBinding.timeIndicatorView.locateTo(mAudioRecordDuration);
            mBinding.relayVoiceWave.locateTo(mAudioRecordDuration, measureDb);
        } else if (mAudioRecordDuration >= HALF_SCREEN_TIME && mAudioRecordDuration <= (mMaxTimeLength - HALF_SCREEN_TIME)) {
            mBinding.timeRulerView.locateTo(mAudioRecordDuration-HALF_SCREEN_TIME);
            mBinding.relayVoiceWave.moveLeftTo(mAudioRecordDuration - HALF_SCREEN_TIME, measureDb);
        } else if (mAudioRecordDuration > (mMaxTimeLength - HALF_SCREEN_TIME) && mAudioRecordDuration <= mMaxLength) {
            mBinding.timeIndicatorView.locateTo(mAudioRecordDuration - mMaxLength + (HALF_SCREEN_TIME * 2));
            mBinding.relayVoiceWave.locateTo(mAudioRecordDuration, measureDb);
        }
        // The progress value starts at 1. At 30000 ms it is 1 + 0.5 × 100 = 51.
        float progressCount = 1 + (float) mAudioRecordDuration / mMaxTimeLength * 100;
        mBinding.progressCircular.setProgress(progressCount);

        // The clamp runs after the progress value, so the circle can slightly exceed its end while
        // the label never shows more than 60000 ms.
        if (mAudioRecordDuration > mMaxTimeLength) {
            mAudioRecordDuration = mMaxTimeLength;
        }
        mBinding.tvVoiceRecordTime.setText(DateUtil.formatMillisDuration(mAudioRecordDuration));
        // The label stays red while the clip is still too short to be kept.
        if (mAudioRecordDuration < mMinLength) {
            mBinding.tvVoiceRecordTime.setTextColor(getResources().getColor(R.color.color_fc4f4f));
        } else {
            mBinding.tvVoiceRecordTime.setTextColor(getResources().getColor(R.color.black));
        }
    }

    @Override
    protected boolean isStatusBarDarkMode() {
        return true;
    }

    /**
     * Silently leaves nothing when the path is empty or the file is already gone.
     */
    private void deleteRecordFile() {
        // 删除文件
        if (!TextUtils.isEmpty(mAudioFilePath)) {
            File file = new File(mAudioFilePath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Only the recording tick is cancelled here. The recorder itself is stopped in onStop through
     * fingerActionUp.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mAudioHandler.removeMessages(UPDATE_RECORD_WHAT);
    }

    /**
     * The isPressed check ignores the setChecked(false) calls made in the player callbacks, so
     * only user taps start or stop playback. Nothing happens without a recorded file on disk.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!buttonView.isPressed()) {
            return;
        }
        if (TextUtils.isEmpty(mAudioFilePath) || !new File(mAudioFilePath).exists()) {
            return;
        }
        if (isChecked) {
            playAudio();
        } else {
            mPlayer.stop();
        }
    }

    /**
     * The finish button completes with publishing. The back view completes without it.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_voice_record_finish || v.getId() == R.id.tv_back) {
            onRecordComplete(v.getId() == R.id.btn_voice_record_finish);
        }
    }

    /**
     * Back goes through the same completion path, never publishing.
     */
    @Override
    public void onBackPressed() {
        onRecordComplete(false);
    }

    /**
     * For the create flow, the publisher opens only when requested, and the activity finishes
     * either way. The profile and list flows may ask to upload first. Any other type returns the
     * path and duration, with OK only when the file exists.
     */
    private void onRecordComplete(boolean isNeedToPublishDaoDao) {
        if (mFromType == FROM_TYPE_CREATE_DAO_DAO) {
            if (isNeedToPublishDaoDao)
                PublishDaoDaoActivity.toPublishDaoDaoActivity(mContext, mAudioFilePath, mAudioRecordDuration);
            finish();

        } else if (mFromType == FROM_TYPE_TA_BAN_LIST || mFromType == FROM_TYPE_PROFILE) {
            checkUploadMyProfile();
        } else {
            // OK is sent only when the clip file exists.
            int result = RESULT_OK;
            if (!audioExists()) {
                result = RESULT_CANCELED;
            }
            Intent intent = new Intent();
            intent.putExtra(KEY_AUDIO_PATH, mAudioFilePath);
            intent.putExtra(KEY_AUDIO_DURATION, mAudioRecordDuration);
            setResult(result, intent);
            finish();
        }
    }

    /**
     * Checked on every press, so a permission granted later takes effect on the next touch.
     */
    private boolean hasPermission() {
        return PermissionApplyUtil.getRecordPermission();
    }

    /**
     * Stops playback and, if the user is still holding the button, finishes the recording as
     * though the finger were lifted, which applies the 4000 ms rule.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mPlayer != null) {
            mPlayer.stop();
        }
        if (mMotionEventDown != null) {
            fingerActionUp(mMotionEventDown);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Detaches the player listener and clears all pending messages, so no callback reaches this
     * activity after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPlayer != null) {
            mPlayer.setPlayStateListener(null);
        }
        if (mAudioHandler != null) {
            mAudioHandler.removeCallbacksAndMessages(null);
        }
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_record_voice;
    }

    /**
     * The order matters here. mPlayer and mAudioHandler must exist before the listeners attach and
     * before initButtonState calls mPlayer.stop(). initCard creates the adapter before the
     * observer can deliver data.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initParams();

        if (mFromType == FROM_TYPE_CREATE_DAO_DAO) {
            StringUtils.getString(R.string.user_profile_voice_title1);
        } else {
            StringUtils.getString(R.string.user_profile_voice_title2);
        }

        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(mContext, R.color.app_color_background));
        mPlayer = ShortVoiceListPlayer.getInstance();
        mAudioHandler = new AudioHandler(this);
        mBinding.tvRecordVoice.setOnTouchListener(this);
        mBinding.btnPlayVoice.setOnCheckedChangeListener(this);
        mBinding.btnVoiceRecordFinish.setOnClickListener(this);
        mBinding.leftContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        initButtonState();
        TaFriendListModel taFriendListModel = new TaFriendListModel(getApplication());
        mViewModel = new TaFriendListViewModel(getApplication(),taFriendListModel);

        initCard();
        initDataObserver();
        requestData();
    }

    /**
     * For a response with non-empty sentence and sound lists, builds 100 cards, each pairing a
     * random sentence with a random sound. (int)(random × size) always yields an index from 0 to
     * size minus 1. The cards are appended to whatever the adapter already holds.
     */
    private void initDataObserver(){
        mViewModel.getDynamicExample().observe(this,dynamicExample -> {
            if (dynamicExample!=null && !CommonUtils.isEmpty(dynamicExample.sentence) && !CommonUtils.isEmpty(dynamicExample.sound)){
                dynamicExampleResponseArrayList.clear();
                for (int i=0;i<100;i++){
                    DynamicExampleItemResponse dynamicExampleItemResponse = new DynamicExampleItemResponse();
                    int temp = (int)(Math.random()*dynamicExample.sentence.size());//获取随机数
                    dynamicExampleItemResponse.sentence= dynamicExample.sentence.get(temp);
                    int temp2 = (int)(Math.random()*dynamicExample.sound.size());//获取随机数
                    dynamicExampleItemResponse.sound= dynamicExample.sound.get(temp2);
                    dynamicExampleResponseArrayList.add(dynamicExampleItemResponse);
                }
                adapter.addAll(dynamicExampleResponseArrayList);
            }
        });
    }

    /**
     * Each call fetches again, and the result arrives through the observer set in
     * initDataObserver.
     */
    private void requestData() {
        mViewModel.requestDynamicExample();
    }

    /**
     * Card width is the screen width minus 36 dp. For example, 1080 px at density 3 gives 972 px,
     * and getView applies it to each inflated card.
     */
    private void initCard() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float scale = displayMetrics.density;
        cardWidth = (int) (displayMetrics.widthPixels - 36 * scale);
        cardHeight = (int) (displayMetrics.heightPixels - 338 * scale);
        swipeView = (SwipeFlingAdapterView) findViewById(R.id.swipe_view);
        if (swipeView != null) {
            swipeView.setIsNeedSwipe(true);
            swipeView.setFlingListener(this);
            swipeView.setOnItemClickListener(this);
            adapter = new InnerAdapter();
            swipeView.setAdapter(adapter);
        }
    }

    /**
     * A missing extra leaves the default, FROM_TYPE_PROFILE.
     */
    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            mFromType = intent.getIntExtra(KEY_FROM_TYPE, FROM_TYPE_PROFILE);
        }
    }

    @Override
    public void onItemClicked(MotionEvent event, View v, Object dataObject) {
    }

    /**
     * Drops the top card after a fling. An out-of-range index is ignored by remove.
     */
    @Override
    public void removeFirstObjectInAdapter() {
        adapter.remove(0);
    }

    @Override
    public void onLeftCardExit(Object dataObject) {

    }

    @Override
    public void onRightCardExit(Object dataObject) {

    }

    /**
     * Requests more examples when the remaining count equals the last generated list size minus
     * one, which is 99 after a normal load.
     */
    @Override
    public void onAdapterAboutToEmpty(int itemsInAdapter) {
        if (itemsInAdapter == dynamicExampleResponseArrayList.size()-1){
            requestData();
        }
    }

    @Override
    public void onScroll(float progress, float scrollXProgress) {

    }

    /**
     * With a recorded path, asks whether to save: the positive button uploads, the negative one
     * leaves without saving. With no path, it leaves at once.
     */
    private void checkUploadMyProfile() {
        if (!TextUtils.isEmpty(mAudioFilePath)) {
            MessageDialog dialog = new MessageDialog(mContext);
            dialog.setMessage(StringUtils.getString(R.string.user_profile_voice_changed));
            dialog.setPositiveText(StringUtils.getString(R.string.user_profile_save));
            dialog.setPositiveListener(v -> uploadRecordVoice());
            dialog.setNegativeListener(v -> finishActivity());
            dialog.show();
        } else {
            finishActivity();
        }
    }

    /**
     * Uploads the single clip as audio. On failure the loading dialog closes and the activity
     * stays open, so the user can try again.
     */
    private void uploadRecordVoice() {
        showLoadingDialog(StringUtils.getString(R.string.user_profile_updating));
        List<String> files = new ArrayList<>();
        files.add(mAudioFilePath);
        FileUploader.getInstance().uploadFile(AliOssUploadConfig.builder().filePaths(files).fileType(BaseUploaderConfig.FileType.AUDIO).resType(7).build(), new IUploadListener() {
            @Override
            public void onBatchProgress(int finishedCount, int totalCount) {

            }

            @Override
            public void onFail(String reason) {
                PLog.logCommon(TAG, "upload record voice fail, reason:" + reason);
                dismissLoadingDialog();
            }

            @Override
            public void complete(List<String> localPaths, List<String> uploadPaths) {
                // The first uploaded path becomes the profile voice, and the duration is sent in
                // whole seconds, so 45300 ms becomes 45.
                if (!CommonUtils.isEmpty(uploadPaths)) {
                    long uid = LoginUserManager.instance().getUid();
                    mChangedMap.put("uid", uid);
                    mChangedMap.put("taVoiceIntroduce", uploadPaths.get(0));
                    mChangedMap.put("taVoiceDuration", mAudioRecordDuration / 1000);
                    saveUserInfo();
                } else {
                    PLog.logCommon(TAG, "upload head fail, url is null");
                    dismissLoadingDialog();
                }
            }
        });
    }

    /**
     * Sends the collected fields. Only success closes the activity; on failure the user stays here
     * with the clip intact.
     */
    private void saveUserInfo() {
        mUserProfileTask = new UserProfileTask(mChangedMap, new UserProfileTask.SetUserInfoResultListener() {
            @Override
            public void onSuccess(UserInfoResult.UserInfo userInfo) {
                ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.user_profile_update_success));
                dismissLoadingDialog();
                finishActivity();
            }

            @Override
            public void onFail(NetException e) {
                dismissLoadingDialog();
                PLog.logCommon(TAG, "save user info fail, " + e.getMessage());
            }
        });
        mUserProfileTask.setUserInfo();
    }

    /**
     * Backs the swipe deck with its own list, which addAll fills by copying elements, so clearing
     * the activity's scratch list does not remove cards.
     */
    private class InnerAdapter extends BaseAdapter {
        ArrayList<DynamicExampleItemResponse> objs;

        public InnerAdapter() {
            super();
            objs = new ArrayList<>();
        }

        /**
         * Notifies only when the deck was empty. Otherwise new cards are appended silently and
         * appear after the next notification, such as the one from remove.
         */
        public void addAll(Collection<DynamicExampleItemResponse> items) {
            if (isEmpty()){
                objs.addAll(items);
                notifyDataSetChanged();
            }else {
                objs.addAll(items);
            }
        }

        public void clear() {
            objs.clear();
            notifyDataSetChanged();
        }

        @Override
        public boolean isEmpty(){
            return objs.isEmpty();
        }

        /**
         * Notifies after each removal so the deck redraws without the top card.
         */
        public void remove(int position) {
            if (position > -1 && position < objs.size()) {
                objs.remove(position);
                notifyDataSetChanged();
            }
        }

        @Override
        public int getCount() {
            return objs.size();
        }

        /**
         * Returns null for an empty list, and getView then reads fields from that item.
         */
        @Override
        public DynamicExampleItemResponse getItem(int position) {
            if (objs != null && objs.size() != 0) {
                return objs.get(position);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Views are inflated once and reused through the holder. The click listener is reset on
         * every bind because a recycled view may now show a different position. Even positions
         * swipe left and odd positions swipe right.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            DynamicExampleItemResponse dynamicExample = getItem(position);
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic_example_card, parent, false);
                viewHolder = new ViewHolder();
                convertView.setTag(viewHolder);
                convertView.getLayoutParams().width = cardWidth;
                viewHolder.tvSound = (TextView) convertView.findViewById(R.id.tv_sound);
                viewHolder.tvSentence = (TextView) convertView.findViewById(R.id.tv_sentence);
                viewHolder.tvRight = (TextView) convertView.findViewById(R.id.tv_right);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tvRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position%2==0){
                        swipeView.swipeLeft();
                    }else {
                        swipeView.swipeRight();
                    }
                }
            });
            viewHolder.tvSound.setText(dynamicExample.sound);
            viewHolder.tvSentence.setText(dynamicExample.sentence);
            return convertView;
        }
    }

    /**
     * Caches the three text views of a card so getView avoids repeated lookups.
     */
    private static class ViewHolder {
        public TextView tvRight;
        public TextView tvSound;
        public TextView tvSentence;
    }
}
