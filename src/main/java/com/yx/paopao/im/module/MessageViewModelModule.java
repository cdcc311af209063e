/*
 * Contributes MessageViewModel to the Dagger multibound ViewModel map, keyed by its class, so it
 * can be looked up from a class value.
 */
package com.yx.paopao.im.module;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;
import com.yx.paopao.im.viewmodel.MessageViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * Puts MessageViewModel into the ViewModel map under its class key.
 */
@Module
public abstract class MessageViewModelModule {

    @Binds
    @IntoMap
    @ViewModelScope(MessageViewModel.class)
    abstract ViewModel bindMessageViewModel(MessageViewModel viewModel);
}
