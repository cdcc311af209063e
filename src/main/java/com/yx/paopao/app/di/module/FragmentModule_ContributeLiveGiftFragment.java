/*
 * Registers LiveGiftListFragment with the fragment injector map, backed by a subcomponent built
 * from the live-gift view-model and fragment modules.
 */
package com.yx.paopao.app.di.module;

import android.support.v4.app.Fragment;

import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.live.fragment.LiveGiftListFragment;
import com.yx.paopao.live.module.LiveGiftFragmentModule;
import com.yx.paopao.live.module.LiveGiftViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeLiveGiftFragment.LiveGiftListFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeLiveGiftFragment {
  private FragmentModule_ContributeLiveGiftFragment() {}

  /**
   * The key is LiveGiftListFragment, although the outer module's method name ends in
   * LiveGiftFragment; the key, not the name, decides lookup.
   */
  @Binds
  @IntoMap
  @FragmentKey(LiveGiftListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      LiveGiftListFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent(modules = {LiveGiftViewModelModule.class, LiveGiftFragmentModule.class})
  public interface LiveGiftListFragmentSubcomponent extends AndroidInjector<LiveGiftListFragment> {
    // The builder receives the fragment instance and builds the subcomponent that performs the
    // injection.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LiveGiftListFragment> {}
  }
}
