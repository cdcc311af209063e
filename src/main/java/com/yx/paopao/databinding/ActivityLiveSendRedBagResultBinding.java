/*
 * Holds typed references to the views of the send-red-bag result layout, with no bindable
 * variables, so callers fill texts such as tvNickname, tvUserId and tvPrice themselves. Instances
 * come only from the static inflate and bind methods. These reach DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.activity_live_send_red_bag_result, using the default
 * component when none is passed.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;

/**
 * The constructor is protected, so the static factories below are the way to get an instance.
 */
public abstract class ActivityLiveSendRedBagResultBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView23;

    @NonNull
    public final TextView textView43;

    @NonNull
    public final TextView textView49;

    @NonNull
    public final TextView textView50;

    @NonNull
    public final TextView textView51;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvUserId;

    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View view3;

    /**
     * viewCount goes to ViewDataBinding as the tracked local field count. The ten view references
     * are stored in final fields once, here.
     */
    protected ActivityLiveSendRedBagResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int viewCount, ImageView imageView23, TextView textView43, TextView textView49, TextView textView50, TextView textView51, TextView tvCommit, TextView tvNickname, TextView tvPrice, TextView tvUserId, View view3) {
        super(bindingComponent, root, viewCount);
        this.imageView23 = imageView23;
        this.textView43 = textView43;
        this.textView49 = textView49;
        this.textView50 = textView50;
        this.textView51 = textView51;
        this.tvCommit = tvCommit;
        this.tvNickname = tvNickname;
        this.tvPrice = tvPrice;
        this.tvUserId = tvUserId;
        this.view3 = view3;
    }

    /**
     * attachToRoot true adds the inflated view to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static ActivityLiveSendRedBagResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLiveSendRedBagResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLiveSendRedBagResultBinding>inflate(inflater, R.layout.activity_live_send_red_bag_result, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and does not attach, using the default component.
     */
    @Nullable
    public static ActivityLiveSendRedBagResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLiveSendRedBagResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLiveSendRedBagResultBinding>inflate(inflater, R.layout.activity_live_send_red_bag_result, null, false, bindingComponent);
    }

    /**
     * Binds to an existing view of this layout rather than inflating a new hierarchy.
     */
    @NonNull
    public static ActivityLiveSendRedBagResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes view was inflated from R.layout.activity_live_send_red_bag_result; that
     * layout id selects the binding created.
     */
    @NonNull
    public static ActivityLiveSendRedBagResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLiveSendRedBagResultBinding)bind(bindingComponent, view, R.layout.activity_live_send_red_bag_result);
    }
}
