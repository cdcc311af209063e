/*
 * Holds typed references to the five views of the fragment_dialog_teenagers layout, so callers
 * reach them without looking them up by id. Each static factory either inflates that layout or
 * wraps a root that is already inflated. Every overload ends in one DataBindingUtil or
 * ViewDataBinding call, and DataBindingUtil's default component is supplied when the caller gives
 * none. The constructor only stores the views it is handed, and the final fields never change
 * afterward.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yx.paopao.R;

public abstract class FragmentDialogTeenagersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTeenagersClose;

  @NonNull
  public final ImageView ivTeenagersOpen;

  @NonNull
  public final RelativeLayout rlTeenagers;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  /**
   * Passes the component, root view and tracked-field count to ViewDataBinding, then stores the
   * five views, so each binding instance points at exactly one view tree.
   */
  protected FragmentDialogTeenagersBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTeenagersClose, ImageView ivTeenagersOpen,
      RelativeLayout rlTeenagers, TextView tvContent, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeenagersClose = ivTeenagersClose;
    this.ivTeenagersOpen = ivTeenagersOpen;
    this.rlTeenagers = rlTeenagers;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
  }

  @NonNull
  public static FragmentDialogTeenagersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflated tree is attached to root only when attachToRoot is true. With a non-null root and
   * false, root still supplies layout parameters but does not become the parent.
   */
  @NonNull
  public static FragmentDialogTeenagersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentDialogTeenagersBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_teenagers, root, attachToRoot, component);
  }

  @Nullable
  public static FragmentDialogTeenagersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent-derived layout parameters until
   * the caller adds it to a view group.
   */
  @NonNull
  public static FragmentDialogTeenagersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentDialogTeenagersBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_teenagers, null, false, component);
  }

  @NonNull
  public static FragmentDialogTeenagersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of fragment_dialog_teenagers, because the layout id passed with it
   * selects which binding is produced.
   */
  @NonNull
  public static FragmentDialogTeenagersBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentDialogTeenagersBinding)bind(component, view, R.layout.fragment_dialog_teenagers);
  }
}
