/*
 * Gives typed access to the activity_user_dao_dao_list layout, whose only exposed view is a
 * PaoPaoRefreshRecyclerView. The inflate and bind overloads differ only in whether the caller
 * supplies a DataBindingComponent. Those without one pass DataBindingUtil.getDefaultComponent() to
 * the matching overload.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.yx.paopao.R;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;

public abstract class ActivityUserDaoDaoListBinding extends ViewDataBinding {

    @NonNull
    public final PaoPaoRefreshRecyclerView refreshRv;

    /**
     * A subclass passes the recycler view it found in the inflated layout, and the final field is
     * set only here.
     */
    protected ActivityUserDaoDaoListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , PaoPaoRefreshRecyclerView refreshRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshRv = refreshRv;
    }

    @NonNull
    public static ActivityUserDaoDaoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserDaoDaoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil creates the concrete binding registered for this layout id, which is why
        // the cast to this abstract type holds.
        return (ActivityUserDaoDaoListBinding)DataBindingUtil.<ActivityUserDaoDaoListBinding>inflate(inflater, R.layout.activity_user_dao_dao_list, root, attachToRoot, component);
    }
    @Nullable
    public static ActivityUserDaoDaoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserDaoDaoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return (ActivityUserDaoDaoListBinding)DataBindingUtil.<ActivityUserDaoDaoListBinding>inflate(inflater, R.layout.activity_user_dao_dao_list, null, false, component);
    }

    @NonNull
    public static ActivityUserDaoDaoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserDaoDaoListBinding bind(@NonNull View view,  @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from this layout instead of inflating a new hierarchy.
        return (ActivityUserDaoDaoListBinding)bind(component, view, R.layout.activity_user_dao_dao_list);
    }

}
