/*
 * Injects the view-model factory into a VoiceRecordActivity, using the same
 * provider-then-base-setter path as the other activity injectors.
 */
package com.yx.paopao.ta.accompany.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceRecordActivity_MembersInjector implements MembersInjector<VoiceRecordActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public VoiceRecordActivity_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<VoiceRecordActivity> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new VoiceRecordActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VoiceRecordActivity instance) {
    // get() runs on every injection, so each injected activity receives whatever the Provider
    // returns at that moment, not a value captured earlier.
    BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
