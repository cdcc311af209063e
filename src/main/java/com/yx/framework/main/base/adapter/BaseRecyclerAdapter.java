/*
 * Adapter for a RecyclerView whose rows come from mData. onCreateViewHolder inflates a layout
 * through createBaseViewHolder, and onBindViewHolder passes each item to the subclass's convert.
 * The add and remove methods change mData in place and send the matching fine-grained notify call,
 * so only the affected rows update. refreshData and clear redraw everything. Removing through
 * remove or clear also calls the DataRemovedListener.
 */
package com.yx.framework.main.base.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter with one row layout: the subclass fills each row in convert. mContext is the
 * RecyclerView's context, set when the adapter is attached.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context mContext;
    protected List<T> mData;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected DataRemovedListener mDataRemovedListener;

    /**
     * Told when the adapter itself removed rows, so the screen can refresh its state.
     */
    public interface DataRemovedListener {
        void onRemoved();
    }

    public BaseRecyclerAdapter(int layoutResId, @Nullable List<T> data) {
        this.mLayoutResId = layoutResId;
        // A null list becomes a new empty ArrayList, so mData is never null after construction and
        // the mutating methods use it directly. A list that is passed in is kept as it is, not
        // copied.
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    public BaseRecyclerAdapter(@Nullable List<T> data) {
        // Layout 0 suits a subclass that overrides getLayoutId.
        this(0, data);
    }

    public BaseRecyclerAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mContext == null) {
            mContext = recyclerView.getContext();
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mContext is overwritten on every holder creation, so it follows the parent view's
        // context even if onAttachedToRecyclerView set it first.
        mContext = parent.getContext();
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(mContext);
        }
        // The default getLayoutId ignores viewType, so every row uses mLayoutResId.
        return createBaseViewHolder(parent, getLayoutId(viewType));
    }

    /**
     * Row layout for a view type; the constructor's layout by default.
     */
    protected int getLayoutId(int viewType) {
        return mLayoutResId;
    }

    protected BaseViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        View view = mLayoutInflater.inflate(layoutResId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // RecyclerView keeps position below getItemCount, so this get stays in range as long as
        // every change to mData was followed by a notify call.
        convert(holder, mData.get(position), position);
    }

    public abstract void convert(BaseViewHolder holder, T item, int position);

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(int position) {
        if (mData == null || position < 0 || position >= mData.size()) {
            return null;
        }
        return mData.get(position);
    }

    /**
     * Replaces the rows with data (an empty list for null).
     */
    public void refreshData(@Nullable List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /**
     * Adds data after the current rows.
     */
    public void addDatas(@Nullable List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        int start = mData.size();
        mData.addAll(data);
        // Example: 3 rows plus 2 new items gives start 3 and notifies rows 3 and 4.
        notifyItemRangeInserted(start, data.size());
    }

    public void appendData(@Nullable List<T> data) {
        addDatas(data);
    }

    public void add(int position, T item) {
        // There is no range check here; a position outside 0..size is left to the list's own add,
        // which on an ArrayList throws IndexOutOfBoundsException.
        mData.add(position, item);
        notifyItemInserted(position);
    }

    public void addData(T item) {
        mData.add(item);
        // The index is taken after adding: 3 rows become 4 and row 3 is notified.
        notifyItemInserted(mData.size() - 1);
    }

    public void remove(int position) {
        if (position < 0 || position >= mData.size()) {
            // An out-of-range position is ignored without a word, and the listener is not called.
            return;
        }
        mData.remove(position);
        notifyItemRemoved(position);
        // This rebinds every row after the removed one so convert sees their new positions.
        // Example: 5 rows and remove(1) leave 4 rows, and the 3 rows from index 1 are rebound.
        notifyItemRangeChanged(position, mData.size() - position);
        if (mDataRemovedListener != null) {
            mDataRemovedListener.onRemoved();
        }
    }

    public void clear() {
        mData.clear();
        // The listener is called even when the list was already empty.
        notifyDataSetChanged();
        if (mDataRemovedListener != null) {
            mDataRemovedListener.onRemoved();
        }
    }

    public void setOnDataRemovedListener(DataRemovedListener listener) {
        this.mDataRemovedListener = listener;
    }
}
