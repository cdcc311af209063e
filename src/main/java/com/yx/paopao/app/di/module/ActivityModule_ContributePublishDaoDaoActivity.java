/*
 * Registers PublishDaoDaoActivity with Dagger's Android injection, using the dynamic modules also
 * bound for the album and rank item registrations. The binding adds the nested subcomponent's
 * builder to the activity-keyed factory map. When the activity is injected, the builder creates a
 * subcomponent combining those modules with the parent graph to fill its fields.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.main.dynamic.activity.PublishDaoDaoActivity;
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
@dagger.Module(subcomponents = ActivityModule_ContributePublishDaoDaoActivity.PublishDaoDaoActivitySubcomponent.class)
public abstract class ActivityModule_ContributePublishDaoDaoActivity {

  /**
   * Private since the module exists only for its Dagger annotations.
   */
  private ActivityModule_ContributePublishDaoDaoActivity() {}

  /**
   * ActivityScope bindings from the dynamic modules live once for each subcomponent, so each
   * publishing activity has its own scoped objects.
   */
  @ActivityScope
  @Subcomponent(modules = {DynamicActivityModule.class, DynamicViewModelModule.class})
  public interface PublishDaoDaoActivitySubcomponent extends AndroidInjector<PublishDaoDaoActivity> {

    // Dagger implements this builder, which seeds the PublishDaoDaoActivity instance into the
    // subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PublishDaoDaoActivity> {

    }
  }

  /**
   * Map entry keyed by PublishDaoDaoActivity.class, routing that activity's injection to this
   * builder.
   */
  @Binds
  @IntoMap
  @ActivityKey(PublishDaoDaoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
  bindAndroidInjectorFactory(PublishDaoDaoActivitySubcomponent.Builder builder);
}
