/*
 * Puts LoginViewModel into the ViewModel multibinding map, keyed by its class through the scope
 * annotation, and includes PhoneVerificationActivityModule so the same component also gets its
 * IModel binding.
 */
package com.yx.paopao.module;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;
import com.yx.paopao.login.model.LoginViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module(includes = PhoneVerificationActivityModule.class)
public abstract class PhoneVerificationModelModule {

    @ViewModelScope(LoginViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindPhoneVerificationViewModel(LoginViewModel phoneVerificationViewModel);
}
