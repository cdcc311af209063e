/*
 * Builds a tab row and an optional track view inside one FrameLayout that the scroll view hosts.
 * setAdapter fills the row from the adapter and links the pager. Tab clicks move the pager,
 * onPageSelected re-highlights the tabs, and onPageScrolled slides the track between tab centres
 * by the scroll fraction. On each pass, onMeasure either stretches the container to the view width
 * so the weighted tabs split it, or wraps the tabs so the strip scrolls.
 */
package com.yx.paopao.view.indicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Tab strip built from an IndicatorAdapter and tied to a ViewPager: tapping a tab switches the
 * page, the current tab is highlighted, and the adapter's bottom track view slides under the
 * tabs as the pages scroll. The tabs share the width when they fit, else the strip scrolls.
 */
public class TrackIndicatorView extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * Holds the tab row, with the track view stacked at its bottom edge.
     */
    private final FrameLayout mContainer;
    private final LinearLayout mTabContainer;
    private IndicatorAdapter mAdapter;
    private ViewPager mViewPager;
    private View mBottomTrackView;
    private int mCurrentPosition;

    public TrackIndicatorView(Context context) {
        this(context, null);
    }

    public TrackIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Lets the container stretch to the full view width when the tabs are narrower than the
        // view.
        setFillViewport(true);
        mContainer = new FrameLayout(context);
        mTabContainer = new LinearLayout(context);
        mTabContainer.setOrientation(LinearLayout.HORIZONTAL);
        mContainer.addView(mTabContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(IndicatorAdapter adapter, ViewPager viewPager) {
        mAdapter = adapter;
        // Unhooks the old pager so it stops moving this strip.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        mTabContainer.removeAllViews();
        if (mBottomTrackView != null) {
            mContainer.removeView(mBottomTrackView);
            mBottomTrackView = null;
        }
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View tab = adapter.getView(i, mTabContainer);
            // Width 0 with weight 1, so the tabs share the row equally when onMeasure stretches it
            // to the view width.
            mTabContainer.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            final int position = i;
            tab.setOnClickListener(v -> {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(position);
                }
            });
        }
        mBottomTrackView = adapter.getBottomTrackView();
        if (mBottomTrackView != null) {
            ViewGroup.LayoutParams source = mBottomTrackView.getLayoutParams();
            // Keeps the size the track view came with; if it has no params, both sizes fall back
            // to wrap content.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    source != null ? source.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                    source != null ? source.height : ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only bottom gravity is set, so the track is laid out at the left edge and placed by
            // translation.
            params.gravity = Gravity.BOTTOM;
            mContainer.addView(mBottomTrackView, params);
        }
        mCurrentPosition = viewPager != null ? viewPager.getCurrentItem() : 0;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
        }
        highLight(mCurrentPosition);
        // Posted because tab positions are only known after layout; before layout every getLeft
        // returns 0.
        post(() -> scrollBottomTrack(mCurrentPosition, false));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tabs share the width when the strip is not wider than the view.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // Measured with no limit, the row reports the width its tabs want. Example: in a 360 px
        // view, tabs wanting 300 are stretched to 360, so four tabs get 90 each. Tabs wanting 500
        // are wrapped at 500, and the strip scrolls.
        mTabContainer.measure(unspecified, unspecified);
        boolean fits = mTabContainer.getMeasuredWidth() <= width;
        mContainer.getLayoutParams().width = width > 0 && fits ? width : ViewGroup.LayoutParams.WRAP_CONTENT;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Puts the track under the tab at position (and the tab into view).
     */
    public void scrollBottomTrack(int position, boolean smooth) {
        scrollBottomTrack(position, 0f);
        View tab = mTabContainer.getChildAt(position);
        if (tab != null) {
            // Centres the tab in the view. Example: a tab at 400 with width 100 in a 360 view
            // gives 400 - 130 = 270. HorizontalScrollView clamps the result to its scroll range.
            int target = tab.getLeft() - (getWidth() - tab.getWidth()) / 2;
            if (smooth) {
                smoothScrollTo(target, 0);
            } else {
                scrollTo(target, 0);
            }
        }
    }

    private void scrollBottomTrack(int position, float offset) {
        if (mBottomTrackView == null) {
            return;
        }
        View tab = mTabContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        // Interpolates from this tab's centre toward the next tab's centre. Example: centres 50
        // and 150 at offset 0.4 give 90, and the track's own centre is moved there.
        float center = tab.getLeft() + tab.getWidth() / 2f;
        View next = mTabContainer.getChildAt(position + 1);
        if (next != null && offset > 0) {
            float nextCenter = next.getLeft() + next.getWidth() / 2f;
            center += (nextCenter - center) * offset;
        }
        mBottomTrackView.setTranslationX(center - mBottomTrackView.getWidth() / 2f);
    }

    @SuppressWarnings("unchecked")
    private void highLight(int position) {
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mTabContainer.getChildCount(); i++) {
            if (i == position) {
                // Every tab gets exactly one call, highlight or restore, so a stale highlight is
                // cleared.
                mAdapter.highLightIndicator(mTabContainer.getChildAt(i));
            } else {
                mAdapter.restoreIndicator(mTabContainer.getChildAt(i));
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only the track follows the drag; the strip itself is not scrolled here.
        scrollBottomTrack(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPosition = position;
        highLight(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
