/*
 * Gives typed access to the three views of the item_live_smash_egg_award_rv layout through Android
 * data binding: a gift image and two TextViews for the gift's name and price. The inflate
 * overloads create the layout and binding together. The bind overloads wrap a view that was
 * already inflated. Any overload without a component delegates with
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

/**
 * Abstract; the data binding library supplies the subclass that finds the views, and callers use
 * the final fields directly.
 */
public abstract class ItemLiveSmashEggAwardRvBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final TextView tvGiftName;
    @NonNull
    public final TextView tvGiftPrice;
    /**
     * The two TextView parameters have the same type, so swapping their order would put the name
     * view in tvGiftPrice and the price view in tvGiftName without any error.
     */
    protected ItemLiveSmashEggAwardRvBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivGift, TextView tvGiftName, TextView tvGiftPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGift = ivGift;
        this.tvGiftName = tvGiftName;
        this.tvGiftPrice = tvGiftPrice;
    }
    @NonNull
    public static ItemLiveSmashEggAwardRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveSmashEggAwardRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only supplies layout parameters and the new view stays
        // detached.
        return (ItemLiveSmashEggAwardRvBinding)DataBindingUtil.<ItemLiveSmashEggAwardRvBinding>inflate(inflater, R.layout.item_live_smash_egg_award_rv, root, attachToRoot, component);
    }
    @Nullable
    public static ItemLiveSmashEggAwardRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveSmashEggAwardRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, leaving the caller to place the root
        // view.
        return (ItemLiveSmashEggAwardRvBinding)DataBindingUtil.<ItemLiveSmashEggAwardRvBinding>inflate(inflater, R.layout.item_live_smash_egg_award_rv, null, false, component);
    }
    @NonNull
    public static ItemLiveSmashEggAwardRvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveSmashEggAwardRvBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id selects which concrete binding the mapper creates, so view must be the
        // root of an item_live_smash_egg_award_rv layout.
        return (ItemLiveSmashEggAwardRvBinding)bind(component, view, R.layout.item_live_smash_egg_award_rv);
    }
}
