/*
 * Typed handle onto the views of the svga_big_animation layout: a close image, an SVGA animation
 * view and two text views. Each inflate overload ends in DataBindingUtil.inflate with that layout
 * id, and the bind overloads wrap a view tree that is already inflated. Callers reach the views
 * through the four final fields instead of looking them up by id. Overloads that take no
 * DataBindingComponent pass DataBindingUtil's default component, so paired overloads differ only
 * in that argument.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.yx.paopao.R;

public abstract class SvgaBigAnimationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvTips;

  /**
   * Only subclasses call this; the views passed in are stored in final fields, so each field is
   * set once here and never changes.
   */
  protected SvgaBigAnimationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, SVGAImageView svga, TextView tvSender,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.svga = svga;
    this.tvSender = tvSender;
    this.tvTips = tvTips;
  }

  @NonNull
  public static SvgaBigAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SvgaBigAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id fixes which XML is inflated; with attachToRoot true the new views are added to
    // root, with false root only supplies layout parameters.
    return DataBindingUtil.<SvgaBigAnimationBinding>inflate(inflater, R.layout.svga_big_animation, root, attachToRoot, component);
  }

  @Nullable
  public static SvgaBigAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SvgaBigAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false the caller gets a detached root view and must add
    // it to a container itself.
    return DataBindingUtil.<SvgaBigAnimationBinding>inflate(inflater, R.layout.svga_big_animation, null, false, component);
  }

  @NonNull
  public static SvgaBigAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SvgaBigAnimationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view tree having been inflated from svga_big_animation.
    return (SvgaBigAnimationBinding)bind(component, view, R.layout.svga_big_animation);
  }
}
