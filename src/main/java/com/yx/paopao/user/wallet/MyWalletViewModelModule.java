/*
 * Registers MyWalletViewModel in Dagger's ViewModel map under its class key and includes the
 * bindings from MyWalletActivityModule.
 */
package com.yx.paopao.user.wallet;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module(includes = MyWalletActivityModule.class)
public abstract class MyWalletViewModelModule {

    @ViewModelScope(MyWalletViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindWeatherViewModel(MyWalletViewModel viewModel);
}
