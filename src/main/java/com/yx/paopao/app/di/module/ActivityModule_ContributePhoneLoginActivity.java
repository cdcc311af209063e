/*
 * Registers PhoneLoginActivity with Dagger's Android injection, using the login modules that the
 * phone verification registration also uses. The binding places the subcomponent builder into the
 * activity-keyed factory map. When the activity is injected, the builder produces a subcomponent
 * that fills its fields from those modules and the parent graph.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.login.PhoneLoginActivity;
import com.yx.paopao.login.module.LoginActivityModule;
import com.yx.paopao.login.module.LoginViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module maps the Activity class ultimately with the subcomponent for the Activity and the
 * Builder.
 */
@dagger.Module(subcomponents = ActivityModule_ContributePhoneLoginActivity.PhoneLoginActivitySubcomponent.class)
public abstract class ActivityModule_ContributePhoneLoginActivity {

  /**
   * Private so Dagger's annotation-only module is never instantiated.
   */
  private ActivityModule_ContributePhoneLoginActivity() {}

  /**
   * ActivityScope bindings from the login modules exist once for each subcomponent, so each login
   * activity gets its own instances.
   */
  @ActivityScope
  @Subcomponent(modules = {LoginActivityModule.class, LoginViewModelModule.class})
  public interface PhoneLoginActivitySubcomponent extends AndroidInjector<PhoneLoginActivity> {

    // The builder is generated by Dagger and seeds the PhoneLoginActivity instance.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhoneLoginActivity> {

    }
  }

  /**
   * Registers the builder under PhoneLoginActivity.class in the injector factory map.
   */
  @Binds
  @IntoMap
  @ActivityKey(PhoneLoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
  bindAndroidInjectorFactory(PhoneLoginActivitySubcomponent.Builder builder);
}
