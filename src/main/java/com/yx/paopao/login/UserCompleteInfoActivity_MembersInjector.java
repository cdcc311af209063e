/*
 * Dagger members injector for UserCompleteInfoActivity: it keeps a provider of
 * ViewModelProvider.Factory, and injectMembers gets a factory from it and hands that to the base
 * activity's injector to fill mViewModelFactory. initData builds the view model from that field,
 * so injection has to happen first.
 */
package com.yx.paopao.login;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCompleteInfoActivity_MembersInjector implements MembersInjector<UserCompleteInfoActivity> {
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    public UserCompleteInfoActivity_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    }

    public static MembersInjector<UserCompleteInfoActivity> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        return new UserCompleteInfoActivity_MembersInjector(mViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(UserCompleteInfoActivity instance) {
        BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    }
}
