/*
 * Holds typed references to the view_live_mic_group layout: seven LiveMicView fields numbered 1 to
 * 6 and 8, and three LinearLayout groups. The protected constructor stores them once in final
 * fields. The static inflate and bind methods are the ways to get an instance. Each passes the
 * view_live_mic_group layout id to DataBindingUtil or the base bind, using the default component
 * when none is given.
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
import android.widget.LinearLayout;

import com.yx.paopao.R;
import com.yx.paopao.live.widget.LiveMicView;

public abstract class ViewLiveMicGroupBinding extends ViewDataBinding {

    @NonNull
    public final LiveMicView liveMicView1;
    @NonNull
    public final LiveMicView liveMicView2;
    @NonNull
    public final LiveMicView liveMicView3;
    @NonNull
    public final LiveMicView liveMicView4;
    @NonNull
    public final LiveMicView liveMicView5;
    @NonNull
    public final LiveMicView liveMicView6;
    @NonNull
    public final LiveMicView liveMicView8;
    @NonNull
    public final LinearLayout micGroup1;
    @NonNull
    public final LinearLayout micGroup2;
    @NonNull
    public final LinearLayout micGroup3;

    /**
     * Fields are assigned straight from the arguments in declaration order, so a subclass must
     * pass the mic views before the three groups.
     */
    protected ViewLiveMicGroupBinding(DataBindingComponent _bindingComponent, View _root,
                                      int _localFieldCount, LiveMicView liveMicView1,
                                      LiveMicView liveMicView2, LiveMicView liveMicView3,
                                      LiveMicView liveMicView4, LiveMicView liveMicView5,
                                      LiveMicView liveMicView6, LiveMicView liveMicView8,
                                      LinearLayout micGroup1, LinearLayout micGroup2,
                                      LinearLayout micGroup3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveMicView1 = liveMicView1;
        this.liveMicView2 = liveMicView2;
        this.liveMicView3 = liveMicView3;
        this.liveMicView4 = liveMicView4;
        this.liveMicView5 = liveMicView5;
        this.liveMicView6 = liveMicView6;
        this.liveMicView8 = liveMicView8;
        this.micGroup1 = micGroup1;
        this.micGroup2 = micGroup2;
        this.micGroup3 = micGroup3;
    }

    @NonNull
    public static ViewLiveMicGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLiveMicGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if view_live_mic_group is mapped to this binding type; attachToRoot
        // decides whether the new view is added to root.
        return (ViewLiveMicGroupBinding) DataBindingUtil.inflate(inflater, R.layout.view_live_mic_group, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ViewLiveMicGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLiveMicGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() into a
        // container.
        return (ViewLiveMicGroupBinding) DataBindingUtil.inflate(inflater, R.layout.view_live_mic_group, null, false, bindingComponent);
    }

    @NonNull
    public static ViewLiveMicGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLiveMicGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Reuses a binding already stored on the view if there is one, otherwise it creates one
        // for view_live_mic_group.
        return (ViewLiveMicGroupBinding)bind(bindingComponent, view, R.layout.view_live_mic_group);
    }
}
