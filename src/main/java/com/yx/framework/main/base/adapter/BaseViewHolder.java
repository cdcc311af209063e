/*
 * Wraps one row view. findViewById looks up each child view once and keeps it in mViews. Every
 * setter goes through findViewById and returns this, so calls can be chained inside convert.
 */
package com.yx.framework.main.base.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row holder of BaseRecyclerAdapter: caches the views it looks up and sets their common
 * properties by id.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * The cache is keyed by view id. A holder keeps the same itemView for its whole life, so
     * cached views stay valid when RecyclerView reuses the holder.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public View getConvertView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                // Only views that were found are cached; a missing id is searched again on every
                // call and returns null.
                mViews.put(viewId, view);
            }
        }
        // The cast is unchecked, so a wrong view type shows up as a ClassCastException at the
        // caller's assignment, for example setText on an ImageView's id.
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = findViewById(viewId);
        // An id that is not in this row gives a null view, so this line and the other setters
        // throw NullPointerException.
        view.setText(text);
        return this;
    }

    public BaseViewHolder setText(int viewId, int stringResId) {
        TextView view = findViewById(viewId);
        view.setText(stringResId);
        return this;
    }

    public BaseViewHolder setViewVisibility(int viewId, int visibility) {
        View view = findViewById(viewId);
        view.setVisibility(visibility);
        return this;
    }

    public BaseViewHolder setImageResource(int viewId, int imageResId) {
        ImageView view = findViewById(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setSelected(int viewId, boolean selected) {
        View view = findViewById(viewId);
        view.setSelected(selected);
        return this;
    }

    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = findViewById(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    /**
     * Click on the whole row.
     */
    public BaseViewHolder setOnItemClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
        return this;
    }

    public BaseViewHolder setOnItemLongClickListener(View.OnLongClickListener listener) {
        itemView.setOnLongClickListener(listener);
        return this;
    }
}
