/*
 * Hands a ready-built list of page views to a ViewPager: instantiateItem attaches the view at a
 * position to the pager's container, destroyItem detaches it, and the view itself serves as the
 * page's key object. Replacing the list through notifyDataSetChanged(List), together with
 * POSITION_NONE, makes the pager drop every page and add it again.
 */
package com.yx.ui.view.baseviewpagerlist;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of ViewPagerListView: one grid view per page.
 */
public class ViewPagerListAdapter extends PagerAdapter {
    private final List<View> mViews = new ArrayList<>();

    public void notifyDataSetChanged(List<? extends View> views) {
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
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        // addView throws for a view that already has a parent, so a page view still attached
        // elsewhere is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells the pager that every existing page is gone, so after a data change
        // all pages are destroyed and instantiated again from the new list.
        return POSITION_NONE;
    }
}
