/*
 * Registers BlackListActivityViewModel in the Dagger map of ViewModel bindings, keyed by the class
 * given in its ViewModelScope annotation. The included BlackListActivityModule supplies the model
 * binding alongside it.
 */
package com.yx.paopao.live.setting.blacklist;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module(includes = {BlackListActivityModule.class})
public abstract class BlackListViewModelModule {

    @ViewModelScope(value = BlackListActivityViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindLoginViewModel(BlackListActivityViewModel viewModel);
}
