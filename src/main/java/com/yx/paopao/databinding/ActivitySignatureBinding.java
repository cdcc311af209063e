/*
 * Typed holder for the activity_signature layout that exposes its single EditText as a final field
 * and declares no variables. Every inflate and bind overload ends in DataBindingUtil or
 * ViewDataBinding.bind with R.layout.activity_signature. When no DataBindingComponent is passed,
 * the overloads use the default one.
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

import com.yx.paopao.R;

public abstract class ActivitySignatureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText signature;

  /**
   * _localFieldCount is the number of observed fields handed to the superclass. The shown subclass
   * passes 0.
   */
  protected ActivitySignatureBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.EditText signature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signature = signature;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both overloads inflate
    // the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivitySignatureBinding>inflate(inflater, R.layout.activity_signature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent, so the caller must attach the returned root.
    return DataBindingUtil.<ActivitySignatureBinding>inflate(inflater, R.layout.activity_signature, null, false, component);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from activity_signature.
    return (ActivitySignatureBinding)bind(component, view, R.layout.activity_signature);
  }
}
