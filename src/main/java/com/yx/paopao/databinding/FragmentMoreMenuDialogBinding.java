/*
 * Holds the root ConstraintLayout, background and close images, and the dynamic and radio icons
 * with their labels from fragment_more_menu_dialog. A subclass supplies the seven views, which are
 * stored once in final fields. The static factories either inflate this layout through
 * DataBindingUtil or bind an already inflated view through ViewDataBinding.bind. Both routes cast
 * the result to this type, and calls without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.yx.paopao.databinding;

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
import android.widget.TextView;

import com.yx.paopao.R;

public abstract class FragmentMoreMenuDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDynamic;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvRadio;

  /**
   * Each view argument lands in the field of the same name, and _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected FragmentMoreMenuDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ImageView ivBg, ImageView ivClose,
      ImageView ivDynamic, ImageView ivRadio, TextView tvDynamic, TextView tvRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivDynamic = ivDynamic;
    this.ivRadio = ivRadio;
    this.tvDynamic = tvDynamic;
    this.tvRadio = tvRadio;
  }

  @NonNull
  public static FragmentMoreMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload behaves the same as the four-argument one given
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoreMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id fixes which layout is inflated, and the cast holds because the library builds
    // this layout's binding class for it.
    return (FragmentMoreMenuDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_more_menu_dialog, root, attachToRoot, component);
  }

  @Nullable
  public static FragmentMoreMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience entry that ends in a parentless, unattached inflate of the same layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoreMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with attach false returns a detached view tree whose root layout_ attributes
    // are not yet applied.
    return (FragmentMoreMenuDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_more_menu_dialog, null, false, component);
  }

  @NonNull
  public static FragmentMoreMenuDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoreMenuDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds to a view that was inflated elsewhere from fragment_more_menu_dialog, without
    // inflating again.
    return (FragmentMoreMenuDialogBinding)bind(component, view, R.layout.fragment_more_menu_dialog);
  }
}
