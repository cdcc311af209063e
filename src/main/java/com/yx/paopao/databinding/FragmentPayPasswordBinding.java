/*
 * Exposes the three views of the fragment_pay_password layout as typed fields: titleTv, the
 * passwordEt PasswordEditText and forgetPasswordTv. The static inflate methods create the tree and
 * its binding through DataBindingUtil. bind instead attaches a binding to a tree that already
 * exists. Overloads that omit a DataBindingComponent fill in the app's default component, so each
 * pair of overloads ends in the same library call.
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
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.view.PasswordEditText;

public abstract class FragmentPayPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView forgetPasswordTv;
    @NonNull
    public final PasswordEditText passwordEt;
    @NonNull
    public final TextView titleTv;
    /**
     * The component, root and local field count are used only by ViewDataBinding. The three views
     * are stored as given and never reassigned.
     */
    protected FragmentPayPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                         TextView forgetPasswordTv, PasswordEditText passwordEt, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgetPasswordTv = forgetPasswordTv;
        this.passwordEt = passwordEt;
        this.titleTv = titleTv;
    }

    @NonNull
    public static FragmentPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because DataBindingUtil returns the binding type that belongs to
        // R.layout.fragment_pay_password.
        return ((FragmentPayPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_pay_password, root, attachToRoot, component));
    }

    @Nullable
    public static FragmentPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and attachToRoot false mean the layout's root parameters aren't resolved
        // against any container until the caller adds the view.
        return ((FragmentPayPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_pay_password, null, false, component));
    }

    @NonNull
    public static FragmentPayPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPayPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Works only on a view inflated from fragment_pay_password, since the layout id passed
        // here selects how the tree is read.
        return (FragmentPayPasswordBinding) bind(component, view, R.layout.fragment_pay_password);
    }
}
