/*
 * Adds LoginViewModel to the multibound map of ViewModel bindings, keyed through ViewModelScope.
 * It includes LoginActivityModule so that its IModel binding is available to the graph.
 */
package com.yx.paopao.login.module;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;
import com.yx.paopao.login.model.LoginViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module(includes = LoginActivityModule.class)
public abstract class LoginViewModelModule {

    @ViewModelScope(LoginViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindLoginViewModel(LoginViewModel viewModel);
}
