/*
 * Holds typed references to the phone login layout's views and two bindable variables, a
 * PhoneLoginActivity and a LoginViewModel. Callers supply both through setActivity and
 * setViewModel, which a concrete subclass must implement. They read them back through the getters,
 * which return null until the matching setter has run. Instances come from the inflate and bind
 * overloads, which end in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_login3. When no component is given, the default component is used.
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
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.login.PhoneLoginActivity;
import com.yx.paopao.login.model.LoginViewModel;
import com.yx.paopao.view.ReinforceEditText;

/**
 * Abstract because the two setters have no body here; the views themselves are fully assigned by
 * the constructor.
 */
public abstract class ActivityLogin3Binding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout10;

    @NonNull
    public final ImageView imageView16;

    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final ImageView imageView20;

    @NonNull
    public final TextView olbRequest;

    @NonNull
    public final TextView phoneError;

    @NonNull
    public final ConstraintLayout sv;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView24;

    @NonNull
    public final TextView textView44;

    @NonNull
    public final TextView textView53;

    @NonNull
    public final TextView userAgreement;

    @NonNull
    public final ReinforceEditText userPhoneEt;

    @NonNull
    public final TextView userPrivacy;

    @NonNull
    public final View view12;
    /**
     * Both variables are protected so a subclass setter can assign them. Nothing here orders the
     * two setters, and either value may still be null when the other is set.
     */
    @Bindable
    protected PhoneLoginActivity mActivity;
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * viewCount goes to ViewDataBinding as its tracked local field count. The fifteen views are
     * stored once in final fields.
     */
    protected ActivityLogin3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int viewCount, ConstraintLayout constraintLayout10, ImageView imageView16, ImageView imageView19, ImageView imageView20, TextView olbRequest, TextView phoneError, ConstraintLayout sv, TextView textView14, TextView textView24, TextView textView44, TextView textView53, TextView userAgreement, ReinforceEditText userPhoneEt, TextView userPrivacy, View view12) {
        super(bindingComponent, root, viewCount);
        this.constraintLayout10 = constraintLayout10;
        this.imageView16 = imageView16;
        this.imageView19 = imageView19;
        this.imageView20 = imageView20;
        this.olbRequest = olbRequest;
        this.phoneError = phoneError;
        this.sv = sv;
        this.textView14 = textView14;
        this.textView24 = textView24;
        this.textView44 = textView44;
        this.textView53 = textView53;
        this.userAgreement = userAgreement;
        this.userPhoneEt = userPhoneEt;
        this.userPrivacy = userPrivacy;
        this.view12 = view12;
    }

    /**
     * A subclass must store the argument in mActivity for getActivity to return it.
     */
    public abstract void setActivity(@Nullable PhoneLoginActivity activity);

    @Nullable
    public PhoneLoginActivity getActivity() {
        return mActivity;
    }

    /**
     * A subclass must store the argument in mViewModel for getViewModel to return it.
     */
    public abstract void setViewModel(@Nullable LoginViewModel ViewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the inflated view to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static ActivityLogin3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLogin3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLogin3Binding>inflate(inflater, R.layout.activity_login3, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, using the default component.
     */
    @Nullable
    public static ActivityLogin3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLogin3Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLogin3Binding>inflate(inflater, R.layout.activity_login3, null, false, bindingComponent);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    @NonNull
    public static ActivityLogin3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes view came from R.layout.activity_login3; the layout id tells the library
     * which binding to create.
     */
    @NonNull
    public static ActivityLogin3Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityLogin3Binding)bind(bindingComponent, view, R.layout.activity_login3);
    }
}
