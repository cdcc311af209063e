/*
 * Wraps a BannerAdapter in LoopAdapter, which reports the real item count times 1000 and maps each
 * virtual position back with a modulo, so paging never reaches an end. startRoll posts mRollTask,
 * which advances one page and reposts itself every 3 s while mRolling is set and there is more
 * than one page. A touch cancels the pending step, and releasing reschedules a full interval. A
 * tap on a page calls the click listener with the real item index.
 */
package com.yx.paopao.view.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Looping pager of a BannerView: the BannerAdapter's pages repeat without end, startRoll moves on
 * every few seconds (a touch pauses it) and a tap reports the item index.
 */
public class BannerViewPager extends ViewPager {
    private static final long ROLL_INTERVAL = 3000;
    private static final int LOOP_FACTOR = 1000;

    private BannerAdapter mBannerAdapter;
    private BannerView.BannerItemClickListener mItemClickListener;
    private boolean mRolling;

    private final Runnable mRollTask = new Runnable() {
        @Override
        public void run() {
            // Checked on every run, so stopRoll, or an adapter that drops to one item, ends the
            // chain without further posts.
            if (mRolling && getAdapter() != null && getAdapter().getCount() > 1) {
                setCurrentItem(getCurrentItem() + 1, true);
                postDelayed(this, ROLL_INTERVAL);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Overloads ViewPager.setAdapter. The BannerAdapter is stored first because LoopAdapter reads
     * mBannerAdapter for its count as soon as it is installed.
     */
    public void setAdapter(BannerAdapter adapter) {
        mBannerAdapter = adapter;
        setAdapter(new LoopAdapter());
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 1) {
            // Starts in the middle so the user can scroll both ways.
            int middle = count * LOOP_FACTOR / 2;
            // With 5 items, middle is 2500 and 2500 % 5 = 0, so the pager opens on item 0 with
            // 2500 pages on either side.
            setCurrentItem(middle - middle % count, false);
        }
    }

    public void setOnBannerItemClickListener(BannerView.BannerItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void startRoll() {
        // Clearing first means repeated calls leave a single pending step, due 3 s after the last
        // call.
        stopRoll();
        mRolling = true;
        postDelayed(mRollTask, ROLL_INTERVAL);
    }

    public void stopRoll() {
        mRolling = false;
        removeCallbacks(mRollTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mRolling) {
            int action = ev.getActionMasked();
            // Touch down pauses stepping so the page does not move under the finger; mRolling
            // stays set.
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(mRollTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(mRollTask);
                // Release restarts a full interval, so the next automatic step comes 3 s after the
                // finger lifts.
                postDelayed(mRollTask, ROLL_INTERVAL);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the pending step is dropped; mRolling keeps its value.
        removeCallbacks(mRollTask);
        super.onDetachedFromWindow();
    }

    private class LoopAdapter extends PagerAdapter {

        private int realCount() {
            return mBannerAdapter == null ? 0 : mBannerAdapter.getCount();
        }

        @Override
        public int getCount() {
            int count = realCount();
            // With 0 or 1 item there is nothing to loop, so the real count is used and the pager
            // cannot scroll past the single page.
            return count <= 1 ? count : count * LOOP_FACTOR;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Maps a virtual position to a real item: with 5 items, position 2503 is item 3.
            final int index = position % realCount();
            View view = mBannerAdapter.getView(index, container, null);
            // A view that still has a parent cannot be added to another container, so it is
            // detached first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // The listener is read at tap time, so setting it after the pages exist still takes
            // effect.
            view.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.click(index);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
