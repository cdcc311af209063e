/*
 * Gives a fragment typed access to R.layout.fragment_home_people: a search ImageView, a
 * LinearLayout, a FrameLayout, a PaoPaoIndicator and a ViewPager. The static inflate and bind
 * overloads either take a DataBindingComponent or use DataBindingUtil.getDefaultComponent(). Each
 * of them ends in the data binding library, which builds the concrete subclass and passes the
 * views to the constructor. The fields are final and @NonNull, so they are all usable as soon as a
 * factory returns.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yx.paopao.R;
import com.yx.paopao.view.indicator.paopaoindicator.PaoPaoIndicator;

/**
 * 主页  首页
 * */
public abstract class FragmentHomePeopleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView searchIv;
    @NonNull
    public final LinearLayout llPeople;
    @NonNull
    public final FrameLayout flTeenagersRoot;
    @NonNull
    public final PaoPaoIndicator titleIndicatorView;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The parameters are ordered alphabetically and not as the fields are declared. Each has a
     * distinct type, so a mistake in argument order is caught at compile time.
     */
    protected FragmentHomePeopleBinding(DataBindingComponent _bindingComponent,
                                        View _root, int _localFieldCount,
                                        FrameLayout flTeenagersRoot,
                                        LinearLayout llPeople,
                                        ImageView searchIv,
                                        PaoPaoIndicator titleIndicatorView,
                                        ViewPager viewPager) {
        // The base constructor must run first; it takes the root view and the number of local
        // fields that the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.flTeenagersRoot = flTeenagersRoot;
        this.llPeople = llPeople;
        this.searchIv = searchIv;
        this.titleIndicatorView = titleIndicatorView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentHomePeopleBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is null if none was ever set, then delegates to
        // the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomePeopleBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable DataBindingComponent component) {
        // attachToRoot true puts the inflated tree inside root; false only borrows root's layout
        // parameters. The cast ties the result to this layout id.
        return (FragmentHomePeopleBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home_people, root, attachToRoot, component);
    }

    @Nullable
    public static FragmentHomePeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomePeopleBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a
        // container before it is shown.
        return (FragmentHomePeopleBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home_people, null, false, component);
    }

    @NonNull
    public static FragmentHomePeopleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomePeopleBinding bind(@NonNull View view,
                                                 @Nullable DataBindingComponent component) {
        // The library resolves the binding from the layout id passed here, so the view should be
        // the root of fragment_home_people.
        return (FragmentHomePeopleBinding)bind(component, view, R.layout.fragment_home_people);
    }
}
