/*
 * Wraps the two views of the fragment_drive_show layout, a CustomSvgView and an ImageView, in a
 * binding object with final references. The six static methods form an inflate path and a bind
 * path. The short forms add DataBindingUtil's default component and call the long forms, and only
 * the long forms refer to the layout resource.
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

import com.yx.paopao.R;
import com.yx.paopao.view.CustomSvgView;

public abstract class FragmentDriveShowBinding extends ViewDataBinding {
  @NonNull
  public final CustomSvgView csvgViewDrive;

  @NonNull
  public final ImageView ivClose;

  /**
   * Hands the base class its component, root and count of observed fields before storing the two
   * views.
   */
  protected FragmentDriveShowBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomSvgView csvgViewDrive, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csvgViewDrive = csvgViewDrive;
    this.ivClose = ivClose;
  }

  @NonNull
  public static FragmentDriveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDriveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentDriveShowBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_drive_show, root, attachToRoot, component);
  }

  @Nullable
  public static FragmentDriveShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the four-argument inflate with root null and attachToRoot false, so the result has
   * no parent.
   */
  @NonNull
  public static FragmentDriveShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentDriveShowBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_drive_show, null, false, component);
  }

  @NonNull
  public static FragmentDriveShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the inherited bind returns the base ViewDataBinding type.
   */
  @NonNull
  public static FragmentDriveShowBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentDriveShowBinding)bind(component, view, R.layout.fragment_drive_show);
  }
}
