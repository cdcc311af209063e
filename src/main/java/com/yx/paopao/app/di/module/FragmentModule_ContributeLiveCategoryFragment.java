/*
 * Gives LiveCategoryFragment its own fragment-scoped graph from the category modules, reachable
 * through the fragment map under the fragment's class.
 */
package com.yx.paopao.app.di.module;

import android.support.v4.app.Fragment;

import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.main.find.fragment.LiveCategoryFragment;
import com.yx.paopao.main.find.module.CategoryFragmentModule;
import com.yx.paopao.main.find.module.CategoryFragmentViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeLiveCategoryFragment.LiveCategoryFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeLiveCategoryFragment {
  private FragmentModule_ContributeLiveCategoryFragment() {}

  /**
   * Runtime injection of a LiveCategoryFragment resolves to this factory; a class that is not
   * present as a key gets no injector.
   */
  @Binds
  @IntoMap
  @FragmentKey(LiveCategoryFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      LiveCategoryFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent inherits its parent's bindings, so the category modules only add what this
   * fragment needs on top of them.
   */
  @FragmentScope
  @Subcomponent(modules = {
    CategoryFragmentModule.class,
    CategoryFragmentViewModelModule.class
  })
  public interface LiveCategoryFragmentSubcomponent extends AndroidInjector<LiveCategoryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LiveCategoryFragment> {}
  }
}
