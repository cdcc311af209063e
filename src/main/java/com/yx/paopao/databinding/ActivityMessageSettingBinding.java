/*
 * Binding holder for the message settings layout, exposing its two id'd views and no bindable
 * variables. The static inflate and bind factories each resolve to activity_message_setting and
 * differ only in parent, attachment and which DataBindingComponent they pass. Overloads without a
 * component use the default one.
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

import com.yx.paopao.R;

public abstract class ActivityMessageSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRemind;
    @NonNull
    public final View photoArrow;

    /**
     * Views arrive already located by the runtime's subclass; the fields are final, so these
     * references stay fixed for the binding's life.
     */
    protected ActivityMessageSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                            ImageView ivRemind, View photoArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRemind = ivRemind;
        this.photoArrow = photoArrow;
    }

    @NonNull
    public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because activity_message_setting maps to a subclass of this type.
        return (ActivityMessageSettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_message_setting, root, attachToRoot, component);
    }

    @Nullable
    public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attachment: the caller must add the returned root view itself.
        return (ActivityMessageSettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_message_setting, null, false, component);
    }

    @NonNull
    public static ActivityMessageSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMessageSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an existing tree instead of inflating; the view must be the root of that layout.
        return (ActivityMessageSettingBinding) bind(component, view, R.layout.activity_message_setting);
    }
}
