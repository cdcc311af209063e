/*
 * Registers MessageBlackListActivity with Dagger's Android injection, reusing the blacklist
 * modules from the live room settings package. The binding puts the nested subcomponent builder
 * into the activity-keyed factory map. When the activity is injected, that builder creates a
 * subcomponent that fills its fields from those modules and the parent graph.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.live.setting.blacklist.BlackListActivityModule;
import com.yx.paopao.live.setting.blacklist.BlackListViewModelModule;
import com.yx.paopao.user.MessageBlackListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module maps the Activity class ultimately with the subcomponent for the Activity and the
 * Builder.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeMessageBlackListActivity.MessageBlackListActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMessageBlackListActivity {

  /**
   * Private so the abstract module is never created; Dagger uses only its annotations.
   */
  private ActivityModule_ContributeMessageBlackListActivity() {}

  /**
   * ActivityScope bindings from the two blacklist modules are created once for each subcomponent
   * instance, so each injected activity gets its own.
   */
  @ActivityScope
  @Subcomponent(modules = {BlackListActivityModule.class, BlackListViewModelModule.class})
  public interface MessageBlackListActivitySubcomponent extends AndroidInjector<MessageBlackListActivity> {

    // Dagger generates this builder, which seeds the MessageBlackListActivity instance before the
    // subcomponent is built.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MessageBlackListActivity> {

    }
  }

  /**
   * Registers the builder under MessageBlackListActivity.class, so injecting that activity uses
   * this subcomponent.
   */
  @Binds
  @IntoMap
  @ActivityKey(MessageBlackListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
  bindAndroidInjectorFactory(MessageBlackListActivitySubcomponent.Builder builder);
}
