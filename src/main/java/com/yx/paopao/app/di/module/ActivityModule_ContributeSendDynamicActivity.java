/*
 * Wires SendDynamicActivity into Dagger Android. A scoped subcomponent draws on the dynamic
 * activity and view-model modules, and its builder is placed in the factory map keyed by activity
 * class. The same two modules also back the subcomponent for UserDaoDaoListActivity, but each
 * subcomponent instance keeps its own scoped objects.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.activity.SendDynamicActivity;
import com.yx.paopao.main.dynamic.mvvm.DynamicActivityModule;
import com.yx.paopao.main.dynamic.mvvm.DynamicViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeSendDynamicActivity.SendDynamicActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSendDynamicActivity {

    /**
     * The listed modules contribute only to this child graph, while the parent's bindings stay
     * visible to it.
     */
    @ActivityScope
    @Subcomponent(
            modules = {
                    DynamicActivityModule.class,
                    DynamicViewModelModule.class
            }
    )
    public interface SendDynamicActivitySubcomponent extends AndroidInjector<SendDynamicActivity> {

        // The body is empty because all building logic comes from the inherited
        // AndroidInjector.Builder.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SendDynamicActivity> {
        }
    }

    private ActivityModule_ContributeSendDynamicActivity() {
    }

    /**
     * The wildcard Factory type lets this entry share one map with every other activity's factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(SendDynamicActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SendDynamicActivitySubcomponent.Builder builder);
}
