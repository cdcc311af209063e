/*
 * Lets the user add a title to a recorded audio clip and publish it. The starting intent carries
 * the clip path and its length in milliseconds, and initData reads the length as whole seconds
 * before it wires up the text field, the back button and the send button. Tapping play toggles
 * playback on the shared ShortVoiceListPlayer, whose listener resets the play icon and the wave
 * animation when playback completes, fails or stops. Publishing first uploads the one file, then
 * passes the first returned URL, the title and the seconds to the view model. On success it posts
 * DaoDaoCreateSuccessEvent and closes the screen.
 */
package com.yx.paopao.main.dynamic.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivityPublishDaoDaoBinding;
import com.yx.paopao.main.dynamic.event.DaoDaoCreateSuccessEvent;
import com.yx.paopao.main.dynamic.mvvm.DynamicViewModel;
import com.yx.paopao.ta.accompany.voice.ShortVoiceListPlayer;
import com.yx.paopaobase.uploader.BaseUploaderConfig;
import com.yx.paopaobase.uploader.FileUploader;
import com.yx.paopaobase.uploader.IUploadListener;
import com.yx.paopaobase.uploader.aliyun.AliOssUploadConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功    能：发布叨叨
 */
public class PublishDaoDaoActivity extends PaoPaoMvvmActivity<ActivityPublishDaoDaoBinding, DynamicViewModel> {
    /**
     * Intent extra keys: toPublishDaoDaoActivity writes them and initParams reads them back, so
     * the two must stay in step.
     */
    private static final String KEY_PATH = "key_path";
    private static final String KEY_DURATION = "key_duration";
    private String mAudioFilePath;
    /**
     * Clip length in whole seconds once initParams has converted the millisecond extra, e.g.
     * 12,900 ms becomes 12; it stays 0 when there is no intent.
     */
    private long mAudioDuration;
    // 录音播放状态的监听
    private ShortVoiceListPlayer.PlayStateListener mPlayStateListener;

    /**
     * Starts this screen; duration must be given in milliseconds, because initParams divides it by
     * 1000.
     */
    public static void toPublishDaoDaoActivity(Context context, String filePath, long duration) {
        Intent intent = new Intent(context, PublishDaoDaoActivity.class);
        intent.putExtra(KEY_PATH, filePath);
        intent.putExtra(KEY_DURATION, duration);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_publish_dao_dao;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Built from the injected mViewModelFactory, so the members injector must have run before
        // initData.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)
                .get(DynamicViewModel.class);
        mBinding.setActivity(this);
        // Shows the send button as yellow with white text when the description has text, and plain
        // with black text when it is empty; clickPublish still checks for empty text on its own.
        mBinding.etDaoDaoDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(mBinding.etDaoDaoDesc.getText().toString())) {
                    mBinding.buttonSend.setBackgroundResource(R.drawable.btn_publish_yellow);
                    mBinding.buttonSend.setTextColor(Color.WHITE);
                } else {
                    mBinding.buttonSend.setTextColor(Color.BLACK);
                    mBinding.buttonSend.setBackgroundResource(R.drawable.btn_publish);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // initParams must run before the duration label is filled below, or the label would show 0
        // seconds.
        initParams();
        // Only builds the listener; clickPlay attaches it to the player on each tap.
        initVoicePlayer();
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPublish();
            }
        });
        mBinding.tvDuration.setText(StringUtils.getString(R.string.text_dao_dao_duration,
                String.valueOf(mAudioDuration)));
    }

    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            mAudioFilePath = intent.getStringExtra(KEY_PATH);
            // Integer division drops the remainder, so a 999 ms clip counts as 0 seconds.
            mAudioDuration = intent.getLongExtra(KEY_DURATION, 0) / 1000;
        }
    }

    /**
     * 初始化短语音播放 listener
     */
    private void initVoicePlayer() {
        // Each callback that ends playback clears the play icon's selected state, so the next
        // clickPlay starts playback again instead of stopping it.
        mPlayStateListener = new ShortVoiceListPlayer.PlayStateListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

            }

            @Override
            public void onComplete(MediaPlayer mp) {
                mBinding.ivPlay.setSelected(false);
                mBinding.voiceWaveView.stopAnim();
            }

            @Override
            public void onError(int what) {
                ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.text_dao_dao_play_audio_fail));
                mBinding.ivPlay.setSelected(false);
                mBinding.voiceWaveView.stopAnim();
            }

            @Override
            public void onStop() {
                mBinding.ivPlay.setSelected(false);
                mBinding.voiceWaveView.stopAnim();
            }
        };
    }

    /**
     * 点击播放
     */
    public void clickPlay() {
        // Registering the listener on every tap makes this screen's listener the one the shared
        // player reports to.
        ShortVoiceListPlayer.getInstance().setPlayStateListener(mPlayStateListener);
        // The icon's selected state is the only record of whether the clip is playing: a tap while
        // it is selected stops playback, otherwise it starts.
        boolean isPlay = mBinding.ivPlay.isSelected();
        mBinding.ivPlay.setSelected(!isPlay);
        if (isPlay) {
            ShortVoiceListPlayer.getInstance().stop();
            mBinding.voiceWaveView.stopAnim();
        } else {
            ShortVoiceListPlayer.getInstance().playFlie(mAudioFilePath);
            mBinding.voiceWaveView.startAnim();
        }
    }

    /**
     * 点击发送
     */
    public void clickPublish() {
        // Empty text shows a tip and returns before any upload; text made only of spaces passes,
        // because TextUtils.isEmpty checks only the length.
        String voiceTitle = mBinding.etDaoDaoDesc.getText().toString();
        if (TextUtils.isEmpty(voiceTitle)) {
            ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.text_dao_dao_publish_empty_tip));
            return;
        }
        uploadRecordVoice(voiceTitle);
    }

    /**
     * 上传录音
     *
     * @param voiceTitle 叨叨描述
     */
    private void uploadRecordVoice(String voiceTitle) {
        // The loading dialog stays up through both the upload and the publish; each failure branch
        // and the publish observer dismiss it.
        showLoadingDialog("");
        List<String> files = new ArrayList<>();
        files.add(mAudioFilePath);
        // Uploads a one-item list of audio files; only complete and onFail act, and progress
        // reports are ignored.
        FileUploader.getInstance().uploadFile(AliOssUploadConfig.builder()
                        .filePaths(files)
                        .fileType(BaseUploaderConfig.FileType.AUDIO)
                        .resType(7)
                        .build(),
                new IUploadListener() {
                    @Override
                    public void onBatchProgress(int index, int progress) {
                    }

                    @Override
                    public void onFail(String errMsg) {
                        // The failure is logged and the dialog closed, so the user can tap send
                        // again.
                        PLog.logCommon(TAG, "upload record voice fail, reason:" + errMsg);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void complete(List<String> originals, List<String> images) {
                        // Only the first URL is used, which matches the single file uploaded; a
                        // null or empty list ends the flow like a failure.
                        if (!CommonUtils.isEmpty(originals)) {
                            publishDaoDao(voiceTitle, originals.get(0));
                        } else {
                            PLog.logCommon(TAG, "upload record fail, url is null");
                            dismissLoadingDialog();
                        }
                    }
                });
    }

    /**
     * 发布叨叨
     *
     * @param voiceTitle 叨叨描述
     * @param voiceUrl   录音
     */
    private void publishDaoDao(String voiceTitle, String voiceUrl) {
        // Duration is narrowed to int seconds. The observer dismisses the dialog for either
        // outcome, but only on success does it show a toast, post the event and finish.
        mViewModel.createDaoDao(voiceUrl, voiceTitle, (int) mAudioDuration)
                .observe(this, success -> {
            dismissLoadingDialog();
            if (success) {
                ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.text_dao_dao_publish_success));
                EventBus.getDefault().post(new DaoDaoCreateSuccessEvent());
                // 关闭界面
                finishActivity();
            }
        });
    }
}
