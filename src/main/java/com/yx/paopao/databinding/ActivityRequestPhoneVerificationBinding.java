/*
 * Declares the typed handle for the activity_request_phone_verification layout. It exposes eleven
 * laid-out views as final fields and two bindable variables, an activity and a login view model.
 * Concrete subclasses supply the setters and decide how variable changes reach the views. The
 * static inflate overloads build the views from the layout resource and return the binding, and
 * the bind overloads wrap a view tree that is already inflated. Each overload without a component
 * argument delegates using DataBindingUtil's default component.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.login.PhoneVerificationActivity;
import com.yx.paopao.login.model.LoginViewModel;
import com.yx.paopao.view.codeeditview.CodeEditView;

public abstract class ActivityRequestPhoneVerificationBinding extends ViewDataBinding {
  @NonNull
  public final CodeEditView codeEditView;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final LinearLayout llCurrentTime;

  @NonNull
  public final TextView olbRestRequestVerification;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView userPrivacy;

  /**
   * Stored by the subclass's setActivity, and read back by getActivity and by the subclass's click
   * handling.
   */
  @Bindable
  protected PhoneVerificationActivity mActivity;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The view arguments arrive already cast from the subclass's bindings array. _localFieldCount is
   * the number of observable fields the subclass watches;
   * ActivityRequestPhoneVerificationBindingImpl passes 0.
   */
  protected ActivityRequestPhoneVerificationBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, CodeEditView codeEditView, ImageView imageView19,
      ImageView imageView20, LinearLayout llCurrentTime, TextView olbRestRequestVerification,
      TextView textView24, TextView textView45, TextView tvCurrentTime, TextView tvSend,
      TextView userAgreement, TextView userPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEditView = codeEditView;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.llCurrentTime = llCurrentTime;
    this.olbRestRequestVerification = olbRestRequestVerification;
    this.textView24 = textView24;
    this.textView45 = textView45;
    this.tvCurrentTime = tvCurrentTime;
    this.tvSend = tvSend;
    this.userAgreement = userAgreement;
    this.userPrivacy = userPrivacy;
  }

  /**
   * Implementations store the activity that click callbacks are dispatched to.
   */
  public abstract void setActivity(@Nullable PhoneVerificationActivity Activity);

  @Nullable
  public PhoneVerificationActivity getActivity() {
    return mActivity;
  }

  /**
   * Declared for the viewModel variable; what a change triggers is left to the implementation.
   */
  public abstract void setViewModel(@Nullable LoginViewModel ViewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRequestPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRequestPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // DataBindingUtil inflates the layout and builds the binding that matches this layout
    // resource.
    return DataBindingUtil.<ActivityRequestPhoneVerificationBinding>inflate(inflater, R.layout.activity_request_phone_verification, root, attachToRoot, component);
  }

  @Nullable
  public static ActivityRequestPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRequestPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false gives a detached tree with no parent layout parameters.
    return DataBindingUtil.<ActivityRequestPhoneVerificationBinding>inflate(inflater, R.layout.activity_request_phone_verification, null, false, component);
  }

  @NonNull
  public static ActivityRequestPhoneVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRequestPhoneVerificationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from this layout for the cast to hold.
    return (ActivityRequestPhoneVerificationBinding)bind(component, view, R.layout.activity_request_phone_verification);
  }
}
