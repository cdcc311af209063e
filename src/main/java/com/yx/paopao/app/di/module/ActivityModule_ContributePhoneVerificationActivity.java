/*
 * Registers PhoneVerificationActivity with Dagger's Android injection, reusing the login modules
 * bound for the phone login screen. The binding puts the nested subcomponent's builder into the
 * activity-keyed factory map. When the activity is injected, that builder creates a subcomponent
 * that fills the activity's fields from those modules plus the parent graph.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.login.PhoneVerificationActivity;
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
@dagger.Module(subcomponents = ActivityModule_ContributePhoneVerificationActivity.PhoneVerificationActivitySubcomponent.class)
public abstract class ActivityModule_ContributePhoneVerificationActivity {

  /**
   * Private because Dagger reads only the annotations of this module.
   */
  private ActivityModule_ContributePhoneVerificationActivity() {}

  /**
   * ActivityScope bindings from the login modules are created once for each subcomponent, so they
   * are not shared with the phone login activity.
   */
  @ActivityScope
  @Subcomponent(modules = {LoginActivityModule.class, LoginViewModelModule.class})
  public interface PhoneVerificationActivitySubcomponent extends AndroidInjector<PhoneVerificationActivity> {

    // Dagger generates this builder; it seeds the PhoneVerificationActivity instance before
    // building.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhoneVerificationActivity> {

    }
  }

  /**
   * Keyed by PhoneVerificationActivity.class, so injecting that activity resolves to this builder.
   */
  @Binds
  @IntoMap
  @ActivityKey(PhoneVerificationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
  bindAndroidInjectorFactory(PhoneVerificationActivitySubcomponent.Builder builder);
}
