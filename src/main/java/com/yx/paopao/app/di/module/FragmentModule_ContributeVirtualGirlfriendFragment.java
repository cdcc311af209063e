/*
 * Makes VirtualGirlfriendFragment injectable through dagger-android. Its subcomponent Builder is
 * bound into the factory map keyed by the fragment class, and the subcomponent reuses the
 * TaFriendList fragment and view-model modules, so a fresh fragment-scoped graph of those bindings
 * is built for each injected instance.
 */
package com.yx.paopao.app.di.module;

import android.support.v4.app.Fragment;

import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.fragment.VirtualGirlfriendFragment;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListFragmentModule;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListViewModelModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeVirtualGirlfriendFragment.VirtualGirlfriendFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeVirtualGirlfriendFragment {
    private FragmentModule_ContributeVirtualGirlfriendFragment() {}

    /**
     * The parameter type tells Dagger which Builder to expose; the wildcard return type lets
     * builders for different fragments share one map.
     */
    @Binds
    @IntoMap
    @FragmentKey(VirtualGirlfriendFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            VirtualGirlfriendFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent(
            modules = {
                    TaFriendListFragmentModule.class,
                    TaFriendListViewModelModule.class
            })
    public interface VirtualGirlfriendFragmentSubcomponent extends AndroidInjector<VirtualGirlfriendFragment> {
        // Extending AndroidInjector.Builder supplies create(instance), which binds the fragment
        // into the graph before build() runs.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VirtualGirlfriendFragment> {}
    }
}
