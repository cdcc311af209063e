/*
 * RecyclerView that ignores touch until setTouchEnable(true) is called and does not take focus.
 */
package com.yx.paopao.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomRecyclerView extends RecyclerView {

    private boolean touchEnable = false;

    public CustomRecyclerView(Context context) {
        this(context,null);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFocusable(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // When disabled it returns false, so the touch is left unconsumed and no drag-scrolling
        // happens here; when enabled, touches go to RecyclerView.
        return touchEnable ? super.onTouchEvent(e) : touchEnable;
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }
}
