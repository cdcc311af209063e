/*
 * Exposes eleven views of the fragment_dao_dao_list layout as typed final fields, among them a
 * refresh recycler view and three TitleItemView entries, plus a bindable DaoDaoListFragment. The
 * inflate overloads build the view tree, and the bind overloads wrap a tree that already exists.
 * DataBindingUtil resolves either path to the concrete subclass for this layout. That subclass
 * fills the fields through the protected constructor and implements setFragment, and getFragment
 * returns the shared mFragment.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.main.dynamic.fragment.DaoDaoListFragment;
import com.yx.paopao.main.dynamic.widget.TitleItemView;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;

public abstract class FragmentDaoDaoListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addScaleView;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivSignEntrance;
    @NonNull
    public final LinearLayout llTeenagers;
    @NonNull
    public final LinearLayout menuContainer;
    @NonNull
    public final PaoPaoRefreshRecyclerView refreshRv;
    @NonNull
    public final TitleItemView tivDynamic;
    @NonNull
    public final TitleItemView tivFriend;
    @NonNull
    public final TitleItemView tivRadio;
    @NonNull
    public final TextView tvDaodaoTitle;
    @NonNull
    public final TextView tvTeenagersClose;
    /**
     * Null until setFragment runs; the subclass reads it when a click happens rather than copying
     * it into any view.
     */
    @Bindable
    protected DaoDaoListFragment mFragment;

    /**
     * Each argument is a view the subclass has already found in the inflated tree; the fields are
     * final, so no view can be swapped after construction.
     */
    protected FragmentDaoDaoListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView addScaleView, ImageView ivSearch, ImageView ivSignEntrance, LinearLayout llTeenagers, LinearLayout menuContainer, PaoPaoRefreshRecyclerView refreshRv, TitleItemView tivDynamic, TitleItemView tivFriend, TitleItemView tivRadio, TextView tvDaodaoTitle, TextView tvTeenagersClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addScaleView = addScaleView;
        this.ivSearch = ivSearch;
        this.ivSignEntrance = ivSignEntrance;
        this.llTeenagers = llTeenagers;
        this.menuContainer = menuContainer;
        this.refreshRv = refreshRv;
        this.tivDynamic = tivDynamic;
        this.tivFriend = tivFriend;
        this.tivRadio = tivRadio;
        this.tvDaodaoTitle = tvDaodaoTitle;
        this.tvTeenagersClose = tvTeenagersClose;
    }

    /**
     * Implementations store the fragment, mark it dirty and request a rebind; passing null is
     * allowed.
     */
    public abstract void setFragment(@Nullable DaoDaoListFragment fragment);

    @Nullable
    public DaoDaoListFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentDaoDaoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which stays null unless the app has
        // set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDaoDaoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Passing a root with attachToRoot false still gives the inflated root that container's
        // layout parameters, without adding it to the container.
        return DataBindingUtil.<FragmentDaoDaoListBinding>inflate(inflater, R.layout.fragment_dao_dao_list, root, attachToRoot, component);
    }

    @Nullable
    public static FragmentDaoDaoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDaoDaoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so layout parameters declared on the root element are not applied
        // until the view is placed in a container.
        return DataBindingUtil.<FragmentDaoDaoListBinding>inflate(inflater, R.layout.fragment_dao_dao_list, null, false, component);
    }

    @NonNull
    public static FragmentDaoDaoListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDaoDaoListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must come from fragment_dao_dao_list, because the layout id decides which
        // binding class is created and cast here.
        return (FragmentDaoDaoListBinding)bind(component, view, R.layout.fragment_dao_dao_list);
    }
}
