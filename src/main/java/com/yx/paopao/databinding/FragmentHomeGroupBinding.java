/*
 * Holds the four views of the fragment_home_group layout: an ImageView, a LinearLayout, a
 * PaoPaoIndicator and a ViewPager. The class only exposes these views and links none of them to
 * each other. Each inflate and bind overload reduces to a single DataBindingUtil or
 * ViewDataBinding call with the layout id, supplying the default component when none is given. The
 * fields are final and set once in the constructor.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yx.paopao.R;
import com.yx.paopao.view.indicator.paopaoindicator.PaoPaoIndicator;

public abstract class FragmentHomeGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSendDynamic;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final PaoPaoIndicator titleIndicatorView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views after the base class has recorded the root and the number of observed fields.
   */
  protected FragmentHomeGroupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSendDynamic, LinearLayout llSearch,
      PaoPaoIndicator titleIndicatorView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSendDynamic = ivSendDynamic;
    this.llSearch = llSearch;
    this.titleIndicatorView = titleIndicatorView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only this overload loads the layout on the parent-aware path; the three-argument form just
   * adds the default component.
   */
  @NonNull
  public static FragmentHomeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentHomeGroupBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home_group, root, attachToRoot, component);
  }

  @Nullable
  public static FragmentHomeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The null parent and false flag return a detached root that the caller must place into a
    // container itself.
    return (FragmentHomeGroupBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home_group, null, false, component);
  }

  @NonNull
  public static FragmentHomeGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in is expected to be the fragment_home_group root, since the layout id given
   * with it selects the binding.
   */
  @NonNull
  public static FragmentHomeGroupBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentHomeGroupBinding)bind(component, view, R.layout.fragment_home_group);
  }
}
