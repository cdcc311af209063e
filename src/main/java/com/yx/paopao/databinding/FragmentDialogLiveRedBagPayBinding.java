/*
 * Holds typed references to ten TextViews of the fragment_dialog_live_red_bag_pay layout and
 * declares no bindable variables, so it serves only as a view holder. The static inflate methods
 * build the layout, and the bind methods wrap an existing tree. Each delegates to DataBindingUtil,
 * which returns the concrete subclass for this layout id, and that subclass passes the views into
 * the protected constructor.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yx.paopao.R;

public abstract class FragmentDialogLiveRedBagPayBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView52;
    @NonNull
    public final TextView textView54;
    @NonNull
    public final TextView textView55;
    @NonNull
    public final TextView textView57;
    @NonNull
    public final TextView textView58;
    @NonNull
    public final TextView tvAllPrice;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvUserId;

    /**
     * The fields are final and are filled once from views the subclass found; no variable drives
     * them, so the caller sets their text and listeners.
     */
    protected FragmentDialogLiveRedBagPayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView textView52, TextView textView54, TextView textView55, TextView textView57, TextView textView58, TextView tvAllPrice, TextView tvCancel, TextView tvCommit, TextView tvNickName, TextView tvUserId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView52 = textView52;
        this.textView54 = textView54;
        this.textView55 = textView55;
        this.textView57 = textView57;
        this.textView58 = textView58;
        this.tvAllPrice = tvAllPrice;
        this.tvCancel = tvCancel;
        this.tvCommit = tvCommit;
        this.tvNickName = tvNickName;
        this.tvUserId = tvUserId;
    }

    @NonNull
    public static FragmentDialogLiveRedBagPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the global default component, which is null unless the app registered
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDialogLiveRedBagPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the new tree is added to root; a non-null root is still
        // used for its layout parameters either way.
        return DataBindingUtil.<FragmentDialogLiveRedBagPayBinding>inflate(inflater, R.layout.fragment_dialog_live_red_bag_pay, root, attachToRoot, component);
    }

    @Nullable
    public static FragmentDialogLiveRedBagPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDialogLiveRedBagPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and without attaching, so the caller decides where the root
        // goes.
        return DataBindingUtil.<FragmentDialogLiveRedBagPayBinding>inflate(inflater, R.layout.fragment_dialog_live_red_bag_pay, null, false, component);
    }

    @NonNull
    public static FragmentDialogLiveRedBagPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDialogLiveRedBagPayBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Works only on a view inflated from fragment_dialog_live_red_bag_pay, since that layout
        // id selects the binding class cast here.
        return (FragmentDialogLiveRedBagPayBinding)bind(component, view, R.layout.fragment_dialog_live_red_bag_pay);
    }
}
