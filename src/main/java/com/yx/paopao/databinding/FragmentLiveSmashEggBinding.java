/*
 * Gives typed access to the twenty-nine views of the fragment_live_smash_egg layout and creates
 * bindings for it. Among them are custom widgets (LiveSmashEggView, PaoPaoTextView,
 * PaoPaoRefreshRecyclerView) and an SVGAImageView from the SVGA player library. Each inflate
 * overload reaches DataBindingUtil.inflate, and each bind overload ViewDataBinding.bind, with
 * R.layout.fragment_live_smash_egg. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). A subclass passes the views to the constructor, which
 * sets the final fields once; callers then reach every view through these fields instead of
 * looking them up by id.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.yx.paopao.R;
import com.yx.paopao.view.LiveSmashEggView;
import com.yx.paopao.view.PaoPaoTextView;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;

public abstract class FragmentLiveSmashEggBinding extends ViewDataBinding {
  /**
   * Fields are declared alphabetically, and the constructor takes its view parameters in this same
   * order.
   */
  @NonNull
  public final LinearLayout awardContainer;

  @NonNull
  public final PaoPaoTextView awardJumpTv;

  @NonNull
  public final RecyclerView awardRv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ConstraintLayout firstContainer;

  @NonNull
  public final PaoPaoTextView helpJumpTv;

  @NonNull
  public final ScrollView helpSv;

  @NonNull
  public final TextView helpTv;

  @NonNull
  public final LiveSmashEggView liveSmashEggView;

  @NonNull
  public final LinearLayout rechargeArea;

  @NonNull
  public final LinearLayout recordContainer;

  @NonNull
  public final PaoPaoTextView recordJumpTv;

  /**
   * Typed as PaoPaoRefreshRecyclerView, while awardRv and smashEggPluralRv are plain
   * RecyclerViews, so calls specific to that class are only available through this field.
   */
  @NonNull
  public final PaoPaoRefreshRecyclerView recordRv;

  /**
   * This is a view of the layout held under this name. The binding's getRoot() instead returns the
   * _root argument given to the constructor.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final TextView smashEggDescTv;

  /**
   * smashEggHundred, smashEggOnce and smashEggTen are all PaoPaoTextViews. A mix-up between them
   * is not caught by the compiler.
   */
  @NonNull
  public final PaoPaoTextView smashEggHundred;

  @NonNull
  public final PaoPaoTextView smashEggOnce;

  @NonNull
  public final ConstraintLayout smashEggPluralAwardLayout;

  @NonNull
  public final RecyclerView smashEggPluralRv;

  /**
   * An SVGAImageView rather than a plain ImageView, so it can play SVGA animations from that
   * library.
   */
  @NonNull
  public final SVGAImageView smashEggStartIv;

  @NonNull
  public final PaoPaoTextView smashEggTen;

  @NonNull
  public final LinearLayout timesContainer;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRemainMoney;

  /**
   * Takes twenty-nine views in field order after the three values passed to ViewDataBinding. Many
   * parameters share a type (five PaoPaoTextViews, five LinearLayouts, four TextViews), so
   * arguments passed in the wrong position still compile and surface only as the wrong view behind
   * a field.
   */
  protected FragmentLiveSmashEggBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout awardContainer, PaoPaoTextView awardJumpTv,
      RecyclerView awardRv, ImageView backIv, ImageView closeIv, FrameLayout containerLayout,
      ConstraintLayout firstContainer, PaoPaoTextView helpJumpTv, ScrollView helpSv, TextView helpTv,
      LiveSmashEggView liveSmashEggView, LinearLayout rechargeArea, LinearLayout recordContainer,
      PaoPaoTextView recordJumpTv, PaoPaoRefreshRecyclerView recordRv, FrameLayout rootView,
      LinearLayout secondContainer, TextView smashEggDescTv, PaoPaoTextView smashEggHundred,
      PaoPaoTextView smashEggOnce, ConstraintLayout smashEggPluralAwardLayout,
      RecyclerView smashEggPluralRv, SVGAImageView smashEggStartIv, PaoPaoTextView smashEggTen,
      LinearLayout timesContainer, ImageView titleImage, TextView titleTv, TextView tvRecharge,
      TextView tvRemainMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardContainer = awardContainer;
    this.awardJumpTv = awardJumpTv;
    this.awardRv = awardRv;
    this.backIv = backIv;
    this.closeIv = closeIv;
    this.containerLayout = containerLayout;
    this.firstContainer = firstContainer;
    this.helpJumpTv = helpJumpTv;
    this.helpSv = helpSv;
    this.helpTv = helpTv;
    this.liveSmashEggView = liveSmashEggView;
    this.rechargeArea = rechargeArea;
    this.recordContainer = recordContainer;
    this.recordJumpTv = recordJumpTv;
    this.recordRv = recordRv;
    this.rootView = rootView;
    this.secondContainer = secondContainer;
    this.smashEggDescTv = smashEggDescTv;
    this.smashEggHundred = smashEggHundred;
    this.smashEggOnce = smashEggOnce;
    this.smashEggPluralAwardLayout = smashEggPluralAwardLayout;
    this.smashEggPluralRv = smashEggPluralRv;
    this.smashEggStartIv = smashEggStartIv;
    this.smashEggTen = smashEggTen;
    this.timesContainer = timesContainer;
    this.titleImage = titleImage;
    this.titleTv = titleTv;
    this.tvRecharge = tvRecharge;
    this.tvRemainMoney = tvRemainMoney;
  }

  @NonNull
  public static FragmentLiveSmashEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveSmashEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil.inflate returns the binding that belongs to
    // fragment_live_smash_egg.
    return (FragmentLiveSmashEggBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_live_smash_egg, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static FragmentLiveSmashEggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveSmashEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller gets a detached view with no
    // parent layout params and must attach it.
    return (FragmentLiveSmashEggBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_live_smash_egg, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentLiveSmashEggBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveSmashEggBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that was already inflated from fragment_live_smash_egg instead of inflating a
    // new copy.
    return (FragmentLiveSmashEggBinding)bind(bindingComponent, view, R.layout.fragment_live_smash_egg);
  }
}
