/*
 * Holds typed references to the four views of R.layout.fragment_live_explain: three OvalButtons
 * and one ImageView. Each reference is set once in the constructor and is final afterwards.
 * Callers get an instance from the static inflate overloads, which build a new view tree through
 * DataBindingUtil, or from the bind overloads, which wrap a tree that already exists. Every
 * overload fixes the layout id to fragment_live_explain. Overloads without a DataBindingComponent
 * argument take DataBindingUtil.getDefaultComponent() and then delegate to the overload that
 * accepts one.
 */
package com.yx.paopao.databinding;

import android.widget.ImageView;

import com.yx.ui.button.OvalButton;

public abstract class FragmentLiveExplainBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.NonNull
    public final OvalButton btnGift;
    @android.support.annotation.NonNull
    public final OvalButton btnHelp;
    @android.support.annotation.NonNull
    public final OvalButton btnRecord;
    @android.support.annotation.NonNull
    public final ImageView ivClose;
    /**
     * The constructor is protected, so only a subclass can call it, passing in views already found
     * in the inflated tree. The base class keeps the root and uses _localFieldCount to size its
     * table of observed fields.
     */
    protected FragmentLiveExplainBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , OvalButton btnGift, OvalButton btnHelp, OvalButton btnRecord, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGift = btnGift;
        this.btnHelp = btnHelp;
        this.btnRecord = btnRecord;
        this.ivClose = ivClose;
    }
    @android.support.annotation.NonNull
    public static FragmentLiveExplainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last installed,
        // and it is null if nothing was installed.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentLiveExplainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout params and may be null.
        return (FragmentLiveExplainBinding)android.databinding.DataBindingUtil.<FragmentLiveExplainBinding>inflate(inflater, com.yx.paopao.R.layout.fragment_live_explain, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static FragmentLiveExplainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentLiveExplainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentLiveExplainBinding)android.databinding.DataBindingUtil.<FragmentLiveExplainBinding>inflate(inflater, com.yx.paopao.R.layout.fragment_live_explain, null, false, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentLiveExplainBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentLiveExplainBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view that was inflated elsewhere instead of creating one, and the cast assumes
        // that view came from fragment_live_explain.
        return (FragmentLiveExplainBinding)bind(bindingComponent, view, com.yx.paopao.R.layout.fragment_live_explain);
    }
}
