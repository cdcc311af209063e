/*
 * Gives typed access to R.layout.fragment_list_rrv: a GameMiniView, a GameWebView and a
 * refreshable list. The inflate and bind overloads substitute
 * DataBindingUtil.getDefaultComponent() when no component is passed, and each of them ends in the
 * data binding library. The library creates the concrete subclass and passes the views to the
 * constructor, which stores them in final fields.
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

import com.yx.paopao.R;
import com.yx.paopao.live.widget.GameMiniView;
import com.yx.paopao.live.widget.GameWebView;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;

public abstract class FragmentListRrvBinding extends ViewDataBinding {
    @NonNull
    public final GameMiniView gameMiniView2;
    @NonNull
    public final GameWebView gameWebView2;
    @NonNull
    public final PaoPaoRefreshRecyclerView refreshRv;

    /**
     * The three parameters have distinct types, so passing them in the wrong order does not
     * compile. The base class gets the root view and the local field count first.
     */
    protected FragmentListRrvBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, GameMiniView gameMiniView2, GameWebView gameWebView2, PaoPaoRefreshRecyclerView refreshRv) {
      super(_bindingComponent, _root, _localFieldCount);
      this.gameMiniView2 = gameMiniView2;
      this.gameWebView2 = gameWebView2;
      this.refreshRv = refreshRv;
    }

    @NonNull
    public static FragmentListRrvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // The default component can be null, which the @Nullable component parameter allows.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListRrvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
      // When attachToRoot is true the inflated tree is added to root; when it is false, root only
      // supplies layout parameters.
      return (FragmentListRrvBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_list_rrv, root, attachToRoot, component);
    }

    @Nullable
    public static FragmentListRrvBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListRrvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
      // Uses a null parent, so the root view has no container layout parameters until the caller
      // attaches it.
      return (FragmentListRrvBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_list_rrv, null, false, component);
    }

    @NonNull
    public static FragmentListRrvBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentListRrvBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
      // The view should be the root of fragment_list_rrv, since the library builds the binding
      // from the layout id passed here.
      return (FragmentListRrvBinding)bind(component, view, R.layout.fragment_list_rrv);
    }
}
