/*
 * Declares the typed views of the introduce-setting layout and the static factories that create a
 * binding for it. The views are a close ImageView, title and content EditTexts, and a finish
 * TextView. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.fragment_live_introduce_setting, and both bind overloads go through
 * ViewDataBinding.bind with that same layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;

/**
 * Binding for fragment_live_introduce_setting: the room introduction editor (title, content, finish).
 */
public abstract class FragmentLiveIntroduceSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final EditText etInputIntroduceTitle;
    @NonNull
    public final EditText etInputIntroduceContent;
    @NonNull
    public final TextView tvFinish;

    /**
     * Subclasses pass in views they have already resolved by id; the Impl in this package passes 0
     * for _localFieldCount because it observes no fields.
     */
    protected FragmentLiveIntroduceSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, EditText etInputIntroduceTitle, EditText etInputIntroduceContent, TextView tvFinish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.etInputIntroduceTitle = etInputIntroduceTitle;
        this.etInputIntroduceContent = etInputIntroduceContent;
        this.tvFinish = tvFinish;
    }

    @NonNull
    public static FragmentLiveIntroduceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLiveIntroduceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // When attachToRoot is true the inflated tree is added to root; when it is false, root (if
        // given) only supplies layout parameters.
        return DataBindingUtil.<FragmentLiveIntroduceSettingBinding>inflate(inflater, R.layout.fragment_live_introduce_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLiveIntroduceSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLiveIntroduceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes no parent and attachToRoot false, so the tree comes back detached and no parent
        // turns its root's layout_* attributes into layout params.
        return DataBindingUtil.<FragmentLiveIntroduceSettingBinding>inflate(inflater, R.layout.fragment_live_introduce_setting, null, false, component);
    }

    @NonNull
    public static FragmentLiveIntroduceSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLiveIntroduceSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast expects view to be the root of a tree inflated from
        // fragment_live_introduce_setting.
        return (FragmentLiveIntroduceSettingBinding) bind(component, view, R.layout.fragment_live_introduce_setting);
    }
}
