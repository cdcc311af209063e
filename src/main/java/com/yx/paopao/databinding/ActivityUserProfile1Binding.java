/*
 * Binds the activity_user_profile1 layout. It holds each view the code reaches as a final field
 * and keeps three bindable variables: room info, user info and the view model. The setters for
 * those variables are abstract, so the subclass decides what a change redraws. The static inflate
 * and bind factories all go through DataBindingUtil with R.layout.activity_user_profile1.
 * Overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent(). The included
 * head layout is exposed as its own binding, headInfo, and is linked to this one in the
 * constructor.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.live.http.bean.LiveRoomBean;
import com.yx.paopao.main.dynamic.widget.UserDaoDaoView;
import com.yx.paopao.user.profile.mvvm.ProfileViewModel;
import com.yx.paopao.view.CustomRecyclerView;
import com.yx.paopao.view.CustomScrollView;
import com.yx.paopaobase.data.login.UserInfoResult;

public abstract class ActivityUserProfile1Binding extends ViewDataBinding {
  @NonNull
  public final TextView approachAnimEmptyTv;

  @NonNull
  public final RecyclerView approachAnimRv;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout familyInfoLayout;

  @NonNull
  public final LinearLayout familyLayout;

  /**
   * Binding of the included profile head layout, not a plain view; the subclass forwards user info
   * and lifecycle owner to it and runs its bindings inside its own pass.
   */
  @NonNull
  public final IncludeProfileHeadBinding headInfo;

  @NonNull
  public final LinearLayout invitationUser;

  @NonNull
  public final ImageView ivFamilyImage;

  @NonNull
  public final ImageView ivRoomImage;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final LinearLayout layoutApproachAnimEmpty;

  @NonNull
  public final LinearLayout layoutGiftWall;

  @NonNull
  public final LinearLayout layoutOperaion;

  @NonNull
  public final LinearLayout layoutPhotoEmpty;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final View photoArrow;

  @NonNull
  public final RelativeLayout rightContainer;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final CustomRecyclerView rvGiftWall;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final LinearLayout rvPhotoLayout;

  @NonNull
  public final View splitLineView;

  @NonNull
  public final CustomScrollView svContent;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageView titleUserHead;

  @NonNull
  public final TextView tvApproachAnim;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvFamilyMember;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserDaoDaoView userDaoDaoView;

  @NonNull
  public final TextView userProfileTitle;

  /**
   * Backing field for the room variable; subclasses read it in their binding pass, and getRoomInfo
   * returns it as last set, possibly null.
   */
  @Bindable
  protected LiveRoomBean mRoomInfo;

  /**
   * Backing field for the user variable; null is allowed, and the subclass then leaves the
   * dependent values at defaults such as null text.
   */
  @Bindable
  protected UserInfoResult mUserInfo;

  /**
   * Backing field for the view model; only its setter and getter touch it here.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Receives every view already located and cast by the subclass, in a fixed order that must match
   * the subclass's argument list; _localFieldCount is how many observable slots the subclass
   * tracks.
   */
  protected ActivityUserProfile1Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView approachAnimEmptyTv, RecyclerView approachAnimRv,
      TextView edit, LinearLayout familyInfoLayout, LinearLayout familyLayout,
      IncludeProfileHeadBinding headInfo, LinearLayout invitationUser, ImageView ivFamilyImage,
      ImageView ivRoomImage, ImageView ivTitleBg, LinearLayout layoutApproachAnimEmpty,
      LinearLayout layoutGiftWall, LinearLayout layoutOperaion, LinearLayout layoutPhotoEmpty,
      LinearLayout leftContainer, ImageView leftIv, View photoArrow, RelativeLayout rightContainer,
      ImageView rightIv, RelativeLayout rlTitle, CustomRecyclerView rvGiftWall, RecyclerView rvPhoto,
      LinearLayout rvPhotoLayout, View splitLineView, CustomScrollView svContent,
      LinearLayout titleLayout, ImageView titleUserHead, TextView tvApproachAnim, TextView tvFamily,
      TextView tvFamilyMember, TextView tvFamilyName, TextView tvFollow, TextView tvMessage,
      TextView tvRoom, TextView tvRoomId, TextView tvTitle, UserDaoDaoView userDaoDaoView,
      TextView userProfileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approachAnimEmptyTv = approachAnimEmptyTv;
    this.approachAnimRv = approachAnimRv;
    this.edit = edit;
    this.familyInfoLayout = familyInfoLayout;
    this.familyLayout = familyLayout;
    this.headInfo = headInfo;
    // Marks this binding as the container of headInfo, so rebind requests raised by the include
    // are routed through this binding instead of running on their own.
    setContainedBinding(this.headInfo);
    this.invitationUser = invitationUser;
    this.ivFamilyImage = ivFamilyImage;
    this.ivRoomImage = ivRoomImage;
    this.ivTitleBg = ivTitleBg;
    this.layoutApproachAnimEmpty = layoutApproachAnimEmpty;
    this.layoutGiftWall = layoutGiftWall;
    this.layoutOperaion = layoutOperaion;
    this.layoutPhotoEmpty = layoutPhotoEmpty;
    this.leftContainer = leftContainer;
    this.leftIv = leftIv;
    this.photoArrow = photoArrow;
    this.rightContainer = rightContainer;
    this.rightIv = rightIv;
    this.rlTitle = rlTitle;
    this.rvGiftWall = rvGiftWall;
    this.rvPhoto = rvPhoto;
    this.rvPhotoLayout = rvPhotoLayout;
    this.splitLineView = splitLineView;
    this.svContent = svContent;
    this.titleLayout = titleLayout;
    this.titleUserHead = titleUserHead;
    this.tvApproachAnim = tvApproachAnim;
    this.tvFamily = tvFamily;
    this.tvFamilyMember = tvFamilyMember;
    this.tvFamilyName = tvFamilyName;
    this.tvFollow = tvFollow;
    this.tvMessage = tvMessage;
    this.tvRoom = tvRoom;
    this.tvRoomId = tvRoomId;
    this.tvTitle = tvTitle;
    this.userDaoDaoView = userDaoDaoView;
    this.userProfileTitle = userProfileTitle;
  }

  /**
   * Abstract so the subclass can both store the value and mark which views need redrawing.
   */
  public abstract void setRoomInfo(@Nullable LiveRoomBean roomInfo);

  @Nullable
  public UserInfoResult getUserInfo() {
    return mUserInfo;
  }

  public abstract void setUserInfo(@Nullable UserInfoResult userInfo);

  @Nullable
  public LiveRoomBean getRoomInfo() {
    return mRoomInfo;
  }

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left to the subclass, which may only store the value without scheduling any view update.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  /**
   * Inflates under root with the default component; when attachToRoot is true the new tree is
   * added to root.
   */
  @NonNull
  public static ActivityUserProfile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserProfile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the binding class for the layout id; the cast holds only as long as
    // that layout maps to this class.
    return (ActivityUserProfile1Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_user_profile1, root, attachToRoot, component);
  }

  /**
   * Inflates a detached tree with the default component, via the overload below.
   */
  @Nullable
  public static ActivityUserProfile1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserProfile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes null root and false, so the tree has no parent and its layout params come from the
    // XML alone.
    return (ActivityUserProfile1Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_user_profile1, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_user_profile1, using the default component.
   */
  @NonNull
  public static ActivityUserProfile1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserProfile1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses ViewDataBinding.bind with this layout id; a view from another layout would not produce
    // this binding type.
    return (ActivityUserProfile1Binding)bind(component, view, R.layout.activity_user_profile1);
  }

  /**
   * Data binding 1.3.1 observes no LiveData, so the owner needs no keeping here; the generated
   * subclass hands it on to its included bindings.
   */
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
  }
}
