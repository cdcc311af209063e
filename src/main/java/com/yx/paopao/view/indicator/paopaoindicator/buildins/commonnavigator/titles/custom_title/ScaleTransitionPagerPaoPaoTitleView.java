/*
 * Scaling title whose unselected size is 65% of full size, the strongest shrink of these variants;
 * all blending is inherited.
 */
package com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.titles.custom_title;

import android.content.Context;

/**
 * Scaling title of the home page tabs (minimum scale 0.65f).
 */
public class ScaleTransitionPagerPaoPaoTitleView extends ScaleTransitionPagerTitleView {

    public ScaleTransitionPagerPaoPaoTitleView(Context context) {
        super(context, 0.65f);
    }
}
