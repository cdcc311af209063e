/*
 * Adds RoomSettingActivityViewModel to a Dagger map of ViewModel entries keyed by its class
 * through @ViewModelScope. Including RoomSettingActivityModule brings the IModel binding into the
 * same graph.
 */
package com.yx.paopao.live.setting;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module(
    includes = {
            RoomSettingActivityModule.class
    }
)
public abstract class RoomSettingViewModelModule {
    @ViewModelScope(RoomSettingActivityViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindLoginViewModel(RoomSettingActivityViewModel viewModel);
}
