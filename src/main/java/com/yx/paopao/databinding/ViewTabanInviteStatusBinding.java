/*
 * Holds final references to the twenty-five views of the view_taban_invite_status layout. These
 * are two ConstraintLayouts, one ImageView, thirteen TextViews, and nine plain Views named as four
 * dots and five lines. Every inflate and bind overload ends in the data binding library with the
 * layout id fixed, so a caller needs only an inflater or an existing view. The shorter forms fill
 * in DataBindingUtil's default component before delegating to the fuller ones.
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

public abstract class ViewTabanInviteStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTabanInviteEntrance;

  @NonNull
  public final ConstraintLayout clTabanInviteStatus;

  @NonNull
  public final ImageView ivOppositeHead;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvFinishOrder;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOppositeTypeDesc;

  @NonNull
  public final TextView tvOrderFinished;

  @NonNull
  public final TextView tvOrderProceeding;

  @NonNull
  public final TextView tvOrderToConfirm;

  @NonNull
  public final TextView tvOrderToServe;

  @NonNull
  public final TextView tvRightStatusText;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final TextView tvTypeDesc;

  /**
   * viewDot1 to viewDot4 and viewLine1 to viewLine5 are typed only as View, so anything beyond the
   * View API needs a cast.
   */
  @NonNull
  public final View viewDot1;

  @NonNull
  public final View viewDot2;

  @NonNull
  public final View viewDot3;

  @NonNull
  public final View viewDot4;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  /**
   * Twenty-five view arguments follow localFieldCount in alphabetical field order, and a concrete
   * binding must pass them in exactly this order. Many of them share a type, so a swap would
   * compile but wire the wrong view; for example, tvOk and tvOppositeTypeDesc are both TextView.
   */
  protected ViewTabanInviteStatusBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ConstraintLayout clTabanInviteEntrance,
      ConstraintLayout clTabanInviteStatus, ImageView ivOppositeHead, TextView tvCancel,
      TextView tvConnect, TextView tvFinishOrder, TextView tvInvite, TextView tvOk,
      TextView tvOppositeTypeDesc, TextView tvOrderFinished, TextView tvOrderProceeding,
      TextView tvOrderToConfirm, TextView tvOrderToServe, TextView tvRightStatusText,
      TextView tvStatusText, TextView tvTypeDesc, View viewDot1, View viewDot2, View viewDot3,
      View viewDot4, View viewLine1, View viewLine2, View viewLine3, View viewLine4, View viewLine5) {
    super(bindingComponent, root, localFieldCount);
    this.clTabanInviteEntrance = clTabanInviteEntrance;
    this.clTabanInviteStatus = clTabanInviteStatus;
    this.ivOppositeHead = ivOppositeHead;
    this.tvCancel = tvCancel;
    this.tvConnect = tvConnect;
    this.tvFinishOrder = tvFinishOrder;
    this.tvInvite = tvInvite;
    this.tvOk = tvOk;
    this.tvOppositeTypeDesc = tvOppositeTypeDesc;
    this.tvOrderFinished = tvOrderFinished;
    this.tvOrderProceeding = tvOrderProceeding;
    this.tvOrderToConfirm = tvOrderToConfirm;
    this.tvOrderToServe = tvOrderToServe;
    this.tvRightStatusText = tvRightStatusText;
    this.tvStatusText = tvStatusText;
    this.tvTypeDesc = tvTypeDesc;
    this.viewDot1 = viewDot1;
    this.viewDot2 = viewDot2;
    this.viewDot3 = viewDot3;
    this.viewDot4 = viewDot4;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
  }

  @NonNull
  public static ViewTabanInviteStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTabanInviteStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the inflated tree to
    // root. Otherwise root, if present, only supplies layout parameters.
    return (ViewTabanInviteStatusBinding)DataBindingUtil.<ViewTabanInviteStatusBinding>inflate(inflater, R.layout.view_taban_invite_status, root, attachToRoot, component);
  }

  @Nullable
  public static ViewTabanInviteStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set there.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTabanInviteStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent, so the layout parameters declared on the layout's root are not applied
    // until the view is added to a container.
    return (ViewTabanInviteStatusBinding)DataBindingUtil.<ViewTabanInviteStatusBinding>inflate(inflater, R.layout.view_taban_invite_status, null, false, component);
  }

  @NonNull
  public static ViewTabanInviteStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTabanInviteStatusBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an existing view tree without inflating; the view must be the root of a
    // view_taban_invite_status tree.
    return (ViewTabanInviteStatusBinding)bind(component, view, R.layout.view_taban_invite_status);
  }
}
