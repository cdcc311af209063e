/*
 * Exposes the indicator and the ViewPager of the activity_net_game_list layout as typed fields,
 * with no bindable variables. Static factories either inflate that layout or wrap an existing view
 * from it, routing calls without a component through DataBindingUtil's default component.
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

import com.yx.paopao.R;
import com.yx.paopao.view.indicator.paopaoindicator.PaoPaoIndicator;

//游戏列表

public abstract class ActivityNetGameListBinding extends ViewDataBinding {

    @NonNull
    public final PaoPaoIndicator titleIndicatorView;

    @NonNull
    public final ViewPager viewPagergame;

    /**
     * Both views arrive already found in the inflated hierarchy; they are stored once and never
     * reassigned.
     */
    protected ActivityNetGameListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, PaoPaoIndicator titleIndicatorView, ViewPager viewPagergame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleIndicatorView = titleIndicatorView;
        this.viewPagergame = viewPagergame;
    }

    @NonNull
    public static ActivityNetGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNetGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The root and attachToRoot arguments are handed to DataBindingUtil unchanged together
        // with the activity_net_game_list layout id.
        return (ActivityNetGameListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_net_game_list, root, attachToRoot, component);
    }

    @Nullable
    public static ActivityNetGameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNetGameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Uses a null root and false, so the inflated view is returned detached from any parent.
        return (ActivityNetGameListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_net_game_list, null, false, component);
    }

    @NonNull
    public static ActivityNetGameListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNetGameListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Attaches to a view that must already be the root of an activity_net_game_list hierarchy
        // for the cast to hold.
        return (ActivityNetGameListBinding)bind(component, view, R.layout.activity_net_game_list);
    }
}
