/*
 * Receives pager scroll progress so an indicator can follow the swipe.
 */
package com.yx.ui.view.indicator;

/**
 * 抽象的页面指示器
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
