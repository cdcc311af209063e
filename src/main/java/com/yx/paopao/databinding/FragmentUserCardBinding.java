/*
 * Declares the view handles and the two bindable inputs, a UserInfoResult and a UserProfileCard,
 * for the fragment_user_card layout. The static inflate and bind methods pass that layout id to
 * DataBindingUtil and cast the result to this type, so callers receive whichever subclass the
 * library maps to the layout. Subclasses pass every view reference in through the protected
 * constructor. They also implement both setters, which store the values that the getters later
 * return.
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
import com.yx.paopao.main.dressup.widget.HeadDressUpView;
import com.yx.paopao.user.profile.fragment.UserProfileCard;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.ui.button.OvalButton;
import com.yx.ui.view.BorderTextView;

public abstract class FragmentUserCardBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView btvKhLevel;

  @NonNull
  public final BorderTextView btvTaLevel;

  @NonNull
  public final HeadDressUpView ivHead;

  @NonNull
  public final ImageView ivPurchaseLevel;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout operation;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final OvalButton tvSendGift;

  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewDividerAttention;

  @NonNull
  public final View viewDividerChat;

  /**
   * Holds the value last passed to setUserInfo, which may be null; the getter returns it
   * unchanged.
   */
  @Bindable
  protected UserInfoResult mUserInfo;

  /**
   * Holds the value last passed to setCard; the subclass reads it when it builds the click
   * listeners.
   */
  @Bindable
  protected UserProfileCard mCard;

  /**
   * Each view argument is stored once in a final field. _localFieldCount tells the base class how
   * many observed slots to reserve for change tracking.
   */
  protected FragmentUserCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BorderTextView btvKhLevel, BorderTextView btvTaLevel,
      HeadDressUpView ivHead, ImageView ivPurchaseLevel, LinearLayout llRoot,
      LinearLayout operation, TextView tvAttention, TextView tvChat, TextView tvFansNumber,
      TextView tvHome, TextView tvManage, TextView tvName, TextView tvReport, OvalButton tvSendGift,
      View viewBottomDivider, View viewDividerAttention, View viewDividerChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btvKhLevel = btvKhLevel;
    this.btvTaLevel = btvTaLevel;
    this.ivHead = ivHead;
    this.ivPurchaseLevel = ivPurchaseLevel;
    this.llRoot = llRoot;
    this.operation = operation;
    this.tvAttention = tvAttention;
    this.tvChat = tvChat;
    this.tvFansNumber = tvFansNumber;
    this.tvHome = tvHome;
    this.tvManage = tvManage;
    this.tvName = tvName;
    this.tvReport = tvReport;
    this.tvSendGift = tvSendGift;
    this.viewBottomDivider = viewBottomDivider;
    this.viewDividerAttention = viewDividerAttention;
    this.viewDividerChat = viewDividerChat;
  }

  /**
   * Implementations assign mUserInfo, so getUserInfo returns whatever was last passed here,
   * including null.
   */
  public abstract void setUserInfo(@Nullable UserInfoResult userInfo);

  @Nullable
  public UserInfoResult getUserInfo() {
    return mUserInfo;
  }

  public abstract void setCard(@Nullable UserProfileCard card);

  @Nullable
  public UserProfileCard getCard() {
    return mCard;
  }

  @NonNull
  public static FragmentUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent. When attachToRoot is true, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because R.layout.fragment_user_card is the layout that DataBindingUtil maps
    // to this binding type.
    return (FragmentUserCardBinding)DataBindingUtil.inflate(inflater,
   R.layout.fragment_user_card, root, attachToRoot, component);
  }

  @Nullable
  public static FragmentUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and false, the layout is inflated on its own and is not attached to any
    // container.
    return (FragmentUserCardBinding)DataBindingUtil.inflate(inflater,
   R.layout.fragment_user_card, null, false, component);
  }

  @NonNull
  public static FragmentUserCardBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_user_card, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id chooses which binding type wraps the given root view.
    return (FragmentUserCardBinding)bind(component, view, R.layout.fragment_user_card);
  }
}
