/*
 * Registers FamilyViewModel in the ViewModel map under its own class key, and includes
 * FamilySquareActivityModule so that the IModel binding is available too.
 */
package com.yx.paopao.family;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module(includes = {FamilySquareActivityModule.class})
public abstract class FamilySquareViewModelModule {

    // No body is needed: the FamilyViewModel instance itself becomes the map value.
    @Binds
    @IntoMap
    @ViewModelScope(FamilyViewModel.class)
    abstract ViewModel bindWeatherViewModel(FamilyViewModel mainViewModel);

}
