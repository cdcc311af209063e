/*
 * Gives typed access to the views of the profile data layout and to three bindable variables: user
 * info, room info and view model. The views cover room, family and photo sections and a
 * UserDaoDaoView, all under a NestedScrollView root. Callers get an instance from inflate or bind,
 * which pass the layout resource to DataBindingUtil; DataBindingUtil builds the concrete subclass,
 * which finds each view and hands it to the constructor. The setters are abstract, so the subclass
 * decides whether a new value reaches the views. The getters only return the protected fields
 * those setters write.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.library.YLCircleImageView;
import com.yx.paopao.R;
import com.yx.paopao.live.http.bean.LiveRoomBean;
import com.yx.paopao.main.dynamic.widget.UserDaoDaoView;
import com.yx.paopao.user.profile.mvvm.ProfileViewModel;
import com.yx.paopaobase.data.login.UserInfoResult;

public abstract class FragmentUserProfiledataDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout familyInfoLayout;

  @NonNull
  public final LinearLayout familyLayout;

  @NonNull
  public final NestedScrollView idStickynavlayoutInnerscrollview;

  @NonNull
  public final ImageView ivFamilyImage;

  @NonNull
  public final LinearLayout ivImageList;

  @NonNull
  public final YLCircleImageView ivRoomImage;

  @NonNull
  public final LinearLayout layoutPhotoEmpty;

  @NonNull
  public final View photoArrow;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final LinearLayout rvPhotoLayout;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvFamilyMember;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvImageSize;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final UserDaoDaoView userDaoDaoView;

  /**
   * Last value given to setUserInfo. It is protected so the subclass setter can write it, and
   * getUserInfo reads it back.
   */
  @Bindable
  protected UserInfoResult mUserInfo;

  /**
   * Last value given to setRoomInfo, stored by the subclass setter and returned by getRoomInfo.
   */
  @Bindable
  protected LiveRoomBean mRoomInfo;

  /**
   * Receives every view already found in the inflated tree by the subclass. _localFieldCount tells
   * the base class how many observable fields it must track. The view fields are final, so each
   * reference stays fixed for the life of the binding.
   */
  @SuppressWarnings("deprecation")
  protected FragmentUserProfiledataDataBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout familyInfoLayout, LinearLayout familyLayout,
      NestedScrollView idStickynavlayoutInnerscrollview, ImageView ivFamilyImage,
      LinearLayout ivImageList, YLCircleImageView ivRoomImage, LinearLayout layoutPhotoEmpty,
      View photoArrow, RecyclerView rvPhoto, LinearLayout rvPhotoLayout, TextView tvFamily,
      TextView tvFamilyMember, TextView tvFamilyName, TextView tvImageSize, TextView tvRoom,
      TextView tvRoomId, UserDaoDaoView userDaoDaoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyInfoLayout = familyInfoLayout;
    this.familyLayout = familyLayout;
    this.idStickynavlayoutInnerscrollview = idStickynavlayoutInnerscrollview;
    this.ivFamilyImage = ivFamilyImage;
    this.ivImageList = ivImageList;
    this.ivRoomImage = ivRoomImage;
    this.layoutPhotoEmpty = layoutPhotoEmpty;
    this.photoArrow = photoArrow;
    this.rvPhoto = rvPhoto;
    this.rvPhotoLayout = rvPhotoLayout;
    this.tvFamily = tvFamily;
    this.tvFamilyMember = tvFamilyMember;
    this.tvFamilyName = tvFamilyName;
    this.tvImageSize = tvImageSize;
    this.tvRoom = tvRoom;
    this.tvRoomId = tvRoomId;
    this.userDaoDaoView = userDaoDaoView;
  }

  /**
   * Abstract so that the subclass chooses whether a new value marks bindings dirty and requests a
   * rebind.
   */
  public abstract void setUserInfo(@Nullable UserInfoResult userInfo);

  @Nullable
  public UserInfoResult getUserInfo() {
    return mUserInfo;
  }

  public abstract void setRoomInfo(@Nullable LiveRoomBean roomInfo);

  @Nullable
  public LiveRoomBean getRoomInfo() {
    return mRoomInfo;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Declared below its getter. Java lets a method use a field declared later in the class, so this
   * order changes nothing.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Uses the component registered with DataBindingUtil.setDefaultComponent, which is null when
   * none was set.
   */
  @NonNull
  public static FragmentUserProfiledataDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated view is added to root. Root, when given, also supplies
   * the layout params.
   */
  @NonNull
  public static FragmentUserProfiledataDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentUserProfiledataDataBinding>inflate(inflater, R.layout.fragment_user_profiledata_data, root, attachToRoot, component);
  }

  @Nullable
  public static FragmentUserProfiledataDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentUserProfiledataDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentUserProfiledataDataBinding>inflate(inflater, R.layout.fragment_user_profiledata_data, null, false, component);
  }

  @NonNull
  public static FragmentUserProfiledataDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_user_profiledata_data instead of inflating a new
   * tree.
   */
  @NonNull
  public static FragmentUserProfiledataDataBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentUserProfiledataDataBinding)bind(component, view, R.layout.fragment_user_profiledata_data);
  }
}
