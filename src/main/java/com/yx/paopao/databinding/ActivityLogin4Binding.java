/*
 * Declares the binding type for R.layout.activity_login4. It holds public final references to the
 * layout's views, the two bindable variables mActivity and mViewModel, and static factories that
 * either inflate the layout or bind an existing view and cast the result.
 * ActivityLogin4BindingImpl supplies the setters and the click wiring. Callers get an instance
 * through inflate or bind, then call setActivity so that clicks reach the LoginActivity.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.login.LoginActivity;
import com.yx.paopao.login.model.LoginViewModel;

public abstract class ActivityLogin4Binding extends ViewDataBinding {
  /**
   * The view references are set once in the constructor from the slots the subclass maps, and they
   * are never reassigned.
   */
  @NonNull
  public final ConstraintLayout constraintLayout11;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView ivPhoneLogin;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ConstraintLayout sv;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView tvOneClickLogin;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvSloganContent;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView userCmcc;

  @NonNull
  public final TextView userPrivacy;

  @NonNull
  public final View view4;

  @Bindable
  protected LoginActivity mActivity;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Receives each view already cast by the subclass. The parameter order must match the subclass's
   * argument order; swapping two views of the same type would still compile but wire the wrong
   * view.
   */
  protected ActivityLogin4Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout11, ImageView imageView16, ImageView imageView19,
      ImageView imageView20, ImageView ivPhoneLogin, LinearLayout llLoading, ProgressBar loading,
      ConstraintLayout sv, TextView textView12, TextView textView24, TextView textView44,
      TextView tvOneClickLogin, TextView tvPhoneCode, TextView tvSloganContent,
      TextView userAgreement, TextView userCmcc, TextView userPrivacy, View view4) {
    // _localFieldCount is the number of observable fields the binding tracks;
    // ActivityLogin4BindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout11 = constraintLayout11;
    this.imageView16 = imageView16;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.ivPhoneLogin = ivPhoneLogin;
    this.llLoading = llLoading;
    this.loading = loading;
    this.sv = sv;
    this.textView12 = textView12;
    this.textView24 = textView24;
    this.textView44 = textView44;
    this.tvOneClickLogin = tvOneClickLogin;
    this.tvPhoneCode = tvPhoneCode;
    this.tvSloganContent = tvSloganContent;
    this.userAgreement = userAgreement;
    this.userCmcc = userCmcc;
    this.userPrivacy = userPrivacy;
    this.view4 = view4;
  }

  /**
   * Abstract so that the subclass can record the change and request a rebind along with storing
   * the field.
   */
  public abstract void setActivity(@Nullable LoginActivity Activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable LoginViewModel ViewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLogin4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogin4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast relies on this layout inflating to a subclass of this type. When attachToRoot is
    // true, the inflated view is added to root.
    return (ActivityLogin4Binding)DataBindingUtil.inflate(inflater, R.layout.activity_login4, root, attachToRoot, component);
  }

  @Nullable
  public static ActivityLogin4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogin4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so no parent's layout params are applied to the
    // root view.
    return (ActivityLogin4Binding)DataBindingUtil.inflate(inflater, R.layout.activity_login4, null, false, component);
  }

  @NonNull
  public static ActivityLogin4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLogin4Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that is already inflated instead of creating a new one.
    return (ActivityLogin4Binding)bind(component, view, R.layout.activity_login4);
  }
}
