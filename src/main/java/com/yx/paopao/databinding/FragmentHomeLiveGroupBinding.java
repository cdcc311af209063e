/*
 * Binds the fragment_home_live_group layout, whose four views have the same names and types as in
 * FragmentHomeGroupBinding. The two classes share no type beyond ViewDataBinding, so code written
 * against one cannot accept the other. Each static method either inflates this layout or wraps its
 * existing root. The overloads without a component pass DataBindingUtil's default one onward, and
 * the view fields are final once construction ends.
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

public abstract class FragmentHomeLiveGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSendDynamic;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final PaoPaoIndicator titleIndicatorView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * ViewDataBinding receives the component, root and observed-field count first, and then the four
   * views are stored unchanged.
   */
  protected FragmentHomeLiveGroupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSendDynamic, LinearLayout llSearch,
      PaoPaoIndicator titleIndicatorView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSendDynamic = ivSendDynamic;
    this.llSearch = llSearch;
    this.titleIndicatorView = titleIndicatorView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeLiveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeLiveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the new tree becomes a child of root. With false, root only
    // informs layout parameters.
    return (FragmentHomeLiveGroupBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home_live_group, root, attachToRoot, component);
  }

  @Nullable
  public static FragmentHomeLiveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Because the parent is null and attaching is off, the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentHomeLiveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentHomeLiveGroupBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home_live_group, null, false, component);
  }

  @NonNull
  public static FragmentHomeLiveGroupBinding bind(@NonNull View view) {
    // Uses the default component. To override it, pass a component explicitly to the two-argument
    // bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeLiveGroupBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Casts the base-class result of the inherited bind, looked up by this layout id, to this
    // type.
    return (FragmentHomeLiveGroupBinding)bind(component, view, R.layout.fragment_home_live_group);
  }
}
