/*
 * Full-screen overlay that plays the red-bag rain SVGA once per show call, back to back. The
 * constructor attaches the view, hidden, to the Activity's content root. mPlayNumber counts plays
 * not yet started and mExecuteAnim marks one in progress; each finish re-enters play until the
 * count is spent, and then release hides the view and frees the SVGA. The close button and
 * detaching from the window also call release, which drops any pending plays.
 */
package com.yx.paopao.live.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yx.paopao.R;
import com.yx.paopao.view.CustomSvgView;
import com.yx.svga.util.SvgaRelease;

public class LiveRedBagRainAnimView extends FrameLayout {

    public static final String TAG = "LiveRedBagRainAnimView";

    private View mCloseIv;
    private CustomSvgView mCsvgView;
    /**
     * Number of requested plays that have not started yet.
     */
    private int mPlayNumber = 0;
    private boolean mExecuteAnim = false;

    public LiveRedBagRainAnimView(@NonNull Context context) {
        this(context, null);
    }

    public LiveRedBagRainAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveRedBagRainAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.fragment_red_bag_rain, this);
        mCloseIv = findViewById(R.id.iv_close);
        mCloseIv.setOnClickListener(v -> release());
        mCsvgView = (CustomSvgView) findViewById(R.id.csvg_view);
        setVisibility(View.GONE);
        // Attaches itself only when built with an Activity context; with any other context it
        // stays detached.
        if (context instanceof Activity) {
            ViewGroup ctView = ((Activity) context).findViewById(android.R.id.content);
            ctView.addView(this);
        }
    }

    private void release() {
        mPlayNumber = 0;
        mCsvgView.stopSvgAnimation();
        mExecuteAnim = false;
        dismiss();
    }

    public void show() {
        // Two quick calls: the first makes the count 1 and play starts it (count 0); the second
        // makes it 1 again but play does nothing while mExecuteAnim is set; on finish the second
        // play starts, and the next finish reaches release.
        mPlayNumber++;
        setVisibility(View.VISIBLE);
        play();
    }

    private void play() {
        if (mPlayNumber >= 1 && !mExecuteAnim) {
            mExecuteAnim = true;
            mPlayNumber--;
            // The finish callback clears the running flag before re-entering play, so the next
            // pending play can start.
            mCsvgView.showLocalSvg("svga/live_red_bag_rain_anim.svga", 1, new CustomSvgView.CustomSvgCallback() {
                @Override
                public void onFinished() {
                    mExecuteAnim = false;
                    play();
                }
            });
        } else if (mPlayNumber <= 0) {
            release();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Leaving the window resets the count and releases the SVGA.
        super.onDetachedFromWindow();
        release();
    }

    private void dismiss() {
        setVisibility(View.GONE);
        onDestroy();
    }

    private void onDestroy() {
        SvgaRelease.release(mCsvgView.getSvgView());
    }
}
