/*
 * Gives typed access to R.layout.fragment_list_rrv2: a GameMiniView, a GameWebView, an ImageView,
 * a refreshable list and a TextView. Each inflate or bind overload resolves a
 * DataBindingComponent, falling back to DataBindingUtil.getDefaultComponent(), and then passes the
 * layout id to the data binding library. The library builds the concrete subclass, whose
 * constructor fills all five final fields.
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
import com.yx.paopao.live.widget.GameMiniView;
import com.yx.paopao.live.widget.GameWebView;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;

public abstract class FragmentListRrv2Binding extends ViewDataBinding {
    @NonNull
    public final GameMiniView gameMiniView2;
    @NonNull
    public final GameWebView gameWebView2;
    @NonNull
    public final ImageView ivCashWithdrawal;
    @NonNull
    public final PaoPaoRefreshRecyclerView refreshRv;
    @NonNull
    public final TextView tvPrice;

    /**
     * The parameters are in alphabetical order; all five have distinct types, so the compiler
     * rejects swapped arguments. The base constructor runs first with the root view and the local
     * field count.
     */
    protected FragmentListRrv2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, GameMiniView gameMiniView2, GameWebView gameWebView2, ImageView ivCashWithdrawal, PaoPaoRefreshRecyclerView refreshRv, TextView tvPrice) {
      super(_bindingComponent, _root, _localFieldCount);
      this.gameMiniView2 = gameMiniView2;
      this.gameWebView2 = gameWebView2;
      this.ivCashWithdrawal = ivCashWithdrawal;
      this.refreshRv = refreshRv;
      this.tvPrice = tvPrice;
    }

    @NonNull
    public static FragmentListRrv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Fills in the default component, which is null unless one was set, and defers to the
      // four-argument overload.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListRrv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
      // attachToRoot decides whether the tree is added to root or only takes layout parameters
      // from it. The cast names this layout's binding type.
      return (FragmentListRrv2Binding)DataBindingUtil.inflate(inflater, R.layout.fragment_list_rrv2, root, attachToRoot, component);
    }

    @Nullable
    public static FragmentListRrv2Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListRrv2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
      // With no parent and no attaching, no container layout parameters apply and the caller must
      // add getRoot() to a view.
      return (FragmentListRrv2Binding)DataBindingUtil.inflate(inflater, R.layout.fragment_list_rrv2, null, false, component);
    }

    @NonNull
    public static FragmentListRrv2Binding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListRrv2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
      // The library picks the binding from the layout id given here, so the view should be the
      // root of fragment_list_rrv2.
      return (FragmentListRrv2Binding)bind(component, view, R.layout.fragment_list_rrv2);
    }
}
