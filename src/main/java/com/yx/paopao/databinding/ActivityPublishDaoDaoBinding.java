/*
 * Exposes the views of the activity_publish_dao_dao layout as final fields and holds the bound
 * PublishDaoDaoActivity, leaving setActivity to a concrete subclass. Each static factory ends
 * either in DataBindingUtil.inflate with that layout or in ViewDataBinding.bind on a view already
 * inflated from it. Overloads without a component pass DataBindingUtil.getDefaultComponent() and
 * forward to the overload that takes one. Callers reach the views through the returned binding's
 * fields and hand it the activity, so that clicks can be routed to it.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.main.dynamic.activity.PublishDaoDaoActivity;
import com.yx.paopao.main.dynamic.widget.VoiceWaveView;
import com.yx.paopao.view.MessageEditText;
import com.yx.ui.button.OvalButton;

public abstract class ActivityPublishDaoDaoBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSend;

  @NonNull
  public final MessageEditText etDaoDaoDesc;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final OvalButton tvPublish;

  @NonNull
  public final View viewVoiceBg;

  @NonNull
  public final VoiceWaveView voiceWaveView;

  /**
   * Null until setActivity runs. getActivity returns it as is.
   */
  @Bindable
  protected PublishDaoDaoActivity mActivity;

  /**
   * Only a subclass calls this, passing each view already resolved from the inflated layout.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks.
   */
  protected ActivityPublishDaoDaoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonSend, MessageEditText etDaoDaoDesc, ImageView ivBack,
      ImageView ivPlay, RelativeLayout rlRoot, TextView tvDuration, OvalButton tvPublish,
      View viewVoiceBg, VoiceWaveView voiceWaveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSend = buttonSend;
    this.etDaoDaoDesc = etDaoDaoDesc;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.rlRoot = rlRoot;
    this.tvDuration = tvDuration;
    this.tvPublish = tvPublish;
    this.viewVoiceBg = viewVoiceBg;
    this.voiceWaveView = voiceWaveView;
  }

  public abstract void setActivity(@Nullable PublishDaoDaoActivity Activity);

  @Nullable
  public PublishDaoDaoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityPublishDaoDaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned binding's root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishDaoDaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityPublishDaoDaoBinding>inflate(inflater, R.layout.activity_publish_dao_dao, root, attachToRoot, component);
  }

  @Nullable
  public static ActivityPublishDaoDaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishDaoDaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // parent.
    return DataBindingUtil.<ActivityPublishDaoDaoBinding>inflate(inflater, R.layout.activity_publish_dao_dao, null, false, component);
  }

  @NonNull
  public static ActivityPublishDaoDaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishDaoDaoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of this layout, because the result is cast to this binding type.
    return (ActivityPublishDaoDaoBinding)bind(component, view, R.layout.activity_publish_dao_dao);
  }
}
