/*
 * Gives typed access to the views of layout_item_family_billboard as nine public final fields,
 * rank, head and name views among them. The fields are filled once by the protected constructor
 * from views the generated subclass has already resolved by id. The static inflate and bind
 * methods pass the layout id to DataBindingUtil or ViewDataBinding.bind, which picks that
 * subclass. Callers then read or write the views directly, because the binding declares no
 * variables or expressions.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.yx.paopao.R;
import com.yx.ui.view.BorderTextView;

/**
 * Binding for layout_item_family_billboard: one family row of the billboard (rank, head, name, levels, room number, gap or total).
 */
public abstract class LayoutItemFamilyBillboardBinding extends ViewDataBinding {
    @NonNull
    public final BorderTextView btvKhLevel;

    @NonNull
    public final BorderTextView btvTaLevel;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvGap;

    @NonNull
    public final TextView tvIdentity;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRank;

    /**
     * Views arrive already resolved and in the subclass's slot order 1 to 9. Each is stored once
     * here, and the fields never change after construction. _localFieldCount is 0 in the subclass,
     * so no observable field is tracked.
     */
    protected LayoutItemFamilyBillboardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BorderTextView btvKhLevel, BorderTextView btvTaLevel, ImageView ivHead, ImageView ivSex, TextView tvCount, TextView tvGap, TextView tvIdentity, TextView tvName, TextView tvRank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btvKhLevel = btvKhLevel;
        this.btvTaLevel = btvTaLevel;
        this.ivHead = ivHead;
        this.ivSex = ivSex;
        this.tvCount = tvCount;
        this.tvGap = tvGap;
        this.tvIdentity = tvIdentity;
        this.tvName = tvName;
        this.tvRank = tvRank;
    }

    @NonNull
    public static LayoutItemFamilyBillboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which stays null unless one was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemFamilyBillboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Usual path when the row is created inside a parent such as a list container; pass
        // attachToRoot false there, since the parent adds the view itself.
        return DataBindingUtil.<LayoutItemFamilyBillboardBinding>inflate(inflater, R.layout.layout_item_family_billboard, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutItemFamilyBillboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemFamilyBillboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the row is inflated detached and without layout params from a
        // container.
        return DataBindingUtil.<LayoutItemFamilyBillboardBinding>inflate(inflater, R.layout.layout_item_family_billboard, null, false, component);
    }

    @NonNull
    public static LayoutItemFamilyBillboardBinding bind(@NonNull View view) {
        // Uses the default component for a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutItemFamilyBillboardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The base bind returns a ViewDataBinding, so the result is cast to this type; the view
        // must come from layout_item_family_billboard.
        return (LayoutItemFamilyBillboardBinding) bind(component, view, R.layout.layout_item_family_billboard);
    }
}
