/*
 * Gives typed access to the eleven views of the item_rank_list_rv layout. These are two
 * BorderTextViews, five TextViews, a LinearLayout, a plain divider View, a HeadDressUpView and an
 * ImageView. No bindable variable is declared, so callers fill the texts and images directly. The
 * inflate overloads create the layout through DataBindingUtil, with or without a parent. The bind
 * overloads wrap a view already inflated from it. Overloads without a DataBindingComponent use the
 * default component.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.main.dressup.widget.HeadDressUpView;
import com.yx.ui.view.BorderTextView;

public abstract class ItemRankListRvBinding extends android.databinding.ViewDataBinding {

    /**
     * btvKhLevel and btvTaLevel use BorderTextView from the com.yx.ui.view package rather than a
     * plain TextView.
     */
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
    @NonNull
    public final View splitLineView;
    /**
     * Despite its name, userHeadCiv here is a HeadDressUpView, not the CircleImageView that the
     * black-list row uses under the same name.
     */
    @NonNull
    public final HeadDressUpView userHeadCiv;
    @NonNull
    public final TextView userNameTv;
    @NonNull
    public final ImageView userSexIv;

    /**
     * A concrete subclass passes the eleven views in this parameter order, so its casts must match
     * any change here.
     */
    protected ItemRankListRvBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount,
        BorderTextView btvKhLevel, BorderTextView btvTaLevel, TextView moodsTitle, TextView moodsTv, TextView rankNumberTv, LinearLayout rightContainer, TextView roomIdTv, View splitLineView, HeadDressUpView userHeadCiv, TextView userNameTv, ImageView userSexIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btvKhLevel = btvKhLevel;
        this.btvTaLevel = btvTaLevel;
        this.moodsTitle = moodsTitle;
        this.moodsTv = moodsTv;
        this.rankNumberTv = rankNumberTv;
        this.rightContainer = rightContainer;
        this.roomIdTv = roomIdTv;
        this.splitLineView = splitLineView;
        this.userHeadCiv = userHeadCiv;
        this.userNameTv = userNameTv;
        this.userSexIv = userSexIv;
    }

    @NonNull
    public static ItemRankListRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRankListRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the item is added to root; with false, root only supplies layout
        // params.
        return (ItemRankListRvBinding)DataBindingUtil.<ItemRankListRvBinding>inflate(inflater, R.layout.item_rank_list_rv, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ItemRankListRvBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRankListRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, so no parent layout params are applied to the
        // item.
        return (ItemRankListRvBinding)DataBindingUtil.<ItemRankListRvBinding>inflate(inflater, R.layout.item_rank_list_rv, null, false, bindingComponent);
    }
    @NonNull

    public static ItemRankListRvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRankListRvBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view through the base-class helper keyed by this layout's id, so the
        // view must come from item_rank_list_rv.
        return (ItemRankListRvBinding)bind(bindingComponent, view, R.layout.item_rank_list_rv);
    }
}
