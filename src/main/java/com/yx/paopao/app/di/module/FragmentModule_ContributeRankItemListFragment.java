/*
 * Wires HomeRankItemListFragment into dagger-android. The bound Builder is stored in the
 * fragment-keyed factory map, and each injection builds a FragmentScope subcomponent from the rank
 * list view-model and fragment modules, which then fills the fragment's injected members.
 */
package com.yx.paopao.app.di.module;

import android.support.v4.app.Fragment;

import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.main.rank.HomeRankItemListFragment;
import com.yx.paopao.main.rank.module.RankListFragmentModule;
import com.yx.paopao.main.rank.module.RankListViewModelModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeRankItemListFragment.HomeRankItemListFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeRankItemListFragment {
    /**
     * The private constructor keeps this module from being instantiated; Dagger reads only its
     * abstract binding and never needs an instance.
     */
    private FragmentModule_ContributeRankItemListFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(HomeRankItemListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HomeRankItemListFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent(
            modules = {
                    RankListViewModelModule.class,
                    RankListFragmentModule.class
            })
    public interface HomeRankItemListFragmentSubcomponent extends AndroidInjector<HomeRankItemListFragment> {
        // The Builder's seedInstance takes the HomeRankItemListFragment being injected and binds
        // it inside this subcomponent, so the listed modules can depend on that exact fragment.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeRankItemListFragment> {}
    }
}
