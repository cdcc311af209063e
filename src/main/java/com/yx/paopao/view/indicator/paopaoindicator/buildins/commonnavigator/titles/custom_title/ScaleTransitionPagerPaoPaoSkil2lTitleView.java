/*
 * Scaling title that shrinks unselected titles to 85% of full size; all colour and scale blending
 * comes from ScaleTransitionPagerTitleView.
 */
package com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.titles.custom_title;

import android.content.Context;

/**
 * Scaling title of the profile tabs (minimum scale 0.85f).
 */
public class ScaleTransitionPagerPaoPaoSkil2lTitleView extends ScaleTransitionPagerTitleView {

    public ScaleTransitionPagerPaoPaoSkil2lTitleView(Context context) {
        super(context, 0.85f);
    }
}
