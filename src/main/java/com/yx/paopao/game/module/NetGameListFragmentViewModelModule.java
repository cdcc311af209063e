/*
 * Binds NetGameListFragmentViewModel into a Dagger multibound map of ViewModel, keyed by its class
 * through the ViewModelScope key annotation.
 */
package com.yx.paopao.game.module;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;
import com.yx.paopao.game.model.NetGameListFragmentViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class NetGameListFragmentViewModelModule {

    @Binds
    @IntoMap
    @ViewModelScope(NetGameListFragmentViewModel.class)
    abstract ViewModel bindNetGameListFragmentViewModel(NetGameListFragmentViewModel viewModel);

}
