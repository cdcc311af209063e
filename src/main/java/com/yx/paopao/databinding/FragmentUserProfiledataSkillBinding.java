/*
 * Gives typed access to the views of the skill profile layout: two PaoPaoRefreshRecyclerView
 * lists, three TextViews, an ImageView and a ConstraintLayout. It declares no bindable variables
 * or setters, so it does nothing beyond handing out view references. Callers get an instance from
 * inflate, which builds a new view tree from fragment_user_profiledata_skill, or from bind, which
 * wraps a view already inflated from that layout.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;

public abstract class FragmentUserProfiledataSkillBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ImageView ivExpandStatus;

  @NonNull
  public final PaoPaoRefreshRecyclerView rvComment;

  @NonNull
  public final PaoPaoRefreshRecyclerView rvSkill;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView tvEvaluationNums;

  /**
   * Receives every view already found in the inflated tree. The fields are final, so each
   * reference stays fixed for the life of the binding. _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  @SuppressWarnings("deprecation")
  protected FragmentUserProfiledataSkillBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout9, ImageView ivExpandStatus,
      PaoPaoRefreshRecyclerView rvComment, PaoPaoRefreshRecyclerView rvSkill, TextView textView23,
      TextView textView41, TextView tvEvaluationNums) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout9 = constraintLayout9;
    this.ivExpandStatus = ivExpandStatus;
    this.rvComment = rvComment;
    this.rvSkill = rvSkill;
    this.textView23 = textView23;
    this.textView41 = textView41;
    this.tvEvaluationNums = tvEvaluationNums;
  }

  @NonNull
  public static FragmentUserProfiledataSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserProfiledataSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Passes the layout id to DataBindingUtil, which creates the concrete binding. When
    // attachToRoot is true the new view is added to root.
    return DataBindingUtil.<FragmentUserProfiledataSkillBinding>inflate(inflater, R.layout.fragment_user_profiledata_skill, root, attachToRoot, component);
  }

  @Nullable
  public static FragmentUserProfiledataSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserProfiledataSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a container.
    return DataBindingUtil.<FragmentUserProfiledataSkillBinding>inflate(inflater, R.layout.fragment_user_profiledata_skill, null, false, component);
  }

  @NonNull
  public static FragmentUserProfiledataSkillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserProfiledataSkillBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an existing view of fragment_user_profiledata_skill instead of inflating a new tree.
    return (FragmentUserProfiledataSkillBinding)bind(component, view, R.layout.fragment_user_profiledata_skill);
  }
}
