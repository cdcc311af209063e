/*
 * Gives typed access to the views of the fragment_coins_balance layout and to one bindable
 * variable, the CoinsBalanceFragment that receives its clicks. The static inflate overloads create
 * the view tree, and the bind overloads attach to a tree that is already inflated. All of them go
 * through DataBindingUtil, which picks the concrete subclass for this layout id. That subclass
 * passes the seven view references into the protected constructor and implements setFragment,
 * while getFragment reads the shared mFragment field.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.user.wallet.CoinsBalanceFragment;
import com.yx.ui.button.OvalButton;

public abstract class FragmentCoinsBalanceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coinBalanceBgIv;
    @NonNull
    public final LinearLayout coinBalanceInfo;
    @NonNull
    public final TextView coinsBalanceTv;
    @NonNull
    public final TextView coinsTransformDiamondBt;
    @NonNull
    public final TextView coinsTransformMoneyDesc;
    @NonNull
    public final FrameLayout relativeLayout;
    @NonNull
    public final OvalButton userWithdrawalBt;
    @Bindable
    protected CoinsBalanceFragment mFragment;

    /**
     * The views arrive already resolved from the inflated tree, so each final field is set exactly
     * once here; _localFieldCount tells ViewDataBinding how many observable fields to track.
     */
    protected FragmentCoinsBalanceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView coinBalanceBgIv, LinearLayout coinBalanceInfo, TextView coinsBalanceTv, TextView coinsTransformDiamondBt, TextView coinsTransformMoneyDesc, FrameLayout relativeLayout, OvalButton userWithdrawalBt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinBalanceBgIv = coinBalanceBgIv;
        this.coinBalanceInfo = coinBalanceInfo;
        this.coinsBalanceTv = coinsBalanceTv;
        this.coinsTransformDiamondBt = coinsTransformDiamondBt;
        this.coinsTransformMoneyDesc = coinsTransformMoneyDesc;
        this.relativeLayout = relativeLayout;
        this.userWithdrawalBt = userWithdrawalBt;
    }

    /**
     * Null is accepted; the shown subclass then ignores clicks until a fragment is set.
     */
    public abstract void setFragment(@Nullable CoinsBalanceFragment fragment);

    @Nullable
    public CoinsBalanceFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentCoinsBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, which is null unless one was
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCoinsBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // A non-null root supplies layout parameters for the inflated root even when attachToRoot
        // is false; with true the tree is also added to root.
        return DataBindingUtil.<FragmentCoinsBalanceBinding>inflate(inflater, R.layout.fragment_coins_balance, root, attachToRoot, component);
    }

    @Nullable
    public static FragmentCoinsBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCoinsBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the returned root gets no container layout parameters until
        // it is added somewhere.
        return DataBindingUtil.<FragmentCoinsBalanceBinding>inflate(inflater, R.layout.fragment_coins_balance, null, false, component);
    }

    @NonNull
    public static FragmentCoinsBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCoinsBalanceBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for a view inflated from fragment_coins_balance, because the layout
        // id chooses which binding class is built.
        return (FragmentCoinsBalanceBinding)bind(component, view, R.layout.fragment_coins_balance);
    }
}
