/*
 * Declares the search screen's binding: public handles to the clear icon, the refreshable result
 * list, the search button and the input field, plus the bindable activity. The static inflate and
 * bind helpers all lead to DataBindingUtil or the base bind for R.layout.activity_search. When no
 * component is passed they fill in the default one, and they cast the result to this type.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.yx.paopao.R;
import com.yx.paopao.main.find.SearchActivity;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;

/**
 * Binding for activity_search: the search box with its clear icon and search button, and the result list.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clearSearchContentIv;

    @NonNull
    public final PaoPaoRefreshRecyclerView recommendUserWrv;

    @NonNull
    public final TextView searchBt;

    @NonNull
    public final EditText userSearchEt;

    /**
     * Protected so the subclass setter can assign it; getActivity returns it unchanged.
     */
    @Bindable
    protected SearchActivity mActivity;

    protected ActivitySearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView clearSearchContentIv, PaoPaoRefreshRecyclerView recommendUserWrv, TextView searchBt, EditText userSearchEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearSearchContentIv = clearSearchContentIv;
        this.recommendUserWrv = recommendUserWrv;
        this.searchBt = searchBt;
        this.userSearchEt = userSearchEt;
    }

    /**
     * Abstract here; the subclass decides how a new activity affects the views.
     */
    public abstract void setActivity(@Nullable SearchActivity activity);

    @Nullable
    public SearchActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default one, which the @Nullable
        // parameter allows to be absent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the layout is added to root; with false, root only supplies
        // layout parameters.
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attach, so the caller must add the returned root view to a hierarchy
        // itself.
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, null, false, component);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of an activity_search layout, since the base bind is given
        // that layout id.
        return (ActivitySearchBinding) bind(component, view, R.layout.activity_search);
    }
}
