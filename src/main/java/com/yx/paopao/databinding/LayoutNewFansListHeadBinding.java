/*
 * Makes layout_new_fans_list_head available as a typed binding. The inflate overloads and the bind
 * overloads all forward the layout id to the data binding library, with a default component added
 * when the caller passes none. The library then builds the generated subclass. No view fields or
 * variables are exposed, so callers use the root view that ViewDataBinding keeps.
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

public abstract class LayoutNewFansListHeadBinding extends ViewDataBinding {
  /**
   * Protected: instances come only from the generated subclass, which passes 0 local fields.
   */
  protected LayoutNewFansListHeadBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutNewFansListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNewFansListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If root is null, attachToRoot is ignored and the view is returned detached.
    return DataBindingUtil.<LayoutNewFansListHeadBinding>inflate(inflater, R.layout.layout_new_fans_list_head, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewFansListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNewFansListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so layout params from a container are not applied.
    return DataBindingUtil.<LayoutNewFansListHeadBinding>inflate(inflater, R.layout.layout_new_fans_list_head, null, false, component);
  }

  @NonNull
  public static LayoutNewFansListHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNewFansListHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // For a view already inflated from layout_new_fans_list_head; the base ViewDataBinding is cast
    // to this type.
    return (LayoutNewFansListHeadBinding)bind(component, view, R.layout.layout_new_fans_list_head);
  }
}
