/*
 * Declares the typed handle for the activity_room_background_setting layout, with one RecyclerView
 * field and one bindable room-background view model. A subclass implements the setter that stores
 * the view model and reacts to it. The inflate overloads create the views from the layout, and the
 * bind overloads attach to an existing view tree. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yx.paopao.R;
import com.yx.paopao.live.setting.background.RoomBackGroundSettingViewModel;

public abstract class ActivityRoomBackgroundSettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRoomBgList;

  /**
   * Null until a subclass's setter stores a value; the getter returns it as stored.
   */
  @Bindable
  protected RoomBackGroundSettingViewModel mRoomBgSettingViewModel;

  /**
   * The RecyclerView arrives already cast from the subclass's mapped views.
   */
  protected ActivityRoomBackgroundSettingBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, RecyclerView rvRoomBgList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRoomBgList = rvRoomBgList;
  }

  public abstract void setRoomBgSettingViewModel(
      @Nullable RoomBackGroundSettingViewModel RoomBgSettingViewModel);

  @Nullable
  public RoomBackGroundSettingViewModel getRoomBgSettingViewModel() {
    return mRoomBgSettingViewModel;
  }

  @NonNull
  public static ActivityRoomBackgroundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomBackgroundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root is used only
    // for layout parameters.
    return DataBindingUtil.<ActivityRoomBackgroundSettingBinding>inflate(inflater, R.layout.activity_room_background_setting, root, attachToRoot, component);
  }

  @Nullable
  public static ActivityRoomBackgroundSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomBackgroundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false gives a detached tree without parent layout parameters.
    return DataBindingUtil.<ActivityRoomBackgroundSettingBinding>inflate(inflater, R.layout.activity_room_background_setting, null, false, component);
  }

  @NonNull
  public static ActivityRoomBackgroundSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomBackgroundSettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of this layout for the cast to succeed.
    return (ActivityRoomBackgroundSettingBinding)bind(component, view, R.layout.activity_room_background_setting);
  }
}
