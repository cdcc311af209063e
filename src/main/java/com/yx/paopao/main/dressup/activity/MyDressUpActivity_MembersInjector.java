/*
 * Dagger members injector for MyDressUpActivity: it keeps a Provider of ViewModelProvider.Factory
 * and, in injectMembers, takes a factory from it and sets it on the activity through the base
 * activity's injector. That fills the mViewModelFactory that initData uses.
 */
package com.yx.paopao.main.dressup.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDressUpActivity_MembersInjector implements MembersInjector<MyDressUpActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public MyDressUpActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<MyDressUpActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new MyDressUpActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyDressUpActivity instance) {
    BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
