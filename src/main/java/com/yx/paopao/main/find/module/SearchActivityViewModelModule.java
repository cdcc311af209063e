/*
 * Abstract Dagger module that adds SearchActivityViewModel to the multibound ViewModel map, keyed
 * by the class in ViewModelScope, for lookup by class.
 */
package com.yx.paopao.main.find.module;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;
import com.yx.paopao.main.find.mvvm.SearchActivityViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class SearchActivityViewModelModule {
    @Binds
    @IntoMap
    @ViewModelScope(SearchActivityViewModel.class)
    abstract ViewModel bindSampleViewModel(SearchActivityViewModel sampleFragmentViewModel);
}
