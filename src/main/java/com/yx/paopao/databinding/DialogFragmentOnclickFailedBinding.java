/*
 * Holds the three TextViews of dialog_fragment_onclick_failed and the static factories that
 * inflate that layout or bind a view already built from it. Each factory forwards to
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.dialog_fragment_onclick_failed,
 * adding DataBindingUtil's default component when the caller passes none, and casts the result to
 * this type.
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
import android.widget.TextView;

import com.yx.paopao.R;

/**
 * Abstract; a subclass for this layout locates the views and passes them to the protected
 * constructor.
 */
public abstract class DialogFragmentOnclickFailedBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhoneLogin;

  /**
   * Stores each view once; the fields are final, so they point at the same views for the whole
   * life of the binding.
   */
  protected DialogFragmentOnclickFailedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView textView56, TextView tvCancel, TextView tvPhoneLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView56 = textView56;
    this.tvCancel = tvCancel;
    this.tvPhoneLogin = tvPhoneLogin;
  }

  @NonNull
  public static DialogFragmentOnclickFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentOnclickFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The parent, if given, supplies layout params; with attachToRoot true the new view is also
    // added to it.
    return (DialogFragmentOnclickFailedBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_onclick_failed, root, attachToRoot, component);
  }

  @Nullable
  public static DialogFragmentOnclickFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentOnclickFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses no parent and does not attach, so the caller must add the returned root to a container
    // itself.
    return (DialogFragmentOnclickFailedBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_onclick_failed, null, false, component);
  }

  @NonNull
  public static DialogFragmentOnclickFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentOnclickFailedBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds to views that already exist instead of inflating new ones.
    return (DialogFragmentOnclickFailedBinding)bind(component, view, R.layout.dialog_fragment_onclick_failed);
  }
}
