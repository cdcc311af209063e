/*
 * Dagger members injector that fills SureInvitationActivity's mViewModelFactory, passing the value
 * from the provider given to create on to BaseMvvmActivity_MembersInjector.
 */
package com.yx.paopao.ta.accompany.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SureInvitationActivity_MembersInjector implements MembersInjector<SureInvitationActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public SureInvitationActivity_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SureInvitationActivity> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new SureInvitationActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SureInvitationActivity instance) {
    // Reads the provider on every injection. This must run before initData, which passes
    // mViewModelFactory to ViewModelProviders.of.
    BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
