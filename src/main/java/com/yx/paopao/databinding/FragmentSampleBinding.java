/*
 * Declares the binding for the fragment_sample layout: typed info, rv and title views plus two
 * bindable variables, a SampleData and a SampleFragmentViewModel. inflate and bind obtain an
 * instance through DataBindingUtil for R.layout.fragment_sample. Subclasses such as
 * FragmentSampleBindingImpl implement the variable setters. The getters only return whatever a
 * setter last stored.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yx.paopao.R;

import galvator.bean.SampleData;
import galvator.viewmodel.SampleFragmentViewModel;

public abstract class FragmentSampleBinding extends ViewDataBinding {
    @NonNull
    public final TextView info;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView title;
    @Bindable
    protected SampleData mSample;
    /**
     * Exposed through the BR.sampleFragment id. It is null until setSampleFragment stores a value.
     */
    @Bindable
    protected SampleFragmentViewModel mSampleFragment;
    /**
     * Stores the three views in final fields after ViewDataBinding has taken the bookkeeping
     * arguments.
     */
    protected FragmentSampleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    TextView info, RecyclerView rv, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.info = info;
        this.rv = rv;
        this.title = title;
    }

    @NonNull
    public static FragmentSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot true adds the tree to root. False only borrows root's layout parameters,
        // when root is present.
        return ((FragmentSampleBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sample, root, attachToRoot, component));
    }

    @Nullable
    public static FragmentSampleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the caller attaches the returned root itself.
        return ((FragmentSampleBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sample, null, false, component));
    }

    @NonNull
    public static FragmentSampleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSampleBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Needs the root of a fragment_sample tree, because that layout id drives the lookup.
        return (FragmentSampleBinding) bind(component, view, R.layout.fragment_sample);
    }

    @Nullable
    public SampleData getSample() {
        return mSample;
    }

    /**
     * Subclasses decide whether a new sample marks the views dirty and schedules a rebind.
     */
    public abstract void setSample(@Nullable SampleData Sample);

    @Nullable
    public SampleFragmentViewModel getSampleFragment() {
        return mSampleFragment;
    }

    /**
     * Subclasses decide what storing a new view model does to the views.
     */
    public abstract void setSampleFragment(@Nullable SampleFragmentViewModel SampleFragment);
}
