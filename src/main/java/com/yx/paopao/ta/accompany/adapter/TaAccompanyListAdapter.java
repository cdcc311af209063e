/*
 * Binds accompany-user rows to a RecyclerView item layout and lets each row play its short voice
 * intro through one shared ShortVoiceListPlayer. The adapter is the player's state listener, so
 * completion, error and stop all lead back to releasePlayStatus. Only one ImageView is tracked as
 * playing, and the URL stored as its tag identifies which item is playing, because recycled
 * holders reuse the same view for different items.
 */
package com.yx.paopao.ta.accompany.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.ta.accompany.activity.SureInvitationActivity;
import com.yx.paopao.ta.accompany.http.bean.TaAccompanyListResponse;
import com.yx.paopao.ta.accompany.voice.ShortVoiceListPlayer;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopaobase.data.login.LoginUserManager;

import java.util.List;

public class TaAccompanyListAdapter extends BaseRecyclerAdapter<TaAccompanyListResponse.TaAccompanyUser> implements ShortVoiceListPlayer.PlayStateListener {

    private ShortVoiceListPlayer mVoicePlayer = new ShortVoiceListPlayer();
    /**
     * The play icon that is currently animating, or null when nothing plays. Its tag holds the
     * playing URL, and releasePlayStatus clears both together.
     */
    private ImageView mCurrentPlayView;

    public TaAccompanyListAdapter(@Nullable List<TaAccompanyListResponse.TaAccompanyUser> data) {
        super(R.layout.item_ta_accompany_rv, data);
        mVoicePlayer.setPlayStateListener(this);
    }

    public ShortVoiceListPlayer getVoicePlayer() {
        return mVoicePlayer;
    }

    @Override
    public void convert(BaseViewHolder holder, TaAccompanyListResponse.TaAccompanyUser item, int position) {

        holder.setText(R.id.user_name_tv, item.nickname)
                .setText(R.id.category_tv, item.taSpecialDesc);

        ImageLoadUtil.loadCircleLarge((ImageView) holder.findViewById(R.id.user_head_civ), item.headPortraitUrl, R.drawable.blankpage_man);

        // The last row hides its divider. The else branch is still needed because a recycled
        // holder may have hidden its divider for an earlier last row.
        if (position == mData.size() - 1) {
            holder.setViewVisibility(R.id.split_line_view, View.INVISIBLE);
        } else {
            holder.setViewVisibility(R.id.split_line_view, View.VISIBLE);
        }

        holder.setOnItemClickListener(v -> UserProfileActivity.startUserProfileActivity(mContext, item.uid));

        holder.setImageResource(R.id.user_sex_iv, item.gender == 1 ? R.drawable.ic_sex_boy : R.drawable.ic_sex_girl);
        holder.setOnClickListener(R.id.accompany_invitation_bt, v -> {
            if (LoginUserManager.instance().getUid() == item.uid) {
                ToastUtils.showToastShortNoContext(R.string.app_ta_accompany_nonsupport_invitation_myself);
            } else {
                SureInvitationActivity.startActivity(mContext, item);
            }
        });
        holder.findViewById(R.id.accompany_invitation_bt).setPadding(0, 0, 0, 0);

        ImageView playIv = (ImageView) holder.findViewById(R.id.iv_play);
        // A null or empty intro URL disables the icon, which then shows the idle drawable. A
        // disabled icon also makes stopPlayAnim pick the idle drawable.
        playIv.setEnabled(!TextUtils.isEmpty(item.taVoiceIntroduce));
        playIv.setBackgroundResource(playIv.isEnabled() ? R.drawable.anim_play_voice_list : R.drawable.icon_taban_voice_nor);

        // While something plays, a rebound row whose URL matches the playing tag takes over the
        // animation, so scrolling keeps the indicator on the right item. Every other row is reset
        // to the still icon. When nothing plays, the row keeps the background set just above.
        if (mCurrentPlayView != null) {
            if (!TextUtils.isEmpty(item.taVoiceIntroduce) && item.taVoiceIntroduce.equals(mCurrentPlayView.getTag())) {
                playIv.setTag(item.taVoiceIntroduce);
                startPlayAnim(playIv);
            } else {
                stopPlayAnim(playIv);
            }
        }

        holder.setOnClickListener(R.id.iv_play_container, v -> {
            if (!TextUtils.isEmpty(item.taVoiceIntroduce)) {
                //recycleView 里的playView会被复用 用url判断这个url是否在播放
                if (playIv == mCurrentPlayView && item.taVoiceIntroduce.equals(mCurrentPlayView.getTag())) {
                    mVoicePlayer.stop();
                } else {
                    releasePlayStatus();
                    playIv.setTag(item.taVoiceIntroduce);
                    startPlayAnim(playIv);
                    mVoicePlayer.playUrl(item.taVoiceIntroduce);
                }
            }
        });


    }

    private void stopPlayAnim(ImageView playIv) {
        playIv.setBackgroundResource(playIv.isEnabled() ? R.drawable.icon_taban_voice_two : R.drawable.icon_taban_voice_nor);
    }

    /**
     * The background is set before it is read back, so the AnimationDrawable that gets started is
     * the one just applied. The method also records this view as the one that is playing.
     */
    private void startPlayAnim(ImageView playIv) {
        playIv.setBackgroundResource(R.drawable.anim_play_voice_list);
        mCurrentPlayView = playIv;
        Drawable drawable = playIv.getBackground();
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animDrawable = (AnimationDrawable) drawable;
            animDrawable.start();
        }
    }

    /**
     * Stops the animation and rewinds it to frame 0 so the icon rests on its first frame. It then
     * clears the tag so a recycled view no longer matches the old URL.
     */
    private void releasePlayStatus() {
        if (mCurrentPlayView != null) {
            Drawable drawable = mCurrentPlayView.getBackground();
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable animDrawable = (AnimationDrawable) mCurrentPlayView.getBackground();
                animDrawable.stop();
                animDrawable.selectDrawable(0);
            }
            mCurrentPlayView.setTag(null);
            mCurrentPlayView = null;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onComplete(MediaPlayer mediaPlayer) {
        releasePlayStatus();
    }

    @Override
    public void onError(int errorCode) {
        releasePlayStatus();
    }

    @Override
    public void onStop() {
        releasePlayStatus();
    }
}
