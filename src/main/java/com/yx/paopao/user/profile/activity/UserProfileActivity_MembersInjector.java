/*
 * Supplies UserProfileActivity with its ViewModelProvider.Factory for Dagger. The injector holds a
 * Provider of that factory. On each injectMembers call it takes one factory from the provider and
 * hands it to BaseMvvmActivity_MembersInjector, which sets it on the activity.
 */
package com.yx.paopao.user.profile.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileActivity_MembersInjector
    implements MembersInjector<UserProfileActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public UserProfileActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<UserProfileActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new UserProfileActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    // get() is called on every injection, so each activity instance receives whatever factory the
    // provider yields at that moment.
    BaseMvvmActivity_MembersInjector.injectMViewModelFactory(
        instance, mViewModelFactoryProvider.get());
  }
}
