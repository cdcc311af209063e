/*
 * Sets up injection for UserCompleteInfoActivity through a Dagger subcomponent made of the
 * user-complete activity and view-model modules. The module's subcomponents attribute attaches
 * that subcomponent to whichever component installs this module. The abstract binding then exposes
 * the subcomponent's builder to the dispatching injector under the activity's class.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.login.UserCompleteInfoActivity;
import com.yx.paopao.login.module.UserCompleteActivityModule;
import com.yx.paopao.login.module.UserCompleteViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeUserCompleteInfoActivity.UserCompleteInfoActivitySubcomponent.class)
public abstract class ActivityModule_ContributeUserCompleteInfoActivity {

    /**
     * ActivityScope bindings inside are reused within one activity's graph only.
     */
    @ActivityScope
    @Subcomponent(
            modules = {
                    UserCompleteActivityModule.class,
                    UserCompleteViewModelModule.class
            }
    )
    public interface UserCompleteInfoActivitySubcomponent extends AndroidInjector<UserCompleteInfoActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserCompleteInfoActivity> {
        }
    }

    /**
     * The private constructor keeps the module from being instantiated, and Dagger needs no
     * instance for abstract bindings.
     */
    private ActivityModule_ContributeUserCompleteInfoActivity() {
    }

    /**
     * Returning the builder as a Factory works because AndroidInjector.Builder implements
     * AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(UserCompleteInfoActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UserCompleteInfoActivitySubcomponent.Builder builder);
}
