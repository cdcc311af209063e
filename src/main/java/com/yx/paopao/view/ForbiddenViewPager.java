/*
 * Never intercepting and never consuming touches means every gesture goes to the pages and no
 * swipe starts. setCurrentItem still changes pages.
 */
package com.yx.paopao.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that cannot be swiped; its pages change only through its tabs (setCurrentItem).
 */
public class ForbiddenViewPager extends ViewPager {

    public ForbiddenViewPager(Context context) {
        super(context);
    }

    public ForbiddenViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
