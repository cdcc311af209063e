/*
 * Registers MyWalletActivity with Dagger's Android injection. The binding adds the subcomponent
 * builder to the activity-keyed factory map. When the activity is injected, the builder makes a
 * subcomponent that fills its fields from the wallet activity and view-model modules, plus the
 * parent graph.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.user.wallet.MyWalletActivity;
import com.yx.paopao.user.wallet.MyWalletActivityModule;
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
@dagger.Module(subcomponents = ActivityModule_ContributeMyWalletActivity.MyWalletActivitySubcomponent.class)
public abstract class ActivityModule_ContributeMyWalletActivity {

  /**
   * Private so the abstract module is never instantiated.
   */
  private ActivityModule_ContributeMyWalletActivity() {}

  /**
   * ActivityScope bindings in the two wallet modules are held once for each subcomponent,
   * separately for each wallet activity instance.
   */
  @ActivityScope
  @Subcomponent(modules = {MyWalletActivityModule.class, MyWalletViewModelModule.class})
  public interface MyWalletActivitySubcomponent extends AndroidInjector<MyWalletActivity> {

    // Dagger generates this builder, which seeds the MyWalletActivity instance before building the
    // subcomponent.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyWalletActivity> {

    }
  }

  /**
   * Puts the builder into the map under MyWalletActivity.class, so injection of that activity is
   * routed here.
   */
  @Binds
  @IntoMap
  @ActivityKey(MyWalletActivity.class)
  abstract AndroidInjector.Factory<? extends Activity>
  bindAndroidInjectorFactory(MyWalletActivitySubcomponent.Builder builder);
}
