/*
 * Registers FamilySquareActivity with Dagger's Android injection. The binding below puts this
 * file's subcomponent builder into the activity-keyed factory map. When an instance is injected,
 * that builder creates a subcomponent that fills its fields from the two family square modules and
 * the parent graph.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.family.FamilySquareActivityModule;
import com.yx.paopao.family.FamilySquareViewModelModule;
import com.yx.paopao.family.activity.FamilySquareActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module maps the Activity class ultimately with the subcomponent for the Activity and the
 * Builder.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeFamilySquareActivity.FamilySquareActivitySubcomponent.class)
public abstract class ActivityModule_ContributeFamilySquareActivity {

  /**
   * The class is only read by Dagger, so it is never instantiated.
   */
  private ActivityModule_ContributeFamilySquareActivity() {}

  /**
   * Bindings marked with ActivityScope in the listed modules are created once for each
   * subcomponent, so each injected activity gets its own copies.
   */
  @ActivityScope
  @Subcomponent(modules = {FamilySquareActivityModule.class, FamilySquareViewModelModule.class})
  public interface FamilySquareActivitySubcomponent extends AndroidInjector<FamilySquareActivity> {

    // Dagger generates the implementation, which seeds the activity instance so the modules can
    // depend on it.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FamilySquareActivity> {

    }
  }

  /**
   * Binds the builder as the map entry for FamilySquareActivity, so the dispatching injector finds
   * this subcomponent by the instance's class.
   */
  @Binds
  @IntoMap
  @ActivityKey(FamilySquareActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
  bindAndroidInjectorFactory(FamilySquareActivitySubcomponent.Builder builder);
}
