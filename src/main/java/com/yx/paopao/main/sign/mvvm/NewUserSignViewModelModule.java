/*
 * Adds NewUserSignViewModel to the multibound ViewModel map under the key given by ViewModelScope,
 * so the injected view model factory can create it for ViewModelProviders.
 */
package com.yx.paopao.main.sign.mvvm;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class NewUserSignViewModelModule {
    @ViewModelScope(NewUserSignViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindViewModel(NewUserSignViewModel viewModel);
}
