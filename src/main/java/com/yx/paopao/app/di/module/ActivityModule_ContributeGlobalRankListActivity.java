/*
 * Registers HomeRankFragment in the activity-keyed injector map with Dagger's Android injection.
 * When an instance of that class is injected, the nested builder creates a subcomponent built from
 * the global rank modules and the parent graph, and that subcomponent fills its fields.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.main.rank.HomeRankFragment;
import com.yx.paopao.main.rank.module.GlobalRankActivityModule;
import com.yx.paopao.main.rank.module.GlobalRankViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module maps the Activity class ultimately with the subcomponent for the Activity and the
 * Builder.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeGlobalRankListActivity.HomeRankFragmentSubcomponent.class)
public abstract class ActivityModule_ContributeGlobalRankListActivity {

  /**
   * Private so the module is never instantiated; Dagger reads only its annotations.
   */
  private ActivityModule_ContributeGlobalRankListActivity() {}

  /**
   * ActivityScope bindings from the two global rank modules live once for each subcomponent
   * instance, so each injected object has its own.
   */
  @ActivityScope
  @Subcomponent(modules = {GlobalRankActivityModule.class, GlobalRankViewModelModule.class})
  public interface HomeRankFragmentSubcomponent extends AndroidInjector<HomeRankFragment> {

    // Dagger generates this builder, which seeds the HomeRankFragment instance into the graph
    // before building.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeRankFragment> {

    }
  }

  /**
   * The map key here is HomeRankFragment.class, so a lookup by that class returns this builder as
   * the injector factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(HomeRankFragment.class)
  abstract AndroidInjector.Factory<? extends Activity>
  bindAndroidInjectorFactory(HomeRankFragmentSubcomponent.Builder builder);
}
