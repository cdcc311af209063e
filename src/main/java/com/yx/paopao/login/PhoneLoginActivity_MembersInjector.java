/*
 * Supplies PhoneLoginActivity with its view model factory. create wraps a Provider, and
 * injectMembers takes a value from it on each call and hands it to the base MVVM activity
 * injector. That injector sets mViewModelFactory, which initData then reads.
 */
package com.yx.paopao.login;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneLoginActivity_MembersInjector
        implements MembersInjector<PhoneLoginActivity> {
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    public PhoneLoginActivity_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    }

    public static MembersInjector<PhoneLoginActivity> create(
            Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        return new PhoneLoginActivity_MembersInjector(mViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(PhoneLoginActivity instance) {
        // Injection must run before initData, or the factory used there is unset.
        BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    }
}
