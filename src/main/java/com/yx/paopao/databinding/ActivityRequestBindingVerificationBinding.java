/*
 * Exposes the five views of the activity_request_binding_verification layout and holds a
 * BindingVerificationActivity, leaving setActivity to a concrete subclass. The static factories
 * either inflate that layout or bind a view already inflated from it. Each overload that lacks a
 * DataBindingComponent fills in the default one and forwards to the overload that takes it. Every
 * call therefore ends in DataBindingUtil.inflate, with or without a parent, or in
 * ViewDataBinding.bind.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.login.BindingVerificationActivity;
import com.yx.paopao.view.codeeditview.CodeEditView;
import com.yx.ui.button.OvalLoginButton;

public abstract class ActivityRequestBindingVerificationBinding extends ViewDataBinding {
  @NonNull
  public final CodeEditView codeEditView;

  @NonNull
  public final LinearLayout llCurrentTime;

  @NonNull
  public final OvalLoginButton olbRestRequestVerification;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvSend;

  /**
   * Null until setActivity runs. getActivity hands back the stored reference unchanged.
   */
  @Bindable
  protected BindingVerificationActivity mActivity;

  /**
   * The two TextViews must arrive in order, tvCurrentTime before tvSend. Swapped arguments would
   * still compile and fill the wrong fields.
   */
  protected ActivityRequestBindingVerificationBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, CodeEditView codeEditView, LinearLayout llCurrentTime,
      OvalLoginButton olbRestRequestVerification, TextView tvCurrentTime, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEditView = codeEditView;
    this.llCurrentTime = llCurrentTime;
    this.olbRestRequestVerification = olbRestRequestVerification;
    this.tvCurrentTime = tvCurrentTime;
    this.tvSend = tvSend;
  }

  public abstract void setActivity(@Nullable BindingVerificationActivity Activity);

  @Nullable
  public BindingVerificationActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRequestBindingVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRequestBindingVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned binding's root view itself.
    return DataBindingUtil.<ActivityRequestBindingVerificationBinding>inflate(inflater, R.layout.activity_request_binding_verification, root, attachToRoot, component);
  }

  @Nullable
  public static ActivityRequestBindingVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRequestBindingVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root view gets no layout parameters from a parent.
    return DataBindingUtil.<ActivityRequestBindingVerificationBinding>inflate(inflater, R.layout.activity_request_binding_verification, null, false, component);
  }

  @NonNull
  public static ActivityRequestBindingVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRequestBindingVerificationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view should be the root inflated from this layout, because the result is cast to this
    // binding type.
    return (ActivityRequestBindingVerificationBinding)bind(component, view, R.layout.activity_request_binding_verification);
  }
}
