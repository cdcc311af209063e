/*
 * Maps HomePeopleFragment to a subcomponent builder so the fragment can be injected with bindings
 * from the two friend-list modules.
 */
package com.yx.paopao.app.di.module;

import android.support.v4.app.Fragment;

import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.fragment.HomePeopleFragment;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListFragmentModule;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeHomePeopleFragment.HomePeopleFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeHomePeopleFragment {
  private FragmentModule_ContributeHomePeopleFragment() {}

  /**
   * A Binds method rather than a provider method, so the builder itself serves as the factory with
   * no extra code.
   */
  @Binds
  @IntoMap
  @FragmentKey(HomePeopleFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HomePeopleFragmentSubcomponent.Builder builder);

  /**
   * FragmentScope on the subcomponent lets the friend-list modules mark bindings that are shared
   * within one HomePeopleFragment instance.
   */
  @FragmentScope
  @Subcomponent(modules = {
    TaFriendListFragmentModule.class,
    TaFriendListViewModelModule.class
  })
  public interface HomePeopleFragmentSubcomponent extends AndroidInjector<HomePeopleFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomePeopleFragment> {}
  }
}
