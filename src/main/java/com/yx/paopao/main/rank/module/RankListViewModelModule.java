/*
 * Contributes RankListFragmentViewModel to the multibound ViewModel map under the key given by its
 * ViewModelScope annotation; unlike the global module, it includes no model module.
 */
package com.yx.paopao.main.rank.module;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;
import com.yx.paopao.main.rank.model.RankListFragmentViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class RankListViewModelModule {
    @ViewModelScope(RankListFragmentViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindSampleViewModel(RankListFragmentViewModel viewModel);

}
