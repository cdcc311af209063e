/*
 * Gives typed access to the gift ImageView and TextView of the item_live_smash_egg_plural_rv
 * layout through Android data binding. The inflate overloads inflate the layout and return its
 * binding. The bind overloads attach a binding to a view that was already inflated. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() to the fuller overload.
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
 * Abstract, so the data binding library supplies the subclass that looks up both views; the final
 * fields are filled once in the constructor.
 */
public abstract class ItemLiveSmashEggPluralRvBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGift;
    @NonNull
    public final TextView tvGift;
    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
     */
    protected ItemLiveSmashEggPluralRvBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivGift, TextView tvGift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGift = ivGift;
        this.tvGift = tvGift;
    }
    @NonNull
    public static ItemLiveSmashEggPluralRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveSmashEggPluralRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return (ItemLiveSmashEggPluralRvBinding)DataBindingUtil.<ItemLiveSmashEggPluralRvBinding>inflate(inflater, R.layout.item_live_smash_egg_plural_rv, root, attachToRoot, component);
    }
    @Nullable
    public static ItemLiveSmashEggPluralRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveSmashEggPluralRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and no attachment, so the caller decides where the root view goes.
        return (ItemLiveSmashEggPluralRvBinding)DataBindingUtil.<ItemLiveSmashEggPluralRvBinding>inflate(inflater, R.layout.item_live_smash_egg_plural_rv, null, false, component);
    }
    @NonNull
    public static ItemLiveSmashEggPluralRvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveSmashEggPluralRvBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id tells the mapper which binding to build, so view must have been inflated
        // from item_live_smash_egg_plural_rv.
        return (ItemLiveSmashEggPluralRvBinding)bind(component, view, R.layout.item_live_smash_egg_plural_rv);
    }
}
