/*
 * Exposes the RelativeLayout, the FixedViewPager and the LinearLayout of the activity_image_detail
 * layout as typed fields, and offers static inflate and bind helpers. Overloads without a
 * component argument supply DataBindingUtil's default and delegate to the matching overload. Every
 * path therefore inflates or binds the activity_image_detail layout, and the generated subclass
 * sets the fields once in the constructor.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.yx.paopao.view.FixedViewPager;

public abstract class ActivityImageDetailBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlvLayout;
    @NonNull
    public final FixedViewPager vpImage;
    @NonNull
    public final LinearLayout vpIndicator;

    /**
     * The views come in a fixed order from the subclass, and swapping any two of them would hand a
     * field the wrong view.
     */
    protected ActivityImageDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rlvLayout, FixedViewPager vpImage, LinearLayout vpIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlvLayout = rlvLayout;
        this.vpImage = vpImage;
        this.vpIndicator = vpIndicator;
    }
    @Nullable
    public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attach set to false leaves the view detached and without parent
        // layout params.
        return DataBindingUtil.<ActivityImageDetailBinding>inflate(inflater, com.yx.paopao.R.layout.activity_image_detail, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityImageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing true for attachToRoot requires a non-null root.
        return DataBindingUtil.<ActivityImageDetailBinding>inflate(inflater, com.yx.paopao.R.layout.activity_image_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityImageDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root of an activity_image_detail inflation; the result is cast to
        // this type.
        return (ActivityImageDetailBinding)bind(bindingComponent, view, com.yx.paopao.R.layout.activity_image_detail);
    }
}
