/*
 * Dagger module that declares the ActivityScope subcomponent injecting BindingVerificationActivity
 * and registers its builder in the activity injector map under that class. dagger.android uses the
 * entry to create a fresh subcomponent for each BindingVerificationActivity it injects.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.login.BindingVerificationActivity;
import com.yx.paopao.user.wallet.MyWalletViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityModule_ContributeBindingVerificationActivity
            .BindingVerificationActivitySubcomponent
            .class
)
public abstract class ActivityModule_ContributeBindingVerificationActivity {
  /**
   * Private, because the class only carries Dagger declarations.
   */
  private ActivityModule_ContributeBindingVerificationActivity() {
  }

  @Binds
  @IntoMap
  @ActivityKey(BindingVerificationActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      BindingVerificationActivitySubcomponent.Builder builder);

  @ActivityScope
  @Subcomponent(modules = MyWalletViewModelModule.class)
  public interface BindingVerificationActivitySubcomponent
      extends AndroidInjector<BindingVerificationActivity> {
    /**
     * Seeded with the activity instance before build, as AndroidInjector.Builder requires.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BindingVerificationActivity> {
    }
  }
}
