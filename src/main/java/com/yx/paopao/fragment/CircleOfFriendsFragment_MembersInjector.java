package com.yx.paopao.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleOfFriendsFragment_MembersInjector implements MembersInjector<CircleOfFriendsFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public CircleOfFriendsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<CircleOfFriendsFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new CircleOfFriendsFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CircleOfFriendsFragment instance) {
    BaseMvvmFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
