/*
 * Supplies FansListFragment's injector by declaring a fragment-scoped subcomponent over the
 * fans-list modules and mapping the fragment class to that subcomponent's builder.
 */
package com.yx.paopao.app.di.module;

import android.support.v4.app.Fragment;

import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.user.fans.FansListFragment;
import com.yx.paopao.user.fans.FansListFragmentModule;
import com.yx.paopao.user.fans.FansListFragmentViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeFansListFragment.FansListFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeFansListFragment {
  private FragmentModule_ContributeFansListFragment() {}

  /**
   * The builder is exposed as the wildcard factory type that the fragment map holds, keyed by
   * FansListFragment.
   */
  @Binds
  @IntoMap
  @FragmentKey(FansListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FansListFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent(modules = {
    FansListFragmentModule.class,
    FansListFragmentViewModelModule.class
  })
  public interface FansListFragmentSubcomponent extends AndroidInjector<FansListFragment> {
    // Extending AndroidInjector.Builder lets the map's factory take the fragment and return a
    // ready injector.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FansListFragment> {}
  }
}
