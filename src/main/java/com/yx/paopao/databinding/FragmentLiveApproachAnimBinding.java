/*
 * Gives typed access to R.layout.fragment_live_approach_anim: a CustomSvgView, a close ImageView
 * and two TextViews. The static factories fall back to DataBindingUtil.getDefaultComponent() when
 * no DataBindingComponent is given. They then let the data binding library inflate or bind the
 * layout and construct the concrete subclass, whose constructor sets each final field once.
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
import com.yx.paopao.view.CustomSvgView;

public abstract class FragmentLiveApproachAnimBinding extends ViewDataBinding {
    @NonNull
    public final CustomSvgView svga;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvSender;
    @NonNull
    public final TextView tvTips;
    /**
     * The parameters are in alphabetical order. tvSender and tvTips are both TextView, so swapping
     * those two arguments still compiles but leaves each field pointing at the other view.
     */
    protected FragmentLiveApproachAnimBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, CustomSvgView svga, TextView tvSender, TextView tvTips) {
      super(_bindingComponent, _root, _localFieldCount);
      this.ivClose = ivClose;
      this.svga = svga;
      this.tvSender = tvSender;
      this.tvTips = tvTips;
    }

    @NonNull
    public static FragmentLiveApproachAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Supplies the default component, which is null if none was set, and delegates to the
      // four-argument overload.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLiveApproachAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
      // With attachToRoot true the tree ends up inside root; with false, root only lends layout
      // parameters. The cast names this layout's binding type.
      return (FragmentLiveApproachAnimBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_live_approach_anim, root, attachToRoot, component);
    }

    @Nullable
    public static FragmentLiveApproachAnimBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLiveApproachAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
      // Inflates with no parent, so the caller must attach getRoot() and no container layout
      // parameters apply.
      return (FragmentLiveApproachAnimBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_live_approach_anim, null, false, component);
    }

    @NonNull
    public static FragmentLiveApproachAnimBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLiveApproachAnimBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
      // The library resolves the binding from the layout id given here, so the view should be this
      // layout's root.
      return (FragmentLiveApproachAnimBinding)bind(component, view, R.layout.fragment_live_approach_anim);
    }
}
