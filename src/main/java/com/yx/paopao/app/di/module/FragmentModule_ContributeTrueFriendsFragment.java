/*
 * Adds TrueFriendsFragment to the multibound AndroidInjector factory map. The key is its class and
 * the value is a Builder of a fragment-scoped subcomponent, so the dispatching injector can build
 * a per-fragment graph and fill the fragment's injected fields.
 */
package com.yx.paopao.app.di.module;

import android.support.v4.app.Fragment;

import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.fragment.TrueFriendsFragment;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListFragmentModule;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListViewModelModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeTrueFriendsFragment.TrueFriendsFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeTrueFriendsFragment {
    private FragmentModule_ContributeTrueFriendsFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(TrueFriendsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TrueFriendsFragmentSubcomponent.Builder builder);

    /**
     * The TaFriendList fragment and view-model modules are reused here, so TrueFriendsFragment
     * receives bindings defined for the friend list. Each instance is scoped to its own
     * subcomponent, not shared with TaFriendListFragment.
     */
    @FragmentScope
    @Subcomponent(
            modules = {
                    TaFriendListFragmentModule.class,
                    TaFriendListViewModelModule.class
            })
    public interface TrueFriendsFragmentSubcomponent extends AndroidInjector<TrueFriendsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TrueFriendsFragment> {}
    }
}
