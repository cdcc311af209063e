/*
 * Holds typed references to the views of the user list section: a ConstraintLayout container, a
 * RecyclerView, a title text and an empty-state text. Static factories inflate
 * R.layout.view_user_dao_dao or bind a view that already exists. Overloads without a component
 * fall back to DataBindingUtil's default component and then delegate. The fields are final and set
 * once in the constructor.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yx.paopao.R;

public abstract class ViewUserDaoDaoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final RecyclerView rvDaoDao;

  @NonNull
  public final TextView tvDaoDaoTitle;

  @NonNull
  public final TextView tvEmpty;

  protected ViewUserDaoDaoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLayout, RecyclerView rvDaoDao,
      TextView tvDaoDaoTitle, TextView tvEmpty) {
    // The superclass receives the root and the local field count before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.rvDaoDao = rvDaoDao;
    this.tvDaoDaoTitle = tvDaoDaoTitle;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ViewUserDaoDaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUserDaoDaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only while R.layout.view_user_dao_dao yields a ViewUserDaoDaoBinding.
    return (ViewUserDaoDaoBinding)DataBindingUtil.<ViewUserDaoDaoBinding>inflate(inflater, R.layout.view_user_dao_dao, root, attachToRoot, component);
  }

  @Nullable
  public static ViewUserDaoDaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUserDaoDaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing null and false means the returned root view is detached and has no parent layout
    // parameters.
    return (ViewUserDaoDaoBinding)DataBindingUtil.<ViewUserDaoDaoBinding>inflate(inflater, R.layout.view_user_dao_dao, null, false, component);
  }

  @NonNull
  public static ViewUserDaoDaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewUserDaoDaoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // bind looks up the binding for the given view using this layout id instead of inflating a new
    // view.
    return (ViewUserDaoDaoBinding)bind(component, view, R.layout.view_user_dao_dao);
  }
}
