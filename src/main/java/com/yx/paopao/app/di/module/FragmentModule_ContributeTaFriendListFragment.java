/*
 * Makes TaFriendListFragment injectable by contributing its subcomponent Builder to the
 * fragment-keyed map of AndroidInjector factories. Each time the fragment is injected, a new
 * FragmentScope subcomponent is created from the friend-list fragment and view-model modules and
 * seeded with that fragment.
 */
package com.yx.paopao.app.di.module;

import android.support.v4.app.Fragment;

import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.ta.accompany.activity.TaFriendListFragment;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListFragmentModule;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListViewModelModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeTaFriendListFragment.TaFriendListFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeTaFriendListFragment {
    private FragmentModule_ContributeTaFriendListFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(TaFriendListFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            TaFriendListFragmentSubcomponent.Builder builder);

    /**
     * The modules listed here are visible only inside this subcomponent. Any binding they declare
     * is therefore resolved per fragment, and any scoped binding lives exactly as long as the
     * subcomponent built for that fragment.
     */
    @FragmentScope
    @Subcomponent(
            modules = {
                    TaFriendListFragmentModule.class,
                    TaFriendListViewModelModule.class
            })
    public interface TaFriendListFragmentSubcomponent extends AndroidInjector<TaFriendListFragment> {
        // The Builder is abstract so that Dagger generates its body; create(fragment) seeds the
        // instance and calls build().
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TaFriendListFragment> {}
    }
}
