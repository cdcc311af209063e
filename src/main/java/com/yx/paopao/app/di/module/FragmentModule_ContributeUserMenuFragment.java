/*
 * Contributes the injector for MineFragment. Its subcomponent Builder sits in the fragment-keyed
 * factory map, and each injection builds a FragmentScope subcomponent from the user-menu fragment
 * and view-model modules, seeded with the fragment being injected.
 */
package com.yx.paopao.app.di.module;

import android.support.v4.app.Fragment;

import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.main.menu.MineFragment;
import com.yx.paopao.main.menu.UserMenuFragmentModule;
import com.yx.paopao.main.menu.UserMenuFragmentViewModelModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeUserMenuFragment.MineFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeUserMenuFragment {
    private FragmentModule_ContributeUserMenuFragment() {}

    /**
     * Only one factory may exist per key in this map, so MineFragment.class must not be bound
     * again in another module, or Dagger reports a duplicate map key.
     */
    @Binds
    @IntoMap
    @FragmentKey(MineFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MineFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent(
            modules = {
                    UserMenuFragmentModule.class,
                    UserMenuFragmentViewModelModule.class
            })
    public interface MineFragmentSubcomponent extends AndroidInjector<MineFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MineFragment> {}
    }
}
