/*
 * Dagger members injector for LoginActivity. It holds a Provider of ViewModelProvider.Factory and,
 * in injectMembers, takes one factory from it and delegates to BaseMvvmActivity_MembersInjector to
 * set it on the activity. initData then uses that factory to obtain LoginViewModel; create simply
 * wraps the constructor.
 */
package com.yx.paopao.login;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public LoginActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new LoginActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
