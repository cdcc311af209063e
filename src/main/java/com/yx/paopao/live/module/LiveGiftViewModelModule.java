/*
 * Puts LiveGiftViewModel into the multibound ViewModel map, keyed by the ViewModelScope annotation
 * with LiveGiftViewModel.class, so the injected map holds it under that key.
 */
package com.yx.paopao.live.module;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;
import com.yx.paopao.live.viewmodel.LiveGiftViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class LiveGiftViewModelModule {

    @Binds
    @IntoMap
    @ViewModelScope(LiveGiftViewModel.class)
    abstract ViewModel bindSampleViewModel(LiveGiftViewModel liveGiftViewModel);
}
