/*
 * Gives typed access to the gift ImageView and TextView of the item_live_lucky_bag_gift_rv layout
 * through Android data binding. The static inflate overloads create the layout together with its
 * binding. The bind overloads wrap a view that was already inflated from that layout. Overloads
 * that take no component fall back to DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract, so the data binding library supplies the subclass that locates both views; the fields
 * are final and set only in the constructor.
 */
public abstract class ItemLiveLuckyBagGiftRvBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final TextView tvGift;
    /**
     * _localFieldCount is the number of observable fields the concrete subclass tracks, passed on
     * to ViewDataBinding.
     */
    protected ItemLiveLuckyBagGiftRvBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivGift, TextView tvGift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGift = ivGift;
        this.tvGift = tvGift;
    }
    @NonNull
    public static ItemLiveLuckyBagGiftRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveLuckyBagGiftRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return (ItemLiveLuckyBagGiftRvBinding)DataBindingUtil.<ItemLiveLuckyBagGiftRvBinding>inflate(inflater, R.layout.item_live_lucky_bag_gift_rv, root, attachToRoot, component);
    }
    @Nullable
    public static ItemLiveLuckyBagGiftRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveLuckyBagGiftRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent, the layout root gets no LayoutParams until the caller adds it
        // somewhere.
        return (ItemLiveLuckyBagGiftRvBinding)DataBindingUtil.<ItemLiveLuckyBagGiftRvBinding>inflate(inflater, R.layout.item_live_lucky_bag_gift_rv, null, false, component);
    }
    @NonNull
    public static ItemLiveLuckyBagGiftRvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveLuckyBagGiftRvBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id selects which concrete binding the data binding mapper builds, so view
        // must come from item_live_lucky_bag_gift_rv.
        return (ItemLiveLuckyBagGiftRvBinding)bind(component, view, R.layout.item_live_lucky_bag_gift_rv);
    }
}
