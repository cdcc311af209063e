/*
 * Adds NewUserSignFragment to the dagger-android injector map. Its class is the key, and the value
 * is the Builder of a subcomponent that combines the sign view-model and fragment modules, so each
 * injected fragment gets its own object graph.
 */
package com.yx.paopao.app.di.module;

import android.support.v4.app.Fragment;

import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.main.sign.NewUserSignFragment;
import com.yx.paopao.main.sign.mvvm.NewUserSignFragmentModule;
import com.yx.paopao.main.sign.mvvm.NewUserSignViewModelModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeNewUserSignFragment.NewUserSignFragmentSubcomponent.class)
public abstract class FragmentModule_ContributeNewUserSignFragment {
    private FragmentModule_ContributeNewUserSignFragment() {}

    @Binds
    @IntoMap
    @FragmentKey(NewUserSignFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            NewUserSignFragmentSubcomponent.Builder builder);

    /**
     * FragmentScope makes each scoped binding from the two listed modules exist once per
     * subcomponent. Since a subcomponent is built for each injection, one NewUserSignFragment
     * shares those objects and another instance gets fresh ones.
     */
    @FragmentScope
    @Subcomponent(
            modules = {
                    NewUserSignViewModelModule.class,
                    NewUserSignFragmentModule.class
            })
    public interface NewUserSignFragmentSubcomponent extends AndroidInjector<NewUserSignFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewUserSignFragment> {}
    }
}
