/*
 * Abstract binding type for the user menu 2 layout; it adds no fields or variables. Each static
 * inflate or bind overload either fills in DataBindingUtil's default component and delegates, or
 * calls DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.fragment_user_menu2 and
 * returns the result typed as this class.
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

import com.yx.paopao.R;

public abstract class FragmentUserMenu2Binding extends ViewDataBinding {
  /**
   * The root view and the observed-field count go unchanged to ViewDataBinding.
   */
  protected FragmentUserMenu2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentUserMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form, equal to the four-argument one with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The generic argument only types the result; DataBindingUtil chooses the binding for this
    // layout.
    return DataBindingUtil.<FragmentUserMenu2Binding>inflate(inflater, R.layout.fragment_user_menu2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserMenu2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the inflate below, which uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached (null parent, attachToRoot false), so the caller adds the root view
    // itself.
    return DataBindingUtil.<FragmentUserMenu2Binding>inflate(inflater, R.layout.fragment_user_menu2, null, false, component);
  }

  @NonNull
  public static FragmentUserMenu2Binding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserMenu2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Works only on a view whose layout is fragment_user_menu2, which the cast then assumes.
    return (FragmentUserMenu2Binding)bind(component, view, R.layout.fragment_user_menu2);
  }
}
