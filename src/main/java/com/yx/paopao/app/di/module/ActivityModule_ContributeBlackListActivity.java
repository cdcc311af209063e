/*
 * Dagger module that declares the ActivityScope subcomponent injecting BlackListActivity from the
 * blacklist activity and view-model modules. Its builder goes into the activity injector map under
 * BlackListActivity's class, so dagger.android can create the subcomponent when that activity is
 * injected.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.live.setting.blacklist.BlackListActivity;
import com.yx.paopao.live.setting.blacklist.BlackListActivityModule;
import com.yx.paopao.live.setting.blacklist.BlackListViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityModule_ContributeBlackListActivity.BlackListActivitySubcomponent.class
)
public abstract class ActivityModule_ContributeBlackListActivity {
  /**
   * Private, because this class only carries Dagger declarations.
   */
  private ActivityModule_ContributeBlackListActivity() {
  }

  @Binds
  @IntoMap
  @ActivityKey(BlackListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      BlackListActivitySubcomponent.Builder builder);

  /**
   * The same two modules also serve MessageBlackListActivity, but through that screen's own
   * subcomponent, so no ActivityScope instance is shared.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          BlackListActivityModule.class,
          BlackListViewModelModule.class
      }
  )
  public interface BlackListActivitySubcomponent extends AndroidInjector<BlackListActivity> {
    // Seeded with the BlackListActivity instance before build, as AndroidInjector.Builder
    // requires.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BlackListActivity> {
    }
  }
}
