/*
 * Wraps layout_live_more_button so callers get its two ImageView buttons as typed fields. The
 * constructor stores the views the generated subclass resolved by id, and the fields never change
 * afterwards. The static inflate and bind overloads all route to the library with
 * R.layout.layout_live_more_button. There are no variables, so click handlers or images are set
 * directly on the views by the caller.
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

/**
 * Binding for layout_live_more_button: background music and room mute buttons.
 */
public abstract class LayoutLiveMoreButtonBinding extends ViewDataBinding {
    /**
     * Filled from binding slot 1 by the subclass.
     */
    @NonNull
    public final ImageView ivBottomBgm;
    /**
     * Filled from binding slot 2 by the subclass.
     */
    @NonNull
    public final ImageView ivBottomRoomMute;

    /**
     * The two views are stored in the same order the subclass passes them from its bindings array.
     */
    protected LayoutLiveMoreButtonBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivBottomBgm, ImageView ivBottomRoomMute) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBottomBgm = ivBottomBgm;
        this.ivBottomRoomMute = ivBottomRoomMute;
    }

    @NonNull
    public static LayoutLiveMoreButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the global default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLiveMoreButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // Root may be null, in which case attachToRoot has no effect.
        return DataBindingUtil.<LayoutLiveMoreButtonBinding>inflate(inflater, R.layout.layout_live_more_button, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLiveMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLiveMoreButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated without a parent, so no layout params come from a container.
        return DataBindingUtil.<LayoutLiveMoreButtonBinding>inflate(inflater, R.layout.layout_live_more_button, null, false, component);
    }

    @NonNull
    public static LayoutLiveMoreButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLiveMoreButtonBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must come from layout_live_more_button; the base result is cast to this type.
        return (LayoutLiveMoreButtonBinding) bind(component, view, R.layout.layout_live_more_button);
    }
}
