/*
 * Keeps references to the RecyclerView and the two text views of the fragment_game_list layout.
 * Both inflate paths and the bind path end in a DataBindingUtil or ViewDataBinding call with that
 * layout id. The class declares no bound variable, so callers fill the views directly through the
 * public fields, which never change after construction.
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
import android.widget.TextView;

import com.yx.paopao.R;

public abstract class FragmentGameListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three views are stored exactly as given, in the order they follow the base arguments.
   */
  protected FragmentGameListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvGameList, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGameList = rvGameList;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot false, root still shapes the layout parameters, but the
   * tree is not added to it.
   */
  @NonNull
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentGameListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_game_list, root, attachToRoot, component);
  }

  @Nullable
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentGameListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_game_list, null, false, component);
  }

  @NonNull
  public static FragmentGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A view inflated from another layout does not match the layout id passed here, so bind expects
   * the fragment_game_list root.
   */
  @NonNull
  public static FragmentGameListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentGameListBinding)bind(component, view, R.layout.fragment_game_list);
  }
}
