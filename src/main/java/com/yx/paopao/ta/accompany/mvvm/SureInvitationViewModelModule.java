/*
 * Registers SureInvitationViewModel in Dagger's ViewModel map under the key given by
 * ViewModelScope, so a map-based factory can create it by class.
 */
package com.yx.paopao.ta.accompany.mvvm;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class SureInvitationViewModelModule {

    @ViewModelScope(SureInvitationViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindMessageViewModel(SureInvitationViewModel profileViewModel);
}
