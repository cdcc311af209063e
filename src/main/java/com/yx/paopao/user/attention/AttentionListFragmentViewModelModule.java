/*
 * A Dagger module that binds AttentionListFragmentViewModel into a map of ViewModel entries, keyed
 * by its class through ViewModelScope.
 */
package com.yx.paopao.user.attention;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class AttentionListFragmentViewModelModule {
	@ViewModelScope(AttentionListFragmentViewModel.class)
	@Binds
	@IntoMap
	abstract ViewModel bindSampleViewModel(AttentionListFragmentViewModel viewModel);
}
