/*
 * Abstract binding for the coins detail list layout, holding its ViewPager, its root LinearLayout
 * and a bindable MyWalletViewModel whose setter a subclass supplies. Every inflate and bind
 * overload resolves to R.layout.activity_coins_detail_list. The shorter overloads fill in the
 * default DataBindingComponent, and the parent-less inflate also passes a null root and
 * attachToRoot false.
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

public abstract class ActivityCoinsDetailListBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final LinearLayout viewRoot;

    /**
     * Null until a subclass's setViewModel stores a value; getViewModel returns whatever is here.
     */
    @Bindable
    protected MyWalletViewModel mViewModel;

    protected ActivityCoinsDetailListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ViewPager viewPager, LinearLayout viewRoot) {
        // The local field count is passed through unchanged; the subclass decides how many
        // observables it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.viewRoot = viewRoot;
    }
    /**
     * Implementations must write mViewModel, or getViewModel keeps returning the old value.
     */
    public abstract void setViewModel(@Nullable MyWalletViewModel viewModel);

    @Nullable
    public MyWalletViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCoinsDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCoinsDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds only because this layout id maps to this binding type.
        return (ActivityCoinsDetailListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_coins_detail_list, root, attachToRoot, component);
    }
    @Nullable
    public static ActivityCoinsDetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCoinsDetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent and attachToRoot false the view comes back detached, and the caller
        // must add it to a hierarchy itself.
        return (ActivityCoinsDetailListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_coins_detail_list, null, false, component);
    }
    @NonNull
    public static ActivityCoinsDetailListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCoinsDetailListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Attaches to an already inflated view of this layout instead of inflating a new one.
        return (ActivityCoinsDetailListBinding)bind(component, view, R.layout.activity_coins_detail_list);
    }
}
