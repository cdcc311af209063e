/*
 * Declares the typed views of fragment_live_introduce_show, a close ImageView and title, content
 * and finish TextViews, along with static factories that inflate or bind that layout. The four
 * inflate overloads differ only in the parent, attachToRoot and component they pass to
 * DataBindingUtil.inflate. The short forms supply null and false for the parent arguments and the
 * default component. bind wraps an already inflated view using the same layout id.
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
 * Binding for fragment_live_introduce_show: the room introduction as shown to listeners.
 */
public abstract class FragmentLiveIntroduceShowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvFinish;

    /**
     * A subclass calls this with views it resolved by id, and because the fields are final they
     * stay fixed for the binding's lifetime.
     */
    protected FragmentLiveIntroduceShowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvTitle, TextView tvContent, TextView tvFinish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvFinish = tvFinish;
    }

    @NonNull
    public static FragmentLiveIntroduceShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLiveIntroduceShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // When attachToRoot is true the new tree is added to root; when it is false, root only
        // supplies layout params.
        return DataBindingUtil.<FragmentLiveIntroduceShowBinding>inflate(inflater, R.layout.fragment_live_introduce_show, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLiveIntroduceShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLiveIntroduceShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent given, the returned tree is detached and the caller must add it to a
        // container.
        return DataBindingUtil.<FragmentLiveIntroduceShowBinding>inflate(inflater, R.layout.fragment_live_introduce_show, null, false, component);
    }

    @NonNull
    public static FragmentLiveIntroduceShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLiveIntroduceShowBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast expects view to come from fragment_live_introduce_show.
        return (FragmentLiveIntroduceShowBinding) bind(component, view, R.layout.fragment_live_introduce_show);
    }
}
