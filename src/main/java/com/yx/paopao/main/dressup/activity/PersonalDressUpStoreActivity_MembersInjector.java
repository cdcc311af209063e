/*
 * Dagger member injector for the store activity. It keeps a provider of ViewModelProvider.Factory.
 * For each injection it passes a factory from that provider to the base activity's injector, which
 * sets mViewModelFactory. initData then uses that field with ViewModelProviders.
 */
package com.yx.paopao.main.dressup.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDressUpStoreActivity_MembersInjector implements MembersInjector<PersonalDressUpStoreActivity> {
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    public PersonalDressUpStoreActivity_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    }

    public static MembersInjector<PersonalDressUpStoreActivity> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        return new PersonalDressUpStoreActivity_MembersInjector(mViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(PersonalDressUpStoreActivity instance) {
        // get() is called on each injection; whether the factory is shared depends on how the
        // provider is scoped.
        BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    }
}
