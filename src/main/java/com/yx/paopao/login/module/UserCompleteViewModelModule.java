/*
 * Adds UserCompleteViewModel to the multibound map of ViewModel bindings, keyed through
 * ViewModelScope. It includes UserCompleteModule so that its IModel binding, backed by
 * UserCompleteModel, is part of the same graph.
 */
package com.yx.paopao.login.module;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;
import com.yx.paopao.login.model.UserCompleteViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module(includes = UserCompleteModule.class)
public abstract class UserCompleteViewModelModule {

    @ViewModelScope(UserCompleteViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindLoginViewModel(UserCompleteViewModel viewModel);
}
