/*
 * Gives typed access to the views of the view_level_page layout: a background image, a
 * ConstraintLayout and a LinearLayout each holding a level icon and value text, an experience
 * ProgressBar with its labels and icon, a tip text, an upgrade image and a ViewPagerListView. All
 * state lives in final view fields set once by the protected constructor. Callers obtain an
 * instance through the static inflate or bind methods. Each of those resolves to DataBindingUtil
 * or the base bind with the view_level_page layout id, using the default component when none is
 * given.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.ui.view.baseviewpagerlist.ViewPagerListView;

public abstract class ViewLevelPageBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clKhRoot;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivExperience;
    @NonNull
    public final ImageView ivHowToUpgrade;
    @NonNull
    public final ImageView ivKhLevelIcon;
    @NonNull
    public final ImageView ivKhValueIcon;
    @NonNull
    public final ImageView ivTaLevelIcon;
    @NonNull
    public final LinearLayout llTaRoot;
    /**
     * Its progress and max come from whoever holds the binding; this class only exposes the
     * widget.
     */
    @NonNull
    public final ProgressBar pbExperience;
    @NonNull
    public final TextView tvKhLevelValue;
    @NonNull
    public final TextView tvLevelExperience;
    @NonNull
    public final TextView tvLevelNextExperience;
    @NonNull
    public final TextView tvLevelTip;
    @NonNull
    public final TextView tvTaLevelValue;
    @NonNull
    public final ViewPagerListView viewPagerListView;

    /**
     * Each argument lands in the field of the same name, so the argument order here defines what
     * the subclass must pass; the class itself never reassigns or checks these fields.
     */
    protected ViewLevelPageBinding(DataBindingComponent _bindingComponent, View _root,
                                   int _localFieldCount, ConstraintLayout clKhRoot, ImageView ivBg,
                                   ImageView ivExperience, ImageView ivHowToUpgrade,
                                   ImageView ivKhLevelIcon, ImageView ivKhValueIcon,
                                   ImageView ivTaLevelIcon, LinearLayout llTaRoot,
                                   ProgressBar pbExperience, TextView tvKhLevelValue,
                                   TextView tvLevelExperience, TextView tvLevelNextExperience,
                                   TextView tvLevelTip, TextView tvTaLevelValue,
                                   ViewPagerListView viewPagerListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clKhRoot = clKhRoot;
        this.ivBg = ivBg;
        this.ivExperience = ivExperience;
        this.ivHowToUpgrade = ivHowToUpgrade;
        this.ivKhLevelIcon = ivKhLevelIcon;
        this.ivKhValueIcon = ivKhValueIcon;
        this.ivTaLevelIcon = ivTaLevelIcon;
        this.llTaRoot = llTaRoot;
        this.pbExperience = pbExperience;
        this.tvKhLevelValue = tvKhLevelValue;
        this.tvLevelExperience = tvLevelExperience;
        this.tvLevelNextExperience = tvLevelNextExperience;
        this.tvLevelTip = tvLevelTip;
        this.tvTaLevelValue = tvTaLevelValue;
        this.viewPagerListView = viewPagerListView;
    }

    @NonNull
    public static ViewLevelPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLevelPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params; with true, the new view is
        // also added to root.
        return (ViewLevelPageBinding) DataBindingUtil.inflate(inflater, R.layout.view_level_page, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ViewLevelPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLevelPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so layout params from a container are not applied, and the caller
        // must add getRoot() itself.
        return (ViewLevelPageBinding) DataBindingUtil.inflate(inflater, R.layout.view_level_page, null, false, bindingComponent);
    }

    @NonNull
    public static ViewLevelPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLevelPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Reuses a binding already stored on the view if there is one, otherwise it creates one
        // for view_level_page.
        return (ViewLevelPageBinding)bind(bindingComponent, view, R.layout.view_level_page);
    }
}
