/*
 * Pages are views built beforehand and held in the list. instantiateItem adds the view at that
 * position to the pager and destroyItem only removes it, so the same view object comes back when
 * the page is shown again. A null list gives no pages.
 */
package com.yx.paopao.view.emotion.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of the emotion panel, one prepared view per page.
 */
public class EmotionPagerAdapter extends PagerAdapter {
    private final List<View> mViews;

    public EmotionPagerAdapter(List<View> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews == null ? 0 : mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is its own view, so matching is by identity.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
