/*
 * Holds typed references to the views of the find-screen header layout and provides static
 * factories that produce a binding for that layout. A caller either inflates the layout, which
 * creates the views and the binding together, or binds a view tree that was already inflated from
 * the same layout. Each overload without a component argument forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(). As a result, every path ends in DataBindingUtil.inflate
 * or ViewDataBinding.bind with R.layout.layout_fragment_find_header. A concrete subclass looks up
 * the views and passes them to the protected constructor, which stores each one once in a final
 * field.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yx.paopao.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.IndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The class is abstract so the data binding runtime can hand back a concrete implementation while
 * callers see only these fields. Casting the binding of a different layout to this type fails with
 * a ClassCastException.
 */
public abstract class LayoutFragmentFindHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bannerClLayout;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final RecyclerView choiceRv;

  @NonNull
  public final ImageView enterMyRoomLayout;

  @NonNull
  public final TextView friendMoreTv;

  @NonNull
  public final LinearLayout hotRecommendContainer;

  @NonNull
  public final RecyclerView hotRecommendRv;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final CircleImageView ivFjbHead;

  @NonNull
  public final CircleImageView ivKjbHead;

  @NonNull
  public final ImageView ivLiveFjb;

  @NonNull
  public final ImageView ivLiveKjb;

  @NonNull
  public final ImageView ivLiveSyb;

  @NonNull
  public final CircleImageView ivSybHead;

  @NonNull
  public final TextView liveCategoryMoreTv;

  @NonNull
  public final LinearLayout liveChoiceContainer;

  @NonNull
  public final FrameLayout liveFriendContainer;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Receives every view already looked up by the caller. The argument order must match the field
   * order here, because swapping two views of the same type still compiles but wires the wrong
   * widget. For example, the two RecyclerViews choiceRv and hotRecommendRv could be swapped this
   * way. _localFieldCount goes straight to ViewDataBinding as the number of observable fields this
   * binding tracks.
   */
  protected LayoutFragmentFindHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bannerClLayout, RelativeLayout bannerLayout,
      BannerViewPager bannerView, RecyclerView choiceRv, ImageView enterMyRoomLayout,
      TextView friendMoreTv, LinearLayout hotRecommendContainer, RecyclerView hotRecommendRv,
      IndicatorView indicatorView, CircleImageView ivFjbHead, CircleImageView ivKjbHead,
      ImageView ivLiveFjb, ImageView ivLiveKjb, ImageView ivLiveSyb, CircleImageView ivSybHead,
      TextView liveCategoryMoreTv, LinearLayout liveChoiceContainer, FrameLayout liveFriendContainer,
      RelativeLayout rlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerClLayout = bannerClLayout;
    this.bannerLayout = bannerLayout;
    this.bannerView = bannerView;
    this.choiceRv = choiceRv;
    this.enterMyRoomLayout = enterMyRoomLayout;
    this.friendMoreTv = friendMoreTv;
    this.hotRecommendContainer = hotRecommendContainer;
    this.hotRecommendRv = hotRecommendRv;
    this.indicatorView = indicatorView;
    this.ivFjbHead = ivFjbHead;
    this.ivKjbHead = ivKjbHead;
    this.ivLiveFjb = ivLiveFjb;
    this.ivLiveKjb = ivLiveKjb;
    this.ivLiveSyb = ivLiveSyb;
    this.ivSybHead = ivSybHead;
    this.liveCategoryMoreTv = liveCategoryMoreTv;
    this.liveChoiceContainer = liveChoiceContainer;
    this.liveFriendContainer = liveFriendContainer;
    this.rlTop = rlTop;
  }

  @NonNull
  public static LayoutFragmentFindHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component is currently installed as the process-wide default, which is null
    // when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFragmentFindHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Even when attachToRoot is false, a non-null root supplies layout params for the inflated top
    // view. Passing the eventual parent therefore keeps that view's layout width and height
    // settings.
    return (LayoutFragmentFindHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_fragment_find_header, root, attachToRoot, component);
  }

  @Nullable
  public static LayoutFragmentFindHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFragmentFindHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent the top view gets no layout params until the caller adds it to a
    // container.
    return (LayoutFragmentFindHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_fragment_find_header, null, false, component);
  }

  @NonNull
  public static LayoutFragmentFindHeaderBinding bind(@NonNull View view) {
    // Forwards to the overload below using the current default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFragmentFindHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a tree inflated from this layout, since the layout id selects
    // which binding class is created or reused for it.
    return (LayoutFragmentFindHeaderBinding)bind(component, view, R.layout.layout_fragment_find_header);
  }
}
