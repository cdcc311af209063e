/*
 * Registers a listener on the pager that passes each page callback unchanged to the indicator.
 */
package com.yx.paopao.view.indicator.paopaoindicator;

import android.support.v4.view.ViewPager;

/**
 * Forwards a ViewPager's page callbacks to a PaoPaoIndicator.
 */
public class ViewPagerHelper {

    public static void bind(final PaoPaoIndicator indicator, ViewPager viewPager) {
        // The listener is never removed here, so binding the same pair twice delivers every
        // callback twice.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }
        });
    }
}
