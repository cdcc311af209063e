/*
 * Base view for time rulers: it keeps the context and sets the gap between ruling marks to one
 * twenty-fourth of the screen width, so 24 gaps span the screen. All three constructors go through
 * init. locateTo does nothing here and serves as a hook that subclasses can override.
 */
package com.yx.paopao.ta.accompany.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.yx.framework.common.utils.ScreenUtil;

public class BaseTimeRulerView extends View {
    protected Context mContext;
    protected float mRulingSpace;


    public BaseTimeRulerView(Context context) {
        super(context);
        init(context);
    }

    public BaseTimeRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseTimeRulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected void init(Context context) {
        mContext = context;
        // Divides the screen width into 24 gaps: on a 1080 px wide screen, mRulingSpace is 45.
        mRulingSpace = ScreenUtil.getScreenWidth(context) / 24;
    }

    /**
     * Takes a time in milliseconds; this base version does nothing.
     */
    protected void locateTo(float millisecond) {

    }
}
