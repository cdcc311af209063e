/*
 * Registers MyAlbumActivity with Dagger's Android injection, using the dynamic modules, the same
 * pair as the publish screen. The binding adds the subcomponent builder to the activity-keyed
 * factory map. When the activity is injected, the injector finds the builder there and builds a
 * subcomponent that fills the activity's fields.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.activity.MyAlbumActivity;
import com.yx.paopao.main.dynamic.mvvm.DynamicActivityModule;
import com.yx.paopao.main.dynamic.mvvm.DynamicViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module maps the Activity class ultimately with the subcomponent for the Activity and the
 * Builder.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeMyAlbumActivity.MyAlbumActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMyAlbumActivity {

  /**
   * Private since Dagger needs no instance of this module class.
   */
  private ActivityModule_ContributeMyAlbumActivity() {}

  /**
   * ActivityScope bindings in the dynamic modules live once for each subcomponent, so each album
   * activity has its own scoped objects.
   */
  @ActivityScope
  @Subcomponent(modules = {DynamicActivityModule.class, DynamicViewModelModule.class})
  public interface MyAlbumActivitySubcomponent extends AndroidInjector<MyAlbumActivity> {

    // Dagger implements this builder; it seeds the MyAlbumActivity instance into the graph.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyAlbumActivity> {

    }
  }

  /**
   * Map entry keyed by MyAlbumActivity.class, resolving that activity's injector to this builder.
   */
  @Binds
  @IntoMap
  @ActivityKey(MyAlbumActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
  bindAndroidInjectorFactory(MyAlbumActivitySubcomponent.Builder builder);
}
