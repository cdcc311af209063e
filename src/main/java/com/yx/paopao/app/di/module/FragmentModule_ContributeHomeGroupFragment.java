/*
 * Registers HomeGroupFragment's injector. Injection takes the builder stored under the fragment's
 * class, seeds it with the instance and injects from the friend-list modules.
 */
package com.yx.paopao.app.di.module;

import android.support.v4.app.Fragment;

import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.fragment.HomeGroupFragment;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListFragmentModule;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeHomeGroupFragment.HomeGroupFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeHomeGroupFragment {
  private FragmentModule_ContributeHomeGroupFragment() {}

  /**
   * Because the entry is added through IntoMap, a second binding for the same key anywhere in the
   * graph fails the build.
   */
  @Binds
  @IntoMap
  @FragmentKey(HomeGroupFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HomeGroupFragmentSubcomponent.Builder builder);

  /**
   * Uses the same modules as the other friend-list fragments but keeps its own scoped instances.
   */
  @FragmentScope
  @Subcomponent(modules = {
    TaFriendListFragmentModule.class,
    TaFriendListViewModelModule.class
  })
  public interface HomeGroupFragmentSubcomponent extends AndroidInjector<HomeGroupFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeGroupFragment> {}
  }
}
