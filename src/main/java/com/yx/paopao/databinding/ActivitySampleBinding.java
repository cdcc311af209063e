/*
 * Declares the sample screen's binding: public handles to the button, container and two text
 * views, plus the two bindable variables. Subclasses supply the setters, so they decide what a
 * change to either variable does to the views; the getters only return the stored fields.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import galvator.bean.SampleData;
import galvator.viewmodel.SampleViewModel;

/**
 * Binding for R.layout.activity_sample with two variables, sample and sampleViewModel.
 */
public abstract class ActivitySampleBinding extends ViewDataBinding {
    @NonNull
    public final Button btn;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView info;
    @NonNull
    public final TextView title;
    /**
     * Protected so the subclass can assign it directly in its setter.
     */
    @Bindable
    protected SampleData mSample;
    @Bindable
    protected SampleViewModel mSampleViewModel;

    protected ActivitySampleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    Button btn, FrameLayout container, TextView info, TextView title) {
        // The local field count tells the base how many observable objects the subclass may
        // register; the sample implementation passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.container = container;
        this.info = info;
        this.title = title;
    }

    @Nullable
    public SampleData getSample() {
        return mSample;
    }

    /**
     * Abstract here; the implementing class decides whether setting it refreshes the views.
     */
    public abstract void setSample(@Nullable SampleData Sample);

    @Nullable
    public SampleViewModel getSampleViewModel() {
        return mSampleViewModel;
    }

    public abstract void setSampleViewModel(@Nullable SampleViewModel SampleViewModel);
}
