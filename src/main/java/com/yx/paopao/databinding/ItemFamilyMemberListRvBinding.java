/*
 * Holds typed references to the ten views of layout item_family_member_list_rv and offers static
 * ways to get a binding for it. Every inflate and bind overload ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.item_family_member_list_rv. Overloads without a component
 * argument fall back to DataBindingUtil.getDefaultComponent(). The protected constructor is the
 * only place the view fields are set, so a subclass must find the views and pass them in the
 * declared order.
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
import com.yx.ui.button.OvalButton;
import com.yx.ui.view.BorderTextView;

public abstract class ItemFamilyMemberListRvBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView btvKhLevel;

  @NonNull
  public final BorderTextView btvTaLevel;

  @NonNull
  public final TextView familyShaikhMarkerTv;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final OvalButton removeFamilyBt;

  @NonNull
  public final View splitLineView;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final ImageView userHeadCiv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView userSexIv;

  /**
   * Hands the component, root view and number of observed fields to ViewDataBinding, then stores
   * each view. Argument order matters because types repeat: btvKhLevel and btvTaLevel are both
   * BorderTextView, so swapping them still compiles but points each field at the other view.
   */
  protected ItemFamilyMemberListRvBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BorderTextView btvKhLevel, BorderTextView btvTaLevel,
      TextView familyShaikhMarkerTv, ConstraintLayout layoutName, OvalButton removeFamilyBt,
      View splitLineView, TextView tvIdentity, ImageView userHeadCiv, TextView userNameTv,
      ImageView userSexIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btvKhLevel = btvKhLevel;
    this.btvTaLevel = btvTaLevel;
    this.familyShaikhMarkerTv = familyShaikhMarkerTv;
    this.layoutName = layoutName;
    this.removeFamilyBt = removeFamilyBt;
    this.splitLineView = splitLineView;
    this.tvIdentity = tvIdentity;
    this.userHeadCiv = userHeadCiv;
    this.userNameTv = userNameTv;
    this.userSexIv = userSexIv;
  }

  @NonNull
  public static ItemFamilyMemberListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with whatever component was set as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFamilyMemberListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return DataBindingUtil.<ItemFamilyMemberListRvBinding>inflate(inflater, R.layout.item_family_member_list_rv, root, attachToRoot, component);
  }

  @Nullable
  public static ItemFamilyMemberListRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFamilyMemberListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return DataBindingUtil.<ItemFamilyMemberListRvBinding>inflate(inflater, R.layout.item_family_member_list_rv, null, false, component);
  }

  @NonNull
  public static ItemFamilyMemberListRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFamilyMemberListRvBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells ViewDataBinding.bind which binding to build around the existing view;
    // the cast narrows its ViewDataBinding result to this type.
    return (ItemFamilyMemberListRvBinding)bind(component, view, R.layout.item_family_member_list_rv);
  }
}
