/*
 * Injects MessageActivity's dependencies for Dagger. It keeps a provider of the ViewModel factory,
 * and each injectMembers call pulls one factory from it and hands it to the base MVVM activity's
 * injector, which stores it on the activity.
 */
package com.yx.paopao.im.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  /**
   * Source of the factory; it is read on every injection, not once at construction.
   */
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public MessageActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new MessageActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // The field lives in the base activity, so setting it goes through the base injector.
    BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
