/*
 * Binds the activity_my_wallet layout to typed view fields and a wallet view model. Static
 * factories either inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument falls back to DataBindingUtil's default component and delegates to
 * its overload, so the layout id appears only in the overloads that take a component.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yx.paopao.R;
import com.yx.paopao.user.wallet.MyWalletViewModel;
import com.yx.paopao.view.indicator.TrackIndicatorView;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {

    @NonNull
    public final TrackIndicatorView indicatorView;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Holds the last model passed to a subclass's setViewModel; getViewModel returns null until
     * one is set.
     */
    @Bindable
    protected MyWalletViewModel mViewModel;

    @NonNull
    public final LinearLayout viewRoot;

    /**
     * Receives the views already located in the inflated hierarchy and keeps them final, so each
     * field refers to the same view for the life of the binding.
     */
    protected ActivityMyWalletBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TrackIndicatorView indicatorView, ViewPager viewPager, LinearLayout viewRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
        this.viewRoot = viewRoot;
    }

    public abstract void setViewModel(@Nullable MyWalletViewModel viewModel);

    @Nullable
    public MyWalletViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With a null root and attachToRoot false the hierarchy comes back unattached; with a root
        // and true, the inflated view is also added to that root.
        return (ActivityMyWalletBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
    }

    @Nullable
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent, so the view is inflated unattached and layout parameters that need
        // a parent are not resolved.
        return (ActivityMyWalletBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_wallet, null, false, component);
    }

    @NonNull
    public static ActivityMyWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Meant for a view inflated from activity_my_wallet; the cast assumes the binding found
        // for that layout is of this type.
        return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
    }
}
