/*
 * Gives UserProfileActivity a dedicated Dagger subcomponent made from the profile view-model and
 * profile modules, and registers its builder as that activity's injector factory. The activity's
 * request for injection goes by class through the factory map to this builder. The builder then
 * creates the graph, which fills the activity's fields.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.user.profile.mvvm.ProfileModule;
import com.yx.paopao.user.profile.mvvm.ProfileViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeUserProfileActivity.UserProfileActivitySubcomponent.class)
public abstract class ActivityModule_ContributeUserProfileActivity {

    /**
     * The order of modules in this list has no effect on how bindings resolve.
     */
    @ActivityScope
    @Subcomponent(
            modules = {
                    ProfileViewModelModule.class,
                    ProfileModule.class
            }
    )
    public interface UserProfileActivitySubcomponent extends AndroidInjector<UserProfileActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserProfileActivity> {
        }
    }

    private ActivityModule_ContributeUserProfileActivity() {
    }

    /**
     * IntoMap with ActivityKey adds one map entry, and a duplicate with the same key stops
     * compilation.
     */
    @Binds
    @IntoMap
    @ActivityKey(UserProfileActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UserProfileActivitySubcomponent.Builder builder);
}
