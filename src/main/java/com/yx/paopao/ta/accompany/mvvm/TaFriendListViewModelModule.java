/*
 * Registers TaFriendListViewModel in Dagger's ViewModel map, keyed by its class through the
 * ViewModelScope annotation, so it can be looked up by that class.
 */
package com.yx.paopao.ta.accompany.mvvm;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class TaFriendListViewModelModule {

    @Binds
    @IntoMap
    @ViewModelScope(TaFriendListViewModel.class)
    abstract ViewModel bindViewModel(TaFriendListViewModel vlogPakModel);
}
