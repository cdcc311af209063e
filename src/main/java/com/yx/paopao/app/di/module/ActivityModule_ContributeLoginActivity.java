/*
 * Registers LoginActivity with dagger.android: the subcomponent's Builder is bound into the map of
 * injector factories under LoginActivity.class, so injecting a LoginActivity builds a fresh
 * ActivityScope subcomponent with LoginActivityModule and LoginViewModelModule. Scoped bindings
 * therefore live as long as one LoginActivity instance.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.login.LoginActivity;
import com.yx.paopao.login.module.LoginActivityModule;
import com.yx.paopao.login.module.LoginViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Maps LoginActivity to its subcomponent and Builder (ActivityModule.contributeLoginActivity).
 */
@dagger.Module(subcomponents = ActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.class)
public abstract class ActivityModule_ContributeLoginActivity {

  /**
   * Abstract with a private constructor: used only for its bindings and never instantiated.
   */
  private ActivityModule_ContributeLoginActivity() {}

  @ActivityScope
  @Subcomponent(modules = {LoginActivityModule.class, LoginViewModelModule.class})
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {

    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {

    }
  }

  @Binds
  @IntoMap
  @ActivityKey(LoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
  bindAndroidInjectorFactory(LoginActivitySubcomponent.Builder builder);
}
