/*
 * Declares the injection graph for SureInvitationActivity as a Dagger subcomponent that combines
 * the invitation module with its view-model module. Including this module in a parent component
 * makes Dagger generate the subcomponent as that component's child. It also registers the
 * subcomponent's builder under the activity's class key.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.ta.accompany.activity.SureInvitationActivity;
import com.yx.paopao.ta.accompany.mvvm.SureInvitationModule;
import com.yx.paopao.ta.accompany.mvvm.SureInvitationViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeSureInvitationActivity.SureInvitationActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSureInvitationActivity {

    /**
     * One subcomponent is built per injection call, so ActivityScope objects are tied to a single
     * activity instance and live only as long as that graph.
     */
    @ActivityScope
    @Subcomponent(
            modules = {
                    SureInvitationModule.class,
                    SureInvitationViewModelModule.class
            }
    )
    public interface SureInvitationActivitySubcomponent extends AndroidInjector<SureInvitationActivity> {

        // Before build, the builder is seeded with the activity, which the subcomponent's bindings
        // can then use.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SureInvitationActivity> {
        }
    }

    private ActivityModule_ContributeSureInvitationActivity() {
    }

    /**
     * Maps SureInvitationActivity.class to the builder, which Dagger uses as the factory when the
     * activity asks for injection.
     */
    @Binds
    @IntoMap
    @ActivityKey(SureInvitationActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SureInvitationActivitySubcomponent.Builder builder);
}
