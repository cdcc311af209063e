/*
 * Pager adapter that shows a caller-supplied list of ready-made views. Each position maps straight
 * to a view in mViews, and the view itself serves as the page key, so instantiateItem, destroyItem
 * and getItemPosition all work on the same object. Replacing the list with
 * notifyDataSetChanged(List) tells the pager which views stayed and which are gone.
 */
package com.yx.paopao.live.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager over a plain list of views: each page is the view at its position, added to the pager
 * when instantiated and removed when destroyed.
 */
public class CommonViewPagerAdapter extends PagerAdapter {

    private final List<View> mViews = new ArrayList<>();

    /**
     * A null list leaves the adapter empty rather than failing; the caller's list is copied, so
     * later changes to it are not seen.
     */
    public void notifyDataSetChanged(List<View> views) {
        mViews.clear();
        if (views != null) {
            mViews.addAll(views);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the page view itself as its key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = mViews.get(position);
        // A view can have only one parent, so a view still attached elsewhere, for example after a
        // data change, is detached before being added; otherwise addView would throw.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // A view still in the list keeps its new index, so the pager reuses it. A view no longer
        // present returns POSITION_NONE, which makes the pager destroy that page.
        int index = mViews.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }
}
