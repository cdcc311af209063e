/*
 * Gives AttentionListFragment its injector: a fragment-scoped subcomponent built from the
 * attention-list modules, plus a map entry keyed by the fragment class that points at that
 * subcomponent's builder.
 */
package com.yx.paopao.app.di.module;

import android.support.v4.app.Fragment;

import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.user.attention.AttentionListFragment;
import com.yx.paopao.user.attention.AttentionListFragmentModule;
import com.yx.paopao.user.attention.AttentionListFragmentViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentModule_ContributeAttentionListFragment.AttentionListFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeAttentionListFragment {
  /**
   * The private constructor keeps the module from being instantiated; Dagger uses only its
   * abstract declarations.
   */
  private FragmentModule_ContributeAttentionListFragment() {}

  /**
   * Binds the builder as the factory stored under AttentionListFragment, so each injection of that
   * fragment creates a fresh subcomponent.
   */
  @Binds
  @IntoMap
  @FragmentKey(AttentionListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AttentionListFragmentSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent(modules = {
    AttentionListFragmentModule.class,
    AttentionListFragmentViewModelModule.class
  })
  public interface AttentionListFragmentSubcomponent
      extends AndroidInjector<AttentionListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AttentionListFragment> {}
  }
}
