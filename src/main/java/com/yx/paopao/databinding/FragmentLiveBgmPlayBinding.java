/*
 * Holds typed references to the sixteen views of the fragment_live_bgm_play layout and offers
 * static factories that produce them. Each inflate overload fills in missing arguments (the
 * default DataBindingComponent, a null parent, no attach) and ends in DataBindingUtil.inflate with
 * R.layout.fragment_live_bgm_play. Each bind overload ends in ViewDataBinding's bind for a view
 * that is already inflated. The casts assume that the layout yields this binding type. Every field
 * is final and set once in the protected constructor, which a subclass calls with the views it
 * found.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.yx.paopao.R;

public abstract class FragmentLiveBgmPlayBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivEarPhone;
    @NonNull
    public final ImageView ivLast;
    @NonNull
    public final ImageView ivLoop;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final RecyclerView rvPlayList;
    @NonNull
    public final SeekBar sbBgmVolume;
    @NonNull
    public final SeekBar sbMicVolume;
    @NonNull
    public final TextView tvBgmVolume;
    @NonNull
    public final TextView tvEarPhone;
    @NonNull
    public final TextView tvMicVolume;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewDivider;
    /**
     * Subclasses pass the root, a count of observed local fields and each view in this exact
     * parameter order. Swapping two views of the same type, such as ivLast and ivLoop, would still
     * compile but would wire the wrong widgets.
     */
    protected FragmentLiveBgmPlayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
          FrameLayout flContent, ImageView ivAdd, ImageView ivEarPhone, ImageView ivLast, ImageView ivLoop,
          ImageView ivNext, ImageView ivPlay, LinearLayout llEmpty, RecyclerView rvPlayList, SeekBar sbBgmVolume,
          SeekBar sbMicVolume, TextView tvBgmVolume, TextView tvEarPhone, TextView tvMicVolume, TextView tvTitle,
          View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.ivAdd = ivAdd;
        this.ivEarPhone = ivEarPhone;
        this.ivLast = ivLast;
        this.ivLoop = ivLoop;
        this.ivNext = ivNext;
        this.ivPlay = ivPlay;
        this.llEmpty = llEmpty;
        this.rvPlayList = rvPlayList;
        this.sbBgmVolume = sbBgmVolume;
        this.sbMicVolume = sbMicVolume;
        this.tvBgmVolume = tvBgmVolume;
        this.tvEarPhone = tvEarPhone;
        this.tvMicVolume = tvMicVolume;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }
    @NonNull
    public static FragmentLiveBgmPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the process-wide default component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveBgmPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated tree is added to root; with it false, root only
        // supplies layout parameters.
        return (FragmentLiveBgmPlayBinding)DataBindingUtil.<FragmentLiveBgmPlayBinding>inflate(inflater, R.layout.fragment_live_bgm_play, root, attachToRoot, component);
    }
    @Nullable
    public static FragmentLiveBgmPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveBgmPlayBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attach, so the root view gets no container layout
        // parameters until the caller adds it somewhere.
        return (FragmentLiveBgmPlayBinding)DataBindingUtil.<FragmentLiveBgmPlayBinding>inflate(inflater, R.layout.fragment_live_bgm_play, null, false, component);
    }
    @NonNull
    public static FragmentLiveBgmPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveBgmPlayBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Works on a view already inflated from fragment_live_bgm_play; the layout id lets the
        // library check the view and choose the binding class.
        return (FragmentLiveBgmPlayBinding)bind(component, view, R.layout.fragment_live_bgm_play);
    }
}
