/*
 * Holds typed references to the views of R.layout.fragment_home_order_sheet_group: four
 * ImageViews, a TextView, a PaoPaoIndicator and a ViewPager, so a fragment can reach them without
 * looking views up by id. Each static factory either takes a DataBindingComponent or substitutes
 * DataBindingUtil.getDefaultComponent(), and then lets the data binding library inflate or bind
 * the layout. The library constructs the concrete subclass, whose constructor fills every field
 * exactly once; because all fields are final and @NonNull, callers can read them straight after
 * inflate or bind returns.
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

public abstract class FragmentHomeOrderSheetGroupBinding extends ViewDataBinding {
    //排行
    @NonNull
    public final ImageView ivRank;
    //动态
    @NonNull
    public final TextView tvDynamicGroup;
    //指示器
    @NonNull
    public final PaoPaoIndicator titleIndicatorView;
    @NonNull
    public final ImageView ivDispatchGroup;
    @NonNull
    public final ImageView ivPopularity;
    @NonNull
    public final ImageView ivVoice;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The parameters come in alphabetical order, not in the field order above. Four of them are
     * ImageView, so swapping two of those arguments still compiles but leaves each field pointing
     * at the wrong view.
     */
    protected FragmentHomeOrderSheetGroupBinding(DataBindingComponent _bindingComponent, View _root,
                                                 int _localFieldCount,
                                                 ImageView ivDispatchGroup,
                                                 ImageView ivPopularity,
                                                 ImageView ivRank,
                                                 ImageView ivVoice,
                                                 PaoPaoIndicator titleIndicatorView,
                                                 TextView tvDynamicGroup,
                                                 ViewPager viewPager) {
        // Java requires the base constructor to run before any field is assigned; it receives the
        // root view and the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDispatchGroup = ivDispatchGroup;
        this.ivPopularity = ivPopularity;
        this.ivRank = ivRank;
        this.ivVoice = ivVoice;
        this.titleIndicatorView = titleIndicatorView;
        this.tvDynamicGroup = tvDynamicGroup;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentHomeOrderSheetGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // Only fills in the default component, which may be null, and defers to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeOrderSheetGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot,
                                                             @Nullable DataBindingComponent component) {
        // The cast names the binding type for this layout id. getRoot() on the result is the
        // inflated tree, which is already inside root when attachToRoot is true.
        return (FragmentHomeOrderSheetGroupBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home_order_sheet_group, root, attachToRoot, component);
    }

    @Nullable
    public static FragmentHomeOrderSheetGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeOrderSheetGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so no container layout parameters apply
        // and the caller must add getRoot() to a parent.
        return (FragmentHomeOrderSheetGroupBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home_order_sheet_group, null, false, component);
    }

    @NonNull
    public static FragmentHomeOrderSheetGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeOrderSheetGroupBinding bind(@NonNull View view,
                                                          @Nullable DataBindingComponent component) {
        // Binds an existing view tree instead of inflating one. The library chooses the binding
        // from the layout id given here, so the view should be this layout's root.
        return (FragmentHomeOrderSheetGroupBinding)bind(component, view, R.layout.fragment_home_order_sheet_group);
    }
}
