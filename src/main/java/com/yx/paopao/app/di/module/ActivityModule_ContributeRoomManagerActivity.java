/*
 * Registers RoomManagerActivity with Dagger's Android injection. The binding adds the nested
 * subcomponent's builder to the activity-keyed factory map. When the activity is injected, that
 * builder creates a subcomponent that fills the activity's fields from the room manager activity
 * and view-model modules, together with the parent graph.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.live.setting.manager.RoomManagerActivity;
import com.yx.paopao.live.setting.manager.RoomManagerActivityModule;
import com.yx.paopao.live.setting.manager.RoomManagerViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module maps the Activity class ultimately with the subcomponent for the Activity and the
 * Builder.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeRoomManagerActivity.RoomManagerActivitySubcomponent.class)
public abstract class ActivityModule_ContributeRoomManagerActivity {

  /**
   * Private because Dagger never needs an instance of this module.
   */
  private ActivityModule_ContributeRoomManagerActivity() {}

  /**
   * ActivityScope bindings from the room manager modules exist once for each subcomponent, so each
   * manager activity instance has its own.
   */
  @ActivityScope
  @Subcomponent(modules = {RoomManagerActivityModule.class, RoomManagerViewModelModule.class})
  public interface RoomManagerActivitySubcomponent extends AndroidInjector<RoomManagerActivity> {

    // The generated builder seeds the RoomManagerActivity instance before the subcomponent is
    // created.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RoomManagerActivity> {

    }
  }

  /**
   * Registers the builder under RoomManagerActivity.class, so injecting that activity goes through
   * this subcomponent.
   */
  @Binds
  @IntoMap
  @ActivityKey(RoomManagerActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
  bindAndroidInjectorFactory(RoomManagerActivitySubcomponent.Builder builder);
}
