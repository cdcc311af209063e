/*
 * Puts LiveViewModel into the multibound ViewModel map under the LiveViewModel.class key, and
 * includes LiveActivityModule so the same graph also binds IModel to LiveModel.
 */
package com.yx.paopao.live.module;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;
import com.yx.paopao.live.viewmodel.LiveViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module(includes = LiveActivityModule.class)
public abstract class LiveViewModelModule {
    @Binds
    @IntoMap
    @ViewModelScope(LiveViewModel.class)
    abstract ViewModel bindLiveViewModel(LiveViewModel liveViewModel);
}
