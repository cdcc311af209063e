/*
 * Gives typed access to the views of the item_live_bgm_play layout through Android data binding: a
 * root ConstraintLayout, a MusicRectangleView and two TextViews. The static inflate overloads
 * create the layout and its binding in one step. The bind overloads attach a binding to a view
 * that was already inflated from that layout. Overloads that take no component fall back to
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
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.view.MusicRectangleView;

/**
 * Abstract, so the data binding library supplies the concrete subclass that finds each view;
 * callers only read the final fields, which are set once and never reassigned.
 */
public abstract class ItemLiveBgmPlayBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final MusicRectangleView mrvMusicStatus;
    @NonNull
    public final TextView tvMusicLength;
    @NonNull
    public final TextView tvName;
    /**
     * Keeps the views found in the inflated tree; _localFieldCount is the number of observable
     * fields the subclass tracks, passed on to ViewDataBinding.
     */
    protected ItemLiveBgmPlayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, MusicRectangleView mrvMusicStatus, TextView tvMusicLength, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.mrvMusicStatus = mrvMusicStatus;
        this.tvMusicLength = tvMusicLength;
        this.tvName = tvName;
    }
    @NonNull
    public static ItemLiveBgmPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveBgmPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only supplies layout parameters, and the returned
        // binding's root view is not added to it.
        return (ItemLiveBgmPlayBinding)DataBindingUtil.<ItemLiveBgmPlayBinding>inflate(inflater, R.layout.item_live_bgm_play, root, attachToRoot, component);
    }
    @Nullable
    public static ItemLiveBgmPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveBgmPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent, so the layout root gets no LayoutParams from a parent until the
        // caller adds it somewhere.
        return (ItemLiveBgmPlayBinding)DataBindingUtil.<ItemLiveBgmPlayBinding>inflate(inflater, R.layout.item_live_bgm_play, null, false, component);
    }
    @NonNull
    public static ItemLiveBgmPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveBgmPlayBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id tells the data binding mapper which concrete binding to build, so view
        // must have been inflated from item_live_bgm_play.
        return (ItemLiveBgmPlayBinding)bind(component, view, R.layout.item_live_bgm_play);
    }
}
