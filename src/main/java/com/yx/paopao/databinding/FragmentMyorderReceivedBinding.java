/*
 * Gives typed access to the single PaoPaoRefreshRecyclerView in the fragment_myorder_received
 * layout, stored once in a final field. The inflate overloads pass
 * R.layout.fragment_myorder_received to DataBindingUtil.inflate, and the bind overloads wrap an
 * existing view through ViewDataBinding.bind. All of them cast the library's binding to this type
 * and substitute DataBindingUtil.getDefaultComponent() when no component is passed.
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

public abstract class FragmentMyorderReceivedBinding extends ViewDataBinding {
  @NonNull
  public final PaoPaoRefreshRecyclerView refreshRv;

  /**
   * Called only by a subclass, which supplies the refresh list view. _localFieldCount is forwarded
   * to ViewDataBinding without change.
   */
  protected FragmentMyorderReceivedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, PaoPaoRefreshRecyclerView refreshRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshRv = refreshRv;
  }

  @NonNull
  public static FragmentMyorderReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form that only adds the default component before delegating to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyorderReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id here must stay fragment_myorder_received, or the cast to this binding type no
    // longer matches what the library returns.
    return (FragmentMyorderReceivedBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_myorder_received, root, attachToRoot, component);
  }

  @Nullable
  public static FragmentMyorderReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to a parentless, non-attached inflate through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyorderReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attach false, the caller owns placing the returned view, and root
    // layout_ attributes wait until it is added.
    return (FragmentMyorderReceivedBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_myorder_received, null, false, component);
  }

  @NonNull
  public static FragmentMyorderReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyorderReceivedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from fragment_myorder_received so its refresh list can be
    // reached without a second inflate.
    return (FragmentMyorderReceivedBinding)bind(component, view, R.layout.fragment_myorder_received);
  }
}
