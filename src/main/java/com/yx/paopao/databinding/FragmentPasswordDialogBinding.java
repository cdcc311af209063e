/*
 * Gives typed access to the views of the fragment_password_dialog layout: the cancel and commit
 * text views, the layout_2 container, two ReinforceEditText password fields and a divider view.
 * The inflate methods build a new view tree through DataBindingUtil, and bind wraps a tree that
 * was already inflated from that layout. Because the class is abstract, each of these returns an
 * instance of a concrete subclass, which passes every view to the constructor here. The overloads
 * that take no DataBindingComponent pass DataBindingUtil.getDefaultComponent(), so they act like
 * the longer forms given that value.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.view.ReinforceEditText;

public abstract class FragmentPasswordDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnCommit;
    @NonNull
    public final LinearLayout layout_2;
    @NonNull
    public final ReinforceEditText password1;
    @NonNull
    public final ReinforceEditText password2;
    @NonNull
    public final View uiMessageVerticalDivider;
    /**
     * Hands the component, root and observed-field count to ViewDataBinding and keeps each view in
     * a final field, so these references stay fixed for the life of the binding.
     */
    protected FragmentPasswordDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                            TextView btnCancel, TextView btnCommit, LinearLayout layout2, ReinforceEditText password1, ReinforceEditText password2, View uiMessageVerticalDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnCommit = btnCommit;
        this.layout_2 = layout2;
        this.password1 = password1;
        this.password2 = password2;
        this.uiMessageVerticalDivider = uiMessageVerticalDivider;
    }

    @NonNull
    public static FragmentPasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ((FragmentPasswordDialogBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_password_dialog, root, attachToRoot, component));
    }

    @Nullable
    public static FragmentPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ((FragmentPasswordDialogBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_password_dialog, null, false, component));
    }

    @NonNull
    public static FragmentPasswordDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPasswordDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentPasswordDialogBinding) bind(component, view, R.layout.fragment_password_dialog);
    }
}
