/*
 * Binding holder for the message screen layout: it keeps typed references to that layout's views
 * and to the nested bottom-operation binding, and carries one bindable variable, the
 * MessageActivity. Callers get an instance through the inflate or bind factories, each of which
 * resolves to the activity_message layout and returns the concrete subclass the data binding
 * runtime creates for it. The abstract setter for the activity is implemented in that subclass,
 * which also hands the value on to the nested binding during its binding pass. The fields are
 * final and filled once by the constructor, so they reflect the view tree found at inflation time.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopao.ta.accompany.widget.TabanInviteStatusView;
import com.yx.paopao.view.CustomSvgView;
import com.yx.paopao.view.HorizontalProgressBar;
import com.yx.paopao.view.emotion.view.EmotionView;

public abstract class ActivityMessageBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout audiopanel;
    @NonNull
    public final ConstraintLayout clOrderLayout;
    @NonNull
    public final EmotionView emojpanel;
    @NonNull
    public final LinearLayout function;
    @NonNull
    public final CustomSvgView idRecordWave;
    @NonNull
    public final ImageView ivAudioRecord;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivPlaceOrder;
    @NonNull
    public final LinearLayout llRoot;
    /**
     * Holds the binding of the included bottom-operation layout, not a view; the constructor
     * registers it as a contained binding, so its work is driven through this binding.
     */
    @NonNull
    public final IncludeImBottomOperationBinding operation;
    @NonNull
    public final RecyclerView rvMessage;
    @NonNull
    public final TabanInviteStatusView tbInviteStatusView;
    @NonNull
    public final TextView tvAudioRecord;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvSexAge;
    @NonNull
    public final TextView tvTopOnline;
    @NonNull
    public final View viewTopDot;
    @NonNull
    public final HorizontalProgressBar voiceProgressBar;
    @Bindable
    protected MessageActivity mMessageActivity;

    /**
     * Receives views already located by the subclass's mapBindings pass, in field order;
     * _localFieldCount tells the base class how many observed slots to keep.
     */
    protected ActivityMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     RelativeLayout audiopanel, ConstraintLayout clOrderLayout, EmotionView emojpanel, LinearLayout function, CustomSvgView idRecordWave, ImageView ivAudioRecord, ImageView ivHead, ImageView ivPlaceOrder, LinearLayout llRoot, IncludeImBottomOperationBinding operation, RecyclerView rvMessage, TabanInviteStatusView tbInviteStatusView, TextView tvAudioRecord, TextView tvNickname, TextView tvSexAge, TextView tvTopOnline, View viewTopDot, HorizontalProgressBar voiceProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audiopanel = audiopanel;
        this.clOrderLayout = clOrderLayout;
        this.emojpanel = emojpanel;
        this.function = function;
        this.idRecordWave = idRecordWave;
        this.ivAudioRecord = ivAudioRecord;
        this.ivHead = ivHead;
        this.ivPlaceOrder = ivPlaceOrder;
        this.llRoot = llRoot;
        this.operation = operation;
        // Makes this binding the container of the nested one, so a rebind the nested binding asks
        // for is handled through this one; it must run after operation is assigned.
        setContainedBinding(this.operation);
        this.rvMessage = rvMessage;
        this.tbInviteStatusView = tbInviteStatusView;
        this.tvAudioRecord = tvAudioRecord;
        this.tvNickname = tvNickname;
        this.tvSexAge = tvSexAge;
        this.tvTopOnline = tvTopOnline;
        this.viewTopDot = viewTopDot;
        this.voiceProgressBar = voiceProgressBar;
    }

    /**
     * The subclass stores the value, sets its dirty bit, notifies listeners and schedules a
     * rebind.
     */
    public abstract void setMessageActivity(@Nullable MessageActivity mMessageActivity);

    @Nullable
    public MessageActivity getMessageActivity() {
        return mMessageActivity;
    }

    /**
     * Uses the default component; with attachToRoot true the inflated tree is added to root.
     */
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because the runtime maps activity_message to a subclass of this type.
     */
    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityMessageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_message, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view
     * itself.
     */
    @Nullable
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ActivityMessageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_message, null, false, component);
    }

    /**
     * Wraps an already inflated tree instead of inflating; the view must be the root of an
     * activity_message layout.
     */
    @NonNull
    public static ActivityMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityMessageBinding) bind(component, view, R.layout.activity_message);
    }

  /**
   * Data binding 1.3.1 observes no LiveData, so the owner needs no keeping here; the generated
   * subclass hands it on to its included bindings.
   */
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
  }
}
