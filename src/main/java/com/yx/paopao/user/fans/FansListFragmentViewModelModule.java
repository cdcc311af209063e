/*
 * Dagger module that puts FansListFragmentViewModel into the multibound map of ViewModel
 * instances, under the key given by @ViewModelScope.
 */
package com.yx.paopao.user.fans;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class FansListFragmentViewModelModule {

    @ViewModelScope(FansListFragmentViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindSampleViewModel(FansListFragmentViewModel viewModel);
}
