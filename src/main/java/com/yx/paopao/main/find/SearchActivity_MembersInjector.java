/*
 * Gives SearchActivity its view model factory through Dagger's MembersInjector. The factory
 * Provider is held from construction, and each injectMembers call fetches an instance from it. It
 * passes that instance to BaseMvvmActivity_MembersInjector, which sets the activity's
 * mViewModelFactory that initData later uses to create the view model.
 */
package com.yx.paopao.main.find;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {

    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

    public SearchActivity_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    }

    public static MembersInjector<SearchActivity> create(
            Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
        return new SearchActivity_MembersInjector(mViewModelFactoryProvider);
    }

    @Override
    public void injectMembers(SearchActivity instance) {
        BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    }
}
