/*
 * Declares typed, final references to the 26 identified views of R.layout.fragment_live_gift_list.
 * These are ConstraintLayouts and FrameLayouts, a RecyclerView, a ViewPager, a LiveLuckyBagView,
 * ImageViews, TextViews, two OvalButtons and one plain View. The protected constructor is the only
 * place the fields are set. FragmentLiveGiftListBindingImpl reaches it by casting entries of its
 * bindings array and passing them in this declaration's order. The static inflate and bind
 * overloads give callers an instance. Overloads without a DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(), and every path names fragment_live_gift_list as the
 * layout.
 */
package com.yx.paopao.databinding;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.view.LiveLuckyBagView;
import com.yx.ui.button.OvalButton;

public abstract class FragmentLiveGiftListBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout clBottom;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout clFragmentRoot;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout clTabs;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout clToUsers;
    /**
     * Despite the iv prefix, this field is declared as a ConstraintLayout, so callers get layout
     * methods on it, not ImageView methods.
     */
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout ivExplain;
    @android.support.annotation.NonNull
    public final ImageView ivRemainMoneyIcon;
    @android.support.annotation.NonNull
    public final ImageView ivSelectAll;
    @android.support.annotation.NonNull
    public final LiveLuckyBagView liveLuckyBagView;
    @android.support.annotation.NonNull
    public final FrameLayout luckBagLayout;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView rvPersonList;
    @android.support.annotation.NonNull
    public final FrameLayout tabDivider;
    @android.support.annotation.NonNull
    public final FrameLayout tabDividerLayout;
    /**
     * Declared as a plain View, so only base View operations such as visibility or background are
     * available without a cast.
     */
    @android.support.annotation.NonNull
    public final View tabDividerLine;
    @android.support.annotation.NonNull
    public final TextView textView21;
    /**
     * Declared as an OvalButton although it is named like a TextView, and the same holds for
     * tvSend.
     */
    @android.support.annotation.NonNull
    public final OvalButton tvInstantRecharge;
    @android.support.annotation.NonNull
    public final TextView tvLeft;
    @android.support.annotation.NonNull
    public final TextView tvRecharge;
    @android.support.annotation.NonNull
    public final TextView tvRemainMoney;
    @android.support.annotation.NonNull
    public final TextView tvSelectAll;
    @android.support.annotation.NonNull
    public final OvalButton tvSend;
    @android.support.annotation.NonNull
    public final TextView tvSendNumber;
    @android.support.annotation.NonNull
    public final TextView tvTabGift;
    @android.support.annotation.NonNull
    public final TextView tvTabGiftBox;
    @android.support.annotation.NonNull
    public final TextView tvTabGiftFirstCharge;
    @android.support.annotation.NonNull
    public final TextView tvTabGiftPacket;
    @android.support.annotation.NonNull
    public final ViewPager vpGiftContainer;
    /**
     * The parameters follow the alphabetical field order, not the order of the views in the
     * layout. FragmentLiveGiftListBindingImpl passes bindings[20] first for clBottom and
     * bindings[3] second for clFragmentRoot. Many parameters share the type TextView, so
     * reordering or inserting one here without matching the subclass call would still compile but
     * would wire the wrong views. The subclass passes 0 as _localFieldCount.
     */
    protected FragmentLiveGiftListBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.constraint.ConstraintLayout clBottom, android.support.constraint.ConstraintLayout clFragmentRoot, android.support.constraint.ConstraintLayout clTabs, android.support.constraint.ConstraintLayout clToUsers, android.support.constraint.ConstraintLayout ivExplain
        , ImageView ivRemainMoneyIcon, ImageView ivSelectAll, LiveLuckyBagView liveLuckyBagView, FrameLayout luckBagLayout, android.support.v7.widget.RecyclerView rvPersonList, FrameLayout tabDivider
        , FrameLayout tabDividerLayout, View tabDividerLine, TextView textView21, OvalButton tvInstantRecharge, TextView tvLeft, TextView tvRecharge
        , TextView tvRemainMoney, TextView tvSelectAll, OvalButton tvSend, TextView tvSendNumber, TextView tvTabGift, TextView tvTabGiftBox
        , TextView tvTabGiftFirstCharge, TextView tvTabGiftPacket, ViewPager vpGiftContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.clFragmentRoot = clFragmentRoot;
        this.clTabs = clTabs;
        this.clToUsers = clToUsers;
        this.ivExplain = ivExplain;
        this.ivRemainMoneyIcon = ivRemainMoneyIcon;
        this.ivSelectAll = ivSelectAll;
        this.liveLuckyBagView = liveLuckyBagView;
        this.luckBagLayout = luckBagLayout;
        this.rvPersonList = rvPersonList;
        this.tabDivider = tabDivider;
        this.tabDividerLayout = tabDividerLayout;
        this.tabDividerLine = tabDividerLine;
        this.textView21 = textView21;
        this.tvInstantRecharge = tvInstantRecharge;
        this.tvLeft = tvLeft;
        this.tvRecharge = tvRecharge;
        this.tvRemainMoney = tvRemainMoney;
        this.tvSelectAll = tvSelectAll;
        this.tvSend = tvSend;
        this.tvSendNumber = tvSendNumber;
        this.tvTabGift = tvTabGift;
        this.tvTabGiftBox = tvTabGiftBox;
        this.tvTabGiftFirstCharge = tvTabGiftFirstCharge;
        this.tvTabGiftPacket = tvTabGiftPacket;
        this.vpGiftContainer = vpGiftContainer;
    }
    @android.support.annotation.NonNull
    public static FragmentLiveGiftListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the shared default component, which stays null unless
        // DataBindingUtil.setDefaultComponent was called, then forwards to the full overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentLiveGiftListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The inflater builds the layout, and DataBindingUtil returns the matching binding cast to
        // this type. With attachToRoot true the tree is added to root, and with false root only
        // provides layout params.
        return (FragmentLiveGiftListBinding)android.databinding.DataBindingUtil.<FragmentLiveGiftListBinding>inflate(inflater, com.yx.paopao.R.layout.fragment_live_gift_list, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static FragmentLiveGiftListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Single-argument convenience form: no parent and the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentLiveGiftListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, so the returned root is detached
        // until the caller adds it somewhere.
        return (FragmentLiveGiftListBinding)android.databinding.DataBindingUtil.<FragmentLiveGiftListBinding>inflate(inflater, com.yx.paopao.R.layout.fragment_live_gift_list, null, false, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentLiveGiftListBinding bind(@android.support.annotation.NonNull android.view.View view) {
        // Binds to a view that already exists, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentLiveGiftListBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if the view was inflated from fragment_live_gift_list, since that is
        // the layout id passed to bind.
        return (FragmentLiveGiftListBinding)bind(bindingComponent, view, com.yx.paopao.R.layout.fragment_live_gift_list);
    }
}
