/*
 * Registers LevelDetailActivity with Dagger's Android injection. The binding adds the nested
 * subcomponent's builder to the activity-keyed factory map. When the activity is injected, the
 * builder produces a subcomponent that combines the level detail activity and view-model modules
 * with the parent graph to fill the activity's fields.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.user.level.LevelDetailActivity;
import com.yx.paopao.user.level.LevelDetailActivityModule;
import com.yx.paopao.user.level.LevelDetailViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module maps the Activity class ultimately with the subcomponent for the Activity and the
 * Builder.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeLevelDetailActivity.LevelDetailActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLevelDetailActivity {

  /**
   * Private, because the module is only a carrier of Dagger annotations.
   */
  private ActivityModule_ContributeLevelDetailActivity() {}

  /**
   * Any ActivityScope binding from the two level detail modules is held once for each
   * subcomponent, that is, once for each injected activity.
   */
  @ActivityScope
  @Subcomponent(modules = {LevelDetailActivityModule.class, LevelDetailViewModelModule.class})
  public interface LevelDetailActivitySubcomponent extends AndroidInjector<LevelDetailActivity> {

    // Dagger implements this builder; it seeds the LevelDetailActivity instance so the modules can
    // request it.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LevelDetailActivity> {

    }
  }

  /**
   * Keyed by LevelDetailActivity.class, letting the dispatching injector locate this builder from
   * the activity's class.
   */
  @Binds
  @IntoMap
  @ActivityKey(LevelDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
  bindAndroidInjectorFactory(LevelDetailActivitySubcomponent.Builder builder);
}
