/*
 * Exposes the five views of the activity_sure_invitation layout as final fields, together with one
 * bindable variable that holds a SureInvitationViewModel. The view model is set through the
 * abstract setViewModel, which a subclass implements, and read back through getViewModel. The
 * static inflate and bind overloads fill in DataBindingUtil's default component when none is
 * given. They end in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_sure_invitation.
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
import com.yx.paopao.ta.accompany.mvvm.SureInvitationViewModel;

public abstract class ActivitySureInvitationBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final TextView selectInvitationTimeTv;

    @NonNull
    public final ImageView userHeadCiv;

    @NonNull
    public final TextView userNameTv;

    @NonNull
    public final ImageView userSexIv;

    /**
     * Protected so that the subclass's setter can store it. The constructor never assigns it, so
     * it is null until setViewModel runs.
     */
    @Bindable
    protected SureInvitationViewModel mViewModel;

    /**
     * Takes only views; the view model is not a parameter. Because TextView and ImageView each
     * appear twice, swapping a same-typed pair would compile but cross the fields.
     */
    protected ActivitySureInvitationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ConstraintLayout clRoot, TextView selectInvitationTimeTv, ImageView userHeadCiv, TextView userNameTv, ImageView userSexIv) {
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.selectInvitationTimeTv = selectInvitationTimeTv;
        this.userHeadCiv = userHeadCiv;
        this.userNameTv = userNameTv;
        this.userSexIv = userSexIv;
    }

    public abstract void setViewModel(@Nullable SureInvitationViewModel viewModel);

    @Nullable
    public SureInvitationViewModel getViewModel() {
        return mViewModel;
    }
    
    @NonNull
    public static ActivitySureInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivitySureInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySureInvitationBinding>inflate(inflater, R.layout.activity_sure_invitation, root, attachToRoot, bindingComponent);
    }
    
    @Nullable
    public static ActivitySureInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivitySureInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false return a detached root that the caller must add to a hierarchy.
        return DataBindingUtil.<ActivitySureInvitationBinding>inflate(inflater, R.layout.activity_sure_invitation, null, false, bindingComponent);
    }
    
    @NonNull
    public static ActivitySureInvitationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivitySureInvitationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to a view that was inflated elsewhere and casts the result, keyed by
        // R.layout.activity_sure_invitation.
        return (ActivitySureInvitationBinding)bind(bindingComponent, view, R.layout.activity_sure_invitation);
    }
}
