/*
 * Extends the two-colour title with gradual transitions. Each enter or leave call blends the text
 * colour between the normal and selected colours by the given fraction, and scales the view
 * linearly between mMinScale and full size by the same fraction.
 */
package com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.titles.custom_title;

import android.animation.ArgbEvaluator;
import android.content.Context;

import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Title that grows to full size and the selected colour as the pager moves onto it, and shrinks to
 * the minimum scale and the normal colour as it leaves.
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {
    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();
    private final float mMinScale;

    public ScaleTransitionPagerTitleView(Context context) {
        this(context, 0.75f);
    }

    protected ScaleTransitionPagerTitleView(Context context, float minScale) {
        super(context);
        mMinScale = minScale;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) EVALUATOR.evaluate(enterPercent, mNormalColor, mSelectedColor));
        // Scale rises linearly with the fraction: with a minimum of 0.75, enterPercent 0.5 gives
        // 0.75 + 0.25 * 0.5 = 0.875.
        float scale = mMinScale + (1.0f - mMinScale) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((Integer) EVALUATOR.evaluate(leavePercent, mSelectedColor, mNormalColor));
        // Mirror of onEnter: leavePercent 0 keeps full size and 1 reaches mMinScale, while the
        // colour fades from selected to normal.
        float scale = 1.0f + (mMinScale - 1.0f) * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
    }
}
