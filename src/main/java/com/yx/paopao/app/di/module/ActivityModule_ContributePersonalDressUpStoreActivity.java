/*
 * Registers PersonalDressUpStoreActivity with Dagger's Android injection, sharing the dress-up
 * modules with the MyDressUpActivity registration. The binding puts the nested subcomponent's
 * builder into the activity-keyed factory map. When the activity is injected, that builder creates
 * a subcomponent which fills the activity's fields from those modules and from the parent graph.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.main.dressup.activity.PersonalDressUpStoreActivity;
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
@dagger.Module(subcomponents = ActivityModule_ContributePersonalDressUpStoreActivity.PersonalDressUpStoreActivitySubcomponent.class)
public abstract class ActivityModule_ContributePersonalDressUpStoreActivity {

  /**
   * Private because only the annotations matter to Dagger; no instance is ever made.
   */
  private ActivityModule_ContributePersonalDressUpStoreActivity() {}

  /**
   * ActivityScope bindings from the dress-up modules are created once for each subcomponent, so
   * this activity's scoped objects are separate from those of the other dress-up screen.
   */
  @ActivityScope
  @Subcomponent(modules = {DressUpActivityModule.class, DressUpViewModelModule.class})
  public interface PersonalDressUpStoreActivitySubcomponent extends AndroidInjector<PersonalDressUpStoreActivity> {

    // Dagger implements this builder, seeding the PersonalDressUpStoreActivity instance into the
    // graph.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PersonalDressUpStoreActivity> {

    }
  }

  /**
   * Keyed by PersonalDressUpStoreActivity.class, letting the dispatching injector pick this
   * builder from the activity's class.
   */
  @Binds
  @IntoMap
  @ActivityKey(PersonalDressUpStoreActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
  bindAndroidInjectorFactory(PersonalDressUpStoreActivitySubcomponent.Builder builder);
}
