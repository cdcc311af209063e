/*
 * Gives typed access to the six views of the item_manager_list_rv layout through Android data
 * binding: three TextViews, a plain View, a circular image from the CircleImageView library and an
 * ImageView. The static inflate overloads inflate the layout and return its binding. The bind
 * overloads wrap a view that was already inflated. Overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract; the data binding library supplies the subclass that locates each view, and the fields
 * stay fixed after construction.
 */
public abstract class ItemManagerListRvBinding extends ViewDataBinding {
    @NonNull
    public final TextView deleteItem;
    @NonNull
    public final TextView identityMarkerTv;
    /**
     * Typed as View rather than a subclass, so callers only get the base View methods on it.
     */
    @NonNull
    public final View splitLineView;
    @NonNull
    public final CircleImageView userHeadCiv;
    @NonNull
    public final TextView userNameTv;
    @NonNull
    public final ImageView userSexIv;
    /**
     * The three TextView parameters share one type, so their order must match deleteItem,
     * identityMarkerTv and userNameTv exactly, or the fields are silently swapped.
     */
    protected ItemManagerListRvBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView deleteItem, TextView identityMarkerTv, View splitLineView, CircleImageView userHeadCiv, TextView userNameTv, ImageView userSexIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteItem = deleteItem;
        this.identityMarkerTv = identityMarkerTv;
        this.splitLineView = splitLineView;
        this.userHeadCiv = userHeadCiv;
        this.userNameTv = userNameTv;
        this.userSexIv = userSexIv;
    }
    @NonNull
    public static ItemManagerListRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemManagerListRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return (ItemManagerListRvBinding)DataBindingUtil.<ItemManagerListRvBinding>inflate(inflater, R.layout.item_manager_list_rv, root, attachToRoot, component);
    }
    @Nullable
    public static ItemManagerListRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemManagerListRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent, the layout root gets no LayoutParams until the caller adds it to a
        // container.
        return (ItemManagerListRvBinding)DataBindingUtil.<ItemManagerListRvBinding>inflate(inflater, R.layout.item_manager_list_rv, null, false, component);
    }
    @NonNull
    public static ItemManagerListRvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemManagerListRvBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id tells the data binding mapper which concrete binding to create, so view
        // must have been inflated from item_manager_list_rv.
        return (ItemManagerListRvBinding)bind(component, view, R.layout.item_manager_list_rv);
    }
}
