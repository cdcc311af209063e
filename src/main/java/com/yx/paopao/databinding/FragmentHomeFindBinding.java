/*
 * Exposes seven views of the fragment_home_find layout: a LinearLayout, a
 * PaoPaoRefreshRecyclerView, two FrameLayouts each paired with a TextView, and one more TextView.
 * A binding is made either by inflating the layout or by binding an existing root. Every overload
 * without a component passes DataBindingUtil's default one to the overload that does the work. The
 * seven final fields are assigned once in the constructor and hold the same views for the
 * binding's whole lifetime.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;

public abstract class FragmentHomeFindBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTeenagers;

  @NonNull
  public final PaoPaoRefreshRecyclerView refreshRv;

  @NonNull
  public final FrameLayout topCeilingChoice;

  @NonNull
  public final TextView topCeilingChoiceMoreTv;

  @NonNull
  public final FrameLayout topCeilingFriend;

  @NonNull
  public final TextView topCeilingFriendMoreTv;

  @NonNull
  public final TextView tvTeenagersClose;

  /**
   * Seven views follow the three base arguments. Swapping two of the same type, such as the
   * FrameLayouts or the TextViews, would still compile, so the positions must match the
   * assignments below.
   */
  protected FragmentHomeFindBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTeenagers, PaoPaoRefreshRecyclerView refreshRv,
      FrameLayout topCeilingChoice, TextView topCeilingChoiceMoreTv, FrameLayout topCeilingFriend,
      TextView topCeilingFriendMoreTv, TextView tvTeenagersClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTeenagers = llTeenagers;
    this.refreshRv = refreshRv;
    this.topCeilingChoice = topCeilingChoice;
    this.topCeilingChoiceMoreTv = topCeilingChoiceMoreTv;
    this.topCeilingFriend = topCeilingFriend;
    this.topCeilingFriendMoreTv = topCeilingFriendMoreTv;
    this.tvTeenagersClose = tvTeenagersClose;
  }

  /**
   * Chains to the four-argument overload with the default component, which stays null unless one
   * was set on DataBindingUtil.
   */
  @NonNull
  public static FragmentHomeFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentHomeFindBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home_find, root, attachToRoot, component);
  }

  @Nullable
  public static FragmentHomeFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout root is returned unattached, and with no parent the inflater cannot build layout
   * parameters from one for the root element.
   */
  @NonNull
  public static FragmentHomeFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentHomeFindBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home_find, null, false, component);
  }

  @NonNull
  public static FragmentHomeFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for the given root, typed by casting the base-class result.
   */
  @NonNull
  public static FragmentHomeFindBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentHomeFindBinding)bind(component, view, R.layout.fragment_home_find);
  }
}
