/*
 * Supplies FamilySquareActivity with its ViewModelProvider.Factory. It keeps a Provider of the
 * factory, and create builds the injector from that provider.
 */
package com.yx.paopao.family.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FamilySquareActivity_MembersInjector implements MembersInjector<FamilySquareActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public FamilySquareActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<FamilySquareActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new FamilySquareActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FamilySquareActivity instance) {
    // Gets a factory from the provider and sets it on the activity through the base activity's
    // injector, which fills mViewModelFactory for initData.
    BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
