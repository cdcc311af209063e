/*
 * Gives typed, final access to the thirteen views of the view_owner_in_radio_mode layout: three
 * ConstraintLayouts, a HeadDressUpView, four ImageViews, a LiveEmojiLayout, an SVGAImageView and
 * three TextViews. ViewOwnerInRadioModeBindingImpl extends this class and fills these fields
 * through the protected constructor after locating the views in the inflated tree. The static
 * inflate and bind overloads pass the fixed layout id to the data binding library. The forms
 * without a component argument use DataBindingUtil's default component.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.yx.paopao.R;
import com.yx.paopao.live.widget.LiveEmojiLayout;
import com.yx.paopao.main.dressup.widget.HeadDressUpView;

public abstract class ViewOwnerInRadioModeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeadRoot;

  @NonNull
  public final ConstraintLayout clRoomIntroduce;

  @NonNull
  public final ConstraintLayout clUserInfoRoot;

  @NonNull
  public final HeadDressUpView ivHead;

  @NonNull
  public final ImageView ivLivingAnnounceArrow;

  @NonNull
  public final ImageView ivLivingEditAnnounce;

  @NonNull
  public final ImageView ivRoomIntroduce;

  @NonNull
  public final ImageView ivRoomTag;

  @NonNull
  public final LiveEmojiLayout liveEmoji;

  @NonNull
  public final SVGAImageView svgaLiveMicVoice;

  @NonNull
  public final TextView tvMicSeq;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRoomIntroduce;

  /**
   * Parameter order is alphabetical by field name, and ViewOwnerInRadioModeBindingImpl passes its
   * mapped views in exactly this order. Adding, removing or renaming a field means changing both
   * signatures together. Otherwise same-typed views such as the four ImageViews could be wired to
   * the wrong fields without any compile error.
   */
  protected ViewOwnerInRadioModeBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ConstraintLayout clHeadRoot, ConstraintLayout clRoomIntroduce,
      ConstraintLayout clUserInfoRoot, HeadDressUpView ivHead, ImageView ivLivingAnnounceArrow,
      ImageView ivLivingEditAnnounce, ImageView ivRoomIntroduce, ImageView ivRoomTag,
      LiveEmojiLayout liveEmoji, SVGAImageView svgaLiveMicVoice, TextView tvMicSeq, TextView tvName,
      TextView tvRoomIntroduce) {
    super(bindingComponent, root, localFieldCount);
    this.clHeadRoot = clHeadRoot;
    this.clRoomIntroduce = clRoomIntroduce;
    this.clUserInfoRoot = clUserInfoRoot;
    this.ivHead = ivHead;
    this.ivLivingAnnounceArrow = ivLivingAnnounceArrow;
    this.ivLivingEditAnnounce = ivLivingEditAnnounce;
    this.ivRoomIntroduce = ivRoomIntroduce;
    this.ivRoomTag = ivRoomTag;
    this.liveEmoji = liveEmoji;
    this.svgaLiveMicVoice = svgaLiveMicVoice;
    this.tvMicSeq = tvMicSeq;
    this.tvName = tvName;
    this.tvRoomIntroduce = tvRoomIntroduce;
  }

  @NonNull
  public static ViewOwnerInRadioModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOwnerInRadioModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot follows LayoutInflater: the tree is added to root only when root is non-null
    // and the flag is true.
    return (ViewOwnerInRadioModeBinding)DataBindingUtil.<ViewOwnerInRadioModeBinding>inflate(inflater, R.layout.view_owner_in_radio_mode, root, attachToRoot, component);
  }

  @Nullable
  public static ViewOwnerInRadioModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, using DataBindingUtil's default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOwnerInRadioModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ViewOwnerInRadioModeBinding)DataBindingUtil.<ViewOwnerInRadioModeBinding>inflate(inflater, R.layout.view_owner_in_radio_mode, null, false, component);
  }

  @NonNull
  public static ViewOwnerInRadioModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOwnerInRadioModeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Does not inflate; the view passed in should be the root of a view_owner_in_radio_mode tree.
    return (ViewOwnerInRadioModeBinding)bind(component, view, R.layout.view_owner_in_radio_mode);
  }
}
