/*
 * Holds typed references to the four views of the title-item layout: a root ConstraintLayout, an
 * icon, and a left and a right text view. Static factories create this layout or attach to it.
 * Each overload that takes no component passes DataBindingUtil's default component to its
 * counterpart. That counterpart asks DataBindingUtil to inflate R.layout.view_title_item and casts
 * the result. The fields are assigned once in the constructor, which subclasses call with the
 * views they found.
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

public abstract class ViewTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvRight;

  protected ViewTitleItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ImageView ivIcon, TextView tvLeftText,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.tvLeftText = tvLeftText;
    this.tvRight = tvRight;
  }

  @NonNull
  public static ViewTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only uses it for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on R.layout.view_title_item producing a ViewTitleItemBinding, so the layout
    // id and this class must stay paired.
    return (ViewTitleItemBinding)DataBindingUtil.<ViewTitleItemBinding>inflate(inflater, R.layout.view_title_item, root, attachToRoot, component);
  }

  @Nullable
  public static ViewTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the layout is inflated without a parent's layout parameters
    // and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ViewTitleItemBinding)DataBindingUtil.<ViewTitleItemBinding>inflate(inflater, R.layout.view_title_item, null, false, component);
  }

  @NonNull
  public static ViewTitleItemBinding bind(@NonNull View view) {
    // For a view that is already inflated, this passes the default component so both bind paths
    // behave the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTitleItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells DataBindingUtil which binding type to build for the given view.
    return (ViewTitleItemBinding)bind(component, view, R.layout.view_title_item);
  }
}
