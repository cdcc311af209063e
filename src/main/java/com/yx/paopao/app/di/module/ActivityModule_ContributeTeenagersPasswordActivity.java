/*
 * Provides TeenagersPasswordActivity with its own scoped Dagger subcomponent, built from the
 * wallet view-model module. It binds the subcomponent's builder into the injector factory map
 * keyed by activity class. Its structure matches the TeenagersActivity module, yet the two graphs
 * are separate, so the two screens do not share scoped instances.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.activity.teenagers.TeenagersPasswordActivity;
import com.yx.paopao.user.wallet.MyWalletViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeTeenagersPasswordActivity.TeenagersPasswordActivitySubcomponent.class)
public abstract class ActivityModule_ContributeTeenagersPasswordActivity {

    @ActivityScope
    @Subcomponent(modules = {MyWalletViewModelModule.class})
    public interface TeenagersPasswordActivitySubcomponent extends AndroidInjector<TeenagersPasswordActivity> {

        // Before build, the builder is seeded with the activity instance, as
        // AndroidInjector.Builder requires.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TeenagersPasswordActivity> {
        }
    }

    private ActivityModule_ContributeTeenagersPasswordActivity() {
    }

    /**
     * Lookup goes by the activity's runtime class, so a subclass would need its own key.
     */
    @Binds
    @IntoMap
    @ActivityKey(TeenagersPasswordActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TeenagersPasswordActivitySubcomponent.Builder builder);
}
