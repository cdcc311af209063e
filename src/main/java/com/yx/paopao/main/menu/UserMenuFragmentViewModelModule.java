/*
 * Dagger module that puts UserMenuFragmentViewModel into the ViewModel multibinding map, keyed by
 * its class through ViewModelScope, so a map-based factory can create it.
 */
package com.yx.paopao.main.menu;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class UserMenuFragmentViewModelModule {


    @ViewModelScope(UserMenuFragmentViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindSampleViewModel(UserMenuFragmentViewModel viewModel);
}
