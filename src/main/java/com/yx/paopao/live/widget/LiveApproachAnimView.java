/*
 * Full-screen overlay that plays queued entry animations one at a time, showing the sender's
 * nickname and a coloured tip line. addApproachAnim queues an entry and starts playback only when
 * idle. The SVGA finish callback then pulls the next entry, and an empty queue or a blank
 * animation path hides the overlay. The view attaches itself to the Activity's content view when
 * constructed.
 */
package com.yx.paopao.live.widget;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGACallback;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.util.SpanUtil;
import com.yx.paopao.R;
import com.yx.paopao.live.http.bean.ApproachAnimInfo;
import com.yx.paopao.view.CustomSvgView;
import com.yx.svga.util.SvgaRelease;

import java.util.ArrayDeque;
import java.util.Deque;

public class LiveApproachAnimView extends FrameLayout implements SVGACallback {

    private static final String TAG = "LiveApproachAnimView";
    
    private ImageView mIvImage;
    private CustomSvgView mSVGAImageView;
    private TextView mTvSender;
    private TextView mTvTips;
    /**
     * FIFO queue: entries go on the tail and are polled from the head.
     */
    private Deque<ApproachAnimInfo> mApproachAnims = new ArrayDeque<>();
    private Context mContext;
    /**
     * Set when playback starts and cleared by dismiss; while it is true, new entries just wait for
     * onFinished to reach them.
     */
    private boolean mAnimExecute = false;

    public LiveApproachAnimView(Context context) {
        this(context, null);
    }

    public LiveApproachAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveApproachAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.fragment_live_approach_anim, this);

        mContext = context;

        mSVGAImageView = findViewById(R.id.svga);
        mIvImage = findViewById(R.id.iv_close);
        mTvSender = findViewById(R.id.tv_sender);
        mTvTips = findViewById(R.id.tv_tips);

        // Tapping iv_close dismisses the overlay but leaves the queue alone; remaining entries
        // resume from the head on the next add.
        mIvImage.setOnClickListener(v -> dismiss());

        // A single loop makes onFinished fire after every playback, which is what advances the
        // queue.
        mSVGAImageView.setLoops(1);
        mSVGAImageView.setCallBack(this);
        // Only an Activity context gets the overlay attached; otherwise it has no parent here.
        if(context instanceof Activity) {
            ViewGroup decoder = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
            decoder.addView(this);
        }
        setVisibility(INVISIBLE);
        setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_000000_74));

    }

    /**
     * Hides the overlay, stops the animation, releases its SVGA resources and marks the view idle;
     * queued entries stay queued.
     */
    private void dismiss() {
        setVisibility(INVISIBLE);
        mSVGAImageView.getSvgView().stopAnimation();
        SvgaRelease.release(mSVGAImageView.getSvgView());
        mAnimExecute = false;
    }

    /**
     * Polls one entry. A blank path dismisses the overlay even when more entries are queued, so
     * those wait for the next addApproachAnim.
     */
    private void executeApproachAnim() {
        if (!mApproachAnims.isEmpty()) {
            ApproachAnimInfo approachAnimInfo = mApproachAnims.poll();
            if (!TextUtils.isEmpty(approachAnimInfo.approachAnimPath)) {
                mTvSender.setText(approachAnimInfo.nickName);
                SpanUtil.create().addForeColorSection(StringUtils.getString(R.string.app_approach_anim_text_1),
                        ContextCompat.getColor(mContext, R.color.white))
                        .addForeColorSection(approachAnimInfo.approachAnimName,
                                ContextCompat.getColor(mContext, R.color.color_2edadf))
                        .addForeColorSection(StringUtils.getString(R.string.app_approach_anim_text_2),
                                ContextCompat.getColor(mContext, R.color.white)).showIn(mTvTips);
                mSVGAImageView.updateUi(approachAnimInfo.approachAnimPath);
            } else {
                PLog.logLive(TAG, "Approach anim path is null");
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    public void addApproachAnim(ApproachAnimInfo approachAnimInfo) {
        mApproachAnims.addLast(approachAnimInfo);
        // Only an idle view starts playback; when busy, the entry waits for onFinished.
        if (!mAnimExecute) {
            setVisibility(VISIBLE);
            executeApproachAnim();
            mAnimExecute = true;
        }
    }

    @Override
    public void onFinished() {
        // Each finished animation starts the next queued one, or dismisses the overlay when the
        // queue is empty.
        executeApproachAnim();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onStep(int i, double v) {

    }
}
