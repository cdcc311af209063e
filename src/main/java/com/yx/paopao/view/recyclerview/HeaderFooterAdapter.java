/*
 * Composite RecyclerView adapter that lays out its rows as headers, then the wrapped adapter's
 * rows, then footers. Header and footer rows get view types counted up from two fixed negative
 * bases. They are shown by placing the stored view inside a fresh FrameLayout held by a
 * FixedViewHolder. Every other call is forwarded to the inner adapter with positions shifted by
 * the header count, and the inner adapter's change notifications come back through mObserver with
 * the same shift. The adapter also remembers its RecyclerView, so an inner adapter swapped in
 * later still receives attach and detach calls.
 */
package com.yx.paopao.view.recyclerview;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a list adapter and shows header views above and footer views below its rows. Changes of
 * the wrapped adapter are passed on with the header offset.
 */
class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header types run upward from Integer.MIN_VALUE and footer types upward from
     * Integer.MIN_VALUE / 2. Inner adapters must not use view types inside those ranges, or
     * onCreateViewHolder hands them a header or footer view instead.
     */
    private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER_BASE = Integer.MIN_VALUE / 2;

    /**
     * Views are kept by identity and each is added at most once, so a view's index in its list is
     * its type offset.
     */
    private final List<View> mHeaders = new ArrayList<>();
    private final List<View> mFooters = new ArrayList<>();
    private RecyclerView.Adapter mInner;
    /**
     * The RecyclerView this adapter is attached to, or null; it lets setInnerAdapter forward
     * attach and detach calls to a replacement adapter.
     */
    private RecyclerView mAttachedTo;

    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Inner positions become outer positions by adding the header count, so with two
            // headers inner row 0 is outer row 2.
            notifyItemRangeChanged(positionStart + mHeaders.size(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart + mHeaders.size(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + mHeaders.size(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + mHeaders.size(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // A move is reported as a full refresh rather than shifted like the other events.
            notifyDataSetChanged();
        }
    };

    void setInnerAdapter(RecyclerView.Adapter inner) {
        // The old adapter is unregistered and detached first, so it stops pushing notifications
        // into this adapter.
        if (mInner != null) {
            mInner.unregisterAdapterDataObserver(mObserver);
            if (mAttachedTo != null) {
                mInner.onDetachedFromRecyclerView(mAttachedTo);
            }
        }
        mInner = inner;
        if (mInner != null) {
            mInner.registerAdapterDataObserver(mObserver);
            if (mAttachedTo != null) {
                mInner.onAttachedToRecyclerView(mAttachedTo);
            }
        }
        // Full refresh, because every inner row may have changed.
        notifyDataSetChanged();
    }

    RecyclerView.Adapter getInnerAdapter() {
        return mInner;
    }

    void addHeader(View view) {
        // Duplicate views are ignored; any add or remove refreshes everything, since every
        // position after the headers shifts.
        if (!mHeaders.contains(view)) {
            mHeaders.add(view);
            notifyDataSetChanged();
        }
    }

    void removeHeader(View view) {
        if (mHeaders.remove(view)) {
            notifyDataSetChanged();
        }
    }

    void addFooter(View view) {
        if (!mFooters.contains(view)) {
            mFooters.add(view);
            notifyDataSetChanged();
        }
    }

    int getHeaderCount() {
        return mHeaders.size();
    }

    private int innerCount() {
        // With no inner adapter the list holds only headers and footers.
        return mInner == null ? 0 : mInner.getItemCount();
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + innerCount() + mFooters.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Trace with 2 headers, 3 inner rows and 1 footer: positions 0-1 get header types, 2-4 use
        // the inner adapter's types for rows 0-2, and 5 gets TYPE_FOOTER_BASE + 0.
        if (position < mHeaders.size()) {
            return TYPE_HEADER_BASE + position;
        }
        int inner = position - mHeaders.size();
        if (inner < innerCount()) {
            return mInner.getItemViewType(inner);
        }
        return TYPE_FOOTER_BASE + (inner - innerCount());
    }

    private boolean isHeaderType(int viewType) {
        // The range checks use the current list sizes, so the type of a removed last header no
        // longer matches.
        return viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + mHeaders.size();
    }

    private boolean isFooterType(int viewType) {
        return viewType >= TYPE_FOOTER_BASE && viewType < TYPE_FOOTER_BASE + mFooters.size();
    }

    boolean isHeaderOrFooter(int position) {
        // Rows above the end of the headers, and rows at or past the end of the inner rows, count
        // as header or footer.
        return position < mHeaders.size() || position >= mHeaders.size() + innerCount();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (isHeaderType(viewType)) {
            // The same header view instance is reused each time, and its type offset is its list
            // index.
            view = mHeaders.get(viewType - TYPE_HEADER_BASE);
        } else if (isFooterType(viewType)) {
            view = mFooters.get(viewType - TYPE_FOOTER_BASE);
        } else {
            return mInner.onCreateViewHolder(parent, viewType);
        }
        // A View can have only one parent, so it is taken out of any previous holder FrameLayout
        // before being added to the new one.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // The wrapper FrameLayout fills the width and wraps its height, which gives the row proper
        // RecyclerView layout params.
        FrameLayout holderView = new FrameLayout(parent.getContext());
        holderView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        holderView.addView(view);
        return new FixedViewHolder(holderView);
    }

    /**
     * Marks header and footer holders so that lifecycle callbacks for them are not forwarded to
     * the inner adapter.
     */
    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows need no binding, because their content is the stored view.
        if (!isHeaderOrFooter(position)) {
            mInner.onBindViewHolder(holder, position - mHeaders.size());
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The payload variant takes the same route, so partial updates reach inner rows at
        // position minus the header count.
        if (!isHeaderOrFooter(position)) {
            mInner.onBindViewHolder(holder, position - mHeaders.size(), payloads);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Remembered for later setInnerAdapter calls, then forwarded.
        mAttachedTo = recyclerView;
        if (mInner != null) {
            mInner.onAttachedToRecyclerView(recyclerView);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mAttachedTo = null;
        if (mInner != null) {
            mInner.onDetachedFromRecyclerView(recyclerView);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Only holders created by the inner adapter are passed to it; header and footer holders
        // are filtered out.
        if (mInner != null && !(holder instanceof FixedViewHolder)) {
            mInner.onViewAttachedToWindow(holder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (mInner != null && !(holder instanceof FixedViewHolder)) {
            mInner.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (mInner != null && !(holder instanceof FixedViewHolder)) {
            mInner.onViewRecycled(holder);
        }
    }
}
