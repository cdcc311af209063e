/*
 * Dagger members injector for the search activity. It keeps a provider of
 * ViewModelProvider.Factory, and on each injectMembers call it fetches a factory and passes it to
 * the base MVVM activity's injector, so the factory field lives in the base class.
 */
package com.yx.paopao.main.dressup.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DonateDressUpSearchActivity_MembersInjector
    implements MembersInjector<DonateDressUpSearchActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public DonateDressUpSearchActivity_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<DonateDressUpSearchActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new DonateDressUpSearchActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DonateDressUpSearchActivity instance) {
    // Each injection calls the provider's get once for its factory.
    BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
