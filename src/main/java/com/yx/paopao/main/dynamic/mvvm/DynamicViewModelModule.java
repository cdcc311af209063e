/*
 * Dagger module that adds DynamicViewModel to the ViewModel map under its class key, so a
 * map-based ViewModel factory can create it.
 */
package com.yx.paopao.main.dynamic.mvvm;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class DynamicViewModelModule {

    @ViewModelScope(DynamicViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindViewModel(DynamicViewModel viewModel);
}
