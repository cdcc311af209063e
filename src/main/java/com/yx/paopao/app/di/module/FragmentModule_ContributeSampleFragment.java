/*
 * Registers the injector factory for SampleFragment. The Builder of a fragment-scoped
 * subcomponent, built from SampleFragmentModule and SampleFragmentViewModelModule, goes into the
 * multibound map that dagger-android consults when such a fragment requests injection.
 */
package com.yx.paopao.app.di.module;

import android.support.v4.app.Fragment;

import com.yx.framework.main.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import galvator.di.module.SampleFragmentModule;
import galvator.di.module.SampleFragmentViewModelModule;
import galvator.ui.SampleFragment;

@Module(subcomponents = FragmentModule_ContributeSampleFragment.SampleFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeSampleFragment {
    private FragmentModule_ContributeSampleFragment() {}

    /**
     * The key must name the exact runtime class, because the dispatching injector looks up the
     * instance's getClass(). A subclass of SampleFragment would not match this entry and would
     * fail to inject for lack of a factory.
     */
    @Binds
    @IntoMap
    @FragmentKey(SampleFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SampleFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent(
            modules = {
                    SampleFragmentModule.class,
                    SampleFragmentViewModelModule.class
            })
    public interface SampleFragmentSubcomponent extends AndroidInjector<SampleFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SampleFragment> {}
    }
}
