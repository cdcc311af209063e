/*
 * Rebuilds its children from the adapter whenever the data changes, keeping at most three cards,
 * each lower card scaled down and shifted further down. Dragging moves the top card by the
 * distance from the touch-down point. Releasing past a quarter of the width, or calling swipeLeft
 * or swipeRight, starts fling, which animates the card off screen and then calls the exit callback
 * and removeFirstObjectInAdapter. While a fling runs, mFlinging blocks new flings, touch handling
 * and relayouts, so the moving card is not replaced under the animation.
 */
package com.yx.paopao.view.flingswipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * Stack of cards from an Adapter: the first items are stacked with the first on top. The top card
 * can be dragged (when swiping is on) or flung with swipeLeft / swipeRight; a card that leaves
 * tells the fling listener which side it left on, then the listener removes it from the adapter.
 */
public class SwipeFlingAdapterView extends FrameLayout {
    private static final int MAX_VISIBLE = 3;

    public interface onFlingListener {
        void removeFirstObjectInAdapter();

        void onLeftCardExit(Object dataObject);

        void onRightCardExit(Object dataObject);

        void onAdapterAboutToEmpty(int itemsInAdapter);

        void onScroll(float progress, float scrollXProgress);
    }

    public interface OnItemClickListener {
        void onItemClicked(MotionEvent event, View v, Object dataObject);
    }

    private Adapter mAdapter;
    private onFlingListener mFlingListener;
    private OnItemClickListener mOnItemClickListener;
    private boolean mNeedSwipe = true;
    private boolean mFlinging;
    private float mDownX;
    /**
     * Set in onInterceptTouchEvent on each touch down and used by onTouchEvent as the origin of
     * the drag.
     */
    private float mDownY;
    /**
     * True once the finger has moved horizontally beyond the touch slop; a release without it
     * counts as a tap.
     */
    private boolean mDragging;
    private final int mTouchSlop;

    /**
     * Any change to the adapter, such as the removal after a fling, rebuilds the stack.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            layoutCards();
        }

        @Override
        public void onInvalidated() {
            layoutCards();
        }
    };

    public SwipeFlingAdapterView(Context context) {
        this(context, null);
    }

    public SwipeFlingAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter adapter) {
        // Unregisters from the old adapter so its later changes no longer rebuild this view.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        layoutCards();
    }

    public void setIsNeedSwipe(boolean needSwipe) {
        mNeedSwipe = needSwipe;
    }

    public void setFlingListener(onFlingListener listener) {
        mFlingListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void swipeLeft() {
        fling(false);
    }

    public void swipeRight() {
        fling(true);
    }

    private View topCard() {
        // The last child is drawn on top, and layoutCards adds the first adapter item last.
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private void layoutCards() {
        if (mFlinging) {
            return;
        }
        // All cards are recreated with no view reuse, so any drag offset on the old top card is
        // discarded.
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        int count = Math.min(mAdapter.getCount(), MAX_VISIBLE);
        // The first item is added last so it is drawn on top.
        for (int i = count - 1; i >= 0; i--) {
            View card = mAdapter.getView(i, null, this);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(card, params);
            // Depths 0, 1 and 2 give scales 1, 0.95 and 0.90 and downward shifts of 0, 12 and 24
            // dp.
            float scale = 1f - 0.05f * i;
            card.setScaleX(scale);
            card.setScaleY(scale);
            card.setTranslationY(i * 12 * getResources().getDisplayMetrics().density);
        }
        if (mFlingListener != null) {
            // Called after every layout with the full adapter count, not only when the count is
            // low; the listener decides when to load more.
            mFlingListener.onAdapterAboutToEmpty(mAdapter.getCount());
        }
    }

    private void fling(final boolean toRight) {
        final View card = topCard();
        if (card == null || mFlinging || mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        mFlinging = true;
        // Captured before the animation so the exit callback gets the item that was on top when
        // the fling began.
        final Object data = mAdapter.getItem(0);
        // The target is an absolute translation of parent width plus card width, which puts the
        // card fully off screen on that side whatever its current offset.
        float target = (toRight ? 1 : -1) * (getWidth() + card.getWidth());
        card.animate().translationX(target).rotation(toRight ? 15 : -15).setDuration(250)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The listener is cleared because a later animate() call on this card
                        // reuses the same animator and would otherwise run this end handler again.
                        card.animate().setListener(null);
                        if (mFlingListener != null) {
                            if (toRight) {
                                mFlingListener.onRightCardExit(data);
                            } else {
                                mFlingListener.onLeftCardExit(data);
                            }
                            // Without a fling listener nothing is removed, so the relayout below
                            // brings the same item back as the top card.
                            mFlingListener.removeFirstObjectInAdapter();
                        }
                        // cleared only now, so the adapter change above lays the cards out once, here
                        mFlinging = false;
                        layoutCards();
                    }
                }).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mNeedSwipe) {
            // With swiping off, the gesture is never taken from the children.
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal movement counts, so vertical movement inside a card is not taken
                // over.
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        // Once this returns true, the rest of the gesture goes to onTouchEvent.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View card = topCard();
        if (card == null || mFlinging) {
            // Returning false while a fling runs, or when there are no cards, leaves the gesture
            // unclaimed.
            return false;
        }
        float dx = event.getX() - mDownX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down event is what makes the later move and up events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mNeedSwipe) {
                    if (Math.abs(dx) > mTouchSlop) {
                        mDragging = true;
                    }
                    card.setTranslationX(dx);
                    // Rotation follows the drag: on a 1000 px wide view, dx = 200 tilts the card 3
                    // degrees. Math.max(1, …) avoids dividing by zero before layout.
                    card.setRotation(15 * dx / Math.max(1, getWidth()));
                    if (mFlingListener != null) {
                        // The first value reaches 1 at half the width (dx 200 on 1000 px gives
                        // 0.4). The second is signed, 0.2 here, and negative when dragging left.
                        mFlingListener.onScroll(Math.min(1f, Math.abs(dx) / Math.max(1, getWidth() / 2f)),
                                dx / Math.max(1, getWidth()));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                // The release threshold is a quarter of the width, 250 px on a 1000 px view, so dx
                // = 300 flings right and dx = -300 flings left.
                if (mNeedSwipe && Math.abs(dx) > getWidth() / 4f) {
                    fling(dx > 0);
                } else {
                    card.animate().translationX(0).rotation(0).setDuration(200).start();
                    // A click needs no drag past the slop and a non-empty adapter, and it always
                    // reports the first item, the one on top.
                    if (!mDragging && mOnItemClickListener != null && mAdapter != null && mAdapter.getCount() > 0) {
                        mOnItemClickListener.onItemClicked(event, card, mAdapter.getItem(0));
                    }
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture always snaps the card back and never counts as a click or a
                // fling.
                card.animate().translationX(0).rotation(0).setDuration(200).start();
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
