/*
 * Gives typed access to an ImageView and two TextViews of R.layout.item_user_first_charge_rv.
 * Inflate overloads go to DataBindingUtil.inflate and bind overloads to the inherited static bind,
 * with each short form supplying DataBindingUtil's default component. A subclass passes the found
 * views into the protected constructor.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;

public abstract class ItemUserFirstChargeRvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView giftIconIv;

  @NonNull
  public final TextView giftNameTv;

  @NonNull
  public final TextView usingDateTv;

  /**
   * The two TextViews sit next to each other in the parameter list, so giftNameTv and usingDateTv
   * can be swapped without a compile error.
   */
  protected ItemUserFirstChargeRvBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView giftIconIv, TextView giftNameTv, TextView usingDateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftIconIv = giftIconIv;
    this.giftNameTv = giftNameTv;
    this.usingDateTv = usingDateTv;
  }

  @NonNull
  public static ItemUserFirstChargeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserFirstChargeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return DataBindingUtil.<ItemUserFirstChargeRvBinding>inflate(inflater, R.layout.item_user_first_charge_rv, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ItemUserFirstChargeRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with DataBindingUtil's default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserFirstChargeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemUserFirstChargeRvBinding>inflate(inflater, R.layout.item_user_first_charge_rv, null, false, bindingComponent);
  }

  @NonNull
  public static ItemUserFirstChargeRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserFirstChargeRvBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // view must be the root of an item_user_first_charge_rv layout for the cast to hold.
    return (ItemUserFirstChargeRvBinding) bind(bindingComponent, view, R.layout.item_user_first_charge_rv);
  }
}
