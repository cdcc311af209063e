/*
 * Gives typed access to the empty-page view, the teenagers bar, its close text, the title and the
 * list RecyclerView of the fragment_message_list layout. The constructor assigns the five final
 * fields once from views a subclass supplies. The static inflate and bind overloads all pass this
 * layout id to DataBindingUtil or ViewDataBinding.bind, using the default component when none is
 * given, and cast the returned binding to this type.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.ui.empty.EmptyPageLayout;

public abstract class FragmentMessageListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyPageLayout empty;

  @NonNull
  public final LinearLayout llTeenagers;

  @NonNull
  public final RecyclerView rvlist;

  @NonNull
  public final TextView tvTeenagersClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the order in which the concrete binding passes its looked-up
   * views. The local field count is handed straight to ViewDataBinding.
   */
  protected FragmentMessageListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EmptyPageLayout empty, LinearLayout llTeenagers, RecyclerView rvlist,
      TextView tvTeenagersClose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.llTeenagers = llTeenagers;
    this.rvlist = rvlist;
    this.tvTeenagersClose = tvTeenagersClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies DataBindingUtil.getDefaultComponent() and keeps the caller's parent
    // and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, the returned root view is not yet added to root, and the caller
    // adds it, for example by returning it from a fragment's view creation.
    return (FragmentMessageListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_message_list, root, attachToRoot, component);
  }

  @Nullable
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given here, so the layout's own root layout parameters are not applied until
    // the view is added somewhere.
    return (FragmentMessageListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_message_list, null, false, component);
  }

  @NonNull
  public static FragmentMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Reuses an existing view tree of fragment_message_list rather than inflating, and fills the
    // fields from it.
    return (FragmentMessageListBinding)bind(component, view, R.layout.fragment_message_list);
  }
}
