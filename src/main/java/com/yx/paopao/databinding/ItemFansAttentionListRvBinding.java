/*
 * Gives typed access to the thirteen views of layout item_fans_attention_list_rv, among them a
 * CircleImageView and a MusicRectangleView, and supplies static inflate and bind helpers.
 * Overloads without a DataBindingComponent add DataBindingUtil.getDefaultComponent(). They forward
 * to the overload that passes R.layout.item_fans_attention_list_rv to DataBindingUtil.inflate or
 * ViewDataBinding.bind. Every view field is final and set only by the protected constructor, which
 * a subclass calls with the views it has found.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.view.MusicRectangleView;
import com.yx.ui.view.BorderTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemFansAttentionListRvBinding extends ViewDataBinding {
  @NonNull
  public final TextView attentionTv;

  @NonNull
  public final BorderTextView btvKhLevel;

  @NonNull
  public final BorderTextView btvTaLevel;

  @NonNull
  public final TextView categoryNameTv;

  @NonNull
  public final TextView invitationShareTv;

  @NonNull
  public final ImageView ivPurchaseLevel;

  @NonNull
  public final MusicRectangleView livePlayIv;

  @NonNull
  public final TextView roomIntroduceTv;

  @NonNull
  public final LinearLayout roomLayoutContainer;

  @NonNull
  public final ImageView roomTagIv;

  @NonNull
  public final View splitLineView;

  @NonNull
  public final CircleImageView userHeadCiv;

  @NonNull
  public final ImageView userSexIv;

  /**
   * Receives views in alphabetical order of field name. Four are TextView, three ImageView and two
   * BorderTextView, so a misplaced argument of the same type, such as roomTagIv for userSexIv,
   * would compile and bind the wrong view.
   */
  protected ItemFansAttentionListRvBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView attentionTv, BorderTextView btvKhLevel,
      BorderTextView btvTaLevel, TextView categoryNameTv, TextView invitationShareTv,
      ImageView ivPurchaseLevel, MusicRectangleView livePlayIv, TextView roomIntroduceTv,
      LinearLayout roomLayoutContainer, ImageView roomTagIv, View splitLineView,
      CircleImageView userHeadCiv, ImageView userSexIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attentionTv = attentionTv;
    this.btvKhLevel = btvKhLevel;
    this.btvTaLevel = btvTaLevel;
    this.categoryNameTv = categoryNameTv;
    this.invitationShareTv = invitationShareTv;
    this.ivPurchaseLevel = ivPurchaseLevel;
    this.livePlayIv = livePlayIv;
    this.roomIntroduceTv = roomIntroduceTv;
    this.roomLayoutContainer = roomLayoutContainer;
    this.roomTagIv = roomTagIv;
    this.splitLineView = splitLineView;
    this.userHeadCiv = userHeadCiv;
    this.userSexIv = userSexIv;
  }

  @NonNull
  public static ItemFansAttentionListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFansAttentionListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Returns the binding for the inflated layout; when attachToRoot is true the view has also
    // been added to root.
    return DataBindingUtil.<ItemFansAttentionListRvBinding>inflate(inflater, R.layout.item_fans_attention_list_rv, root, attachToRoot, component);
  }

  @Nullable
  public static ItemFansAttentionListRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFansAttentionListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Creates the views with no parent and unattached, leaving placement to the caller.
    return DataBindingUtil.<ItemFansAttentionListRvBinding>inflate(inflater, R.layout.item_fans_attention_list_rv, null, false, component);
  }

  @NonNull
  public static ItemFansAttentionListRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFansAttentionListRvBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout; bind resolves the binding from the layout id
    // and the cast narrows the result.
    return (ItemFansAttentionListRvBinding)bind(component, view, R.layout.item_fans_attention_list_rv);
  }
}
