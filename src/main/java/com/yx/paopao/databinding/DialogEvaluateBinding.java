/*
 * Gives typed access to the views of the dialog_evaluate layout and the static ways to create it.
 * Callers either inflate the layout or bind a view already inflated from it. Every overload ends
 * in DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.dialog_evaluate and casts the
 * result to this type. The view fields are set once in the constructor and never reassigned, so a
 * caller can read them right after creation.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.hedgehog.ratingbar.RatingBar;
import com.yx.paopao.R;

/**
 * Abstract with a protected constructor, so only a subclass can build it; that subclass finds each
 * view and hands it over.
 */
public abstract class DialogEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAnonymous;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final CheckBox rbAnonymous;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvContentNumber;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View view6;

  @NonNull
  public final View viewClickDismiss;

  /**
   * Takes the views in alphabetical field order, not layout order. _localFieldCount tells
   * ViewDataBinding how many observable fields it must track.
   */
  protected DialogEvaluateBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAnonymous, ConstraintLayout constraintLayout8,
      EditText etContent, RatingBar ratingbar, CheckBox rbAnonymous, TextView textView16,
      TextView textView17, TextView textView19, TextView tvContentNumber, TextView tvSend,
      View view6, View viewClickDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAnonymous = clAnonymous;
    this.constraintLayout8 = constraintLayout8;
    this.etContent = etContent;
    this.ratingbar = ratingbar;
    this.rbAnonymous = rbAnonymous;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView19 = textView19;
    this.tvContentNumber = tvContentNumber;
    this.tvSend = tvSend;
    this.view6 = view6;
    this.viewClickDismiss = viewClickDismiss;
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil, which is null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params. The cast holds as long as the
    // library maps dialog_evaluate to a subclass of this type.
    return (DialogEvaluateBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_evaluate, root, attachToRoot, component);
  }

  @Nullable
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes null as parent and false for attach, so the returned root view has no parent and no
    // parent layout params until the caller adds it somewhere.
    return (DialogEvaluateBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_evaluate, null, false, component);
  }

  @NonNull
  public static DialogEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Reuses the views already in the hierarchy instead of inflating new ones.
    return (DialogEvaluateBinding)bind(component, view, R.layout.dialog_evaluate);
  }
}
