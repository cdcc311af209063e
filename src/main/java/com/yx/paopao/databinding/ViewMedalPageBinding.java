/*
 * Declares the medal page binding: twenty-one public final view references and static factories.
 * The views are ImageViews, a ProgressBar, a RecyclerView, TextViews, a ConstraintLayout and seven
 * plain View fields, line0 to line6. The protected constructor stores each argument once, and
 * ViewMedalPageBindingImpl supplies them from the inflated tree. The inflate and bind overloads
 * route to DataBindingUtil with R.layout.view_medal_page, falling back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.yx.paopao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yx.paopao.R;

public abstract class ViewMedalPageBinding extends ViewDataBinding {

    @NonNull
    public final android.support.constraint.ConstraintLayout clListTitle;
    /**
     * iconHolder is typed TextView, not ImageView, so only text and View methods are available on
     * it.
     */
    @NonNull
    public final TextView iconHolder;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivExperience;
    @NonNull
    public final android.widget.ImageView ivHowToUpgrade;
    @NonNull
    public final android.widget.ImageView ivIcon;
    /**
     * line0 to line6 are plain View references; anything beyond View methods needs a cast.
     */
    @NonNull
    public final View line0;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final View line5;
    @NonNull
    public final View line6;
    @NonNull
    public final ProgressBar pbExperience;
    @NonNull
    public final RecyclerView rvMedal;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvExperience;
    @NonNull
    public final TextView tvMedalDescription;
    @NonNull
    public final TextView tvNextExperience;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvValue;

    /**
     * Parameters are stored in declaration order. Many share the View, ImageView or TextView type,
     * so a caller that swaps two still compiles but assigns the wrong view. _localFieldCount is
     * forwarded unchanged to ViewDataBinding; ViewMedalPageBindingImpl passes 0.
     */
    protected ViewMedalPageBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.support.constraint.ConstraintLayout clListTitle
        , TextView iconHolder
        , android.widget.ImageView ivBg
        , android.widget.ImageView ivExperience
        , android.widget.ImageView ivHowToUpgrade
        , android.widget.ImageView ivIcon
        , View line0
        , View line1
        , View line2
        , View line3
        , View line4
        , View line5
        , View line6
        , ProgressBar pbExperience
        , RecyclerView rvMedal
        , TextView tvDesc
        , TextView tvExperience
        , TextView tvMedalDescription
        , TextView tvNextExperience
        , TextView tvTip
        , TextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clListTitle = clListTitle;
        this.iconHolder = iconHolder;
        this.ivBg = ivBg;
        this.ivExperience = ivExperience;
        this.ivHowToUpgrade = ivHowToUpgrade;
        this.ivIcon = ivIcon;
        this.line0 = line0;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.pbExperience = pbExperience;
        this.rvMedal = rvMedal;
        this.tvDesc = tvDesc;
        this.tvExperience = tvExperience;
        this.tvMedalDescription = tvMedalDescription;
        this.tvNextExperience = tvNextExperience;
        this.tvTip = tvTip;
        this.tvValue = tvValue;
    }

    @NonNull
    public static ViewMedalPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which may be null; the four-argument overload
        // accepts that.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMedalPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is added to it.
        return (ViewMedalPageBinding)android.databinding.DataBindingUtil.<ViewMedalPageBinding>inflate(inflater, R.layout.view_medal_page, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ViewMedalPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMedalPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and false, so the view is detached and has no parent layout
        // parameters.
        return (ViewMedalPageBinding)android.databinding.DataBindingUtil.<ViewMedalPageBinding>inflate(inflater, R.layout.view_medal_page, null, false, bindingComponent);
    }
    @NonNull
    public static ViewMedalPageBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMedalPageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding to build, so the view must have been
        // inflated from view_medal_page.
        return (ViewMedalPageBinding)bind(bindingComponent, view, R.layout.view_medal_page);
    }
}
