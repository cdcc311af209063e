/*
 * Gives SearchActivity its own Dagger subcomponent, built from the search activity and view-model
 * modules, and registers that subcomponent's builder as the activity's injector factory. When the
 * activity asks to be injected, the dispatcher looks up SearchActivity.class in the factory map,
 * runs the builder with the activity instance and injects its fields.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.main.find.SearchActivity;
import com.yx.paopao.main.find.module.SearchActivityModule;
import com.yx.paopao.main.find.module.SearchActivityViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeSearchActivity.SearchActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSearchActivity {

    @ActivityScope
    @Subcomponent(
            modules = {
                    SearchActivityModule.class,
                    SearchActivityViewModelModule.class
            }
    )
    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {

        // The inherited builder takes the activity as its seed instance, so the activity itself
        // can be injected inside this subcomponent's modules.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchActivity> {
        }
    }

    private ActivityModule_ContributeSearchActivity() {
    }

    /**
     * Without this map entry, injecting SearchActivity fails at runtime because no factory is
     * registered for its class.
     */
    @Binds
    @IntoMap
    @ActivityKey(SearchActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SearchActivitySubcomponent.Builder builder);

}
