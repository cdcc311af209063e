/*
 * Gives typed access to the four views of the teenagers password layout, one of them a
 * SeparatedEditText, with static helpers to inflate the layout or bind an already inflated view.
 * The overloads that lack a component pass DataBindingUtil.getDefaultComponent() and forward. The
 * final overloads name R.layout.activity_teenagers_password and cast the library's result to this
 * abstract type.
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
import com.yx.paopao.view.codeeditview.SeparatedEditText;

public abstract class ActivityTeenagersPasswordBinding extends ViewDataBinding {
    // views
    @NonNull
    public final SeparatedEditText editUnderline;
    @NonNull
    public final TextView tvForgetPassword;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTitile;
    /**
     * The parameters must arrive in the order the concrete subclass passes them; the fields are
     * final, so each reference stays fixed for the life of the binding.
     */
    protected ActivityTeenagersPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SeparatedEditText editUnderline, TextView tvForgetPassword, TextView tvTips, TextView tvTitile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editUnderline = editUnderline;
        this.tvForgetPassword = tvForgetPassword;
        this.tvTips = tvTips;
        this.tvTitile = tvTitile;
    }
    //static methods
    @NonNull
    public static ActivityTeenagersPasswordBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeenagersPasswordBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot,
         @Nullable DataBindingComponent bindingComponent) {
        // root may be null; attachToRoot decides whether the new views join root or only take
        // layout parameters from it.
        return (ActivityTeenagersPasswordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_teenagers_password, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityTeenagersPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeenagersPasswordBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable DataBindingComponent bindingComponent) {
        // Passing null and false gives a detached view tree that the caller adds to a parent
        // itself.
        return (ActivityTeenagersPasswordBinding)DataBindingUtil.inflate(inflater, R.layout.activity_teenagers_password, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityTeenagersPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeenagersPasswordBinding bind(@NonNull View view,
         @Nullable DataBindingComponent bindingComponent) {
        // Binding reuses the views already under the given view instead of inflating new ones.
        return (ActivityTeenagersPasswordBinding)bind(bindingComponent, view, R.layout.activity_teenagers_password);
    }
}
