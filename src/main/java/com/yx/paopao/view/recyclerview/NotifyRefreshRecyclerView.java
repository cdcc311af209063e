/*
 * RecyclerView that always shows its adapter through a HeaderFooterAdapter, so header views can
 * sit above the rows. It also calls an optional listener at the end of every onLayout. setAdapter
 * and addHeaderView both install the wrapper when it is not already the current adapter.
 */
package com.yx.paopao.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Chat list RecyclerView that can show header views above the adapter's rows and tells a listener
 * after every layout pass (so the caller can scroll once the new rows exist).
 */
public class NotifyRefreshRecyclerView extends RecyclerView {

    public interface OnLayoutCompleteListener {
        void onLayoutComplete();
    }

    private final HeaderFooterAdapter mWrapperAdapter = new HeaderFooterAdapter();
    private OnLayoutCompleteListener mOnLayoutCompleteListener;

    public NotifyRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public NotifyRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The caller's adapter goes inside the wrapper, so getAdapter returns the wrapper and not
        // the adapter passed in.
        mWrapperAdapter.setInnerAdapter(adapter);
        if (getAdapter() != mWrapperAdapter) {
            super.setAdapter(mWrapperAdapter);
        }
    }

    public void addHeaderView(View view) {
        mWrapperAdapter.addHeader(view);
        if (getAdapter() != mWrapperAdapter) {
            super.setAdapter(mWrapperAdapter);
        }
    }

    public void setOnLayoutCompleteListener(OnLayoutCompleteListener listener) {
        mOnLayoutCompleteListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after super.onLayout, when children for the current data have been laid out.
        if (mOnLayoutCompleteListener != null) {
            mOnLayoutCompleteListener.onLayoutComplete();
        }
    }
}
