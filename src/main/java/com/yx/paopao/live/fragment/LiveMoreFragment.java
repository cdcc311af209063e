/*
 * A full-width panel at the bottom of the screen, with no dimming, that holds a background-music
 * button and a room mute toggle. When views are built, it reads the current track from
 * LiveBgmMusicManager to pick the animated or static music icon, and it reads the room's mute
 * status to preselect the mute icon. Taps go to the OnMoreButtonClick callback given to
 * newInstance. A MusicStatusEvent received on the main thread keeps the music icon in step with
 * playback while the panel is open.
 */
package com.yx.paopao.live.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindDialogFragment;
import com.yx.paopao.database.bgm.LiveBgmInfo;
import com.yx.paopao.databinding.LayoutLiveMoreButtonBinding;
import com.yx.paopao.live.bgm.event.MusicStatusEvent;
import com.yx.paopao.live.bgm.manager.LiveBgmMusicManager;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.live.manager.LiveStatusManager;
import com.yx.paopao.umeng.UmengStatistics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述: 直播间下方更多配置项
 */
public class LiveMoreFragment extends PaoPaoBindDialogFragment<LayoutLiveMoreButtonBinding> {

    public static final String TAG = LiveMoreFragment.class.getSimpleName();

    /**
     * Set only through the setter, not kept in the arguments; while it is null, both buttons
     * ignore taps.
     */
    private OnMoreButtonClick mOnMoreButtonClick;

    /**
     * 创建直播间更多按钮弹窗
     */
    public static LiveMoreFragment newInstance(OnMoreButtonClick onMoreButtonClick) {
        LiveMoreFragment liveEmoticonFragment = new LiveMoreFragment();
        liveEmoticonFragment.setOnMoreButtonClick(onMoreButtonClick);
        return liveEmoticonFragment;
    }

    @Override
    protected int getContentLayoutID() {
        return R.layout.layout_live_more_button;
    }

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
        return 0.0F;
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
    public boolean useEventBus() {
        // Returning true opts this dialog in to EventBus delivery, which onEventBgmStatusUpdate
        // depends on to receive music status changes.
        return true;
    }

    /**
     * 更多顶部按钮点击监听
     */
    public interface OnMoreButtonClick {

        /**
         * BGM点击
         */
        void onMoreClickBgm();

        void onMoreClickMute(boolean isMute);
    }

    public void setOnMoreButtonClick(OnMoreButtonClick onMoreButtonClick) {
        mOnMoreButtonClick = onMoreButtonClick;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LiveBgmInfo musicBean = LiveBgmMusicManager.getInstance().getCurrentPlayMusic();

        // 1 表示正在播放
        if (musicBean != null && musicBean.playStatus == 1) {
            changeBottomBgmUi(true);
        } else {
            changeBottomBgmUi(false);
        }

        // Mute status is looked up by the room id currently held in LiveDataManager, so the icon
        // reflects that room rather than a value passed in.
        boolean mute = LiveStatusManager.getInstance().getRoomMuteStatus(LiveDataManager.getInstance().getRoomId());
        // The selected state of this icon is the only record of mute inside the panel; the click
        // handler below reads it to decide which way to toggle.
        mBinding.ivBottomRoomMute.setSelected(mute);

        mBinding.ivBottomBgm.setOnClickListener((View v) -> {
            if (mOnMoreButtonClick != null) {
                mOnMoreButtonClick.onMoreClickBgm();
            }
        });

        // If the icon is selected (muted), a tap unselects it, reports false and logs the
        // open-sound event; otherwise it reports true, selects it and logs the close-sound event.
        // With no listener, the icon does not flip at all.
        mBinding.ivBottomRoomMute.setOnClickListener((View v) -> {
            if (mOnMoreButtonClick != null) {
                if (mBinding.ivBottomRoomMute.isSelected()) {
                    mBinding.ivBottomRoomMute.setSelected(false);
                    mOnMoreButtonClick.onMoreClickMute(false);
                    UmengStatistics.getInstance().onEvent(mContext, "room_loudopen");
                } else {
                    mOnMoreButtonClick.onMoreClickMute(true);
                    mBinding.ivBottomRoomMute.setSelected(true);
                    UmengStatistics.getInstance().onEvent(mContext, "room_loudclose");
                }
            }
        });
    }

    /**
     * When playing, the animation-list drawable is set as the background and started; the cast
     * assumes that resource inflates to an AnimationDrawable. When not playing, replacing the
     * background with the static selector removes the animated frames from the view.
     */
    private void changeBottomBgmUi(boolean isPlaying) {
        if (isPlaying) {
            mBinding.ivBottomBgm.setBackgroundResource(R.drawable.drawable_live_music_play_anim);
            final AnimationDrawable animationDrawable = (AnimationDrawable) mBinding.ivBottomBgm.getBackground();
            animationDrawable.start();
        } else {
            mBinding.ivBottomBgm.clearAnimation();
            mBinding.ivBottomBgm.setBackgroundResource(R.drawable.selector_live_bottom_bgm);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBgmStatusUpdate(MusicStatusEvent event) {
        // A null event or any status other than 1 falls through to the idle icon.
        if (event != null && 1 == event.musicPlayStatus) {
            changeBottomBgmUi(true);
        } else {
            changeBottomBgmUi(false);
        }
    }
}
