/*
 * Holds typed references to the fragment_rank_item layout's views: the back and background image
 * views, a PaoPaoIndicator, a title text view and a ViewPager. Instances come from inflate, which
 * builds the layout through DataBindingUtil, or from bind, which wraps a tree already inflated
 * from it. No code here connects the indicator to the pager or sets any content; callers do that
 * through the public fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.view.indicator.paopaoindicator.PaoPaoIndicator;

public abstract class FragmentRankItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRankBg;
    @NonNull
    public final PaoPaoIndicator titleIndicatorView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Passes binding bookkeeping to ViewDataBinding, then stores the five views once in final
     * fields.
     */
    protected FragmentRankItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      ImageView ivBack, ImageView ivRankBg, PaoPaoIndicator titleIndicatorView, TextView tvTitle, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivRankBg = ivRankBg;
        this.titleIndicatorView = titleIndicatorView;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated tree becomes a child of root. With false it stays
        // detached while still taking layout parameters from root when root is not null.
        return ((FragmentRankItemBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_rank_item, root, attachToRoot, component));
    }

    @Nullable
    public static FragmentRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is involved, so the returned root is detached and the caller must add it to a
        // container.
        return ((FragmentRankItemBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_rank_item, null, false, component));
    }

    @NonNull
    public static FragmentRankItemBinding bind(@NonNull View view) {
        // Expects the root of a fragment_rank_item tree and adds the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRankItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentRankItemBinding) bind(component, view, R.layout.fragment_rank_item);
    }
}
