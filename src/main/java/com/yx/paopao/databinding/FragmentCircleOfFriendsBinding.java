/*
 * Holds the three views of fragment_circle_of_friends, namely a LinearLayout, a
 * PaoPaoRefreshRecyclerView and a TextView, along with the static factories that create or attach
 * this binding. Each inflate overload forwards to DataBindingUtil.inflate with
 * R.layout.fragment_circle_of_friends and each bind overload to ViewDataBinding.bind, using
 * DataBindingUtil's default component when none is passed, and casts the result to this type.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;

/**
 * Abstract; a subclass for this layout finds the views and hands them to the protected
 * constructor.
 */
public abstract class FragmentCircleOfFriendsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTeenagers;

  /**
   * A view class of this project from com.yx.paopao.view.recyclerview, not a platform widget.
   */
  @NonNull
  public final PaoPaoRefreshRecyclerView refreshRv;

  @NonNull
  public final TextView tvTeenagersClose;

  /**
   * Stores each view once in a final field, so the references never change after construction.
   */
  protected FragmentCircleOfFriendsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTeenagers, PaoPaoRefreshRecyclerView refreshRv,
      TextView tvTeenagersClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTeenagers = llTeenagers;
    this.refreshRv = refreshRv;
    this.tvTeenagersClose = tvTeenagersClose;
  }

  @NonNull
  public static FragmentCircleOfFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCircleOfFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The parent, if given, supplies layout params; with attachToRoot true the inflated view is
    // also added to it.
    return (FragmentCircleOfFriendsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_circle_of_friends, root, attachToRoot, component);
  }

  @Nullable
  public static FragmentCircleOfFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCircleOfFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses no parent and does not attach, so the caller places the returned root itself.
    return (FragmentCircleOfFriendsBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_circle_of_friends, null, false, component);
  }

  @NonNull
  public static FragmentCircleOfFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCircleOfFriendsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Attaches to views already inflated from fragment_circle_of_friends instead of inflating new
    // ones.
    return (FragmentCircleOfFriendsBinding)bind(component, view, R.layout.fragment_circle_of_friends);
  }
}
