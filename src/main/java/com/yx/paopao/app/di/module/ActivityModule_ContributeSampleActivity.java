/*
 * Gives SampleActivity its own Dagger subcomponent, built from the sample module and the sample
 * view-model module. The subcomponent's builder is bound into the factory map keyed by activity
 * class. The dispatching injector finds the builder there by the activity's runtime class, seeds
 * it with the activity and injects the activity's fields.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import galvator.di.module.SampleModule;
import galvator.di.module.SampleViewModelModule;
import galvator.ui.SampleActivity;

/**
 * Module adding the {@link SampleActivity} injector factory to {@link dagger.android.AndroidInjector}.
 */
@dagger.Module(subcomponents = ActivityModule_ContributeSampleActivity.SampleActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSampleActivity {

    /**
     * Bindings marked with ActivityScope are created once per subcomponent instance, so each
     * injected SampleActivity gets its own copies.
     */
    @ActivityScope
    @Subcomponent(
            modules = {
                    SampleModule.class,
                    SampleViewModelModule.class
            }
    )
    public interface SampleActivitySubcomponent extends AndroidInjector<SampleActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SampleActivity> {
        }
    }

    /**
     * Never instantiated; Dagger needs no module instance for abstract bindings.
     */
    private ActivityModule_ContributeSampleActivity() {
    }

    /**
     * The Binds method has no body, and Dagger reuses the builder as the factory. A second entry
     * under the same key stops compilation.
     */
    @Binds
    @IntoMap
    @ActivityKey(SampleActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SampleActivitySubcomponent.Builder builder);

}
