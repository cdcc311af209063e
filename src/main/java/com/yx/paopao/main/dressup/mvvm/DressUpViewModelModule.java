/*
 * Dagger module that adds DressUpViewModel to the ViewModel map, keyed by the ViewModelScope
 * annotation, and pulls in DressUpActivityModule for the model binding.
 */
package com.yx.paopao.main.dressup.mvvm;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module(includes = DressUpActivityModule.class)
public abstract class DressUpViewModelModule {

    @ViewModelScope(DressUpViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindDressUpViewModel(DressUpViewModel dressUpViewModel);

}
