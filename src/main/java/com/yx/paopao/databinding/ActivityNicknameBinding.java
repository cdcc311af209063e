/*
 * Binds the activity_nickname layout, giving typed access to a ReinforceEditText and an ImageView,
 * with no bindable variables. Inflation and binding go through DataBindingUtil with the
 * activity_nickname layout id, using the default component when none is supplied.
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
import android.widget.ImageView;

import com.yx.paopao.R;
import com.yx.paopao.view.ReinforceEditText;

public abstract class ActivityNicknameBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icDelete;

    @NonNull
    public final ReinforceEditText nickname;

    /**
     * Stores the two views found during inflation as final fields; the count of local fields goes
     * to ViewDataBinding unchanged.
     */
    protected ActivityNicknameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView icDelete, ReinforceEditText nickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icDelete = icDelete;
        this.nickname = nickname;
    }

    @NonNull
    public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Forwards root and attachToRoot unchanged, so attachment follows the usual LayoutInflater
        // rules for a parent view.
        return (ActivityNicknameBinding) DataBindingUtil.inflate(inflater, R.layout.activity_nickname, root, attachToRoot, component);
    }

    @Nullable
    public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the returned hierarchy is detached and its root lacks
        // parent-derived layout parameters.
        return (ActivityNicknameBinding) DataBindingUtil.inflate(inflater, R.layout.activity_nickname, null, false, component);
    }

    @NonNull
    public static ActivityNicknameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNicknameBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Requires a view inflated from activity_nickname; the result is cast to this binding
        // type.
        return (ActivityNicknameBinding)bind(component, view, R.layout.activity_nickname);
    }
}
