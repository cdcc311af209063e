/*
 * Binds the views of the include_im_bottom_operation layout to typed fields and to a
 * MessageActivity variable. The static inflate and bind helpers pass the layout id to
 * DataBindingUtil, which builds a concrete subclass. That subclass hands the fourteen located
 * views up through the constructor and implements setMessageActivity. The activity is kept in
 * mMessageActivity and read back by getMessageActivity. Click handling comes from that activity on
 * rebind, so the activity must be set before the bar reacts to taps.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yx.paopao.R;
import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopao.view.MessageEditText;
import com.yx.ui.button.OvalButton;

public abstract class IncludeImBottomOperationBinding extends ViewDataBinding {
  @NonNull
  public final OvalButton btnSend;

  @NonNull
  public final MessageEditText edittext;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRedBag;

  @NonNull
  public final LinearLayout layoutAudio;

  @NonNull
  public final LinearLayout layoutCall;

  @NonNull
  public final LinearLayout layoutEmoj;

  @NonNull
  public final LinearLayout layoutGift;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final LinearLayout layoutRedBag;

  /**
   * The setter writes this field, records the change and schedules a rebind; getMessageActivity
   * returns null until the first set.
   */
  @Bindable
  protected MessageActivity mMessageActivity;

  /**
   * Stores view references in the order the subclass pulled them from the inflated hierarchy;
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected IncludeImBottomOperationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, OvalButton btnSend, MessageEditText edittext, ImageView ivAudio,
      ImageView ivCall, ImageView ivEmoji, ImageView ivGift, ImageView ivImage, ImageView ivRedBag,
      LinearLayout layoutAudio, LinearLayout layoutCall, LinearLayout layoutEmoj,
      LinearLayout layoutGift, LinearLayout layoutImage, LinearLayout layoutRedBag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.edittext = edittext;
    this.ivAudio = ivAudio;
    this.ivCall = ivCall;
    this.ivEmoji = ivEmoji;
    this.ivGift = ivGift;
    this.ivImage = ivImage;
    this.ivRedBag = ivRedBag;
    this.layoutAudio = layoutAudio;
    this.layoutCall = layoutCall;
    this.layoutEmoj = layoutEmoj;
    this.layoutGift = layoutGift;
    this.layoutImage = layoutImage;
    this.layoutRedBag = layoutRedBag;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and request a rebind; passing null
   * leaves the clickable views with no listeners after the next rebind.
   */
  public abstract void setMessageActivity(@Nullable MessageActivity messageActivity);

  @Nullable
  public MessageActivity getMessageActivity() {
    return mMessageActivity;
  }

  @NonNull
  public static IncludeImBottomOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; root supplies layout params, and
    // attachToRoot decides whether the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeImBottomOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The layout id picks which binding class DataBindingUtil creates; the generic type only fixes
    // the return type.
    return DataBindingUtil.<IncludeImBottomOperationBinding>inflate(inflater, R.layout.include_im_bottom_operation, root, attachToRoot, component);
  }

  @Nullable
  public static IncludeImBottomOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeImBottomOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null root and no attach, the top view's XML layout attributes are not applied, and
    // the view comes back detached for the caller to add.
    return DataBindingUtil.<IncludeImBottomOperationBinding>inflate(inflater, R.layout.include_im_bottom_operation, null, false, component);
  }

  @NonNull
  public static IncludeImBottomOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeImBottomOperationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that already holds this layout, such as one from an include tag; the cast
    // assumes the layout id matches that view.
    return (IncludeImBottomOperationBinding)bind(component, view, R.layout.include_im_bottom_operation);
  }

  /**
   * Data binding 1.3.1 observes no LiveData, so the owner needs no keeping here; the generated
   * subclass hands it on to its included bindings.
   */
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
  }
}
