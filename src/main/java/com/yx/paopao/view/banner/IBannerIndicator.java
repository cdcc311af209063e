/*
 * Defines callbacks that let a banner drive its page indicator. Each callback receives the
 * LinearLayout that holds the indicator views and the indicator count, along with the page
 * position, scroll offset or scroll state. SimpleBannerIndicator implements all four callbacks as
 * empty methods, so a subclass can override only the ones it needs.
 */
package com.yx.paopao.view.banner;

import android.widget.LinearLayout;

public interface IBannerIndicator {
    void initBannerIndicator(LinearLayout llBannerIndicator, int indicatorSize);

    void onPageScrolled(LinearLayout llBannerIndicator, int indicatorSize, int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(LinearLayout llBannerIndicator, int indicatorSize, int position);

    void onPageScrollStateChanged(LinearLayout llBannerIndicator, int indicatorSize, int state);

    public static class SimpleBannerIndicator implements IBannerIndicator {

        @Override
        public void initBannerIndicator(LinearLayout llBannerIndicator, int indicatorSize) {

        }
        @Override
        public void onPageScrolled(LinearLayout llBannerIndicator, int indicatorSize, int position, float positionOffset, int positionOffsetPixels) {

        }
        @Override
        public void onPageSelected(LinearLayout llBannerIndicator, int indicatorSize, int position) {

        }
        @Override
        public void onPageScrollStateChanged(LinearLayout llBannerIndicator, int indicatorSize, int state) {

        }
    }
}
