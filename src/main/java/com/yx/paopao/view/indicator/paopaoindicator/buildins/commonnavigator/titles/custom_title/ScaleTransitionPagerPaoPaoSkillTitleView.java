/*
 * Scaling title whose unselected size is 80% of full size; the blending itself is inherited from
 * ScaleTransitionPagerTitleView.
 */
package com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.titles.custom_title;

import android.content.Context;

/**
 * Scaling title of the skill / order sheet tabs (minimum scale 0.8f).
 */
public class ScaleTransitionPagerPaoPaoSkillTitleView extends ScaleTransitionPagerTitleView {

    public ScaleTransitionPagerPaoPaoSkillTitleView(Context context) {
        super(context, 0.8f);
    }
}
