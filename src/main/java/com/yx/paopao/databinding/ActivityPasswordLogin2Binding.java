/*
 * Declares the binding for the activity_password_login2 layout: five views as final fields plus
 * two bindable variables, a PasswordLoginActivity and a LoginViewModel. Subclasses implement both
 * setters and decide how a new value reaches the views, while the getters here only return the
 * stored fields. Static factories inflate the layout or bind an existing view, filling in
 * DataBindingUtil's default component when none is given.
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
import android.widget.ScrollView;

import com.yx.paopao.R;
import com.yx.paopao.login.PasswordLoginActivity;
import com.yx.paopao.login.model.LoginViewModel;
import com.yx.paopao.view.ReinforceEditText;
import com.yx.ui.button.OvalButton;

public abstract class ActivityPasswordLogin2Binding extends ViewDataBinding {

    /**
     * Read by the implementing class when wiring click and text callbacks; null until setActivity
     * is called.
     */
    @Bindable
    protected PasswordLoginActivity mActivity;

    /**
     * Returned by getViewModel; stays null until a subclass setter stores a model.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    @NonNull
    public final OvalButton loginBt;

    @NonNull
    public final ScrollView sv;

    @NonNull
    public final ReinforceEditText tvPassword;

    @NonNull
    public final ReinforceEditText tvRoomId;

    /**
     * Typed as a plain View rather than a widget subtype, so only View methods are available on it
     * without a cast.
     */
    @NonNull
    public final View viewSoftHolder;

    protected ActivityPasswordLogin2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, OvalButton loginBt, ScrollView sv, ReinforceEditText tvPassword, ReinforceEditText tvRoomId, View viewSoftHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginBt = loginBt;
        this.sv = sv;
        this.tvPassword = tvPassword;
        this.tvRoomId = tvRoomId;
        this.viewSoftHolder = viewSoftHolder;
    }

    /**
     * Implementations decide whether assigning the activity marks the binding dirty and schedules
     * a rebind.
     */
    public abstract void setActivity(@Nullable PasswordLoginActivity activity);

    @Nullable
    public PasswordLoginActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPasswordLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPasswordLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The root and attachToRoot arguments are passed on unchanged along with the
        // activity_password_login2 layout id.
        return (ActivityPasswordLogin2Binding) DataBindingUtil.inflate(inflater, R.layout.activity_password_login2, root, attachToRoot, component);
    }

    @Nullable
    public static ActivityPasswordLogin2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPasswordLogin2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent, so the caller receives a detached hierarchy to place itself.
        return (ActivityPasswordLogin2Binding) DataBindingUtil.inflate(inflater, R.layout.activity_password_login2, null, false, component);
    }

    @NonNull
    public static ActivityPasswordLogin2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPasswordLogin2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from activity_password_login2.
        return (ActivityPasswordLogin2Binding)bind(component, view, R.layout.activity_password_login2);
    }
}
