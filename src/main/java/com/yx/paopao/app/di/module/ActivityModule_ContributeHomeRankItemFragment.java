/*
 * Registers HomeRankItemFragment in the activity-keyed injector map with Dagger's Android
 * injection. It reuses the dynamic modules, the same pair the album and publish registrations use.
 * When an instance is injected, the nested builder makes a subcomponent from those modules and the
 * parent graph.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.main.dynamic.mvvm.DynamicActivityModule;
import com.yx.paopao.main.dynamic.mvvm.DynamicViewModelModule;
import com.yx.paopao.main.rank.HomeRankItemFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module maps the Activity class ultimately with the subcomponent for the Activity and the
 * Builder.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeHomeRankItemFragment.HomeRankItemFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeHomeRankItemFragment {

  /**
   * Private because Dagger only needs the annotations, never an instance.
   */
  private ActivityModule_ContributeHomeRankItemFragment() {}

  /**
   * ActivityScope bindings from the dynamic modules are created once for each subcomponent, giving
   * every injected instance separate scoped objects.
   */
  @ActivityScope
  @Subcomponent(modules = {DynamicActivityModule.class, DynamicViewModelModule.class})
  public interface HomeRankItemFragmentSubcomponent extends AndroidInjector<HomeRankItemFragment> {

    // Dagger generates the builder; it seeds the HomeRankItemFragment instance before creating the
    // subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeRankItemFragment> {

    }
  }

  /**
   * Keyed by HomeRankItemFragment.class, so the dispatching injector picks this builder for
   * instances of exactly that class.
   */
  @Binds
  @IntoMap
  @ActivityKey(HomeRankItemFragment.class)
  abstract AndroidInjector.Factory<? extends Activity>
  bindAndroidInjectorFactory(HomeRankItemFragmentSubcomponent.Builder builder);
}
