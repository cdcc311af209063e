/*
 * Dagger module that declares the subcomponent injecting LiveActivity, built from the live
 * activity and view-model modules under ActivityScope. bindAndroidInjectorFactory puts that
 * subcomponent's builder into the activity injector map under LiveActivity's class, so
 * dagger.android finds it when a LiveActivity asks to be injected.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.live.module.LiveActivityModule;
import com.yx.paopao.live.module.LiveViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_ContribuleLiveActivity.LiveActivitySubcomponent.class
)
public abstract class ActivityModule_ContribuleLiveActivity {
  /**
   * Private constructor, because the class only holds Dagger declarations.
   */
  private ActivityModule_ContribuleLiveActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(LiveActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(LiveActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(
      modules = {
        LiveActivityModule.class,
        LiveViewModelModule.class
      }
  )
  public interface LiveActivitySubcomponent extends AndroidInjector<LiveActivity> {
    // Dagger fills in this builder; it is given the activity instance before it builds the
    // subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LiveActivity> {}
  }
}
