/*
 * Registers InvitationRecordActivity with Dagger's Android injection. Its subcomponent uses only
 * the wallet view-model module, and unlike most registrations here there is no activity-specific
 * module. The binding places the subcomponent builder into the activity-keyed factory map, which
 * the injector consults when the activity is injected.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.user.invitation.InvitationRecordActivity;
import com.yx.paopao.user.wallet.MyWalletViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module maps the Activity class ultimately with the subcomponent for the Activity and the
 * Builder.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeInvitationRecordActivity.InvitationRecordActivitySubcomponent.class)
public abstract class ActivityModule_ContributeInvitationRecordActivity {

  /**
   * Kept private since Dagger never needs an instance of this module.
   */
  private ActivityModule_ContributeInvitationRecordActivity() {}

  /**
   * The single module is listed without braces; ActivityScope bindings in it live once for each
   * subcomponent instance.
   */
  @ActivityScope
  @Subcomponent(modules = MyWalletViewModelModule.class)
  public interface InvitationRecordActivitySubcomponent extends AndroidInjector<InvitationRecordActivity> {

    /**
     * Generated by Dagger, this builder seeds the InvitationRecordActivity instance into the
     * subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InvitationRecordActivity> {

    }
  }

  /**
   * Adds the builder to the map under InvitationRecordActivity.class so injection of that activity
   * resolves here.
   */
  @Binds
  @IntoMap
  @ActivityKey(InvitationRecordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
  bindAndroidInjectorFactory(InvitationRecordActivitySubcomponent.Builder builder);
}
