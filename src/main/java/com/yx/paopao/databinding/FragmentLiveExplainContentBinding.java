/*
 * Gives typed access to eight views of R.layout.fragment_live_explain_content: an ImageView, a
 * ScrollView, three TextViews, two LinearLayouts and a PaoPaoRefreshRecyclerView. The abstract
 * class only stores these references. A subclass supplies the actual views through the protected
 * constructor, and the static inflate and bind overloads are how callers obtain an instance. Every
 * overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with the layout id fixed to
 * fragment_live_explain_content, so a binding of this type always describes that one layout.
 */
package com.yx.paopao.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;

public abstract class FragmentLiveExplainContentBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.NonNull
    public final ImageView backIv;
    @android.support.annotation.NonNull
    public final ScrollView helpSv;
    @android.support.annotation.NonNull
    public final TextView helpTv;
    @android.support.annotation.NonNull
    public final LinearLayout recordContainer;
    @android.support.annotation.NonNull
    public final PaoPaoRefreshRecyclerView recordRv;
    @android.support.annotation.NonNull
    public final LinearLayout secondContainer;
    @android.support.annotation.NonNull
    public final TextView titleTv;
    @android.support.annotation.NonNull
    public final TextView tvBottom;
    /**
     * The parameters come in the same order as the fields. A subclass passes each view by
     * position, so two parameters of the same type, such as helpTv and titleTv, can be swapped
     * without a compile error, and each field would then point at the other view.
     */
    protected FragmentLiveExplainContentBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , ImageView backIv, ScrollView helpSv, TextView helpTv, LinearLayout recordContainer, PaoPaoRefreshRecyclerView recordRv, LinearLayout secondContainer
        , TextView titleTv, TextView tvBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.helpSv = helpSv;
        this.helpTv = helpTv;
        this.recordContainer = recordContainer;
        this.recordRv = recordRv;
        this.secondContainer = secondContainer;
        this.titleTv = titleTv;
        this.tvBottom = tvBottom;
    }
    @android.support.annotation.NonNull
    public static FragmentLiveExplainContentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the process-wide default component, which can be null, and defers to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentLiveExplainContentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The inflater does the inflation, and DataBindingUtil turns the resulting tree into a
        // binding for fragment_live_explain_content. attachToRoot decides whether root becomes the
        // parent or only supplies layout params.
        return (FragmentLiveExplainContentBinding)android.databinding.DataBindingUtil.<FragmentLiveExplainContentBinding>inflate(inflater, com.yx.paopao.R.layout.fragment_live_explain_content, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static FragmentLiveExplainContentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Shortcut for inflating without any parent container, again using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentLiveExplainContentBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing a null parent and false means the tree is returned detached. The caller must add
        // it to a container, and the root's layout_ attributes have no parent to apply to until
        // then.
        return (FragmentLiveExplainContentBinding)android.databinding.DataBindingUtil.<FragmentLiveExplainContentBinding>inflate(inflater, com.yx.paopao.R.layout.fragment_live_explain_content, null, false, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static FragmentLiveExplainContentBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static FragmentLiveExplainContentBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Produces a binding over an existing view instead of inflating a new one, and the cast
        // assumes the view has this layout's structure.
        return (FragmentLiveExplainContentBinding)bind(bindingComponent, view, com.yx.paopao.R.layout.fragment_live_explain_content);
    }
}
