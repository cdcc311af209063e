/*
 * Holds the new-user sign view and the sign-success view of the fragment_new_user_sign layout as
 * final fields set once in the protected constructor. The static inflate overloads create the
 * layout through DataBindingUtil.inflate, and the bind overloads attach to an existing view
 * through ViewDataBinding.bind. Both cast the returned binding to this type, and overloads without
 * a component use DataBindingUtil.getDefaultComponent().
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
import com.yx.paopao.main.sign.widget.NewUserSignView;
import com.yx.paopao.main.sign.widget.SignSuccessView;

public abstract class FragmentNewUserSignBinding extends ViewDataBinding {
  @NonNull
  public final NewUserSignView newUserSignView;

  @NonNull
  public final SignSuccessView signSuccessView;

  /**
   * A subclass supplies the two custom views in this parameter order, and _localFieldCount passes
   * through to ViewDataBinding.
   */
  protected FragmentNewUserSignBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      NewUserSignView newUserSignView, SignSuccessView signSuccessView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newUserSignView = newUserSignView;
    this.signSuccessView = signSuccessView;
  }

  @NonNull
  public static FragmentNewUserSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and otherwise forwards the caller's parent and attach choice
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewUserSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new tree becomes a child of root. With false, root only affects
    // layout parameters.
    return (FragmentNewUserSignBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_new_user_sign, root, attachToRoot, component);
  }

  @Nullable
  public static FragmentNewUserSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewUserSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing null as parent leaves the root's layout_ attributes unapplied until the caller adds
    // the view to a container.
    return (FragmentNewUserSignBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_new_user_sign, null, false, component);
  }

  @NonNull
  public static FragmentNewUserSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewUserSignBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Creates the binding over a view already inflated from fragment_new_user_sign, filling both
    // fields from that tree.
    return (FragmentNewUserSignBinding)bind(component, view, R.layout.fragment_new_user_sign);
  }
}
