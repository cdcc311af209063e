/*
 * Provides typed handles on the fragment_dialog_privacy layout: two text buttons, a container
 * layout, a progress bar, a divider and a WebView, with no bindable variables. inflate builds the
 * views and bind wraps an inflated tree. Both go through DataBindingUtil, which picks the concrete
 * subclass for this layout id.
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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yx.paopao.R;

public abstract class FragmentDialogPrivacyBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnCommit;
    @NonNull
    public final LinearLayout llPrivacy;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Typed as a plain View, so only generic View methods are available without a cast.
     */
    @NonNull
    public final View uiMessageVerticalDivider;
    @NonNull
    public final WebView webView;

    /**
     * The subclass passes views already found in the tree; each reference stays fixed for the
     * lifetime of the binding.
     */
    protected FragmentDialogPrivacyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnCommit, LinearLayout llPrivacy, ProgressBar progressBar, View uiMessageVerticalDivider, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnCommit = btnCommit;
        this.llPrivacy = llPrivacy;
        this.progressBar = progressBar;
        this.uiMessageVerticalDivider = uiMessageVerticalDivider;
        this.webView = webView;
    }

    @NonNull
    public static FragmentDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // A non-null root lends its layout parameters to the inflated root; with attachToRoot true
        // the tree is also added to it.
        return DataBindingUtil.<FragmentDialogPrivacyBinding>inflate(inflater, R.layout.fragment_dialog_privacy, root, attachToRoot, component);
    }

    @Nullable
    public static FragmentDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attaching, which leaves the caller to place the root view.
        return DataBindingUtil.<FragmentDialogPrivacyBinding>inflate(inflater, R.layout.fragment_dialog_privacy, null, false, component);
    }

    @NonNull
    public static FragmentDialogPrivacyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDialogPrivacyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast is valid only for a view built from fragment_dialog_privacy, the layout id that
        // selects this binding class.
        return (FragmentDialogPrivacyBinding)bind(component, view, R.layout.fragment_dialog_privacy);
    }
}
