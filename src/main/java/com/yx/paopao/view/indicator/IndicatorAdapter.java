/*
 * Abstract source of indicator views. Subclasses must supply the count and build a view per
 * position, and they may override the highlight and restore hooks, which do nothing by default,
 * and the bottom track view, which defaults to null.
 */
package com.yx.paopao.view.indicator;

import android.view.View;
import android.view.ViewGroup;

public abstract class IndicatorAdapter<T extends View> {

    // 需要实现的方法
    public abstract int getCount();

    /**
     * Builds the indicator view for one position within the given parent.
     */
    public abstract T getView(int position, ViewGroup parent);

    // 可选的方法
    public void highLightIndicator(T view) {
    }

    public void restoreIndicator(T view) {
    }

    public View getBottomTrackView() {
        return null;
    }
}
