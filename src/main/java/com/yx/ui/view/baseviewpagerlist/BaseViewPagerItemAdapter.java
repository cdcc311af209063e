/*
 * Backs a grid with a private copy of the item list: notifyDataSetChanged(List) replaces that copy
 * and then tells the attached view to redraw, and getCount, getItem and getItemId all read the
 * copy, leaving subclasses to supply getView.
 */
package com.yx.ui.view.baseviewpagerlist;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of one page's grid in ViewPagerListView; the subclass only builds the cell views.
 */
public abstract class BaseViewPagerItemAdapter extends BaseAdapter {
    private final List<Object> mData = new ArrayList<>();

    /**
     * A null list empties the adapter rather than failing, and the items are copied into mData, so
     * later changes to the caller's list don't show until this is called again.
     */
    public void notifyDataSetChanged(List<?> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable across data changes.
        return position;
    }
}
