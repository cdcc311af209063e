/*
 * Holds typed references to six views of R.layout.fragment_live_id_verify: two TextViews, two
 * EditTexts, a LinearLayout and a plain View. The protected constructor assigns each field once
 * from views a subclass has already found. The static inflate and bind overloads are the ways
 * callers obtain an instance. All of them lead to DataBindingUtil.inflate or ViewDataBinding.bind
 * with the layout id fixed to fragment_live_id_verify. Overloads that omit the
 * DataBindingComponent substitute DataBindingUtil.getDefaultComponent().
 */
package com.yx.paopao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class FragmentLiveIdVerifyBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.NonNull
    public final TextView btnCancel;
    @android.support.annotation.NonNull
    public final TextView btnCommit;
    @android.support.annotation.NonNull
    public final EditText edName;
    @android.support.annotation.NonNull
    public final EditText edNumber;
    /**
     * The field is spelled layout_2, with an underscore, while the constructor parameter that
     * fills it is named layout2. Code must use the field name exactly as written here.
     */
    @android.support.annotation.NonNull
    public final LinearLayout layout_2;
    @android.support.annotation.NonNull
    public final View uiMessageVerticalDivider;
    /**
     * A subclass passes views by position. btnCancel and btnCommit are both TextViews, and edName
     * and edNumber are both EditTexts, so swapping either pair would compile but bind each field
     * to the other view.
     */
    protected FragmentLiveIdVerifyBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , TextView btnCancel, TextView btnCommit, EditText edName, EditText edNumber, LinearLayout layout2
        , View uiMessageVerticalDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnCommit = btnCommit;
        this.edName = edName;
        this.edNumber = edNumber;
        this.layout_2 = layout2;
        this.uiMessageVerticalDivider = uiMessageVerticalDivider;
    }
    @android.support.annotation.NonNull
    public static FragmentLiveIdVerifyBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Substitutes the default component, which is null until one is installed, and forwards to
        // the full overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentLiveIdVerifyBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding. When attachToRoot is false,
        // root only supplies layout params.
        return (FragmentLiveIdVerifyBinding)android.databinding.DataBindingUtil.<FragmentLiveIdVerifyBinding>inflate(inflater, com.yx.paopao.R.layout.fragment_live_id_verify, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static FragmentLiveIdVerifyBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // One-argument form with no parent and the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentLiveIdVerifyBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tree is inflated with no parent and returned detached, so the caller is responsible
        // for adding it to a container.
        return (FragmentLiveIdVerifyBinding)android.databinding.DataBindingUtil.<FragmentLiveIdVerifyBinding>inflate(inflater, com.yx.paopao.R.layout.fragment_live_id_verify, null, false, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentLiveIdVerifyBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentLiveIdVerifyBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view tree. The cast assumes that tree was inflated from
        // fragment_live_id_verify.
        return (FragmentLiveIdVerifyBinding)bind(bindingComponent, view, com.yx.paopao.R.layout.fragment_live_id_verify);
    }
}
