/*
 * Gives typed access to the views of the activity_place_order layout. DataBindingUtil resolves the
 * layout id to ActivityPlaceOrderBindingImpl, whose constructor finds each id'd view and passes it
 * up in a fixed order to fill the public final fields. Callers choose inflate to create the
 * hierarchy or bind to wrap one that already exists. The overloads without a component argument
 * substitute the default component, so all paths meet in DataBindingUtil.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;

public abstract class ActivityPlaceOrderBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so it stays non-null and points at
   * the same view for the life of the binding.
   */
  @NonNull
  public final TextView ageandstar;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editTextNums;

  @NonNull
  public final ImageView ivHead;

  /**
   * Comes from the support v7 library, so the layout must use that RecyclerView class or the cast
   * in the subclass fails.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvConfirmOrder;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Held as plain View, so only View methods such as click listeners and visibility are available
   * without a cast.
   */
  @NonNull
  public final View vMinusSign;

  @NonNull
  public final View vPlusSign;

  @NonNull
  public final View view2;

  @NonNull
  public final View view5;

  /**
   * Views must be passed in exactly this parameter order; many share the type TextView, so a
   * swapped argument would still compile and would silently store the wrong view in a field.
   */
  protected ActivityPlaceOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView ageandstar, EditText editContent, EditText editTextNums,
      ImageView ivHead, RecyclerView recyclerView, TextView textView10, TextView textView11,
      TextView textView8, TextView textView9, TextView tvAllPrice, TextView tvConfirmOrder,
      TextView tvContentNum, TextView tvNickName, TextView tvPrice, View vMinusSign, View vPlusSign,
      View view2, View view5) {
    // The base class needs the root view and the observed-field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageandstar = ageandstar;
    this.editContent = editContent;
    this.editTextNums = editTextNums;
    this.ivHead = ivHead;
    this.recyclerView = recyclerView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvAllPrice = tvAllPrice;
    this.tvConfirmOrder = tvConfirmOrder;
    this.tvContentNum = tvContentNum;
    this.tvNickName = tvNickName;
    this.tvPrice = tvPrice;
    this.vMinusSign = vMinusSign;
    this.vPlusSign = vPlusSign;
    this.view2 = view2;
    this.view5 = view5;
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Delegates to the four-argument DataBindingUtil.inflate; the cast works because the layout id
    // resolves to a subclass of this type.
    return (ActivityPlaceOrderBinding)DataBindingUtil.inflate(inflater, R.layout.activity_place_order, root, attachToRoot, component);
  }

  @Nullable
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, giving a standalone hierarchy whose root the
    // caller adds to a parent itself.
    return (ActivityPlaceOrderBinding)DataBindingUtil.inflate(inflater, R.layout.activity_place_order, null, false, component);
  }

  @NonNull
  public static ActivityPlaceOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlaceOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // For a view already inflated from activity_place_order, such as one passed to setContentView.
    return (ActivityPlaceOrderBinding)bind(component, view, R.layout.activity_place_order);
  }
}
