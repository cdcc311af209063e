/*
 * Dagger members injector for HomeRankFragment. It holds a provider of the ViewModel factory, and
 * on each injectMembers call it fetches a factory and hands it to the base MVVM activity's static
 * injection helper. create is the factory method for building one.
 */
package com.yx.paopao.main.rank;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRankFragment_MembersInjector implements MembersInjector<HomeRankFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public HomeRankFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<HomeRankFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new HomeRankFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeRankFragment instance) {
    // get() is called on each injection, so whether instances share one factory depends on how the
    // provider is scoped.
    BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
