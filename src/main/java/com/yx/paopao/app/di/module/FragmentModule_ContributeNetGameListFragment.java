/*
 * Lets NetGameListFragment be injected through dagger-android by putting the Builder of its own
 * subcomponent into the application's multibound map of AndroidInjector factories, keyed by the
 * fragment's class. When the fragment asks to be injected, the dispatching injector finds this
 * factory, builds a fresh subcomponent seeded with that fragment and injects its members.
 */
package com.yx.paopao.app.di.module;

import android.support.v4.app.Fragment;

import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.game.NetGameListFragment;
import com.yx.paopao.game.module.NetGameListFragmentModule;
import com.yx.paopao.game.module.NetGameListViewModelModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeNetGameListFragment.NetGameListFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeNetGameListFragment {
    private FragmentModule_ContributeNetGameListFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(NetGameListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NetGameListFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent(
            modules = {
                    NetGameListFragmentModule.class,
                    NetGameListViewModelModule.class
            })
    public interface NetGameListFragmentSubcomponent extends AndroidInjector<NetGameListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NetGameListFragment> {}
    }
}
