/*
 * A navigator receives the pager's scroll, selection and scroll-state events and hears when it is
 * attached to or detached from an indicator.
 */
package com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.abs;

/**
 * What PaoPaoIndicator drives: the pager's scroll callbacks, and attach/detach.
 */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onAttachToIndicator();

    void onDetachFromIndicator();
}
