/*
 * Supplies InvitationRecordActivity with its view model factory for Dagger. It holds a Provider of
 * ViewModelProvider.Factory, and each injectMembers call takes a factory from that provider and
 * passes it to the base activity's injector, which sets the inherited field.
 */
package com.yx.paopao.user.invitation;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationRecordActivity_MembersInjector implements MembersInjector<InvitationRecordActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public InvitationRecordActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<InvitationRecordActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new InvitationRecordActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InvitationRecordActivity instance) {
    BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
