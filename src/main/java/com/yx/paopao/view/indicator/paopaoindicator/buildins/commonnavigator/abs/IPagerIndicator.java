/*
 * Callbacks an indicator receives: the pager's scroll, selection and scroll-state events, plus the
 * list of title bounds it measures itself against.
 */
package com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.abs;

import com.yx.ui.view.indicator.PositionData;

import java.util.List;

/**
 * The line (or other mark) drawn under the selected title of a CommonNavigator.
 */
public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
