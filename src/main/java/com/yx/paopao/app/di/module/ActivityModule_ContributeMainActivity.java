/*
 * Sets up how MainActivity is injected. The module names a subcomponent that carries
 * MainActivityModule and MainViewModelModule. It binds that subcomponent's Builder into the map of
 * injector factories keyed by activity class, which is where dagger.android looks when
 * MainActivity asks to be injected.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.main.MainActivity;
import com.yx.paopao.main.MainActivityModule;
import com.yx.paopao.main.MainViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Maps MainActivity to its subcomponent and Builder (ActivityModule.contributeMainActivity).
 */
@dagger.Module(subcomponents = ActivityModule_ContributeMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMainActivity {

  /**
   * Private so the class is only a holder of Dagger declarations and never built.
   */
  private ActivityModule_ContributeMainActivity() {}

  /**
   * Bindings marked ActivityScope in the two modules are shared within one subcomponent instance.
   */
  @ActivityScope
  @Subcomponent(modules = {MainActivityModule.class, MainViewModelModule.class})
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {

    }
  }

  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
  bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);
}
