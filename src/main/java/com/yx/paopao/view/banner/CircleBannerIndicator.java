package com.yx.paopao.view.banner;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;

/**
 * Fills the container with one dot view per item and moves the focus color when a page is
 * selected. Both methods do nothing for one item or none. mCurrentPosition remembers the focused
 * dot; it starts at 0, matching the first dot that init highlights.
 */
public class CircleBannerIndicator extends IBannerIndicator.SimpleBannerIndicator {

    private int mFocusColor;

    private int mNormalColor;

    private int mDotSize;

    private int mDotDistance;

    private int mCurrentPosition;

    private Context mContext;

    /**
     * Both colors are read from resources once, here, and reused for every dot.
     */
    public CircleBannerIndicator(Context context, int dotSize, int dotDistance, @ColorRes int normalRes, @ColorRes int focusRes) {
        mContext = context;
        mDotDistance = dotDistance;
        mDotSize = dotSize;
        mFocusColor = ContextCompat.getColor(mContext, focusRes);
        mNormalColor = ContextCompat.getColor(mContext, normalRes);
    }

    @Override
    public void initBannerIndicator(LinearLayout indicatorContainer, int indicatorSize) {
        if (indicatorSize <= 1) {
            return;
        }
        for (int i = 0; i < indicatorSize; i++) {
            DotIndicatorView indicatorView = new DotIndicatorView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mDotSize, mDotSize);
            // Every dot, the first included, gets a left margin of dotDistance.
            params.leftMargin = mDotDistance;
            indicatorView.setLayoutParams(params);
            if (i == 0) {
                indicatorView.setDrawable(new ColorDrawable(mFocusColor));
            } else {
                indicatorView.setDrawable(new ColorDrawable(mNormalColor));
            }
            indicatorContainer.addView(indicatorView);
        }
    }

    @Override
    public void onPageSelected(LinearLayout indicatorContainer, int indicatorSize, int position) {
        if (indicatorSize <= 1) {
            return;
        }
        // getChildAt returns null for an index out of range, so the null checks cover positions
        // beyond the dot count.
        DotIndicatorView oldIndicatorView = (DotIndicatorView) indicatorContainer.getChildAt(mCurrentPosition);
        if (oldIndicatorView != null) {
            oldIndicatorView.setDrawable(new ColorDrawable(mNormalColor));
        }
        // Updated even when no dot exists at that position, so the next call resets the right dot.
        mCurrentPosition = position;
        DotIndicatorView currentIndicatorView = (DotIndicatorView) indicatorContainer.getChildAt(mCurrentPosition);
        if (currentIndicatorView != null) {
            currentIndicatorView.setDrawable(new ColorDrawable(mFocusColor));
        }
    }

}
