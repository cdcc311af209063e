/*
 * Holds typed references to the head of a global rank list layout, made up of three ranked slots
 * plus two sets of three BorderTextView levels. Each slot has a frame, a head image, a name, a
 * moods text and a sex icon, with a room id text alongside. Static factories either inflate
 * R.layout.layout_global_rank_list_head or bind an existing tree of it. Overloads without a
 * component forward with DataBindingUtil.getDefaultComponent(). The protected constructor receives
 * the 24 views and stores each once in a final field.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.ui.view.BorderTextView;

public abstract class LayoutGlobalRankListHeadBinding extends ViewDataBinding {
  /**
   * btvKhLevel1 to 3 and btvTaLevel1 to 3 are two sets of three BorderTextViews numbered 1 to 3.
   */
  @NonNull
  public final BorderTextView btvKhLevel1;

  @NonNull
  public final BorderTextView btvKhLevel2;

  @NonNull
  public final BorderTextView btvKhLevel3;

  @NonNull
  public final BorderTextView btvTaLevel1;

  @NonNull
  public final BorderTextView btvTaLevel2;

  @NonNull
  public final BorderTextView btvTaLevel3;

  /**
   * Each rank slot is a FrameLayout plus four fields sharing its prefix: HeadCiv, MoodsTv, NameTv
   * and SexIv. Fields are declared alphabetically, so the slots appear as One, Three, Two rather
   * than in rank order.
   */
  @NonNull
  public final FrameLayout rankOne;

  @NonNull
  public final ImageView rankOneHeadCiv;

  @NonNull
  public final TextView rankOneMoodsTv;

  @NonNull
  public final TextView rankOneNameTv;

  @NonNull
  public final ImageView rankOneSexIv;

  @NonNull
  public final FrameLayout rankThree;

  @NonNull
  public final ImageView rankThreeHeadCiv;

  @NonNull
  public final TextView rankThreeMoodsTv;

  @NonNull
  public final TextView rankThreeNameTv;

  @NonNull
  public final ImageView rankThreeSexIv;

  @NonNull
  public final FrameLayout rankTwo;

  @NonNull
  public final ImageView rankTwoHeadCiv;

  @NonNull
  public final TextView rankTwoMoodsTv;

  @NonNull
  public final TextView rankTwoNameTv;

  @NonNull
  public final ImageView rankTwoSexIv;

  /**
   * The three room id TextViews follow the same One, Three, Two ordering.
   */
  @NonNull
  public final TextView roomOneIdTv;

  @NonNull
  public final TextView roomThreeIdTv;

  @NonNull
  public final TextView roomTwoIdTv;

  /**
   * Parameters arrive in the same alphabetical order as the fields, so rankThree comes before
   * rankTwo. Anyone adding a view must keep that order here, in the assignments and wherever this
   * constructor is called. Many arguments share a type, so a misplaced one still compiles but
   * binds the wrong widget.
   */
  protected LayoutGlobalRankListHeadBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BorderTextView btvKhLevel1, BorderTextView btvKhLevel2,
      BorderTextView btvKhLevel3, BorderTextView btvTaLevel1, BorderTextView btvTaLevel2,
      BorderTextView btvTaLevel3, FrameLayout rankOne, ImageView rankOneHeadCiv,
      TextView rankOneMoodsTv, TextView rankOneNameTv, ImageView rankOneSexIv,
      FrameLayout rankThree, ImageView rankThreeHeadCiv, TextView rankThreeMoodsTv,
      TextView rankThreeNameTv, ImageView rankThreeSexIv, FrameLayout rankTwo,
      ImageView rankTwoHeadCiv, TextView rankTwoMoodsTv, TextView rankTwoNameTv,
      ImageView rankTwoSexIv, TextView roomOneIdTv, TextView roomThreeIdTv, TextView roomTwoIdTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btvKhLevel1 = btvKhLevel1;
    this.btvKhLevel2 = btvKhLevel2;
    this.btvKhLevel3 = btvKhLevel3;
    this.btvTaLevel1 = btvTaLevel1;
    this.btvTaLevel2 = btvTaLevel2;
    this.btvTaLevel3 = btvTaLevel3;
    this.rankOne = rankOne;
    this.rankOneHeadCiv = rankOneHeadCiv;
    this.rankOneMoodsTv = rankOneMoodsTv;
    this.rankOneNameTv = rankOneNameTv;
    this.rankOneSexIv = rankOneSexIv;
    this.rankThree = rankThree;
    this.rankThreeHeadCiv = rankThreeHeadCiv;
    this.rankThreeMoodsTv = rankThreeMoodsTv;
    this.rankThreeNameTv = rankThreeNameTv;
    this.rankThreeSexIv = rankThreeSexIv;
    this.rankTwo = rankTwo;
    this.rankTwoHeadCiv = rankTwoHeadCiv;
    this.rankTwoMoodsTv = rankTwoMoodsTv;
    this.rankTwoNameTv = rankTwoNameTv;
    this.rankTwoSexIv = rankTwoSexIv;
    this.roomOneIdTv = roomOneIdTv;
    this.roomThreeIdTv = roomThreeIdTv;
    this.roomTwoIdTv = roomTwoIdTv;
  }

  @NonNull
  public static LayoutGlobalRankListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the current default component, which is null if none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGlobalRankListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Even when attachToRoot is false, a non-null root supplies layout params for the inflated top
    // view.
    return (LayoutGlobalRankListHeadBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_global_rank_list_head, root, attachToRoot, component);
  }

  @Nullable
  public static LayoutGlobalRankListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGlobalRankListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent, the top view has no layout params until the caller places it in a
    // container.
    return (LayoutGlobalRankListHeadBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_global_rank_list_head, null, false, component);
  }

  @NonNull
  public static LayoutGlobalRankListHeadBinding bind(@NonNull View view) {
    // Forwards to the overload below using the current default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGlobalRankListHeadBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a tree inflated from layout_global_rank_list_head, because the
    // layout id chooses the binding class that is created or reused.
    return (LayoutGlobalRankListHeadBinding)bind(component, view, R.layout.layout_global_rank_list_head);
  }
}
