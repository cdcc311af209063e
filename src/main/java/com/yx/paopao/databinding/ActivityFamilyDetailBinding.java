/*
 * Abstract binding for the family detail layout, exposing a join button and a refreshable list as
 * public final fields set once in the constructor. It has no bindable variables, so click handling
 * for the button has to be set on the field directly. The inflate and bind overloads all resolve
 * to R.layout.activity_family_detail, and the shorter ones supply the default
 * DataBindingComponent.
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

import com.yx.paopao.R;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;
import com.yx.ui.button.RectangleButton;

public abstract class ActivityFamilyDetailBinding extends ViewDataBinding {
    @NonNull
    public final RectangleButton applyJoinBt;

    @NonNull
    public final PaoPaoRefreshRecyclerView refreshRv;

    protected ActivityFamilyDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RectangleButton applyJoinBt,
      PaoPaoRefreshRecyclerView refreshRv) {
        // The local field count is forwarded unchanged to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.applyJoinBt = applyJoinBt;
        this.refreshRv = refreshRv;
    }

    @NonNull
    public static ActivityFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast depends on this layout id mapping to this binding type.
        return (ActivityFamilyDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_family_detail, root, attachToRoot, component);
    }

    @Nullable
    public static ActivityFamilyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
        // Returns an unattached view tree, which the caller must add to a parent.
        return (ActivityFamilyDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_family_detail, null, false, component);
    }

    @NonNull
    public static ActivityFamilyDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFamilyDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
        // Binds an already inflated view of this layout rather than creating one.
        return (ActivityFamilyDetailBinding)bind(component, view, R.layout.activity_family_detail);
    }
}
