/*
 * Hosts one navigator as its only child and forwards the three pager callbacks to it, dropping
 * them while no navigator is set. setNavigator detaches the previous navigator before the swap. It
 * attaches the new one once that navigator is in the view tree.
 */
package com.yx.paopao.view.indicator.paopaoindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.abs.IPagerNavigator;

/**
 * Tab strip above a ViewPager: hosts a navigator (CommonNavigator) and passes it the pager's
 * scroll callbacks (ViewPagerHelper.bind wires them).
 */
public class PaoPaoIndicator extends FrameLayout {
    private IPagerNavigator mNavigator;

    public PaoPaoIndicator(Context context) {
        this(context, null);
    }

    public PaoPaoIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mNavigator != null) {
            mNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (mNavigator != null) {
            mNavigator.onPageScrollStateChanged(state);
        }
    }

    public IPagerNavigator getNavigator() {
        return mNavigator;
    }

    public void setNavigator(IPagerNavigator navigator) {
        // Setting the same navigator again keeps it attached instead of rebuilding it.
        if (mNavigator == navigator) {
            return;
        }
        if (mNavigator != null) {
            mNavigator.onDetachFromIndicator();
        }
        mNavigator = navigator;
        removeAllViews();
        // A navigator that is not a View is kept and still gets the callbacks, but it is never
        // added to the view tree or told it is attached.
        if (mNavigator instanceof View) {
            addView((View) mNavigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mNavigator.onAttachToIndicator();
        }
    }
}
