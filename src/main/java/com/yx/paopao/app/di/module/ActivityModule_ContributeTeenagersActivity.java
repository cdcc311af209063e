/*
 * Hooks TeenagersActivity into Dagger Android with a subcomponent whose only listed module is the
 * wallet view-model module. Its builder is bound as the activity's injector factory. The
 * activity's injected fields are then filled from that module plus whatever the parent component
 * exposes.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.activity.teenagers.TeenagersActivity;
import com.yx.paopao.user.wallet.MyWalletViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeTeenagersActivity.TeenagersActivitySubcomponent.class)
public abstract class ActivityModule_ContributeTeenagersActivity {

    /**
     * With only one module listed, any other dependency must come from the parent component.
     */
    @ActivityScope
    @Subcomponent(modules = {MyWalletViewModelModule.class})
    public interface TeenagersActivitySubcomponent extends AndroidInjector<TeenagersActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TeenagersActivity> {
        }
    }

    private ActivityModule_ContributeTeenagersActivity() {
    }

    /**
     * Adds the builder to the shared factory map under the key TeenagersActivity.class.
     */
    @Binds
    @IntoMap
    @ActivityKey(TeenagersActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TeenagersActivitySubcomponent.Builder builder);
}
