/*
 * Gives typed access to the fifteen views of the item_on_mic_user layout. These are three
 * ConstraintLayouts, a HeadDressUpView, a LiveEmojiLayout, two SVGAImageViews, four ImageViews, a
 * FrameLayout and three TextViews. No bindable variable is declared, so all content, animation and
 * visibility for these views is set by callers. The static inflate overloads create the layout
 * through DataBindingUtil. The bind overloads wrap a view already inflated from it. Each overload
 * without a DataBindingComponent forwards to its sibling with the default component.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.live.widget.LiveEmojiLayout;
import com.yx.paopao.main.dressup.widget.HeadDressUpView;

public abstract class ItemOnMicUserBinding extends android.databinding.ViewDataBinding {

    /**
     * clHeadRoot, clInfoRoot and layoutRenqi are the three ConstraintLayout groups inside the
     * item, exposed so callers can reach or toggle them as a whole.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout clHeadRoot;
    @NonNull
    public final android.support.constraint.ConstraintLayout clInfoRoot;
    @NonNull
    public final ImageView directTagIv;
    @NonNull
    public final LiveEmojiLayout emoj;
    @NonNull
    public final HeadDressUpView ivHead;
    @NonNull
    public final ImageView ivMicSeatStatus;
    @NonNull
    public final ImageView ivMicSwitchStatus;
    @NonNull
    public final ImageView ivRenqiHot;
    @NonNull
    public final android.support.constraint.ConstraintLayout layoutRenqi;
    /**
     * liveMicAnim and svgaLiveMicVoice are SVGAImageView views from the svgaplayer library, which
     * plays SVGA animation files, so callers start and stop their animations through them.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView liveMicAnim;
    @NonNull
    public final android.widget.FrameLayout micNumberContainer;
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaLiveMicVoice;
    @NonNull
    public final TextView tvMicSeq;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRenqiCount;

    /**
     * The subclass casts entries of its bindings array into this exact parameter order. Reordering
     * or adding parameters means changing those casts to match.
     */
    protected ItemOnMicUserBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount,
        android.support.constraint.ConstraintLayout clHeadRoot, android.support.constraint.ConstraintLayout clInfoRoot, ImageView directTagIv, LiveEmojiLayout emoj, HeadDressUpView ivHead, ImageView ivMicSeatStatus, ImageView ivMicSwitchStatus, ImageView ivRenqiHot, android.support.constraint.ConstraintLayout layoutRenqi, com.opensource.svgaplayer.SVGAImageView liveMicAnim, android.widget.FrameLayout micNumberContainer, com.opensource.svgaplayer.SVGAImageView svgaLiveMicVoice, TextView tvMicSeq, TextView tvName, TextView tvRenqiCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeadRoot = clHeadRoot;
        this.clInfoRoot = clInfoRoot;
        this.directTagIv = directTagIv;
        this.emoj = emoj;
        this.ivHead = ivHead;
        this.ivMicSeatStatus = ivMicSeatStatus;
        this.ivMicSwitchStatus = ivMicSwitchStatus;
        this.ivRenqiHot = ivRenqiHot;
        this.layoutRenqi = layoutRenqi;
        this.liveMicAnim = liveMicAnim;
        this.micNumberContainer = micNumberContainer;
        this.svgaLiveMicVoice = svgaLiveMicVoice;
        this.tvMicSeq = tvMicSeq;
        this.tvName = tvName;
        this.tvRenqiCount = tvRenqiCount;
    }

    @NonNull
    public static ItemOnMicUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOnMicUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root and attachToRoot pass through unchanged: true adds the item to root, false uses
        // root only for layout params.
        return (ItemOnMicUserBinding)DataBindingUtil.<ItemOnMicUserBinding>inflate(inflater, R.layout.item_on_mic_user, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ItemOnMicUserBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOnMicUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and unattached, so no parent layout params are applied.
        return (ItemOnMicUserBinding)DataBindingUtil.<ItemOnMicUserBinding>inflate(inflater, R.layout.item_on_mic_user, null, false, bindingComponent);
    }
    @NonNull

    public static ItemOnMicUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOnMicUserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view through the base-class helper with this layout's id, so the view
        // must come from item_on_mic_user.
        return (ItemOnMicUserBinding)bind(bindingComponent, view, R.layout.item_on_mic_user);
    }
}
