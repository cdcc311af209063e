/*
 * Abstract binding for the family member list layout, exposing the search box, clear icon, cancel
 * text and a refreshable list as public final fields, plus a bindable FamilyMemberListActivity.
 * The subclass supplies setActivity and is expected to store the activity in mActivity, which
 * getActivity returns. The inflate and bind overloads all resolve to
 * R.layout.activity_family_member_list. The shorter overloads fill in the default
 * DataBindingComponent, and the parent-less inflate also passes a null root with attachToRoot
 * false.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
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
import com.yx.paopao.family.activity.FamilyMemberListActivity;
import com.yx.paopao.view.ReinforceEditText;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;

public abstract class ActivityFamilyMemberListBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelSearchBt;

    @NonNull
    public final ImageView clearSearchContentIv;

    @NonNull
    public final PaoPaoRefreshRecyclerView recommendUserWrv;

    @NonNull
    public final ReinforceEditText userSearchEt;

    /**
     * Null until setActivity runs; getActivity hands it back unchanged.
     */
    @Bindable
    protected FamilyMemberListActivity mActivity;

    protected ActivityFamilyMemberListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView cancelSearchBt, ImageView clearSearchContentIv,
      PaoPaoRefreshRecyclerView recommendUserWrv, ReinforceEditText userSearchEt) {
        // The view references arrive in a fixed order from the subclass, so the parameter order
        // must match it.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelSearchBt = cancelSearchBt;
        this.clearSearchContentIv = clearSearchContentIv;
        this.recommendUserWrv = recommendUserWrv;
        this.userSearchEt = userSearchEt;
    }

    /**
     * Implementations must write mActivity, or getActivity keeps returning the previous value.
     */
    public abstract void setActivity(@Nullable FamilyMemberListActivity activity);

    @Nullable
    public FamilyMemberListActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because this layout id yields this binding type.
        return (ActivityFamilyMemberListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_family_member_list, root, attachToRoot, component);
    }

    @Nullable
    public static ActivityFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFamilyMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
        // Returns a detached view tree, which the caller must attach.
        return (ActivityFamilyMemberListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_family_member_list, null, false, component);
    }

    @NonNull
    public static ActivityFamilyMemberListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFamilyMemberListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
        // Wraps an existing view of this layout instead of inflating one.
        return (ActivityFamilyMemberListBinding)bind(component, view, R.layout.activity_family_member_list);
    }
}
