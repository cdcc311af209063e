/*
 * Gives typed access to the two views of R.layout.fragment_live_input: an OvalButton and a
 * MessageEditText. Both are set once through the protected constructor. The static inflate
 * overloads build a new tree for that layout through DataBindingUtil, and the bind overloads wrap
 * an existing one. Overloads lacking a DataBindingComponent fall back to
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.yx.paopao.databinding;

import com.yx.paopao.view.MessageEditText;
import com.yx.ui.button.OvalButton;

public abstract class FragmentLiveInputBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.NonNull
    public final OvalButton btnSend;
    @android.support.annotation.NonNull
    public final MessageEditText etInput;
    /**
     * Called only from a subclass, which passes views already found in the inflated tree. The
     * parent uses _localFieldCount to size its observer table.
     */
    protected FragmentLiveInputBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , OvalButton btnSend, MessageEditText etInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.etInput = etInput;
    }
    @android.support.annotation.NonNull
    public static FragmentLiveInputBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component may be null if none was set. The call then forwards to the
        // four-argument inflate.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentLiveInputBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree joins root, and with false root serves only for
        // layout params.
        return (FragmentLiveInputBinding)android.databinding.DataBindingUtil.<FragmentLiveInputBinding>inflate(inflater, com.yx.paopao.R.layout.fragment_live_input, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static FragmentLiveInputBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentLiveInputBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false return the tree detached, so layout_ attributes on its root have
        // no effect until the caller adds it.
        return (FragmentLiveInputBinding)android.databinding.DataBindingUtil.<FragmentLiveInputBinding>inflate(inflater, com.yx.paopao.R.layout.fragment_live_input, null, false, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentLiveInputBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentLiveInputBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from fragment_live_input, the layout id
        // supplied here.
        return (FragmentLiveInputBinding)bind(bindingComponent, view, com.yx.paopao.R.layout.fragment_live_input);
    }
}
