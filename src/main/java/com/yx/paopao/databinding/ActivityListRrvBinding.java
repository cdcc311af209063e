/*
 * Wraps the activity_list_rrv layout and exposes its PaoPaoRefreshRecyclerView as refreshRv.
 * Instances come from the inflate overloads or from bind, and the shorter overloads pass
 * DataBindingUtil's default component on to the longer ones. There is no bindable property to set,
 * so the view reference can be used as soon as the factory method returns.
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

import com.yx.paopao.R;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;

public abstract class ActivityListRrvBinding extends ViewDataBinding {
  @NonNull
  public final PaoPaoRefreshRecyclerView refreshRv;

  protected ActivityListRrvBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PaoPaoRefreshRecyclerView refreshRv) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final and set only here, so refreshRv points at the same view for the whole
    // life of the binding.
    this.refreshRv = refreshRv;
  }

  @NonNull
  public static ActivityListRrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListRrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityListRrvBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_list_rrv, root, attachToRoot, component);
  }

  @Nullable
  public static ActivityListRrvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListRrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached. Its own
    // layout_* attributes have no parent to be resolved against yet, so the caller must attach the
    // returned view itself.
    return (ActivityListRrvBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_list_rrv, null, false, component);
  }

  @NonNull
  public static ActivityListRrvBinding bind(@NonNull View view) {
    // Use this when the hierarchy already exists, for example after setContentView with this
    // layout id, rather than inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListRrvBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityListRrvBinding)bind(component, view, R.layout.activity_list_rrv);
  }
}
