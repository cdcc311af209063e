/*
 * Wraps the fragment_true_friends layout, whose only referenced view is a
 * PaoPaoRefreshRecyclerView exposed as refreshRv. inflate builds the tree through DataBindingUtil
 * for R.layout.fragment_true_friends, and bind wraps a tree already inflated from it. The
 * overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent() and delegate
 * to their longer forms.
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
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;

public abstract class FragmentTrueFriendsBinding extends ViewDataBinding {
    @NonNull
    public final PaoPaoRefreshRecyclerView refreshRv;
    /**
     * After ViewDataBinding takes the component, root and field count, the recycler view is stored
     * once in a final field.
     */
    protected FragmentTrueFriendsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         PaoPaoRefreshRecyclerView refreshRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshRv = refreshRv;
    }

    @NonNull
    public static FragmentTrueFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTrueFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the tree joins root. Otherwise it stays detached but uses root's
        // layout parameters when root is present.
        return ((FragmentTrueFriendsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_true_friends, root, attachToRoot, component));
    }

    @Nullable
    public static FragmentTrueFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTrueFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the returned root stays detached until the caller adds it.
        return ((FragmentTrueFriendsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_true_friends, null, false, component));
    }

    @NonNull
    public static FragmentTrueFriendsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTrueFriendsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must be the root of a fragment_true_friends tree, since this layout id selects
        // how it is read.
        return (FragmentTrueFriendsBinding) bind(component, view, R.layout.fragment_true_friends);
    }
}
