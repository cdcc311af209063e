/*
 * Abstract Dagger module that puts FindFragmentViewModel into the multibound ViewModel map under
 * the key given by ViewModelScope, so it can be found by its class.
 */
package com.yx.paopao.main.find.module;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;
import com.yx.paopao.main.find.mvvm.FindFragmentViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class FindFragmentViewModelModule {
    @Binds
    @IntoMap
    @ViewModelScope(FindFragmentViewModel.class)
    abstract ViewModel bindFindFragmentViewModel(FindFragmentViewModel findFragmentViewModel);
}
