/*
 * Exposes the single PaoPaoRefreshRecyclerView of the fragment_myorder layout as a final field set
 * once by the protected constructor. The static inflate overloads pass this layout id to
 * DataBindingUtil.inflate, and the bind overloads pass it to ViewDataBinding.bind. Each casts the
 * resulting binding to this type and fills in the default component when the caller gives none.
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

public abstract class FragmentMyorderBinding extends ViewDataBinding {
  @NonNull
  public final PaoPaoRefreshRecyclerView refreshRv;

  /**
   * A subclass passes the looked-up refresh list view, and _localFieldCount goes to
   * ViewDataBinding for observable-field tracking.
   */
  protected FragmentMyorderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      PaoPaoRefreshRecyclerView refreshRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshRv = refreshRv;
  }

  @NonNull
  public static FragmentMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() and keeps the caller's parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root, if given,
    // only shapes layout parameters.
    return (FragmentMyorderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_myorder, root, attachToRoot, component);
  }

  @Nullable
  public static FragmentMyorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is used, so the caller attaches the returned root view and its layout_ attributes
    // take effect only then.
    return (FragmentMyorderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_myorder, null, false, component);
  }

  @NonNull
  public static FragmentMyorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyorderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Builds the binding over an existing view from fragment_myorder instead of inflating a new
    // tree.
    return (FragmentMyorderBinding)bind(component, view, R.layout.fragment_myorder);
  }
}
