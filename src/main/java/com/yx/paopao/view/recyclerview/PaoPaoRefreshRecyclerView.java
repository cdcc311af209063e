/*
 * SmartRefreshLayout that creates its own full-size RecyclerView as content and always shows the
 * caller's adapter through a HeaderFooterAdapter, so headers and footers sit around the adapter's
 * rows. The adapter, header and footer methods update the wrapper and install it on the inner list
 * when needed. Switching load-more can also set the layout's no-more-data state.
 */
package com.yx.paopao.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Pull-to-refresh / load-more list: a RecyclerView inside the refresh layout, with header and
 * footer views shown around the adapter's rows.
 */
public class PaoPaoRefreshRecyclerView extends SmartRefreshLayout {

    private final RecyclerView mRecyclerView;
    private final HeaderFooterAdapter mWrapperAdapter = new HeaderFooterAdapter();
    private boolean mShowNoMoreData;

    public PaoPaoRefreshRecyclerView(Context context) {
        this(context, null);
    }

    public PaoPaoRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        addView(mRecyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getContentRecyclerView() {
        return mRecyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
        if (mWrapperAdapter.getInnerAdapter() != null) {
            // Setting the adapter to null and back forces the list to rebuild its rows for the new
            // layout manager.
            mRecyclerView.setAdapter(null);
            mRecyclerView.setAdapter(mWrapperAdapter);
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mWrapperAdapter.setInnerAdapter(adapter);
        if (mRecyclerView.getAdapter() != mWrapperAdapter) {
            mRecyclerView.setAdapter(mWrapperAdapter);
        }
    }

    public void addHeaderView(View view) {
        mWrapperAdapter.addHeader(view);
        // The wrapper is installed by whichever adapter, header or footer call comes first.
        if (mRecyclerView.getAdapter() != mWrapperAdapter) {
            mRecyclerView.setAdapter(mWrapperAdapter);
        }
    }

    public void removeHeaderView(View view) {
        // Removing a view that was never added changes nothing.
        mWrapperAdapter.removeHeader(view);
    }

    public void addFooterView(View view) {
        mWrapperAdapter.addFooter(view);
        if (mRecyclerView.getAdapter() != mWrapperAdapter) {
            mRecyclerView.setAdapter(mWrapperAdapter);
        }
    }

    /**
     * With this on, switching load-more off marks the list as having no more data.
     */
    public void setShowNoMoreData(boolean showNoMoreData) {
        mShowNoMoreData = showNoMoreData;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        super.setEnableLoadMore(enabled);
        // Enabling load-more also clears the no-more-data mark; with the flag off, this method
        // never touches that state.
        if (mShowNoMoreData) {
            setNoMoreData(!enabled);
        }
        return this;
    }
}
