/*
 * Supplies MyAlbumActivity with its view-model factory. create wraps a Provider, and each
 * injectMembers call takes a factory from it and hands it to the base MVVM activity's injector,
 * which sets it on the instance.
 */
package com.yx.paopao.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAlbumActivity_MembersInjector implements MembersInjector<MyAlbumActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public MyAlbumActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<MyAlbumActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new MyAlbumActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyAlbumActivity instance) {
    // get is called on every injection, so whether activities share one factory depends on how the
    // provider is scoped.
    BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
