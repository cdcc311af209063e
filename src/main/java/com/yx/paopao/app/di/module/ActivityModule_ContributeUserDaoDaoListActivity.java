/*
 * Builds the injection path for UserDaoDaoListActivity: a scoped subcomponent assembled from the
 * dynamic activity and view-model modules. Its builder is contributed to the factory map keyed by
 * activity class. SendDynamicActivity's subcomponent uses the same modules, but installing them in
 * separate subcomponents gives each activity its own scoped instances.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.main.dynamic.activity.UserDaoDaoListActivity;
import com.yx.paopao.main.dynamic.mvvm.DynamicActivityModule;
import com.yx.paopao.main.dynamic.mvvm.DynamicViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeUserDaoDaoListActivity.UserDaoDaoListActivitySubcomponent.class)
public abstract class ActivityModule_ContributeUserDaoDaoListActivity {

    /**
     * Changing one of these shared modules affects both activities that list it.
     */
    @ActivityScope
    @Subcomponent(
            modules = {
                    DynamicActivityModule.class,
                    DynamicViewModelModule.class
            }
    )
    public interface UserDaoDaoListActivitySubcomponent extends AndroidInjector<UserDaoDaoListActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserDaoDaoListActivity> {
        }
    }

    private ActivityModule_ContributeUserDaoDaoListActivity() {
    }

    /**
     * Without this binding the subcomponent is declared but never reached, and injecting the
     * activity then fails.
     */
    @Binds
    @IntoMap
    @ActivityKey(UserDaoDaoListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UserDaoDaoListActivitySubcomponent.Builder builder);
}
