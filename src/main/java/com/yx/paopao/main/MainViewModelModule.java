/*
 * Registers MainViewModel in Dagger's map of ViewModels, keyed by its class, and pulls in the
 * bindings of MainActivityModule.
 */
package com.yx.paopao.main;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module(includes = {MainActivityModule.class})
public abstract class MainViewModelModule {

    @ViewModelScope(MainViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindWeatherViewModel(MainViewModel weatherViewModel);

}
