/*
 * Gives typed access to the views of the gift profile layout and to three bindable variables. The
 * views are a gift wall list and its container, plus an approach animation list with an
 * empty-state layout and text, all under a NestedScrollView. Callers get an instance from inflate
 * or bind, which pass fragment_user_profiledata_gift to DataBindingUtil. DataBindingUtil builds
 * the concrete subclass, which passes each view to the constructor. The abstract setters write the
 * protected variable fields and the getters return them; the subclass decides which views, if any,
 * those values affect.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.live.http.bean.LiveRoomBean;
import com.yx.paopao.user.profile.mvvm.ProfileViewModel;
import com.yx.paopao.view.CustomRecyclerView;
import com.yx.paopaobase.data.login.UserInfoResult;

public abstract class FragmentUserProfiledataGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView approachAnimEmptyTv;

  @NonNull
  public final RecyclerView approachAnimRv;

  @NonNull
  public final NestedScrollView idStickynavlayoutInnerscrollview;

  @NonNull
  public final LinearLayout layoutApproachAnimEmpty;

  @NonNull
  public final LinearLayout layoutGiftWall;

  @NonNull
  public final CustomRecyclerView rvGiftWall;

  @NonNull
  public final TextView tvApproachAnim;

  /**
   * Last value given to setUserInfo. The subclass setter writes it and getUserInfo returns it.
   */
  @Bindable
  protected UserInfoResult mUserInfo;

  /**
   * Last value given to setRoomInfo. The subclass setter writes it and getRoomInfo returns it.
   */
  @Bindable
  protected LiveRoomBean mRoomInfo;

  /**
   * Takes each view already found in the inflated tree. _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  @SuppressWarnings("deprecation")
  protected FragmentUserProfiledataGiftBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView approachAnimEmptyTv, RecyclerView approachAnimRv,
      NestedScrollView idStickynavlayoutInnerscrollview, LinearLayout layoutApproachAnimEmpty,
      LinearLayout layoutGiftWall, CustomRecyclerView rvGiftWall, TextView tvApproachAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approachAnimEmptyTv = approachAnimEmptyTv;
    this.approachAnimRv = approachAnimRv;
    this.idStickynavlayoutInnerscrollview = idStickynavlayoutInnerscrollview;
    this.layoutApproachAnimEmpty = layoutApproachAnimEmpty;
    this.layoutGiftWall = layoutGiftWall;
    this.rvGiftWall = rvGiftWall;
    this.tvApproachAnim = tvApproachAnim;
  }

  /**
   * Abstract so that the subclass decides whether setting this value triggers a rebind.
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
   * Declared below its getter. Java allows that, so the order changes nothing.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  @NonNull
  public static FragmentUserProfiledataGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserProfiledataGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Adds the new view to root only when attachToRoot is true. Root, when given, still supplies
    // the layout params.
    return DataBindingUtil.<FragmentUserProfiledataGiftBinding>inflate(inflater, R.layout.fragment_user_profiledata_gift, root, attachToRoot, component);
  }

  @Nullable
  public static FragmentUserProfiledataGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserProfiledataGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return DataBindingUtil.<FragmentUserProfiledataGiftBinding>inflate(inflater, R.layout.fragment_user_profiledata_gift, null, false, component);
  }

  @NonNull
  public static FragmentUserProfiledataGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserProfiledataGiftBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from fragment_user_profiledata_gift instead of inflating a new
    // one.
    return (FragmentUserProfiledataGiftBinding)bind(component, view, R.layout.fragment_user_profiledata_gift);
  }
}
