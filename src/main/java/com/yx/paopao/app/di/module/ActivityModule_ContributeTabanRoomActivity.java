/*
 * Registers the injector for TabanRoomActivity: a scoped subcomponent over the room activity and
 * view-model modules. That subcomponent is reached through a builder bound into the factory map
 * keyed by activity class. Each time the activity is injected, a fresh subcomponent is built, so
 * scoped state never crosses between activity instances.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.ta.accompany.activity.TabanRoomActivity;
import com.yx.paopao.ta.accompany.mvvm.TabanRoomActivityModule;
import com.yx.paopao.ta.accompany.mvvm.TabanRoomViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeTabanRoomActivity.TabanRoomActivitySubcomponent.class)
public abstract class ActivityModule_ContributeTabanRoomActivity {

    /**
     * Swapping or dropping a module here changes only what TabanRoomActivity can receive.
     */
    @ActivityScope
    @Subcomponent(
            modules = {
                    TabanRoomActivityModule.class,
                    TabanRoomViewModelModule.class
            }
    )
    public interface TabanRoomActivitySubcomponent extends AndroidInjector<TabanRoomActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TabanRoomActivity> {
        }
    }

    private ActivityModule_ContributeTabanRoomActivity() {
    }

    /**
     * The key and the generic type must match: the key names TabanRoomActivity, and the builder
     * injects that same class.
     */
    @Binds
    @IntoMap
    @ActivityKey(TabanRoomActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TabanRoomActivitySubcomponent.Builder builder);
}
