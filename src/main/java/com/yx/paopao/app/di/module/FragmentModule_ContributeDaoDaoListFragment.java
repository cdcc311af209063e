/*
 * Wires DaoDaoListFragment into the fragment injector map; the entry's factory is this module's
 * subcomponent builder, and the subcomponent draws its bindings from the dynamic modules.
 */
package com.yx.paopao.app.di.module;

import android.support.v4.app.Fragment;

import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.main.dynamic.fragment.DaoDaoListFragment;
import com.yx.paopao.main.dynamic.mvvm.DynamicFragmentModule;
import com.yx.paopao.main.dynamic.mvvm.DynamicViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeDaoDaoListFragment.DaoDaoListFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeDaoDaoListFragment {
  private FragmentModule_ContributeDaoDaoListFragment() {}

  /**
   * Keyed by the exact class, so only a DaoDaoListFragment itself, not a subclass, finds this
   * factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(DaoDaoListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      DaoDaoListFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent(modules = {DynamicViewModelModule.class, DynamicFragmentModule.class})
  public interface DaoDaoListFragmentSubcomponent extends AndroidInjector<DaoDaoListFragment> {
    // Each build yields a new subcomponent, so scoped objects last as long as one fragment
    // instance.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DaoDaoListFragment> {}
  }
}
