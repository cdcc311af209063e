/*
 * Wraps a row view and caches child lookups by id, so repeated binds skip findViewById; the
 * setters return the holder so that calls can be chained.
 */
package com.yx.framework.main.base.recyclerview.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Row holder of the recyclerview adapters: caches the views it looks up.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * View id to found view; only hits are stored, so a missing id is searched again on every
     * call.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    /**
     * The row's root view (same as itemView).
     */
    public final View convertView;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.convertView = itemView;
    }

    public View getConvertView() {
        return itemView;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                mViews.put(viewId, view);
            }
        }
        // The cast is unchecked: asking for the wrong view type fails where the result is used,
        // not here.
        return (T) view;
    }

    public <T extends View> T findViewById(int viewId) {
        return getView(viewId);
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        // The id must exist in the row and be a TextView.
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * visible true shows the view, false hides it (GONE).
     */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }
}
