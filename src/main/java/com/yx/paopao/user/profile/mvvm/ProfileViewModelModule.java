/*
 * Adds ProfileViewModel to the multibound map of ViewModel bindings, under the key given by
 * ViewModelScope, which here is ProfileViewModel.class.
 */
package com.yx.paopao.user.profile.mvvm;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class ProfileViewModelModule {
    @ViewModelScope(ProfileViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindMessageViewModel(ProfileViewModel profileViewModel);
    
}
