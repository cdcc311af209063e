/*
 * Registers NetGameItemListFragment with a subcomponent over the two net-game view-model modules,
 * mapped under the fragment's class so injection finds its builder.
 */
package com.yx.paopao.app.di.module;

import android.support.v4.app.Fragment;

import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.game.NetGameItemListFragment;
import com.yx.paopao.game.module.NetGameListFragmentViewModelModule;
import com.yx.paopao.game.module.NetGameListViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeNetGameItemListFragment.NetGameItemListFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeNetGameItemListFragment {
  private FragmentModule_ContributeNetGameItemListFragment() {}

  /**
   * Injecting a NetGameItemListFragment uses this factory; NetGameListFragment has its own entry,
   * even though both include NetGameListViewModelModule.
   */
  @Binds
  @IntoMap
  @FragmentKey(NetGameItemListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      NetGameItemListFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent(modules = {
    NetGameListFragmentViewModelModule.class,
    NetGameListViewModelModule.class
  })
  public interface NetGameItemListFragmentSubcomponent
      extends AndroidInjector<NetGameItemListFragment> {
    // The subcomponent is created per fragment instance, so scoped objects from the shared module
    // are not shared between the two fragments.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NetGameItemListFragment> {}
  }
}
