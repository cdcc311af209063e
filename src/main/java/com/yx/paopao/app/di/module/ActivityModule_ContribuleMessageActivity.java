/*
 * Dagger module that declares the ActivityScope subcomponent injecting MessageActivity from the
 * message activity and view-model modules. Its builder is bound into the activity injector map
 * under MessageActivity's class, which is how dagger.android finds the right factory when that
 * activity is injected.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopao.im.module.MessageActivityModule;
import com.yx.paopao.im.module.MessageViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityModule_ContribuleMessageActivity.MessageActivitySubcomponent.class
)
public abstract class ActivityModule_ContribuleMessageActivity {
  /**
   * Never instantiated; only the annotations and abstract members are read.
   */
  private ActivityModule_ContribuleMessageActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(MessageActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MessageActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(
      modules = {
        MessageActivityModule.class,
        MessageViewModelModule.class
      }
  )
  public interface MessageActivitySubcomponent extends AndroidInjector<MessageActivity> {
    // AndroidInjector.Builder seeds the MessageActivity instance into the subcomponent, so modules
    // can depend on that activity.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MessageActivity> {}
  }
}
