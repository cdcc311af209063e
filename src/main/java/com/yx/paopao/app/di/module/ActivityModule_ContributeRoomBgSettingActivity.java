/*
 * Registers RoomBackGroundSettingActivity with Dagger's Android injection. The binding places the
 * nested subcomponent's builder into the activity-keyed factory map. When the activity is
 * injected, the dispatching injector looks up the builder by the activity's class and builds a
 * subcomponent that fills its fields from the room background setting activity and view-model
 * modules, plus the parent graph.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.live.setting.background.RoomBackGroundSettingActivity;
import com.yx.paopao.live.setting.background.RoomBackGroundSettingActivityModule;
import com.yx.paopao.live.setting.background.RoomBackGroundSettingViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module maps the Activity class ultimately with the subcomponent for the Activity and the
 * Builder.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeRoomBgSettingActivity.RoomBackGroundSettingActivitySubcomponent.class)
public abstract class ActivityModule_ContributeRoomBgSettingActivity {

  /**
   * Private so the abstract module class is never instantiated; Dagger reads only its annotations.
   */
  private ActivityModule_ContributeRoomBgSettingActivity() {}

  /**
   * ActivityScope bindings from the two background setting modules are created once for each
   * subcomponent, meaning once for each injected activity.
   */
  @ActivityScope
  @Subcomponent(modules = {RoomBackGroundSettingActivityModule.class, RoomBackGroundSettingViewModelModule.class})
  public interface RoomBackGroundSettingActivitySubcomponent extends AndroidInjector<RoomBackGroundSettingActivity> {

    // Dagger generates this builder; it seeds the RoomBackGroundSettingActivity instance so the
    // modules can depend on it.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RoomBackGroundSettingActivity> {

    }
  }

  /**
   * Keyed by RoomBackGroundSettingActivity.class, so the map lookup for that activity returns this
   * builder.
   */
  @Binds
  @IntoMap
  @ActivityKey(RoomBackGroundSettingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
  bindAndroidInjectorFactory(RoomBackGroundSettingActivitySubcomponent.Builder builder);
}
