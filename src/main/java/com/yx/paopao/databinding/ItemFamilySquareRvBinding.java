/*
 * Exposes the ten views of layout item_family_square_rv as public final fields and provides static
 * inflate and bind entry points for that layout. The one-argument and three-argument inflate calls
 * and the one-argument bind only add DataBindingUtil.getDefaultComponent(). They then forward to
 * the overload that names R.layout.item_family_square_rv. The protected constructor sets each
 * field once, from views a subclass finds and passes in.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.paopao.R;

public abstract class ItemFamilySquareRvBinding extends ViewDataBinding {
  @NonNull
  public final TextView familyTemporaryTv;

  @NonNull
  public final ImageView ivFamilyImage;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final ImageView rankIconIv;

  @NonNull
  public final TextView rankNumberTv;

  @NonNull
  public final View splitLineView;

  @NonNull
  public final TextView tvFamilyName;

  @NonNull
  public final TextView tvFamilyNumber;

  @NonNull
  public final TextView tvGap;

  @NonNull
  public final TextView tvNumber;

  /**
   * Six parameters are TextView and two are ImageView, so the compiler cannot catch a swapped pair
   * such as tvFamilyNumber and tvNumber; callers must follow the declared order.
   */
  protected ItemFamilySquareRvBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView familyTemporaryTv, ImageView ivFamilyImage,
      LinearLayout layoutRight, ImageView rankIconIv, TextView rankNumberTv, View splitLineView,
      TextView tvFamilyName, TextView tvFamilyNumber, TextView tvGap, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.familyTemporaryTv = familyTemporaryTv;
    this.ivFamilyImage = ivFamilyImage;
    this.layoutRight = layoutRight;
    this.rankIconIv = rankIconIv;
    this.rankNumberTv = rankNumberTv;
    this.splitLineView = splitLineView;
    this.tvFamilyName = tvFamilyName;
    this.tvFamilyNumber = tvFamilyNumber;
    this.tvGap = tvGap;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ItemFamilySquareRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFamilySquareRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null, in which
    // case nothing is attached and no layout parameters are taken from it.
    return DataBindingUtil.<ItemFamilySquareRvBinding>inflate(inflater, R.layout.item_family_square_rv, root, attachToRoot, component);
  }

  @Nullable
  public static ItemFamilySquareRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFamilySquareRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with no parent; the caller adds the returned root view where it belongs.
    return DataBindingUtil.<ItemFamilySquareRvBinding>inflate(inflater, R.layout.item_family_square_rv, null, false, component);
  }

  @NonNull
  public static ItemFamilySquareRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFamilySquareRvBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // ViewDataBinding.bind picks the binding from the layout id and wraps the given, already
    // inflated view; the result is cast to this type.
    return (ItemFamilySquareRvBinding)bind(component, view, R.layout.item_family_square_rv);
  }
}
