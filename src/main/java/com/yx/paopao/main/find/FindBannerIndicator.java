/*
 * Draws a row of dots for a banner pager and moves the highlight as pages change.
 * initBannerIndicator fills the given LinearLayout with one DotIndicatorView per page, with the
 * first dot wide and in the focus colour. onPageSelected then restores the previously focused dot
 * and widens and recolours the new one. Both methods share mCurrentPosition, which starts at 0 and
 * so matches the dot that initBannerIndicator focuses.
 */
package com.yx.paopao.main.find;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yx.paopao.view.banner.DotIndicatorView;
import com.yx.paopao.view.banner.IBannerIndicator;

public class FindBannerIndicator extends IBannerIndicator.SimpleBannerIndicator {
    /**
     * Index of the dot currently drawn as focused. onPageSelected reads it to find the child to
     * reset before overwriting it.
     */
    private int mCurrentPosition;

    private Context mContext;
    private int mDotDistance;
    private int mDotSize;
    private int mFocusColor;
    private int mNormalColor;

    public FindBannerIndicator(Context context, int dotSize, int dotDistance, @ColorRes int focusColorRes, @ColorRes int normalColorRes) {
        this.mContext = context;
        this.mDotDistance = dotDistance;
        this.mDotSize = dotSize;
        // Colour resource ids are resolved to colour ints once, so each later ColorDrawable is
        // built from a plain value.
        this.mFocusColor = ContextCompat.getColor(mContext, focusColorRes);
        this.mNormalColor = ContextCompat.getColor(mContext, normalColorRes);
    }

    /**
     * 初始化Banner指示器
     *
     * @param indicatorLayout 指示器容器
     */
    @Override
    public void initBannerIndicator(LinearLayout indicatorLayout, int indicatorSize) {
        // With zero or one page no dots are added, and onPageSelected returns early under the same
        // test, so it never looks up children that don't exist.
        if (indicatorSize <= 1) {
            return;
        }

        for (int i = 0; i < indicatorSize; i++) {
            DotIndicatorView indicatorView = new DotIndicatorView(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mDotSize, mDotSize);
            layoutParams.leftMargin = mDotDistance;
            indicatorView.setLayoutParams(layoutParams);

            if (i == 0) {
                indicatorView.setDrawable(new ColorDrawable(mFocusColor));
                layoutParams = (LinearLayout.LayoutParams) indicatorView.getLayoutParams();
                // The focused dot is twice as wide as the others; with a dot size of 8 it becomes
                // 16 by 8.
                layoutParams.width = mDotSize * 2;
                indicatorView.setLayoutParams(layoutParams);
            } else {
                indicatorView.setDrawable(new ColorDrawable(mNormalColor));
            }
            indicatorLayout.addView(indicatorView);
        }
    }

    /**
     * 监听ViewPager的onPageSelected事件，根据覆写此方法
     *
     * @param indicatorLayout 指示器容器
     * @param position select Index
     */
    @Override
    public void onPageSelected(LinearLayout indicatorLayout, int indicatorSize, int position) {
        if (indicatorSize <= 1) {
            return;
        }

        DotIndicatorView oldIndicatorView = (DotIndicatorView) indicatorLayout.getChildAt(mCurrentPosition);
        oldIndicatorView.setDrawable(new ColorDrawable(mNormalColor));

        ViewGroup.LayoutParams layoutParams = oldIndicatorView.getLayoutParams();
        layoutParams.width = mDotSize;
        oldIndicatorView.setLayoutParams(layoutParams);


        // The index moves only after the old dot is reset, because the old index is what locates
        // that dot.
        mCurrentPosition = position;

        DotIndicatorView currentIndicatorView = (DotIndicatorView) indicatorLayout.getChildAt(mCurrentPosition);
        currentIndicatorView.setDrawable(new ColorDrawable(mFocusColor));

        layoutParams = currentIndicatorView.getLayoutParams();
        layoutParams.width = mDotSize * 2;
        currentIndicatorView.setLayoutParams(layoutParams);
    }
}
