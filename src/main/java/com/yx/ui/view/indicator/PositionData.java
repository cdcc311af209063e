/*
 * Holds a rectangle's four edges as public mutable ints; width is right minus left, so 40 to 100
 * gives 60.
 */
package com.yx.ui.view.indicator;

/**
 * Bounds of one title in its container, used to place the indicator line under it.
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int width() {
        return mRight - mLeft;
    }
}
