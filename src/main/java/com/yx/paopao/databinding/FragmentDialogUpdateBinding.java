/*
 * Gives typed access to the five views of the fragment_dialog_update layout: a RoundCornerButton,
 * two image views and two text views. Callers either inflate the layout through one of the inflate
 * overloads or wrap an existing root with bind. The shorter overloads fill in DataBindingUtil's
 * default component and delegate to the longer ones. Apart from the base class's own state, the
 * class keeps only the view references, which are fixed once the constructor returns.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.ui.button.RoundCornerButton;

public abstract class FragmentDialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerButton btnUpdate;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvVersion;

  /**
   * Views are matched to fields by argument position, not by id, so the argument order must follow
   * the assignments below.
   */
  protected FragmentDialogUpdateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundCornerButton btnUpdate, ImageView closeIv, ImageView ivBg,
      TextView tvMessage, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.closeIv = closeIv;
    this.ivBg = ivBg;
    this.tvMessage = tvMessage;
    this.tvVersion = tvVersion;
  }

  /**
   * Delegates with the default component, which is whatever DataBindingUtil currently holds as its
   * default and may be null.
   */
  @NonNull
  public static FragmentDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentDialogUpdateBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_update, root, attachToRoot, component);
  }

  @Nullable
  public static FragmentDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and false for attaching, so the returned tree is detached and the caller
    // decides where to add it.
    return (FragmentDialogUpdateBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_update, null, false, component);
  }

  @NonNull
  public static FragmentDialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogUpdateBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Calls the inherited static ViewDataBinding.bind with the layout id and casts the result to
    // this type.
    return (FragmentDialogUpdateBinding)bind(component, view, R.layout.fragment_dialog_update);
  }
}
