/*
 * Wraps the fragment_live_big_animation layout, whose one referenced view is an SVGAImageView from
 * the SVGA player library, kept in the final field svga. The static inflate overloads supply the
 * default component, a null parent or no attach, then call DataBindingUtil.inflate. The bind
 * overloads wrap an existing view.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.yx.paopao.R;

public abstract class FragmentLiveBigAnimationBinding extends ViewDataBinding {
    @NonNull
    public final SVGAImageView svga;
    /**
     * A subclass supplies the SVGAImageView it found, and the field never changes afterwards.
     */
    protected FragmentLiveBigAnimationBinding(DataBindingComponent _bindingComponent, View _root,
          int _localFieldCount, SVGAImageView svga) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svga = svga;
    }
    @NonNull
    public static FragmentLiveBigAnimationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveBigAnimationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the tree is added to root; otherwise root only provides layout
        // parameters.
        return (FragmentLiveBigAnimationBinding)DataBindingUtil.<FragmentLiveBigAnimationBinding>inflate(inflater, R.layout.fragment_live_big_animation, root, attachToRoot, component);
    }
    @Nullable
    public static FragmentLiveBigAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveBigAnimationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Returns a detached root with no parent layout parameters.
        return (FragmentLiveBigAnimationBinding)DataBindingUtil.<FragmentLiveBigAnimationBinding>inflate(inflater, R.layout.fragment_live_big_animation, null, false, component);
    }
    @NonNull
    public static FragmentLiveBigAnimationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveBigAnimationBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // The layout id lets the library check that the view came from
        // fragment_live_big_animation.
        return (FragmentLiveBigAnimationBinding)bind(component, view, R.layout.fragment_live_big_animation);
    }
}
