/*
 * Holds references to the views of the activity_live_bgm_add layout, among them a RecyclerView, an
 * SVGA animation view, an OvalButton, image views and a status TextView. The class has no bindable
 * property, so callers drive these views directly after obtaining the binding. Bindings come from
 * inflate, which creates the hierarchy, or from bind, which wraps one already inflated from that
 * layout. Every overload without a component argument supplies DataBindingUtil's default component
 * and delegates to its fuller counterpart.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.yx.paopao.R;
import com.yx.ui.button.OvalButton;

public abstract class ActivityLiveBgmAddBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivBeforeScanStatus;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rvScanList;

  @NonNull
  public final SVGAImageView svgaIvScanAnim;

  @NonNull
  public final OvalButton tvScanLocal;

  @NonNull
  public final TextView tvScanStatus;

  protected ActivityLiveBgmAddBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmpty, ImageView ivBeforeScanStatus, ImageView ivBg,
      RecyclerView rvScanList, SVGAImageView svgaIvScanAnim, OvalButton tvScanLocal,
      TextView tvScanStatus) {
    // Each reference is final and is fixed to the view passed here for the life of the binding.
    // The @NonNull on the fields tells callers not to null-check them.
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.ivBeforeScanStatus = ivBeforeScanStatus;
    this.ivBg = ivBg;
    this.rvScanList = rvScanList;
    this.svgaIvScanAnim = svgaIvScanAnim;
    this.tvScanLocal = tvScanLocal;
    this.tvScanStatus = tvScanStatus;
  }

  @NonNull
  public static ActivityLiveBgmAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveBgmAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated hierarchy is added to root. When it is false, root
    // only supplies layout parameters for the returned view.
    return (ActivityLiveBgmAddBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_live_bgm_add, root, attachToRoot, component);
  }

  @Nullable
  public static ActivityLiveBgmAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveBgmAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // There is no parent here, so the returned root is detached and the caller decides where it
    // goes.
    return (ActivityLiveBgmAddBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_live_bgm_add, null, false, component);
  }

  @NonNull
  public static ActivityLiveBgmAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveBgmAddBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view should be the root of a hierarchy inflated from activity_live_bgm_add. The layout
    // id selects which binding class to build, and the cast fails if the result is not this type.
    return (ActivityLiveBgmAddBinding)bind(component, view, R.layout.activity_live_bgm_add);
  }
}
