/*
 * Binding holder for the album layout, giving typed access to its seven id'd views, among them a
 * PaoPaoRefreshRecyclerView, with no bindable variables. Every inflate and bind factory funnels
 * into DataBindingUtil with activity_my_album, and the ones without a component pass the default
 * component. The fields are final and set once in the constructor from views the runtime's
 * subclass has already found.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.yx.paopao.R;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;

public abstract class ActivityMyAlbumBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGuanzhu;
    @NonNull
    public final ImageView ivSiliao;
    @NonNull
    public final ImageView ivYiguanzhu;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llVip;
    @NonNull
    public final PaoPaoRefreshRecyclerView refreshRv;
    @NonNull
    public final RelativeLayout rlGuanzhu;

    /**
     * Parameters follow field order; the subclass passes views taken from its mapBindings result.
     */
    protected ActivityMyAlbumBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     ImageView ivGuanzhu, ImageView ivSiliao, ImageView ivYiguanzhu, LinearLayout llBottom, LinearLayout llVip, PaoPaoRefreshRecyclerView refreshRv, RelativeLayout rlGuanzhu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGuanzhu = ivGuanzhu;
        this.ivSiliao = ivSiliao;
        this.ivYiguanzhu = ivYiguanzhu;
        this.llBottom = llBottom;
        this.llVip = llVip;
        this.refreshRv = refreshRv;
        this.rlGuanzhu = rlGuanzhu;
    }

    @NonNull
    public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root as well as returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because activity_my_album maps to a subclass of this type.
        return (ActivityMyAlbumBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_album, root, attachToRoot, component);
    }

    @Nullable
    public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parentless overload, so the root view is not added anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the caller must add the returned root view itself.
        return (ActivityMyAlbumBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_album, null, false, component);
    }

    @NonNull
    public static ActivityMyAlbumBinding bind(@NonNull View view) {
        // Binds a tree that already exists instead of inflating; the view must be the root of that
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityMyAlbumBinding) bind(component, view, R.layout.activity_my_album);
    }
}
