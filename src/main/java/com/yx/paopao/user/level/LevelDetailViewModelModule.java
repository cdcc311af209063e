/*
 * Puts LevelDetailViewModel into the ViewModel map under its own class key and includes the
 * activity module that binds its model.
 */
package com.yx.paopao.user.level;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module(includes = LevelDetailActivityModule.class)
public abstract class LevelDetailViewModelModule {

    @ViewModelScope(LevelDetailViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindLevelDetailViewModel(LevelDetailViewModel viewModel);
}
