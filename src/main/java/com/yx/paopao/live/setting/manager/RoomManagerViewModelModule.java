/*
 * Registers RoomManagerActivityViewModel in the injected map of ViewModel instances under its
 * class key, and pulls in RoomManagerActivityModule so the model binding is available too.
 */
package com.yx.paopao.live.setting.manager;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module(includes = {RoomManagerActivityModule.class})
public abstract class RoomManagerViewModelModule {
    @Binds
    @IntoMap
    @ViewModelScope(RoomManagerActivityViewModel.class)
    abstract ViewModel bindLoginViewModel(RoomManagerActivityViewModel viewModel);
}
