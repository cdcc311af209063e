/*
 * A plain FrameLayout whose type alone marks a view as already wrapped. LoadKnifeService refuses a
 * target whose parent has this type, and stacks the status views as its children above the target.
 */
package com.yx.ui.view.status.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

class StatusContainerView extends FrameLayout{

    public StatusContainerView(@NonNull Context context) {
        super(context);
    }

    public StatusContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
