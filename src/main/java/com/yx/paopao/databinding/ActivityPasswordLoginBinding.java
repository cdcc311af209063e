/*
 * Declares the typed binding for the activity_password_login layout. It keeps one final field per
 * named view, two bindable variables (the login activity and a LoginViewModel) and a set of static
 * factories. The inflate overloads build the view tree through DataBindingUtil, and the bind
 * overloads attach to a view that is already inflated; both cast the result to this type. Setting
 * the variables is left abstract, so the concrete subclass decides which views rebind when a
 * variable changes.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.login.PasswordLoginActivity;
import com.yx.paopao.login.model.LoginViewModel;
import com.yx.paopao.view.ReinforceEditText;

public abstract class ActivityPasswordLoginBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout12;
    @NonNull
    public final ImageView imageView18;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final TextView loginBt;
    @NonNull
    public final LinearLayout sv;
    @NonNull
    public final ReinforceEditText tvPassword;
    @NonNull
    public final ReinforceEditText tvRoomId;
    @NonNull
    public final TextView userAgreement;
    @NonNull
    public final TextView userPrivacy;
    @NonNull
    public final View viewSoftHolder;
    /**
     * Written by the subclass's setActivity; getActivity only reads it back, so it stays null
     * until an activity has been set.
     */
    @Bindable
    protected PasswordLoginActivity mActivity;
    /**
     * Read back by getViewModel; the abstract setter alone decides whether assigning it causes any
     * rebinding.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * Views arrive already located by the subclass, which passes 0 for _localFieldCount because it
     * watches no observable fields. Every field is final, so the set of views is fixed for the
     * life of the binding.
     */
    protected ActivityPasswordLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout12, ImageView imageView18, LinearLayout linearLayout4, TextView loginBt
        , LinearLayout sv, ReinforceEditText tvPassword, ReinforceEditText tvRoomId, TextView userAgreement
        , TextView userPrivacy, View viewSoftHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout12 = constraintLayout12;
        this.imageView18 = imageView18;
        this.linearLayout4 = linearLayout4;
        this.loginBt = loginBt;
        this.sv = sv;
        this.tvPassword = tvPassword;
        this.tvRoomId = tvRoomId;
        this.userAgreement = userAgreement;
        this.userPrivacy = userPrivacy;
        this.viewSoftHolder = viewSoftHolder;
    }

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
    public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component; the four-argument overload takes an
        // explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
        // supplies layout parameters and the caller must add the view itself.
        return (ActivityPasswordLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_password_login, root, attachToRoot, component);
    }

    @Nullable
    public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container.
        return (ActivityPasswordLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_password_login, null, false, component);
    }

    @NonNull
    public static ActivityPasswordLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPasswordLoginBinding bind(@NonNull View view
        , @Nullable DataBindingComponent component) {
        // Binds to a view inflated from activity_password_login elsewhere; the layout id is passed
        // so that the matching binding class is chosen.
        return (ActivityPasswordLoginBinding) bind(component, view, R.layout.activity_password_login);
    }
}
