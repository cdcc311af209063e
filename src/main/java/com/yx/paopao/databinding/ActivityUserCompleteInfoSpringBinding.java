/*
 * Declares typed references to the views of the spring user-info completion layout, plus one
 * bindable variable holding a UserCompleteInfoActivity. The constructor stores every view it
 * receives. The static inflate and bind overloads forward to DataBindingUtil with
 * R.layout.activity_user_complete_info_spring, fill in the default component when none is given,
 * and cast the result. mActivity holds the variable: getActivity reads it, and a concrete subclass
 * implements setActivity to change it and decide what to rebind.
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
import com.yx.paopao.login.UserCompleteInfoActivity;
import com.yx.paopao.view.ReinforceEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUserCompleteInfoSpringBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView changeUserHeadBoy;
    @NonNull
    public final ImageView changeUserHeadGirl;
    @NonNull
    public final ConstraintLayout cl01;
    @NonNull
    public final ConstraintLayout cl02;
    @NonNull
    public final ConstraintLayout cl03;
    @NonNull
    public final ConstraintLayout cl04;
    @NonNull
    public final ConstraintLayout cl05;
    @NonNull
    public final ConstraintLayout cl06;
    /**
     * The boy and girl views come in parallel sets (clBoy/clGirl,
     * changeUserHeadBoy/changeUserHeadGirl, userHeadCivBoy/userHeadCivGril, vLineBoy/vLineGril),
     * so a change to one side usually needs the matching change to the other.
     */
    @NonNull
    public final ConstraintLayout clBoy;
    @NonNull
    public final ConstraintLayout clGirl;
    @NonNull
    public final ImageView imageView21;
    @NonNull
    public final ImageView imageView22;
    @NonNull
    public final ImageView ivCheckTrue;
    /**
     * ivSelect01 to ivSelect06 are six separate fields beside cl01 to cl06; no array groups them,
     * so code that handles all six must name each one.
     */
    @NonNull
    public final ImageView ivSelect01;
    @NonNull
    public final ImageView ivSelect02;
    @NonNull
    public final ImageView ivSelect03;
    @NonNull
    public final ImageView ivSelect04;
    @NonNull
    public final ImageView ivSelect05;
    @NonNull
    public final ImageView ivSelect06;
    /**
     * maskBody and maskGirl are typed as plain View, so only View methods are reachable without a
     * cast.
     */
    @NonNull
    public final View maskBody;
    @NonNull
    public final View maskGirl;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView46;
    @NonNull
    public final TextView textView47;
    @NonNull
    public final TextView textView48;
    @NonNull
    public final TextView userBirthdayTv;
    @NonNull
    public final CircleImageView userHeadCivBoy;
    @NonNull
    public final CircleImageView userHeadCivGril;
    @NonNull
    public final ReinforceEditText userNickNameEt;
    @NonNull
    public final View vLineBoy;
    @NonNull
    public final View vLineGril;
    // variables
    @Bindable
    protected UserCompleteInfoActivity mActivity;
    /**
     * Takes 31 views by position after the component, root and local field count; a concrete
     * subclass must pass them in exactly this order, because swapping two neighbouring parameters
     * of the same type would still compile and quietly point fields at the wrong views.
     */
    protected ActivityUserCompleteInfoSpringBinding(DataBindingComponent _bindingComponent, View _root,
         int _localFieldCount
        , ImageView changeUserHeadBoy, ImageView changeUserHeadGirl, ConstraintLayout cl01, ConstraintLayout cl02,
         ConstraintLayout cl03
        , ConstraintLayout cl04, ConstraintLayout cl05, ConstraintLayout cl06, ConstraintLayout clBoy,
         ConstraintLayout clGirl
        , ImageView imageView21, ImageView imageView22, ImageView ivCheckTrue, ImageView ivSelect01,
         ImageView ivSelect02
        , ImageView ivSelect03, ImageView ivSelect04, ImageView ivSelect05, ImageView ivSelect06, View maskBody,
         View maskGirl
        , TextView textView15, TextView textView46, TextView textView47, TextView textView48, TextView userBirthdayTv
        , CircleImageView userHeadCivBoy, CircleImageView userHeadCivGril, ReinforceEditText userNickNameEt,
         View vLineBoy
        , View vLineGril) {
        // The local field count goes to ViewDataBinding, which uses it for tracking observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.changeUserHeadBoy = changeUserHeadBoy;
        this.changeUserHeadGirl = changeUserHeadGirl;
        this.cl01 = cl01;
        this.cl02 = cl02;
        this.cl03 = cl03;
        this.cl04 = cl04;
        this.cl05 = cl05;
        this.cl06 = cl06;
        this.clBoy = clBoy;
        this.clGirl = clGirl;
        this.imageView21 = imageView21;
        this.imageView22 = imageView22;
        this.ivCheckTrue = ivCheckTrue;
        this.ivSelect01 = ivSelect01;
        this.ivSelect02 = ivSelect02;
        this.ivSelect03 = ivSelect03;
        this.ivSelect04 = ivSelect04;
        this.ivSelect05 = ivSelect05;
        this.ivSelect06 = ivSelect06;
        this.maskBody = maskBody;
        this.maskGirl = maskGirl;
        this.textView15 = textView15;
        this.textView46 = textView46;
        this.textView47 = textView47;
        this.textView48 = textView48;
        this.userBirthdayTv = userBirthdayTv;
        this.userHeadCivBoy = userHeadCivBoy;
        this.userHeadCivGril = userHeadCivGril;
        this.userNickNameEt = userNickNameEt;
        this.vLineBoy = vLineBoy;
        this.vLineGril = vLineGril;
    }
    //getters and abstract setters
    public abstract void setActivity(@Nullable UserCompleteInfoActivity Activity);

    @Nullable
    public UserCompleteInfoActivity getActivity() {
        // Returns whatever setActivity last stored, or null before any call.
        return mActivity;
    }
    //static methods
    @NonNull
    public static ActivityUserCompleteInfoSpringBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; attachToRoot decides whether the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserCompleteInfoSpringBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup root, boolean attachToRoot,
         @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the concrete binding for this layout id.
        return (ActivityUserCompleteInfoSpringBinding)DataBindingUtil.inflate(inflater, R.layout.activity_user_complete_info_spring, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityUserCompleteInfoSpringBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null root and false, via the overload that takes a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserCompleteInfoSpringBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable DataBindingComponent bindingComponent) {
        // The new views stay detached, so no layout parameters come from a parent.
        return (ActivityUserCompleteInfoSpringBinding)DataBindingUtil.inflate(inflater, R.layout.activity_user_complete_info_spring, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityUserCompleteInfoSpringBinding bind(@NonNull View view) {
        // Forwards with the default component to the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserCompleteInfoSpringBinding bind(@NonNull View view,
         @Nullable DataBindingComponent bindingComponent) {
        // Binds views that already exist under view, so nothing is inflated.
        return (ActivityUserCompleteInfoSpringBinding)bind(bindingComponent, view, R.layout.activity_user_complete_info_spring);
    }
}
