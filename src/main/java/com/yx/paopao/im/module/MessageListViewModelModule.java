/*
 * Contributes one entry to a Dagger multibound map of ViewModel instances so that code holding the
 * map can fetch MessageListViewModel by its class.
 */
package com.yx.paopao.im.module;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;
import com.yx.paopao.im.viewmodel.MessageListViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * Puts MessageListViewModel into the ViewModel map under its class key.
 */
@Module
public abstract class MessageListViewModelModule {

    @Binds
    @IntoMap
    @ViewModelScope(MessageListViewModel.class)
    abstract ViewModel bindMessageListViewModel(MessageListViewModel viewModel);
}
