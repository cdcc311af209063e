/*
 * Declares the bottom-menu binding: twenty-four public final view references, each assigned once
 * by the subclass constructor and never reassigned, plus static factories. Every inflate overload
 * ends in DataBindingUtil.inflate with R.layout.view_main_bottom_menu. Overloads that take no
 * component substitute DataBindingUtil.getDefaultComponent(). The two bind overloads resolve a
 * binding for a view that has already been inflated from that layout. Callers then reach the
 * menu's tab views, icons, CustomSvgView views and labels through these fields.
 */
package com.yx.paopao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yx.paopao.R;

public abstract class ViewMainBottomMenuBinding extends ViewDataBinding {

    @NonNull
    public final android.support.constraint.ConstraintLayout clLiveCenter;
    @NonNull
    public final com.yx.paopao.view.CustomSvgView csvLive;
    @NonNull
    public final android.widget.FrameLayout flChatRed;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivChat;
    @NonNull
    public final android.widget.ImageView ivDaoDao;
    @NonNull
    public final android.widget.ImageView ivLive1;
    @NonNull
    public final android.widget.ImageView ivMine;
    @NonNull
    public final android.widget.ImageView ivRank;
    @NonNull
    public final com.yx.paopao.view.CustomSvgView svgDynamic;
    @NonNull
    public final com.yx.paopao.view.CustomSvgView svgFigurine;
    @NonNull
    public final com.yx.paopao.view.CustomSvgView svgLive;
    @NonNull
    public final com.yx.paopao.view.CustomSvgView svgMessage;
    @NonNull
    public final com.yx.paopao.view.CustomSvgView svgMine;
    /**
     * tab1 to tab5 are typed as plain View, so only View methods such as click listeners or
     * visibility are available on them without a cast.
     */
    @NonNull
    public final View tab1;
    @NonNull
    public final View tab2;
    @NonNull
    public final View tab3;
    @NonNull
    public final View tab4;
    @NonNull
    public final View tab5;
    @NonNull
    public final android.widget.TextView tvChat;
    @NonNull
    public final android.widget.TextView tvDaoDao;
    @NonNull
    public final android.widget.TextView tvLive;
    @NonNull
    public final android.widget.TextView tvMine;
    @NonNull
    public final android.widget.TextView tvRank;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields to
     * track; ViewMainBottomMenuBindingImpl passes 0. Several parameters share a type, so a caller
     * that swaps two of them still compiles but assigns the wrong view to a field.
     */
    protected ViewMainBottomMenuBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.constraint.ConstraintLayout clLiveCenter
        , com.yx.paopao.view.CustomSvgView csvLive
        , android.widget.FrameLayout flChatRed
        , android.widget.ImageView ivBg
        , android.widget.ImageView ivChat
        , android.widget.ImageView ivDaoDao
        , android.widget.ImageView ivLive1
        , android.widget.ImageView ivMine
        , android.widget.ImageView ivRank
        , com.yx.paopao.view.CustomSvgView svgDynamic
        , com.yx.paopao.view.CustomSvgView svgFigurine
        , com.yx.paopao.view.CustomSvgView svgLive
        , com.yx.paopao.view.CustomSvgView svgMessage
        , com.yx.paopao.view.CustomSvgView svgMine
        , View tab1
        , View tab2
        , View tab3
        , View tab4
        , View tab5
        , android.widget.TextView tvChat
        , android.widget.TextView tvDaoDao
        , android.widget.TextView tvLive
        , android.widget.TextView tvMine
        , android.widget.TextView tvRank
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLiveCenter = clLiveCenter;
        this.csvLive = csvLive;
        this.flChatRed = flChatRed;
        this.ivBg = ivBg;
        this.ivChat = ivChat;
        this.ivDaoDao = ivDaoDao;
        this.ivLive1 = ivLive1;
        this.ivMine = ivMine;
        this.ivRank = ivRank;
        this.svgDynamic = svgDynamic;
        this.svgFigurine = svgFigurine;
        this.svgLive = svgLive;
        this.svgMessage = svgMessage;
        this.svgMine = svgMine;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
        this.tab5 = tab5;
        this.tvChat = tvChat;
        this.tvDaoDao = tvDaoDao;
        this.tvLive = tvLive;
        this.tvMine = tvMine;
        this.tvRank = tvRank;
    }

    @NonNull
    public static ViewMainBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the component registered through DataBindingUtil, which may be null when
        // none was set; the four-argument overload accepts null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMainBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it. With true, the view is added to root.
        return (ViewMainBottomMenuBinding)android.databinding.DataBindingUtil.<ViewMainBottomMenuBinding>inflate(inflater, R.layout.view_main_bottom_menu, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ViewMainBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload below, which inflates with no parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMainBottomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the inflated view has no parent layout parameters and
        // is detached; the caller must add binding.getRoot() to a container itself.
        return (ViewMainBottomMenuBinding)android.databinding.DataBindingUtil.<ViewMainBottomMenuBinding>inflate(inflater, R.layout.view_main_bottom_menu, null, false, bindingComponent);
    }
    @NonNull
    public static ViewMainBottomMenuBinding bind(@NonNull View view) {
        // Uses the default component, the same fallback as the inflate overloads.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMainBottomMenuBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding to build for the view, so the view must
        // come from view_main_bottom_menu.
        return (ViewMainBottomMenuBinding)bind(bindingComponent, view, R.layout.view_main_bottom_menu);
    }
}
