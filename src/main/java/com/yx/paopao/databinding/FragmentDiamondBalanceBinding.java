/*
 * Binds the four views of the fragment_diamond_balance layout and one bound variable, a
 * DiamondBalanceFragment. Instances come from the inflate overloads or from bind on an existing
 * root, each routed through DataBindingUtil with the default component when none is passed. The
 * fragment lives in the protected mFragment field. setFragment, which is abstract here, is the way
 * to change it, and getFragment only reads it back. Until setFragment is called, the field is null
 * and getFragment returns null.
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
import com.yx.paopao.user.wallet.DiamondBalanceFragment;
import com.yx.paopao.view.GlideImageView;

public abstract class FragmentDiamondBalanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView diamondBalanceBgIv;

  @NonNull
  public final LinearLayout diamondBalanceInfo;

  @NonNull
  public final TextView diamondBalanceTv;

  @NonNull
  public final GlideImageView firstRechargeIv;

  @Bindable
  protected DiamondBalanceFragment mFragment;

  protected FragmentDiamondBalanceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView diamondBalanceBgIv, LinearLayout diamondBalanceInfo,
      TextView diamondBalanceTv, GlideImageView firstRechargeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diamondBalanceBgIv = diamondBalanceBgIv;
    this.diamondBalanceInfo = diamondBalanceInfo;
    this.diamondBalanceTv = diamondBalanceTv;
    this.firstRechargeIv = firstRechargeIv;
  }

  /**
   * Abstract, so each concrete subclass decides how storing the fragment refreshes the bound
   * views. A null fragment is accepted.
   */
  public abstract void setFragment(@Nullable DiamondBalanceFragment fragment);

  @Nullable
  public DiamondBalanceFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentDiamondBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot set to true makes the inflated tree a child of root.
   */
  @NonNull
  public static FragmentDiamondBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentDiamondBalanceBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_diamond_balance, root, attachToRoot, component);
  }

  @Nullable
  public static FragmentDiamondBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDiamondBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentDiamondBalanceBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_diamond_balance, null, false, component);
  }

  @NonNull
  public static FragmentDiamondBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because the inherited bind returns the base ViewDataBinding type.
   */
  @NonNull
  public static FragmentDiamondBalanceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentDiamondBalanceBinding)bind(component, view, R.layout.fragment_diamond_balance);
  }
}
