/*
 * Collects the twelve views of layout item_find_live_category_rv_grid1 into public final fields
 * and provides static inflate and bind helpers for it. The one-argument and three-argument inflate
 * forms and the one-argument bind add DataBindingUtil.getDefaultComponent() and forward. The
 * remaining forms pass R.layout.item_find_live_category_rv_grid1 to DataBindingUtil.inflate or
 * ViewDataBinding.bind and return the typed binding. The fields are assigned only in the protected
 * constructor, so a subclass must supply every view, in order, when it is built.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.view.MusicRectangleView;

public abstract class ItemFindLiveCategoryRvGrid1Binding extends ViewDataBinding {
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final TextView categoryNameTv;

  @NonNull
  public final ConstraintLayout clIdGroup;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView liveCategoryPic;

  @NonNull
  public final TextView liveId;

  @NonNull
  public final TextView liveOnlineNumberTv;

  @NonNull
  public final MusicRectangleView musicRectangleView;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRoomTag;

  /**
   * Five parameters are TextView, three ImageView and two ConstraintLayout, including clIdGroup
   * and constraintLayout5. Same-typed arguments can be swapped without a compile error, so keep
   * the declared order.
   */
  protected ItemFindLiveCategoryRvGrid1Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cardLayout, TextView categoryNameTv,
      ConstraintLayout clIdGroup, ConstraintLayout constraintLayout5, ImageView imageView22,
      ImageView ivHot, ImageView liveCategoryPic, TextView liveId, TextView liveOnlineNumberTv,
      MusicRectangleView musicRectangleView, TextView tvNickName, TextView tvRoomTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.categoryNameTv = categoryNameTv;
    this.clIdGroup = clIdGroup;
    this.constraintLayout5 = constraintLayout5;
    this.imageView22 = imageView22;
    this.ivHot = ivHot;
    this.liveCategoryPic = liveCategoryPic;
    this.liveId = liveId;
    this.liveOnlineNumberTv = liveOnlineNumberTv;
    this.musicRectangleView = musicRectangleView;
    this.tvNickName = tvNickName;
    this.tvRoomTag = tvRoomTag;
  }

  @NonNull
  public static ItemFindLiveCategoryRvGrid1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindLiveCategoryRvGrid1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false and a non-null root, root only lends its layout parameters and the
    // view stays detached; with true it is also added to root.
    return DataBindingUtil.<ItemFindLiveCategoryRvGrid1Binding>inflate(inflater, R.layout.item_find_live_category_rv_grid1, root, attachToRoot, component);
  }

  @Nullable
  public static ItemFindLiveCategoryRvGrid1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindLiveCategoryRvGrid1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and nothing is attached.
    return DataBindingUtil.<ItemFindLiveCategoryRvGrid1Binding>inflate(inflater, R.layout.item_find_live_category_rv_grid1, null, false, component);
  }

  @NonNull
  public static ItemFindLiveCategoryRvGrid1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindLiveCategoryRvGrid1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id lets ViewDataBinding.bind create the matching binding around an existing view;
    // the cast then narrows it to this type.
    return (ItemFindLiveCategoryRvGrid1Binding)bind(component, view, R.layout.item_find_live_category_rv_grid1);
  }
}
