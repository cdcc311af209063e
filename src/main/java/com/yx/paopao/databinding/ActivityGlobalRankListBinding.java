/*
 * Gives typed access to the background image, the indicator and the ViewPager of the
 * activity_global_rank_list layout, and supplies static inflate and bind helpers. Overloads
 * without a DataBindingComponent fill in DataBindingUtil's default and delegate, so every path
 * ends in DataBindingUtil.inflate or ViewDataBinding.bind with this layout's id. The fields are
 * filled by the generated subclass and never change after construction.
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

import com.yx.paopao.view.indicator.paopaoindicator.PaoPaoIndicator;

public abstract class ActivityGlobalRankListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView rankBg;
    @NonNull
    public final PaoPaoIndicator titleIndicatorView;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The three views arrive in a fixed order from the subclass, and the argument order must match
     * the order of the fields assigned below.
     */
    protected ActivityGlobalRankListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView rankBg, PaoPaoIndicator titleIndicatorView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankBg = rankBg;
        this.titleIndicatorView = titleIndicatorView;
        this.viewPager = viewPager;
    }
    @Nullable
    public static ActivityGlobalRankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGlobalRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGlobalRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached: with no parent, the root's layout params are not applied until the
        // caller attaches it.
        return DataBindingUtil.<ActivityGlobalRankListBinding>inflate(inflater, com.yx.paopao.R.layout.activity_global_rank_list, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityGlobalRankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot only has an effect when root is non-null.
        return DataBindingUtil.<ActivityGlobalRankListBinding>inflate(inflater, com.yx.paopao.R.layout.activity_global_rank_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGlobalRankListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGlobalRankListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root of an activity_global_rank_list inflation; the result is
        // cast to this type.
        return (ActivityGlobalRankListBinding)bind(bindingComponent, view, com.yx.paopao.R.layout.activity_global_rank_list);
    }
}
