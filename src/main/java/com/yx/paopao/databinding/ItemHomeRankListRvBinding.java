/*
 * Declares the binding type for the item_home_rank_list_rv layout, exposing twelve of its views,
 * including two BorderTextView labels and a HeadDressUpView, as final fields. A generated subclass
 * supplies the views through the protected constructor, and the static inflate and bind methods
 * return that subclass by passing the layout resource to the data binding library and casting the
 * result, falling back to the default component when none is given.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.main.dressup.widget.HeadDressUpView;
import com.yx.ui.view.BorderTextView;

public abstract class ItemHomeRankListRvBinding extends ViewDataBinding {

    @NonNull
    public final BorderTextView btvKhLevel;

    @NonNull
    public final BorderTextView btvTaLevel;

    @NonNull
    public final TextView moodsTitle;

    @NonNull
    public final TextView moodsTv;

    @NonNull
    public final TextView rankNumberTv;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final TextView roomIdTv;

    /**
     * Unlike the other fields, this is the layout's root itself; the subclass passes array slot 0
     * here, not a child view.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvEntergame;

    @NonNull
    public final HeadDressUpView userHeadCiv;

    @NonNull
    public final TextView userNameTv;

    @NonNull
    public final ImageView userSexIv;

    /**
     * Only stores the views; the parameter order must match the order in which the subclass casts
     * its bindings array.
     */
    protected ItemHomeRankListRvBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, BorderTextView btvKhLevel, BorderTextView btvTaLevel,
        TextView moodsTitle, TextView moodsTv, TextView rankNumberTv, LinearLayout rightContainer,
        TextView roomIdTv, LinearLayout rootView, TextView tvEntergame, HeadDressUpView userHeadCiv,
        TextView userNameTv, ImageView userSexIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btvKhLevel = btvKhLevel;
        this.btvTaLevel = btvTaLevel;
        this.moodsTitle = moodsTitle;
        this.moodsTv = moodsTv;
        this.rankNumberTv = rankNumberTv;
        this.rightContainer = rightContainer;
        this.roomIdTv = roomIdTv;
        this.rootView = rootView;
        this.tvEntergame = tvEntergame;
        this.userHeadCiv = userHeadCiv;
        this.userNameTv = userNameTv;
        this.userSexIv = userSexIv;
    }

    @NonNull
    public static ItemHomeRankListRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRankListRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root still provides layout parameters for the item's top view
        // without the item being added to it.
        return (ItemHomeRankListRvBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_rank_list_rv, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ItemHomeRankListRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRankListRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, layout_ attributes on the item's top view are not turned into layout
        // parameters.
        return (ItemHomeRankListRvBinding)DataBindingUtil.inflate(inflater, R.layout.item_home_rank_list_rv, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHomeRankListRvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRankListRvBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view tree already inflated from this layout rather than inflating a new one.
        return (ItemHomeRankListRvBinding)bind(bindingComponent, view, R.layout.item_home_rank_list_rv);
    }
}
