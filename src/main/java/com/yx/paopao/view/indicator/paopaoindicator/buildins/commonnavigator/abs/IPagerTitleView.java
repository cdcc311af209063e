/*
 * Callbacks for one title: selection changes carry the title's index and the title count, and the
 * enter and leave calls add the scroll fraction and the scroll direction.
 */
package com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.abs;

/**
 * One title of a CommonNavigator; it is told when it gets or loses the selection and how far the
 * pager has moved towards or away from it (0..1).
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
