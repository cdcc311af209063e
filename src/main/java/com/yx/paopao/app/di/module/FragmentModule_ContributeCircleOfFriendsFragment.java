/*
 * Registers an injector for CircleOfFriendsFragment that reuses the friend-list modules. Injecting
 * the fragment looks up its class in the fragment map and builds this subcomponent from the stored
 * builder.
 */
package com.yx.paopao.app.di.module;

import android.support.v4.app.Fragment;

import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.fragment.CircleOfFriendsFragment;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListFragmentModule;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeCircleOfFriendsFragment.CircleOfFriendsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeCircleOfFriendsFragment {
  private FragmentModule_ContributeCircleOfFriendsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(CircleOfFriendsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      CircleOfFriendsFragmentSubcomponent.Builder builder);

  /**
   * FragmentScope bindings from the two friend-list modules live once per CircleOfFriendsFragment
   * instance, separate from other fragments that use the same modules.
   */
  @FragmentScope
  @Subcomponent(modules = {
    TaFriendListFragmentModule.class,
    TaFriendListViewModelModule.class
  })
  public interface CircleOfFriendsFragmentSubcomponent
      extends AndroidInjector<CircleOfFriendsFragment> {
    // The builder seeds the subcomponent with the fragment instance before injecting it.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CircleOfFriendsFragment> {}
  }
}
