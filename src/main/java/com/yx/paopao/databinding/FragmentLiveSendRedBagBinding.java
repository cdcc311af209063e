/*
 * Holds typed references to the sixteen views of the fragment_live_send_red_bag layout (two
 * EditTexts, five ImageViews and nine TextViews) and creates bindings for that layout. The inflate
 * overloads end in DataBindingUtil.inflate and the bind overloads in ViewDataBinding.bind, each
 * with this layout id. Overloads lacking a DataBindingComponent use the default one.
 * FragmentLiveSendRedBagBindingImpl supplies the views to the constructor, after which the fields
 * stay fixed.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;

public abstract class FragmentLiveSendRedBagBinding extends ViewDataBinding {
  /**
   * FragmentLiveSendRedBagBindingImpl passes this as slot 11 of its bindings array and
   * etRedBagNumber as slot 7.
   */
  @NonNull
  public final EditText etRedBagDiamond;

  @NonNull
  public final EditText etRedBagNumber;

  /**
   * The five ImageView fields arrive from slots 3, 8, 4, 2 and 1 in the order they are declared
   * here.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRedBagDiamondBg;

  @NonNull
  public final ImageView ivRedBagNumberBg;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivWholeBg;

  /**
   * The nine TextView fields come from slots 9, 14, 12, 10, 13, 5, 6, 16 and 15, following their
   * declaration order.
   */
  @NonNull
  public final TextView tvRedBagDiamondPrefix;

  @NonNull
  public final TextView tvRedBagDiamondRecharge;

  @NonNull
  public final TextView tvRedBagDiamondRemain;

  @NonNull
  public final TextView tvRedBagDiamondRightSuffix;

  @NonNull
  public final TextView tvRedBagInputTip;

  @NonNull
  public final TextView tvRedBagNumberPrefix;

  @NonNull
  public final TextView tvRedBagNumberRightSuffix;

  @NonNull
  public final TextView tvRedBagTip;

  @NonNull
  public final TextView tvSendRedBag;

  /**
   * Parameters follow the fields' alphabetical order. Many share a type, for example nine
   * TextViews, so two swapped arguments still compile and only show up as the wrong view behind a
   * field.
   */
  protected FragmentLiveSendRedBagBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etRedBagDiamond, EditText etRedBagNumber, ImageView ivClose,
      ImageView ivRedBagDiamondBg, ImageView ivRedBagNumberBg, ImageView ivTopBg,
      ImageView ivWholeBg, TextView tvRedBagDiamondPrefix, TextView tvRedBagDiamondRecharge,
      TextView tvRedBagDiamondRemain, TextView tvRedBagDiamondRightSuffix,
      TextView tvRedBagInputTip, TextView tvRedBagNumberPrefix,
      TextView tvRedBagNumberRightSuffix, TextView tvRedBagTip, TextView tvSendRedBag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRedBagDiamond = etRedBagDiamond;
    this.etRedBagNumber = etRedBagNumber;
    this.ivClose = ivClose;
    this.ivRedBagDiamondBg = ivRedBagDiamondBg;
    this.ivRedBagNumberBg = ivRedBagNumberBg;
    this.ivTopBg = ivTopBg;
    this.ivWholeBg = ivWholeBg;
    this.tvRedBagDiamondPrefix = tvRedBagDiamondPrefix;
    this.tvRedBagDiamondRecharge = tvRedBagDiamondRecharge;
    this.tvRedBagDiamondRemain = tvRedBagDiamondRemain;
    this.tvRedBagDiamondRightSuffix = tvRedBagDiamondRightSuffix;
    this.tvRedBagInputTip = tvRedBagInputTip;
    this.tvRedBagNumberPrefix = tvRedBagNumberPrefix;
    this.tvRedBagNumberRightSuffix = tvRedBagNumberRightSuffix;
    this.tvRedBagTip = tvRedBagTip;
    this.tvSendRedBag = tvSendRedBag;
  }

  @NonNull
  public static FragmentLiveSendRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveSendRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is valid because DataBindingUtil.inflate picks the binding class from the layout id
    // fragment_live_send_red_bag.
    return (FragmentLiveSendRedBagBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_live_send_red_bag, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static FragmentLiveSendRedBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveSendRedBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses a null parent and attachToRoot false, so the view comes back detached and the caller
    // must attach it.
    return (FragmentLiveSendRedBagBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_live_send_red_bag, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentLiveSendRedBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveSendRedBagBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated fragment_live_send_red_bag view instead of inflating again.
    return (FragmentLiveSendRedBagBinding)bind(bindingComponent, view, R.layout.fragment_live_send_red_bag);
  }
}
