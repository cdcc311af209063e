/*
 * Exposes the views of the activity_record_voice layout as final fields and holds a
 * VoiceRecordActivity, leaving setActivity to a concrete subclass. Each static factory ends either
 * in DataBindingUtil.inflate with that layout or in ViewDataBinding.bind on a view already
 * inflated from it. Overloads without a DataBindingComponent supply the default one and forward to
 * the overload that takes it. The returned binding lets the activity reach every view in the
 * layout without calling findViewById.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.yx.paopao.R;
import com.yx.paopao.ta.accompany.activity.VoiceRecordActivity;
import com.yx.paopao.ta.accompany.widget.CircleProgressBarView;
import com.yx.paopao.ta.accompany.widget.RecordVoiceWaveView;
import com.yx.paopao.ta.accompany.widget.TimeIndicatorView;
import com.yx.paopao.ta.accompany.widget.TimeRulerView;
import com.yx.paopao.view.flingswipe.SwipeFlingAdapterView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor sets all seventeen view fields once, and they never change afterwards.
 */
public abstract class ActivityRecordVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton btnPlayVoice;

  @NonNull
  public final Button btnVoiceRecordFinish;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final CircleProgressBarView progressCircular;

  @NonNull
  public final RecordVoiceWaveView relayVoiceWave;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SwipeFlingAdapterView swipeView;

  @NonNull
  public final TimeIndicatorView timeIndicatorView;

  @NonNull
  public final TimeRulerView timeRulerView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvRecordHint;

  @NonNull
  public final TextView tvRecordTips;

  @NonNull
  public final CircleImageView tvRecordVoice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoiceRecordTime;

  @NonNull
  public final TextView userProfileTitle;

  /**
   * Null until a value is set. getActivity returns whatever setActivity last stored.
   */
  @Bindable
  protected VoiceRecordActivity mActivity;

  /**
   * The subclass must pass the views in exactly this parameter order. Several share a type (five
   * TextViews, two LinearLayouts), so a swap would still compile and silently put the wrong view
   * in a field.
   */
  protected ActivityRecordVoiceBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ToggleButton btnPlayVoice, Button btnVoiceRecordFinish,
      LinearLayout leftContainer, ImageView leftIv, CircleProgressBarView progressCircular,
      RecordVoiceWaveView relayVoiceWave, RelativeLayout rlTitle, SwipeFlingAdapterView swipeView,
      TimeIndicatorView timeIndicatorView, TimeRulerView timeRulerView, LinearLayout titleLayout,
      TextView tvRecordHint, TextView tvRecordTips, CircleImageView tvRecordVoice, TextView tvTitle,
      TextView tvVoiceRecordTime, TextView userProfileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayVoice = btnPlayVoice;
    this.btnVoiceRecordFinish = btnVoiceRecordFinish;
    this.leftContainer = leftContainer;
    this.leftIv = leftIv;
    this.progressCircular = progressCircular;
    this.relayVoiceWave = relayVoiceWave;
    this.rlTitle = rlTitle;
    this.swipeView = swipeView;
    this.timeIndicatorView = timeIndicatorView;
    this.timeRulerView = timeRulerView;
    this.titleLayout = titleLayout;
    this.tvRecordHint = tvRecordHint;
    this.tvRecordTips = tvRecordTips;
    this.tvRecordVoice = tvRecordVoice;
    this.tvTitle = tvTitle;
    this.tvVoiceRecordTime = tvVoiceRecordTime;
    this.userProfileTitle = userProfileTitle;
  }

  public abstract void setActivity(@Nullable VoiceRecordActivity Activity);

  @Nullable
  public VoiceRecordActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated view is added to root;
    // otherwise root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityRecordVoiceBinding>inflate(inflater, R.layout.activity_record_voice, root, attachToRoot, component);
  }

  @Nullable
  public static ActivityRecordVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment, so the returned root has no layout parameters from a parent
    // until the caller adds it somewhere.
    return DataBindingUtil.<ActivityRecordVoiceBinding>inflate(inflater, R.layout.activity_record_voice, null, false, component);
  }

  @NonNull
  public static ActivityRecordVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordVoiceBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Maps an already inflated activity_record_voice root onto a binding, then casts the result to
    // this type.
    return (ActivityRecordVoiceBinding)bind(component, view, R.layout.activity_record_voice);
  }
}
