/*
 * Typed handle onto the fragment_live_big_animation layout, whose only exposed view is the SVGA
 * animation view held in svga. The inflate overloads all end in DataBindingUtil.inflate with that
 * layout id, and the bind overloads wrap a view tree already inflated from it. Overloads that take
 * no DataBindingComponent pass DataBindingUtil's default one, so paired overloads behave alike
 * apart from the component.
 */
package com.yx.ppchat.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.opensource.svgaplayer.SVGAImageView;
import com.yx.ppchat.R;

public abstract class FragmentLiveBigAnimationBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView svga;

  /**
   * Subclasses pass the inflated root and the SVGA view; the field is final, so it is set only
   * here.
   */
  protected FragmentLiveBigAnimationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SVGAImageView svga) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svga = svga;
  }

  @NonNull
  public static FragmentLiveBigAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveBigAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated views are added to root; with false root only supplies
    // layout parameters.
    return DataBindingUtil.<FragmentLiveBigAnimationBinding>inflate(inflater, R.layout.fragment_live_big_animation, root, attachToRoot, component);
  }

  @Nullable
  public static FragmentLiveBigAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveBigAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentLiveBigAnimationBinding>inflate(inflater, R.layout.fragment_live_big_animation, null, false, component);
  }

  @NonNull
  public static FragmentLiveBigAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveBigAnimationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from fragment_live_big_animation.
    return (FragmentLiveBigAnimationBinding)bind(component, view, R.layout.fragment_live_big_animation);
  }
}
