/*
 * Keeps a list of items for a RecyclerView and can prepend older items at the top. When a
 * fetch-more view, a listener and the enable flag are all set, adapter position 0 is the fetch row
 * and every data row sits one position lower. getFetchMoreViewCount supplies that 0-or-1 offset to
 * every position conversion. Binding the fetch row calls autoRequestFetchMoreData, which marks a
 * fetch as running and posts the listener call. The caller then reports the result with
 * fetchMoreComplete, fetchMoreEnd or fetchMoreFail, and each of these clears the running flag.
 * Status lives in the shared LoadMoreView, which both decides whether another fetch may start and
 * how the row is drawn.
 */
package com.yx.framework.main.base.recyclerview.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yx.framework.main.base.recyclerview.holder.BaseViewHolder;
import com.yx.framework.main.base.recyclerview.loadmore.LoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose list can grow at the top: once a fetch-more view and listener are set, a row at
 * the top asks the listener for older items when it is shown, and fetchMoreComplete /
 * fetchMoreEnd put them in front. Positions handed to convert, getItem and remove are indexes
 * into the data.
 */
public abstract class BaseFetchLoadAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> implements IRecyclerView {
    protected final String TAG = getClass().getSimpleName();

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;
    protected RecyclerView mRecyclerView;
    /**
     * Kept up to date by the scroll listener added in the constructor and passed to each convert
     * call; it stays false when no RecyclerView was given.
     */
    protected boolean isScrolling = false;

    private boolean mFetchMoreEnable = false;
    /**
     * True from the moment a fetch is requested until one of the fetchMore* result methods or
     * setNewData runs; while true, no second request starts.
     */
    private boolean mFetching = false;
    private LoadMoreView mFetchMoreView;
    private RequestFetchMoreListener mRequestFetchMoreListener;

    public interface RequestFetchMoreListener {
        void onFetchMoreRequested();
    }

    public BaseFetchLoadAdapter(RecyclerView recyclerView, int layoutResId, @Nullable List<T> data) {
        this.mRecyclerView = recyclerView;
        // A non-null list is used as given, not copied, so the caller's list and the adapter's
        // data are the same object.
        this.mData = data == null ? new ArrayList<T>() : data;
        // A zero layout leaves mLayoutResId at 0, and subclasses must then create their rows in
        // some other way.
        if (layoutResId != 0) {
            this.mLayoutResId = layoutResId;
        }
        if (recyclerView != null) {
            mContext = recyclerView.getContext();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                }
            });
        }
    }

    public BaseFetchLoadAdapter(RecyclerView recyclerView, @Nullable List<T> data) {
        this(recyclerView, 0, data);
    }

    // ---- fetch more (at the top) ----

    public void setFetchMoreView(LoadMoreView fetchMoreView) {
        this.mFetchMoreView = fetchMoreView;
    }

    public void setOnFetchMoreListener(RequestFetchMoreListener listener) {
        this.mRequestFetchMoreListener = listener;
        // Setting a listener also turns the row on and clears any running fetch, but does not
        // notify, so the row appears at the next refresh.
        this.mFetchMoreEnable = true;
        this.mFetching = false;
    }

    public void setEnableFetchMore(boolean enable) {
        // The row count is compared before and after the flag changes, so only a real change is
        // notified; when the view or listener is missing, both counts are 0 and nothing happens.
        int oldCount = getFetchMoreViewCount();
        mFetchMoreEnable = enable;
        int newCount = getFetchMoreViewCount();
        if (oldCount == 1 && newCount == 0) {
            notifyItemRemoved(0);
        } else if (oldCount == 0 && newCount == 1) {
            if (mFetchMoreView != null) {
                // A newly shown row starts at the default status so that binding it can trigger a
                // fetch.
                mFetchMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
            }
            notifyItemInserted(0);
        }
    }

    public boolean isFetchMoreEnable() {
        return mFetchMoreEnable;
    }

    public boolean isFetching() {
        return mFetching;
    }

    public int getFetchMoreViewCount() {
        // All three parts are needed for the row to count; for example, a listener and enable set
        // but no view gives 0, and no row is shown.
        if (mRequestFetchMoreListener == null || !mFetchMoreEnable || mFetchMoreView == null) {
            return 0;
        }
        return 1;
    }

    /**
     * Older items arrived: they go in front, and the top row can ask again.
     */
    public void fetchMoreComplete(@Nullable List<T> data) {
        mFetching = false;
        if (mFetchMoreView != null) {
            mFetchMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }
        // The whole set is refreshed because every existing row moves down by the number of items
        // inserted.
        addFront(data);
        notifyDataSetChanged();
    }

    /**
     * The last older items arrived: they go in front and nothing more is fetched. With gone the
     * top row disappears, else it shows its end view.
     */
    public void fetchMoreEnd(@Nullable List<T> data, boolean gone) {
        mFetching = false;
        addFront(data);
        // Turning the flag off makes getFetchMoreViewCount return 0, so the refresh below drops
        // the top row; without a view there is no row to show the end in.
        if (gone || mFetchMoreView == null) {
            mFetchMoreEnable = false;
        } else {
            mFetchMoreView.setLoadMoreEndGone(false);
            mFetchMoreView.setLoadMoreStatus(LoadMoreView.STATUS_END);
        }
        notifyDataSetChanged();
    }

    public void fetchMoreFail() {
        mFetching = false;
        if (mFetchMoreView != null) {
            // FAIL status blocks autoRequestFetchMoreData until something resets the status to
            // DEFAULT, such as setNewData, fetchMoreComplete or turning the row off and on again.
            mFetchMoreView.setLoadMoreStatus(LoadMoreView.STATUS_FAIL);
            if (getFetchMoreViewCount() == 1) {
                notifyItemChanged(0);
            }
        }
    }

    private void addFront(@Nullable List<T> data) {
        if (data != null && !data.isEmpty()) {
            // Inserting at index 0 keeps the order of the new items ahead of the old ones: old [c,
            // d] plus fetched [a, b] gives [a, b, c, d].
            mData.addAll(0, data);
        }
    }

    private void autoRequestFetchMoreData() {
        // This runs on every bind of the top row, so these guards are what stop repeated requests.
        if (getFetchMoreViewCount() == 0 || mFetching) {
            return;
        }
        if (mData.isEmpty()) { // nothing loaded yet to page back from: the first load fills the list
            return;
        }
        if (mFetchMoreView.getLoadMoreStatus() != LoadMoreView.STATUS_DEFAULT) {
            return;
        }
        // The flag and LOADING status are set before the listener runs, so rebinding the row while
        // the request is pending does nothing.
        mFetching = true;
        mFetchMoreView.setLoadMoreStatus(LoadMoreView.STATUS_LOADING);
        if (mRecyclerView != null) {
            // Posting runs the listener after the current bind pass, so the listener may change
            // the adapter without doing it in the middle of layout.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (mRequestFetchMoreListener != null) {
                        mRequestFetchMoreListener.onFetchMoreRequested();
                    }
                }
            });
        } else {
            mRequestFetchMoreListener.onFetchMoreRequested();
        }
    }

    // ---- data ----

    public List<T> getData() {
        return mData;
    }

    public int getDataSize() {
        return mData == null ? 0 : mData.size();
    }

    @Nullable
    public T getItem(int position) {
        // Out-of-range or negative indexes give null instead of throwing.
        if (mData == null || position < 0 || position >= mData.size()) {
            return null;
        }
        return mData.get(position);
    }

    public void setNewData(@Nullable List<T> data) {
        // The running flag and status are reset because any fetch in progress belonged to the old
        // list.
        this.mData = data == null ? new ArrayList<T>() : data;
        mFetching = false;
        if (mFetchMoreView != null) {
            mFetchMoreView.setLoadMoreStatus(LoadMoreView.STATUS_DEFAULT);
        }
        notifyDataSetChanged();
    }

    public void appendData(T item) {
        mData.add(item);
        // Adapter position of the new item: with the fetch row and 5 items after the add, this is
        // 1 + 5 - 1 = 5.
        notifyItemInserted(getFetchMoreViewCount() + mData.size() - 1);
    }

    public void appendData(@Nullable List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // The first new position is taken before adding; with the row and 5 items, adding 3
        // notifies positions 6 to 8.
        int start = getFetchMoreViewCount() + mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void addData(T item) {
        appendData(item);
    }

    public void addData(@Nullable List<T> data) {
        appendData(data);
    }

    public void remove(int position) {
        // Takes a data index; the adapter position notified is shifted past the fetch row.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mData.remove(position);
        notifyItemRemoved(position + getFetchMoreViewCount());
    }

    /**
     * Redraws the row of data index position.
     */
    public void notifyDataItemChanged(int position) {
        notifyItemChanged(position + getFetchMoreViewCount());
    }

    /**
     * Adapter position of the last item (0 when empty).
     */
    public int getBottomDataPosition() {
        // With the row and 3 items this is 3; with no row and no items, max(0, -1) gives 0.
        return Math.max(0, getFetchMoreViewCount() + mData.size() - 1);
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        return getFetchMoreViewCount() + (mData == null ? 0 : mData.size());
    }

    @Override
    public int getItemViewType(int position) {
        // With the row shown, only position 0 is the fetch row; other positions are converted to
        // data indexes before the subclass sees them.
        if (position < getFetchMoreViewCount()) {
            return FETCHING_VIEW;
        }
        return getDefItemViewType(position - getFetchMoreViewCount());
    }

    @Override
    public int getHeaderLayoutCount() {
        return getFetchMoreViewCount();
    }

    /**
     * Gets a data index, not an adapter position; by default every row has the same type.
     */
    protected int getDefItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        // Context and inflater are taken from the parent on each create, so they follow the view
        // the rows are actually in.
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        if (viewType == FETCHING_VIEW) {
            // The fetch row is always a plain BaseViewHolder cast to K, whatever holder type the
            // subclass uses.
            return (K) new BaseViewHolder(getItemView(mFetchMoreView.getLayoutId(), parent));
        }
        return onCreateDefViewHolder(parent, viewType);
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, mLayoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(getItemView(layoutResId, parent));
    }

    /**
     * Row holder for an inflated row; a BaseViewHolder unless the subclass makes its own.
     */
    @SuppressWarnings("unchecked")
    public K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still used
        // for layout params.
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        // The type is read from the holder, which was created for the FETCHING_VIEW type, rather
        // than from the position.
        if (holder.getItemViewType() == FETCHING_VIEW) {
            mFetchMoreView.convert(holder);
            autoRequestFetchMoreData();
            return;
        }
        // Position 3 with the row shown is data index 2, and convert receives 2.
        int index = position - getFetchMoreViewCount();
        convert(holder, mData.get(index), index, isScrolling);
    }

    protected abstract void convert(K holder, T item, int position, boolean isScrolling);
}
