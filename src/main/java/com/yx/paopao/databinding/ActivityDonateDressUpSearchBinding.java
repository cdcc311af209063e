/*
 * Abstract binding for the dress-up donation search layout. Its public final fields hold the
 * search box, the back icon, two refreshable lists, three text views and a divider view. It
 * declares no bindable variables, so a caller only reads these views. The inflate and bind
 * overloads all go to R.layout.activity_donate_dress_up_search. The shorter overloads supply the
 * default DataBindingComponent, and the parent-less inflate also passes a null root with
 * attachToRoot false.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;

public abstract class ActivityDonateDressUpSearchBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    /**
     * One of the two refreshable lists; rvSearchResult is the other, and each must be configured
     * separately.
     */
    @NonNull
    public final PaoPaoRefreshRecyclerView rvAttention;

    @NonNull
    public final PaoPaoRefreshRecyclerView rvSearchResult;

    @NonNull
    public final TextView tvDonate;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as a plain View, so no widget-specific methods are available without a cast.
     */
    @NonNull
    public final View viewLine;

    protected ActivityDonateDressUpSearchBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, EditText etSearch, ImageView ivBack,
      PaoPaoRefreshRecyclerView rvAttention, PaoPaoRefreshRecyclerView rvSearchResult,
      TextView tvDonate, TextView tvSearch, TextView tvTitle, View viewLine) {
        // The subclass passes the view references in this exact order, so reordering the
        // parameters would put views in the wrong fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.rvAttention = rvAttention;
        this.rvSearchResult = rvSearchResult;
        this.tvDonate = tvDonate;
        this.tvSearch = tvSearch;
        this.tvTitle = tvTitle;
        this.viewLine = viewLine;
    }

    @NonNull
    public static ActivityDonateDressUpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so any custom adapters must be registered
        // there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDonateDressUpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast assumes this layout id always yields this binding type.
        return (ActivityDonateDressUpSearchBinding)DataBindingUtil.inflate(inflater, R.layout.activity_donate_dress_up_search, root, attachToRoot, component);
    }

    @Nullable
    public static ActivityDonateDressUpSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDonateDressUpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
        // The returned root is not attached; the caller adds it to a parent.
        return (ActivityDonateDressUpSearchBinding)DataBindingUtil.inflate(inflater, R.layout.activity_donate_dress_up_search, null, false, component);
    }

    @NonNull
    public static ActivityDonateDressUpSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDonateDressUpSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
        // Wraps an existing view of this layout rather than inflating a new one.
        return (ActivityDonateDressUpSearchBinding)bind(component, view, R.layout.activity_donate_dress_up_search);
    }
}
