/*
 * Exposes the twelve views of the view_new_user_sign layout as final typed fields. These are a
 * close ImageView, three day ImageViews, three gift ImageViews with three gift TextViews, a
 * SignProgressBar and a PaoPaoTextView. Static factories inflate that layout or bind to a view
 * already inflated from it, always through the data binding library with the layout id fixed. The
 * shorter overloads only add DataBindingUtil's default component before delegating.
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
import com.yx.paopao.main.sign.widget.SignProgressBar;
import com.yx.paopao.view.PaoPaoTextView;

public abstract class ViewNewUserSignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView signDayOneIv;

  @NonNull
  public final ImageView signDayThreeIv;

  @NonNull
  public final ImageView signDayTwoIv;

  @NonNull
  public final TextView signGiftInfoOneTv;

  @NonNull
  public final TextView signGiftInfoThreeTv;

  @NonNull
  public final TextView signGiftInfoTwoTv;

  @NonNull
  public final ImageView signGiftOneIv;

  @NonNull
  public final ImageView signGiftThreeIv;

  @NonNull
  public final ImageView signGiftTwoIv;

  @NonNull
  public final SignProgressBar signProgressBar;

  @NonNull
  public final PaoPaoTextView signTv;

  /**
   * Arguments arrive in alphabetical field order, not One/Two/Three order (signDayThreeIv comes
   * before signDayTwoIv). A caller passing them positionally must follow this signature exactly,
   * because same-typed views swapped by mistake would still compile. Each argument is stored as
   * given.
   */
  protected ViewNewUserSignBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView closeIv, ImageView signDayOneIv, ImageView signDayThreeIv,
      ImageView signDayTwoIv, TextView signGiftInfoOneTv, TextView signGiftInfoThreeTv,
      TextView signGiftInfoTwoTv, ImageView signGiftOneIv, ImageView signGiftThreeIv,
      ImageView signGiftTwoIv, SignProgressBar signProgressBar, PaoPaoTextView signTv) {
    super(bindingComponent, root, localFieldCount);
    this.closeIv = closeIv;
    this.signDayOneIv = signDayOneIv;
    this.signDayThreeIv = signDayThreeIv;
    this.signDayTwoIv = signDayTwoIv;
    this.signGiftInfoOneTv = signGiftInfoOneTv;
    this.signGiftInfoThreeTv = signGiftInfoThreeTv;
    this.signGiftInfoTwoTv = signGiftInfoTwoTv;
    this.signGiftOneIv = signGiftOneIv;
    this.signGiftThreeIv = signGiftThreeIv;
    this.signGiftTwoIv = signGiftTwoIv;
    this.signProgressBar = signProgressBar;
    this.signTv = signTv;
  }

  @NonNull
  public static ViewNewUserSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNewUserSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot only takes effect when root is non-null, following LayoutInflater. With a null
    // root the result is a detached tree.
    return (ViewNewUserSignBinding)DataBindingUtil.<ViewNewUserSignBinding>inflate(inflater, R.layout.view_new_user_sign, root, attachToRoot, component);
  }

  @Nullable
  public static ViewNewUserSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNewUserSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Behaves like the four-argument form with a null root and attachToRoot false. The returned
    // root has no parent and gets no layout parameters from a container, so the caller must add it
    // to one.
    return (ViewNewUserSignBinding)DataBindingUtil.<ViewNewUserSignBinding>inflate(inflater, R.layout.view_new_user_sign, null, false, component);
  }

  @NonNull
  public static ViewNewUserSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNewUserSignBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from view_new_user_sign without inflating again. The layout id
    // and component go to the base class's static bind so the matching concrete binding is built.
    return (ViewNewUserSignBinding)bind(component, view, R.layout.view_new_user_sign);
  }
}
