/*
 * Exposes typed references to the views of the activity_send_content layout together with a
 * bindable SendDynamicActivity variable, and offers static factories that either inflate that
 * layout or bind a view already inflated from it. Every factory ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.activity_send_content. The overloads without a
 * DataBindingComponent fill in DataBindingUtil.getDefaultComponent(). The view fields are final
 * and set once in the constructor, so only mActivity can change afterwards, through the abstract
 * setActivity that subclasses implement.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yx.paopao.activity.SendDynamicActivity;

public abstract class ActivitySendContentBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonSend;
  @NonNull
  public final android.widget.EditText etContent;
  @NonNull
  public final android.widget.ImageView ivBack;
  @NonNull
  public final android.widget.RelativeLayout rlRoot;
  @NonNull
  public final android.support.v7.widget.RecyclerView rvPhoto;
  @NonNull
  public final android.widget.LinearLayout rvPhotoLayout;
  @NonNull
  public final android.widget.TextView tvContentNumber;
  /**
   * Holds the variable the layout binds against; it stays null until assigned, so getActivity can
   * return null.
   */
  @Bindable
  protected SendDynamicActivity mActivity;

  /**
   * Receives each view already located in the inflated hierarchy; localFieldCount is passed
   * through to ViewDataBinding unchanged.
   */
  protected ActivitySendContentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , android.widget.Button buttonSend, android.widget.EditText etContent, android.widget.ImageView ivBack, android.widget.RelativeLayout rlRoot, android.support.v7.widget.RecyclerView rvPhoto, android.widget.LinearLayout rvPhotoLayout, android.widget.TextView tvContentNumber
  ) {
    super(bindingComponent, root, localFieldCount);
    this.buttonSend = buttonSend;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.rlRoot = rlRoot;
    this.rvPhoto = rvPhoto;
    this.rvPhotoLayout = rvPhotoLayout;
    this.tvContentNumber = tvContentNumber;
  }
  public abstract void setActivity(@Nullable SendDynamicActivity activity);
  @Nullable
  public SendDynamicActivity getActivity() {
    return mActivity;
  }
  /**
   * Inflates with the default binding component; attachToRoot behaves as in LayoutInflater, so
   * with a null root the view comes back detached.
   */
  @NonNull
  public static ActivitySendContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySendContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivitySendContentBinding>inflate(inflater, com.yx.paopao.R.layout.activity_send_content, root, attachToRoot, bindingComponent);
  }
  @Nullable
  public static ActivitySendContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivitySendContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivitySendContentBinding>inflate(inflater, com.yx.paopao.R.layout.activity_send_content, null, false, bindingComponent);
  }
  @NonNull
  public static ActivitySendContentBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds a view that already holds this layout; the cast relies on the view really coming from
   * activity_send_content.
   */
  @NonNull
  public static ActivitySendContentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ActivitySendContentBinding)bind(bindingComponent, view, com.yx.paopao.R.layout.activity_send_content);
  }
}
