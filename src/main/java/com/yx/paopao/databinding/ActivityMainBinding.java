/*
 * Declares the typed handle for the activity_main layout. It has three final view fields, filled
 * once by a subclass constructor, and two bindable variables whose setters a subclass must supply.
 * All the static inflate and bind methods funnel into DataBindingUtil or ViewDataBinding.bind with
 * R.layout.activity_main, using the default component when none is given.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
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

import com.yx.paopao.R;
import com.yx.paopao.main.MainActivity;
import com.yx.paopao.main.MainViewModel;
import com.yx.paopao.main.dynamic.widget.MainBottomMenuView;

/**
 * Binding of activity_main: the five-tab pager, the bottom menu and the sign-in entrance.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSignEntrance;

  @NonNull
  public final MainBottomMenuView mainBottomMenuView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Set by the subclass's setViewModel; getViewModel returns the last value, which may be null.
   */
  @Bindable
  protected MainViewModel mViewModel;

  @Bindable
  protected MainActivity mMainActivity;

  /**
   * Subclasses pass views already found in the inflated tree, and _localFieldCount tells the base
   * how many observable fields it tracks.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSignEntrance, MainBottomMenuView mainBottomMenuView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSignEntrance = ivSignEntrance;
    this.mainBottomMenuView = mainBottomMenuView;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the value in mViewModel. ActivityMainBindingImpl also sets a dirty bit
   * and requests a rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMainActivity(@Nullable MainActivity mainActivity);

  @Nullable
  public MainActivity getMainActivity() {
    return mMainActivity;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the returned tree is detached and its root gets no layout params
    // from a parent.
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when the view's tree was built from activity_main. That layout id is
    // passed so the matching binding is produced.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
