/*
 * Registers the dagger-android injector for TeenagersDialog. The dialog's class is the map key,
 * and the value is a subcomponent Builder, so injecting the dialog builds a FragmentScope graph
 * just for that dialog instance.
 */
package com.yx.paopao.app.di.module;

import android.support.v4.app.Fragment;

import com.yx.framework.main.scope.FragmentScope;
import com.yx.paopao.main.teenagers.TeenagersDialog;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListFragmentModule;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListViewModelModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentModule_ContributeTeenagersDialog.TeenagersDialogSubcomponent.class)
public abstract class FragmentModule_ContributeTeenagersDialog {
    private FragmentModule_ContributeTeenagersDialog() {}

    @Binds
    @IntoMap
    @FragmentKey(TeenagersDialog.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            TeenagersDialogSubcomponent.Builder builder);

    /**
     * This subcomponent installs the TaFriendList fragment and view-model modules, so
     * TeenagersDialog is injected from the same binding definitions as TaFriendListFragment, with
     * its own scoped copies.
     */
    @FragmentScope
    @Subcomponent(
            modules = {
                    TaFriendListFragmentModule.class,
                    TaFriendListViewModelModule.class
            })
    public interface TeenagersDialogSubcomponent extends AndroidInjector<TeenagersDialog> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<TeenagersDialog> {}
    }
}
