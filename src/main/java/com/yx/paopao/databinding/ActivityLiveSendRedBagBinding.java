/*
 * Exposes the views of the send-red-bag layout as typed final fields and builds the binding
 * through static inflate and bind methods. There are no bindable variables or observed fields, so
 * callers read and write the views directly, for example the text of etRedBagNumber. Every factory
 * ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_live_send_red_bag. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;

/**
 * The constructor is protected, so callers obtain instances through the static inflate and bind
 * methods.
 */
public abstract class ActivityLiveSendRedBagBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clPrice;

    @NonNull
    public final EditText etRedBagNumber;

    @NonNull
    public final ImageView ivRedBagNumberBg;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView tvAllPrice;

    @NonNull
    public final TextView tvRedBagDiamondRemain;

    @NonNull
    public final TextView tvRedBagNumberPrefix;

    @NonNull
    public final TextView tvRedBagNumberRightSuffix;

    @NonNull
    public final TextView tvSendRedBag;

    /**
     * viewCount is forwarded to ViewDataBinding as its tracked local field count. Each view
     * argument is stored once in a final field and never reassigned.
     */
    protected ActivityLiveSendRedBagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int viewCount, ConstraintLayout clPrice, EditText etRedBagNumber, ImageView ivRedBagNumberBg, TextView textView13, TextView tvAllPrice, TextView tvRedBagDiamondRemain, TextView tvRedBagNumberPrefix, TextView tvRedBagNumberRightSuffix, TextView tvSendRedBag) {
        super(bindingComponent, root, viewCount);
        this.clPrice = clPrice;
        this.etRedBagNumber = etRedBagNumber;
        this.ivRedBagNumberBg = ivRedBagNumberBg;
        this.textView13 = textView13;
        this.tvAllPrice = tvAllPrice;
        this.tvRedBagDiamondRemain = tvRedBagDiamondRemain;
        this.tvRedBagNumberPrefix = tvRedBagNumberPrefix;
        this.tvRedBagNumberRightSuffix = tvRedBagNumberRightSuffix;
        this.tvSendRedBag = tvSendRedBag;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityLiveSendRedBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLiveSendRedBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLiveSendRedBagBinding>inflate(inflater, R.layout.activity_live_send_red_bag, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, unattached, using the default component.
     */
    @Nullable
    public static ActivityLiveSendRedBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLiveSendRedBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLiveSendRedBagBinding>inflate(inflater, R.layout.activity_live_send_red_bag, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ActivityLiveSendRedBagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes view came from R.layout.activity_live_send_red_bag; the layout id tells the
     * library which binding to build.
     */
    @NonNull
    public static ActivityLiveSendRedBagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLiveSendRedBagBinding)bind(bindingComponent, view, R.layout.activity_live_send_red_bag);
    }
}
