/*
 * Registers VoiceRecordActivity with Dagger Android through a scoped subcomponent that lists only
 * the wallet view-model module. The builder of that subcomponent is bound into the map of activity
 * injector factories. Injecting the activity therefore creates this graph and fills its fields
 * from the module and the parent component.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.ta.accompany.activity.VoiceRecordActivity;
import com.yx.paopao.user.wallet.MyWalletViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeVoiceRecordActivity.VoiceRecordActivitySubcomponent.class)
public abstract class ActivityModule_ContributeVoiceRecordActivity {

    /**
     * Any binding the activity needs that is missing here must be supplied by the parent
     * component.
     */
    @ActivityScope
    @Subcomponent(modules = {MyWalletViewModelModule.class})
    public interface VoiceRecordActivitySubcomponent extends AndroidInjector<VoiceRecordActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VoiceRecordActivity> {
        }
    }

    private ActivityModule_ContributeVoiceRecordActivity() {
    }

    /**
     * Adds the builder to the factory map under the key VoiceRecordActivity.class.
     */
    @Binds
    @IntoMap
    @ActivityKey(VoiceRecordActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VoiceRecordActivitySubcomponent.Builder builder);
}
