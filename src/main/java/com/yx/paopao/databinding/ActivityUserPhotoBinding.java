/*
 * Gives typed access to the activity_user_photo layout, exposing its single RecyclerView as
 * rvPhoto. The inflate overloads either take a parent and an attach choice or inflate detached.
 * The bind overloads wrap a view already inflated from this layout. Each form without a
 * DataBindingComponent uses DataBindingUtil.getDefaultComponent().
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

import com.yx.paopao.R;

public abstract class ActivityUserPhotoBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvPhoto;

    /**
     * A subclass passes the RecyclerView found in the layout, and it is stored once in the final
     * field.
     */
    protected ActivityUserPhotoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPhoto = rvPhoto;
    }

    @NonNull
    public static ActivityUserPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because DataBindingUtil creates the binding registered for
        // R.layout.activity_user_photo.
        return (ActivityUserPhotoBinding)DataBindingUtil.<ActivityUserPhotoBinding>inflate(inflater, R.layout.activity_user_photo, root, attachToRoot, component);
    }
    @Nullable
    public static ActivityUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller must attach
        // the returned root itself.
        return (ActivityUserPhotoBinding)DataBindingUtil.<ActivityUserPhotoBinding>inflate(inflater, R.layout.activity_user_photo, null, false, component);
    }

    @NonNull
    public static ActivityUserPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserPhotoBinding bind(@NonNull View view,  @Nullable DataBindingComponent component) {
        return (ActivityUserPhotoBinding)bind(component, view, R.layout.activity_user_photo);
    }

}
