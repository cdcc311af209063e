/*
 * Dagger module that declares the ActivityScope subcomponent injecting DonateDressUpSearchActivity
 * from the dress-up activity and view-model modules. bindAndroidInjectorFactory enters the
 * subcomponent's builder into the activity injector map under that class, and dagger.android reads
 * the entry to build a new subcomponent each time the activity is injected.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.main.dressup.activity.DonateDressUpSearchActivity;
import com.yx.paopao.main.dressup.mvvm.DressUpActivityModule;
import com.yx.paopao.main.dressup.mvvm.DressUpViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents =
        ActivityModule_ContributeDonateDressUpSearchActivity
            .DonateDressUpSearchActivitySubcomponent
            .class
)
public abstract class ActivityModule_ContributeDonateDressUpSearchActivity {
  /**
   * Private, because this class only carries Dagger declarations.
   */
  private ActivityModule_ContributeDonateDressUpSearchActivity() {
  }

  @Binds
  @IntoMap
  @ActivityKey(DonateDressUpSearchActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      DonateDressUpSearchActivitySubcomponent.Builder builder);

  /**
   * The same dress-up modules back MyDressUpActivity and PersonalDressUpStoreActivity too; each
   * screen has a separate subcomponent, so scoped objects are not shared.
   */
  @ActivityScope
  @Subcomponent(
      modules = {
          DressUpActivityModule.class,
          DressUpViewModelModule.class
      }
  )
  public interface DonateDressUpSearchActivitySubcomponent
      extends AndroidInjector<DonateDressUpSearchActivity> {
    // Takes the activity instance through AndroidInjector.Builder before build, which makes it
    // available to bindings in the installed modules.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DonateDressUpSearchActivity> {
    }
  }
}
