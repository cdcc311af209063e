/*
 * Supplies TaFriendListActivity with a child Dagger graph made from its activity module and its
 * view-model module. The parent component reaches this graph only through the map entry below. The
 * activity's class selects the builder, the builder is seeded with the activity, and the resulting
 * subcomponent injects the activity's members.
 */
package com.yx.paopao.app.di.module;

import android.app.Activity;

import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.ta.accompany.activity.TaFriendListActivity;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListActivityModule;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListViewModelModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityModule_ContributeTaFriendListActivity.TaFriendListActivitySubcomponent.class)
public abstract class ActivityModule_ContributeTaFriendListActivity {
    /**
     * Both listed modules must resolve together with the parent's bindings, or compiling the graph
     * fails.
     */
    @ActivityScope
    @Subcomponent(
            modules = {
                    TaFriendListActivityModule.class,
                    TaFriendListViewModelModule.class
            }
    )
    public interface TaFriendListActivitySubcomponent extends AndroidInjector<TaFriendListActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TaFriendListActivity> {
        }
    }

    private ActivityModule_ContributeTaFriendListActivity() {
    }

    /**
     * The method is abstract with no body, and Dagger generates the binding from the annotations.
     */
    @Binds
    @IntoMap
    @ActivityKey(TaFriendListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TaFriendListActivitySubcomponent.Builder builder);
}
