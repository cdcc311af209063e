/*
 * Renders a voice message bubble: bindContentView lays out the duration label, icon and status
 * area for the received or sent side and sizes the label from the clip length. Playback state
 * lives in bPlaying and is shown by swapping the speaker icon for an animated progress bar, and
 * every bind resets it to idle. parseData prefers the local attachment JSON and falls back to the
 * message body. A tap hands the message and this holder to MessageAudioControl.
 */
package com.yx.paopao.im.adpter.holder;

import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yx.framework.common.utils.JSONUtils;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.main.base.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.yx.paopao.R;
import com.yx.paopao.im.MessageAudioControl;
import com.yx.paopao.im.adpter.MessageAdapter;
import com.yx.push.im.entity.ImMessage;
import com.yx.push.im.entity.message.AudioMessage;

public class AudioMessageHolder extends BaseMessageHolder<AudioMessage> {

    private LinearLayout mLayout;     //布局
    private FrameLayout mStatus;
    private ImageView mIvAduio;      //语音图标
    private TextView mTvlength;    //语音时长
    private ProgressBar mProgressBar;  //语音播放动画
    /**
     * True only between setPlayStatus and the next resetPlayStatus or bind.
     */
    private boolean bPlaying = false;    //是否在播放

    public AudioMessageHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    int getContentLayout() {
        return R.layout.item_message_audio;
    }

    @Override
    void inflateContentView() {
        mLayout = findViewById(R.id.layout_audio);
        mStatus = findViewById(R.id.status);
        mIvAduio = findViewById(R.id.iv_audio);
        mTvlength = findViewById(R.id.tv_audio_length);
        mProgressBar = findViewById(R.id.pb_audio);
    }

    @Override
    void bindContentView(int position) {
        if (mData != null) {
            // The label is removed first because addView on a view that already has a parent
            // throws IllegalStateException. It is then re-added as the second child for received
            // messages or as the first child for sent ones.
            mLayout.removeView(mTvlength);
            if (isReceivedMessage()) { //左侧
                mProgressBar.setIndeterminateDrawable(ContextCompat.getDrawable(mContext, R.drawable.drawable_message_audio_anim_left));
                mIvAduio.setImageResource(R.drawable.ic_im_speaking_left_3);
                mTvlength.setGravity(Gravity.RIGHT);
                mTvlength.setTextColor(ContextCompat.getColor(mContext, R.color.color_text_main));
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mStatus.getLayoutParams();
                // Received bubbles get 12 dp to the right of the status area and sent ones 12 dp
                // to the left; this is set on every bind because a holder is reused for both
                // sides.
                params.setMargins(0, 0, ScreenUtil.dip2px(mContext, 12), 0);
                mStatus.setLayoutParams(params);
                mLayout.addView(mTvlength, 1);
            } else {
                mProgressBar.setIndeterminateDrawable(ContextCompat.getDrawable(mContext, R.drawable.drawable_message_audio_anim_right));
                mIvAduio.setImageResource(R.drawable.ic_im_speaking_right_2);
                mTvlength.setGravity(Gravity.LEFT);
                mTvlength.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mStatus.getLayoutParams();
                params.setMargins(ScreenUtil.dip2px(mContext, 12), 0, 0, 0);
                mStatus.setLayoutParams(params);
                mLayout.addView(mTvlength, 0);
            }
            // A clip of 8 seconds, for example, is shown as 8''.
            mTvlength.setText(mData.duration + "''");
            adapterLength(mData.duration);
            mProgressBar.setVisibility(View.GONE);
            mIvAduio.setVisibility(View.VISIBLE);
        }
        // Runs even when mData is null, so a reused holder never shows a previous clip's playing
        // animation.
        resetPlayStatus();
    }

    public boolean isPlaying() {
        return bPlaying;
    }

    public void resetPlayStatus() {
        bPlaying = false;
        mProgressBar.setVisibility(View.GONE);
        mIvAduio.setVisibility(View.VISIBLE);
    }

    public void setPlayStatus() {
        bPlaying = true;
        mProgressBar.setVisibility(View.VISIBLE);
        mIvAduio.setVisibility(View.GONE);
    }

    @Override
    protected boolean showStatus() {
        return true;
    }

    @Override
    protected boolean showUnread() {
        return true;
    }

    public void hideUnRead(){
        showRedPoint(View.GONE);
    }

    /**
     * 根据声音时间比例，改变声音栏长度
     *
     * @param second 声音时间
     */
    private void adapterLength(int second) {
        // Width scales linearly up to 60 seconds and is clamped between 20 and 225 dp. Where 1 dp
        // is 2 px, a 15 s clip gets 450 * 0.25 = 112 px, a 2 s clip's 15 px rises to the 40 px
        // minimum, and 90 s caps at 450 px.
        int max = ScreenUtil.dip2px(mContext, 225);
        int min = ScreenUtil.dip2px(mContext, 20);
        int length = (int) (max * (second / 60f));
        if (length < min) {
            length = min;
        }
        if (length > max) {
            length = max;
        }
        ViewGroup.LayoutParams params = mTvlength.getLayoutParams();
        params.width = length;
        mTvlength.setLayoutParams(params);
    }

    @Override
    protected AudioMessage parseData(ImMessage data) {
        // The local attch copy is used only when it parses and its audio passes checkAttach;
        // otherwise msg is parsed instead.
        AudioMessage mLocal = JSONUtils.fromJson(data.attch, AudioMessage.class);
        if (mLocal != null && checkAttach(mLocal.audio)) {
            return mLocal;
        }
        return JSONUtils.fromJson(data.msg, AudioMessage.class);
    }

    @Override
    protected void onClickItem(int position, ImMessage message) {
        // The cast requires this holder to be used inside a MessageAdapter; passing this gives the
        // player access to setPlayStatus and resetPlayStatus.
        MessageAudioControl.getInstance().startPlay((MessageAdapter) getAdapter(), message, this, false, true);
    }
}
