/*
 * Typed binding for the backyard search screen. It exposes the cancel button, clear-text icon,
 * refreshable result list and search input as fields, keeps the bound activity and provides static
 * inflate and bind factories. All factories end in DataBindingUtil with
 * R.layout.activity_backyard_search. Overloads without a component use the default
 * DataBindingComponent. setActivity is abstract, so a subclass decides how a new activity is
 * stored and rebound.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.user.invitation.BackyardSearchActivity;
import com.yx.paopao.view.ReinforceEditText;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;

public abstract class ActivityBackyardSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelSearchBt;

  @NonNull
  public final ImageView clearSearchContentIv;

  @NonNull
  public final PaoPaoRefreshRecyclerView recommendUserWrv;

  @NonNull
  public final ReinforceEditText userSearchEt;

  @Bindable
  protected BackyardSearchActivity mActivity;

  /**
   * Views arrive already located by the subclass and are kept in final fields for the binding's
   * life.
   */
  protected ActivityBackyardSearchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView cancelSearchBt, ImageView clearSearchContentIv,
      PaoPaoRefreshRecyclerView recommendUserWrv, ReinforceEditText userSearchEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSearchBt = cancelSearchBt;
    this.clearSearchContentIv = clearSearchContentIv;
    this.recommendUserWrv = recommendUserWrv;
    this.userSearchEt = userSearchEt;
  }

  public abstract void setActivity(@Nullable BackyardSearchActivity activity);

  @Nullable
  public BackyardSearchActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityBackyardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBackyardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityBackyardSearchBinding>inflate(inflater, R.layout.activity_backyard_search, root, attachToRoot, bindingComponent);
  }

  /**
   * Shortcut to the detached inflate below, using the default component.
   */
  @Nullable
  public static ActivityBackyardSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root view is not attached anywhere until the caller
   * adds it.
   */
  @NonNull
  public static ActivityBackyardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityBackyardSearchBinding>inflate(inflater, R.layout.activity_backyard_search, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityBackyardSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree; the cast assumes the view was inflated from
   * activity_backyard_search.
   */
  @NonNull
  public static ActivityBackyardSearchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityBackyardSearchBinding)bind(bindingComponent, view, R.layout.activity_backyard_search);
  }
}
