/*
 * Binding holder for the dress-up layout, giving typed access to its ten id'd views: a pager with
 * its indicator, two separate HeadDressUpView instances, a top image with a CustomSvgView over it,
 * and title and control views. It has no bindable variables. The static inflate and bind factories
 * all resolve to activity_my_dress_up and differ only in parent, attachment and which
 * DataBindingComponent they pass. The final fields are filled once by the constructor from views
 * the runtime's subclass has found.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.main.dressup.widget.HeadDressUpView;
import com.yx.paopao.view.CustomSvgView;
import com.yx.paopao.view.indicator.TrackIndicatorView;

public abstract class ActivityMyDressUpBinding extends ViewDataBinding {
    @NonNull
    public final CustomSvgView csvgViewBgEffect;
    @NonNull
    public final HeadDressUpView headDressUpView;
    @NonNull
    public final TrackIndicatorView indicatorView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivHelp;
    @NonNull
    public final ImageView ivTopBg;
    @NonNull
    public final TextView tvDressUpDriveEmpty;
    @NonNull
    public final TextView tvTitle;
    /**
     * A second HeadDressUpView, separate from headDressUpView; each field refers to its own view
     * in the layout.
     */
    @NonNull
    public final HeadDressUpView viewDressUpDrive;
    @NonNull
    public final ViewPager vpMyDressUp;

    /**
     * Parameters follow field order; the subclass supplies views from its mapBindings result,
     * where both HeadDressUpView arguments come from different slots.
     */
    protected ActivityMyDressUpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                       CustomSvgView csvgViewBgEffect, HeadDressUpView headDressUpView, TrackIndicatorView indicatorView, ImageView ivBack, ImageView ivHelp, ImageView ivTopBg, TextView tvDressUpDriveEmpty, TextView tvTitle, HeadDressUpView viewDressUpDrive, ViewPager vpMyDressUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.csvgViewBgEffect = csvgViewBgEffect;
        this.headDressUpView = headDressUpView;
        this.indicatorView = indicatorView;
        this.ivBack = ivBack;
        this.ivHelp = ivHelp;
        this.ivTopBg = ivTopBg;
        this.tvDressUpDriveEmpty = tvDressUpDriveEmpty;
        this.tvTitle = tvTitle;
        this.viewDressUpDrive = viewDressUpDrive;
        this.vpMyDressUp = vpMyDressUp;
    }

    @NonNull
    public static ActivityMyDressUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the tree is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyDressUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because activity_my_dress_up maps to a subclass of this type.
        return (ActivityMyDressUpBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_dress_up, root, attachToRoot, component);
    }

    @Nullable
    public static ActivityMyDressUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parentless overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyDressUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attachment: the caller must add the returned root view itself.
        return (ActivityMyDressUpBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_dress_up, null, false, component);
    }

    @NonNull
    public static ActivityMyDressUpBinding bind(@NonNull View view) {
        // Binds an existing tree instead of inflating; the view must be the root of that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyDressUpBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityMyDressUpBinding) bind(component, view, R.layout.activity_my_dress_up);
    }
}
