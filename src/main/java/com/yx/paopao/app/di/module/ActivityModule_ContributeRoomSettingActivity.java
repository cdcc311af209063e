/*
 * Registers RoomSettingActivity with Dagger's Android injection. The binding puts the nested
 * subcomponent's builder into the activity-keyed factory map. When the activity is injected, the
 * injector finds that builder by class and builds a subcomponent that fills the activity's fields
 * from the room setting activity and view-model modules and the parent graph.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.live.setting.RoomSettingActivity;
import com.yx.paopao.live.setting.RoomSettingActivityModule;
import com.yx.paopao.live.setting.RoomSettingViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module maps the Activity class ultimately with the subcomponent for the Activity and the
 * Builder.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeRoomSettingActivity.RoomSettingActivitySubcomponent.class)
public abstract class ActivityModule_ContributeRoomSettingActivity {

  /**
   * Private so this annotation-only module is never instantiated.
   */
  private ActivityModule_ContributeRoomSettingActivity() {}

  /**
   * ActivityScope bindings from the two room setting modules are created once for each
   * subcomponent, separately for each injected activity.
   */
  @ActivityScope
  @Subcomponent(modules = {RoomSettingActivityModule.class, RoomSettingViewModelModule.class})
  public interface RoomSettingActivitySubcomponent extends AndroidInjector<RoomSettingActivity> {

    // Dagger implements this builder, which seeds the RoomSettingActivity instance into the graph.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RoomSettingActivity> {

    }
  }

  /**
   * Keyed by RoomSettingActivity.class, so the dispatching injector resolves that activity to this
   * builder.
   */
  @Binds
  @IntoMap
  @ActivityKey(RoomSettingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
  bindAndroidInjectorFactory(RoomSettingActivitySubcomponent.Builder builder);
}
