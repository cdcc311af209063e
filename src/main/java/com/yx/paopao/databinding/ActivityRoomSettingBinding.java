/*
 * Declares the typed handle for the activity_room_setting layout. Ten views are exposed as final
 * fields, and a room activity and its view model are bindable variables. A subclass implements the
 * two setters and turns variable changes into view updates. Views are created through the inflate
 * overloads, or an already inflated tree is wrapped through bind. Each overload without a
 * component argument delegates using DataBindingUtil's default component.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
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
import com.yx.paopao.live.setting.RoomSettingActivity;
import com.yx.paopao.live.setting.RoomSettingActivityViewModel;
import com.yx.paopao.view.ReinforceEditText;
import com.yx.paopao.view.flowlayout.FlowLayout;

public abstract class ActivityRoomSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearContentIv;

  @NonNull
  public final ImageView hdAudioIv;

  @NonNull
  public final TextView hdAudioTv;

  @NonNull
  public final LinearLayout manageContainerView;

  @NonNull
  public final ImageView passwordSwitchIv;

  @NonNull
  public final TextView phoneMicRenqi;

  @NonNull
  public final ImageView phoneMicRenqiIv;

  @NonNull
  public final ReinforceEditText roomNameEt;

  @NonNull
  public final TextView roomPasswordTv;

  @NonNull
  public final FlowLayout roomTagFl;

  /**
   * Null until a subclass's setActivity stores a value; getActivity returns it as stored.
   */
  @Bindable
  protected RoomSettingActivity mActivity;

  @Bindable
  protected RoomSettingActivityViewModel mViewModel;

  /**
   * The fields are final, so each view is fixed for the life of the binding. _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected ActivityRoomSettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView clearContentIv, ImageView hdAudioIv, TextView hdAudioTv,
      LinearLayout manageContainerView, ImageView passwordSwitchIv, TextView phoneMicRenqi,
      ImageView phoneMicRenqiIv, ReinforceEditText roomNameEt, TextView roomPasswordTv,
      FlowLayout roomTagFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearContentIv = clearContentIv;
    this.hdAudioIv = hdAudioIv;
    this.hdAudioTv = hdAudioTv;
    this.manageContainerView = manageContainerView;
    this.passwordSwitchIv = passwordSwitchIv;
    this.phoneMicRenqi = phoneMicRenqi;
    this.phoneMicRenqiIv = phoneMicRenqiIv;
    this.roomNameEt = roomNameEt;
    this.roomPasswordTv = roomPasswordTv;
    this.roomTagFl = roomTagFl;
  }

  /**
   * Implementations decide whether a new activity triggers a rebind.
   */
  public abstract void setActivity(@Nullable RoomSettingActivity Activity);

  @Nullable
  public RoomSettingActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable RoomSettingActivityViewModel ViewModel);

  @Nullable
  public RoomSettingActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityRoomSettingBinding>inflate(inflater, R.layout.activity_room_setting, root, attachToRoot, component);
  }

  @Nullable
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and a detached inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent with false leaves the returned tree detached, with no parent layout
    // parameters.
    return DataBindingUtil.<ActivityRoomSettingBinding>inflate(inflater, R.layout.activity_room_setting, null, false, component);
  }

  @NonNull
  public static ActivityRoomSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRoomSettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must have been inflated from activity_room_setting for this cast to hold.
    return (ActivityRoomSettingBinding)bind(component, view, R.layout.activity_room_setting);
  }
}
