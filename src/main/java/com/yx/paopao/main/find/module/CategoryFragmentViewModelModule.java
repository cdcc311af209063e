/*
 * Abstract Dagger module that adds CategoryFragmentViewModel to a multibound map of ViewModel,
 * keyed by the class named in ViewModelScope, so it can be looked up by class.
 */
package com.yx.paopao.main.find.module;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;
import com.yx.paopao.main.find.mvvm.CategoryFragmentViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class CategoryFragmentViewModelModule {
    @Binds
    @IntoMap
    @ViewModelScope(CategoryFragmentViewModel.class)
    abstract ViewModel bindSampleViewModel(CategoryFragmentViewModel sampleFragmentViewModel);
}
