/*
 * Shows the room owner's head, name, room tag and emoji in radio mode, plus a looping mic-voice
 * SVGA while the owner speaks. The binding comes from BaseBindingView through getLayoutId, and
 * taps on the head and on the introduce area are forwarded to one listener as RadioModeOp values.
 * The animation drawable is loaded once during construction; updateMicSpeakerStatus starts and
 * stops it, and mIsExecuteAnimation keeps repeated "speaking" updates from restarting it.
 */
package com.yx.paopao.live.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.R;
import com.yx.paopao.databinding.ViewOwnerInRadioModeBinding;
import com.yx.paopao.live.emoj.EmojiItem;
import com.yx.paopao.main.dressup.widget.HeadDressUpView;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.view.BaseBindingView;

public class LiveOwnerInRadioModeView extends BaseBindingView<ViewOwnerInRadioModeBinding> {

    public enum RadioModeOp {
        OP_OWNER_HEAD_CLICK, // 主播头像
        OP_ROOM_INTRODUCE_TITLE_CLICK; // 房间介绍title
    }

    public interface ILiveOwnerInRadioModeListener {
        void notifyRadioModeClick(RadioModeOp radioModeOp);
    }

    private static final String TAG = "LiveOwnerInRadioModeView";

    private ILiveOwnerInRadioModeListener mLiveOwnerInRadioModeListener;

    /**
     * True from an updateMicSpeakerStatus(true) that started the animation until the next
     * updateMicSpeakerStatus(false).
     */
    private boolean mIsExecuteAnimation;

    public LiveOwnerInRadioModeView(@NonNull Context context) {
        // Delegates so both constructors set up the click handlers and the animation.
        this(context, null);
    }

    public LiveOwnerInRadioModeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        mBinding.liveEmoji.setType(3);

        // The listener is null-checked at click time, so taps before
        // setLiveOwnerInRadioModeListener are dropped.
        mBinding.ivHead.setOnClickListener(v -> {
            if (mLiveOwnerInRadioModeListener != null) {
                mLiveOwnerInRadioModeListener.notifyRadioModeClick(RadioModeOp.OP_OWNER_HEAD_CLICK);
            }
        });
        mBinding.clRoomIntroduce.setOnClickListener(v -> {
            if (mLiveOwnerInRadioModeListener != null) {
                mLiveOwnerInRadioModeListener.notifyRadioModeClick(RadioModeOp.OP_ROOM_INTRODUCE_TITLE_CLICK);
            }
        });

        initMicVoiceAnim();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_owner_in_radio_mode;
    }

    public void setLiveOwnerInRadioModeListener(ILiveOwnerInRadioModeListener liveOwnerInRadioModeListener) {
        mLiveOwnerInRadioModeListener = liveOwnerInRadioModeListener;
    }

    /**
     * A loop count of 0 keeps the animation repeating while it runs; the drawable is set only when
     * parsing completes, and the binding is null-checked in case the callback arrives after
     * teardown. A parse error only writes a debug log.
     */
    private void initMicVoiceAnim() {
        mBinding.svgaLiveMicVoice.setLoops(0);
        SVGAParser svgaParser = new SVGAParser(mContext);
        svgaParser.parse("svga/live_mic_voice_animation.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                if (mBinding != null && mBinding.svgaLiveMicVoice != null) {
                    mBinding.svgaLiveMicVoice.setImageDrawable(drawable);
                }
            }

            @Override
            public void onError() {
                PLog.d(TAG, "svga error");
            }
        });

        mBinding.svgaLiveMicVoice.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
    }

    /**
     * Loads the head and dress-up images in normal head type, with ic_default_head as the fallback
     * drawable.
     */
    public void updateHeadUi(String headUrl, String dessUrl) {
        mBinding.ivHead.updateHeadUi(HeadDressUpView.HeadType.TYPE_NORMAL, headUrl, dessUrl,
                R.drawable.ic_default_head, false, 0, 0);
    }

    public void updateNameUi(String name) {
        mBinding.tvName.setText(name);
    }

    /**
     * label_01 is the placeholder while loading or when tagIcon gives no image.
     */
    public void updateRoomTagUi(String tagIcon) {
        ImageLoadUtil.loadImageView(mBinding.ivRoomTag,
                tagIcon, R.drawable.label_01);
    }

    public void updateRoomIntroduceTitleUi(String roomIntroduceTitle) {

    }

    /**
     * Exactly one of the edit icon and the arrow is visible: edit when editing is allowed, arrow
     * otherwise.
     */
    public void setEditAnnounceVisible(boolean isCanEdit) {
        if (isCanEdit) {
            mBinding.ivLivingEditAnnounce.setVisibility(VISIBLE);
            mBinding.ivLivingAnnounceArrow.setVisibility(GONE);
        } else {
            mBinding.ivLivingEditAnnounce.setVisibility(GONE);
            mBinding.ivLivingAnnounceArrow.setVisibility(VISIBLE);
        }
    }

    /**
     * Returns whatever the emoji view's show reports.
     */
    public boolean showEmojiUi(EmojiItem emojiItem) {
        return mBinding.liveEmoji.show(emojiItem);
    }

    /**
     * For the calls true, true, false, the first starts the animation, the second does nothing,
     * and the third stops it; INVISIBLE keeps the view's space in the layout so nothing shifts.
     */
    public void updateMicSpeakerStatus(boolean isShow) {
        if (isShow) {
            if (!mIsExecuteAnimation) { // 如果没有执行动画
                mBinding.svgaLiveMicVoice.setVisibility(VISIBLE);
                mIsExecuteAnimation = true;
                mBinding.svgaLiveMicVoice.startAnimation();
            }
        } else {
            mBinding.svgaLiveMicVoice.stopAnimation();
            mIsExecuteAnimation = false;
            mBinding.svgaLiveMicVoice.setVisibility(View.INVISIBLE);
        }
    }
}
