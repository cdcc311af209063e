/*
 * Connects HomeLiveFragment to the find-screen modules. The fragment's class maps to this
 * subcomponent's builder, which creates a fragment-scoped graph for each injected instance.
 */
package com.yx.paopao.app.di.module;

import android.support.v4.app.Fragment;

import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.main.find.fragment.HomeLiveFragment;
import com.yx.paopao.main.find.module.FindFragmentModule;
import com.yx.paopao.main.find.module.FindFragmentViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeFindFragment.HomeLiveFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeFindFragment {
  /**
   * Never constructed; only its annotations and abstract methods matter.
   */
  private FragmentModule_ContributeFindFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(HomeLiveFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      HomeLiveFragmentSubcomponent.Builder builder);

  /**
   * Declared inside the module that lists it in its subcomponents attribute, so it is built only
   * under a component that installs this module.
   */
  @FragmentScope
  @Subcomponent(modules = {FindFragmentModule.class, FindFragmentViewModelModule.class})
  public interface HomeLiveFragmentSubcomponent extends AndroidInjector<HomeLiveFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeLiveFragment> {}
  }
}
