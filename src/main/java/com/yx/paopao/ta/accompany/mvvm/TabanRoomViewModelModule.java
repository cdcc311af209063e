/*
 * Registers TabanRoomViewModel in Dagger's ViewModel map under its class key, so a map-backed
 * factory can create it; TabanRoomActivityModule's bindings come in with it.
 */
package com.yx.paopao.ta.accompany.mvvm;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module(includes = {TabanRoomActivityModule.class})
public abstract class TabanRoomViewModelModule {

    @Binds
    @IntoMap
    @ViewModelScope(TabanRoomViewModel.class)
    abstract ViewModel bindTabanRoomViewModel(TabanRoomViewModel tabanRoomViewModel);
}
