/*
 * Injects an activity's view-model factory field: injectMembers asks the provider for a
 * ViewModelProvider.Factory on each call and hands it to the base-class injector, which writes the
 * field declared on the MVVM activity base.
 */
package com.yx.paopao.main;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public MainActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new MainActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The write is delegated to the base injector, so the field assignment lives in one place for
    // every activity built on that base.
    BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
