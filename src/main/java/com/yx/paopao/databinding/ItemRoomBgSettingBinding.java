/*
 * Gives typed access to the ConstraintLayout, two ImageViews and two TextViews of
 * R.layout.item_room_bg_setting. A caller either inflates a new item, optionally into a parent, or
 * binds a view that is already inflated. The short overloads add DataBindingUtil's default
 * component and forward to the full forms.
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

public abstract class ItemRoomBgSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoomBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  /**
   * Views come in field-name alphabetical order. ivIcon and ivSelect share a type, so passing them
   * swapped would still compile but bind the wrong views.
   */
  protected ItemRoomBgSettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoomBg, ImageView ivIcon, ImageView ivSelect,
      TextView tvLevel, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoomBg = clRoomBg;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemRoomBgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoomBgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the item is appended to root; otherwise root, when given, only
    // supplies layout parameters.
    return DataBindingUtil.<ItemRoomBgSettingBinding>inflate(inflater, R.layout.item_room_bg_setting, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ItemRoomBgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoomBgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Same as the four-argument form with no parent and no attachment, so the item's root gets no
    // parent layout parameters here.
    return DataBindingUtil.<ItemRoomBgSettingBinding>inflate(inflater, R.layout.item_room_bg_setting, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRoomBgSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRoomBgSettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of an inflated item_room_bg_setting layout for this cast to hold.
    return (ItemRoomBgSettingBinding) bind(bindingComponent, view, R.layout.item_room_bg_setting);
  }
}
