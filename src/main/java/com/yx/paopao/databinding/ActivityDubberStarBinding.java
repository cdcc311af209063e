/*
 * Abstract binding for the dubber star layout, holding a refreshable list and a plain view as
 * public final fields, set once in the constructor. It has no bindable variables. The inflate and
 * bind overloads all resolve to R.layout.activity_dubber_star, and the shorter ones fill in the
 * default DataBindingComponent.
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

public abstract class ActivityDubberStarBinding extends ViewDataBinding {
    @NonNull
    public final PaoPaoRefreshRecyclerView refreshRv;

    /**
     * Typed as a plain View, so only base View methods are usable without a cast.
     */
    @NonNull
    public final View view11;

    protected ActivityDubberStarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PaoPaoRefreshRecyclerView refreshRv, View view11) {
        // The local field count comes from the subclass and is not used in this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshRv = refreshRv;
        this.view11 = view11;
    }

    @NonNull
    public static ActivityDubberStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDubberStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because this layout id maps to this binding type.
        return (ActivityDubberStarBinding)DataBindingUtil.inflate(inflater, R.layout.activity_dubber_star, root, attachToRoot, component);
    }

    @Nullable
    public static ActivityDubberStarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDubberStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false returns an unattached view tree.
        return (ActivityDubberStarBinding)DataBindingUtil.inflate(inflater, R.layout.activity_dubber_star, null, false, component);
    }

    @NonNull
    public static ActivityDubberStarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDubberStarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
        // Binds an existing view of this layout instead of inflating one.
        return (ActivityDubberStarBinding)bind(component, view, R.layout.activity_dubber_star);
    }
}
