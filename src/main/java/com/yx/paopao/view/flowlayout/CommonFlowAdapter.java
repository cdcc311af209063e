/*
 * Supplies the child views of a FlowLayout. setAdapter calls attach, and each refresh asks for
 * getCount views. Each view comes from getView, which inflates layoutId and lets the subclass fill
 * it in convert. notifyDataSetChanged calls back into the attached layout so it rebuilds all its
 * children.
 */
package com.yx.paopao.view.flowlayout;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * Items of a FlowLayout: one view of layoutId per datum, filled by convert.
 */
public abstract class CommonFlowAdapter<T> {
    protected final Context mContext;
    /**
     * Holds the caller's list itself rather than a copy, so changes to it show after
     * notifyDataSetChanged; a null list counts as empty.
     */
    protected final List<T> mDatas;
    private final int mLayoutId;
    private FlowLayout mFlowLayout;

    public CommonFlowAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    public abstract void convert(FlowHolder holder, T item, int position);

    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Inflates a new view on every call with no reuse; the parent only supplies layout params,
     * since attachToRoot is false.
     */
    View getView(FlowLayout parent, int position) {
        FlowHolder holder = new FlowHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
        convert(holder, mDatas.get(position), position);
        return holder.itemView;
    }

    void attach(FlowLayout flowLayout) {
        mFlowLayout = flowLayout;
    }

    /**
     * Rebuilds the item views of the flow layout.
     */
    public void notifyDataSetChanged() {
        // Does nothing until setAdapter has attached a layout.
        if (mFlowLayout != null) {
            mFlowLayout.refresh();
        }
    }

    public static class FlowHolder {
        public final View itemView;
        private final SparseArray<View> mViews = new SparseArray<>();

        FlowHolder(View itemView) {
            this.itemView = itemView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            // On a miss it falls back to findViewById and caches the result, so each found id is
            // searched only once per item.
            View view = mViews.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                mViews.put(id, view);
            }
            return (V) view;
        }

        public FlowHolder setText(int id, CharSequence text) {
            TextView textView = getView(id);
            textView.setText(text);
            return this;
        }

        public FlowHolder setItemClick(View.OnClickListener listener) {
            itemView.setOnClickListener(listener);
            return this;
        }
    }
}
