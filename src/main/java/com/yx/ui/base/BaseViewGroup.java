/*
 * FrameLayout base for compound views. Each constructor inflates the subclass layout as a
 * full-size child and then calls doInit. findView caches child lookups by id.
 */
package com.yx.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseViewGroup extends FrameLayout {
    SparseArray<View> mViewSparseArray;

    public BaseViewGroup(Context context) {
        super(context);
        initViews();
    }

    public BaseViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public BaseViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        mViewSparseArray = new SparseArray<>();
        final int resId = getLayoutId();
        // A layout id of 0 or less skips both inflation and doInit, so a subclass without a layout
        // never gets doInit.
        if (resId > 0) {
            View view = LayoutInflater.from(getContext()).inflate(resId, null);
            addView(view, new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            // This runs during the superclass constructor, before the subclass's own field
            // initializers.
            doInit();
        }
    }

    public abstract int getLayoutId();

    public abstract void doInit();

    /**
     * Searches this view and its children. The result is cached by id, and an id that is not found
     * throws IllegalArgumentException.
     */
    public <T extends View> T findView(int id) {
        View view = mViewSparseArray.get(id);
        if (view == null) {
            view = findViewById(id);
            mViewSparseArray.put(id, view);
        }
        if (view == null) {
            throw new IllegalArgumentException("can't find view");
        }
        return (T) view;
    }

}
