/*
 * Registers MyDressUpActivity with Dagger's Android injection, using the dress-up modules that the
 * personal store registration also uses. The binding places the nested subcomponent's builder in
 * the activity-keyed factory map. When the activity is injected, the builder creates a
 * subcomponent that combines those modules with the parent graph.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.main.dressup.activity.MyDressUpActivity;
import com.yx.paopao.main.dressup.mvvm.DressUpActivityModule;
import com.yx.paopao.main.dressup.mvvm.DressUpViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module maps the Activity class ultimately with the subcomponent for the Activity and the
 * Builder.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeMyDressUpActivity.MyDressUpActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMyDressUpActivity {

  /**
   * Private because Dagger reads this module's annotations and never instantiates it.
   */
  private ActivityModule_ContributeMyDressUpActivity() {}

  /**
   * ActivityScope bindings from the dress-up modules are created once for each subcomponent, which
   * means once for each injected activity.
   */
  @ActivityScope
  @Subcomponent(modules = {DressUpActivityModule.class, DressUpViewModelModule.class})
  public interface MyDressUpActivitySubcomponent extends AndroidInjector<MyDressUpActivity> {

    // The generated builder seeds the MyDressUpActivity instance so the modules can depend on it.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyDressUpActivity> {

    }
  }

  /**
   * Keyed by MyDressUpActivity.class, so the dispatching injector returns this builder for that
   * activity.
   */
  @Binds
  @IntoMap
  @ActivityKey(MyDressUpActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
  bindAndroidInjectorFactory(MyDressUpActivitySubcomponent.Builder builder);
}
