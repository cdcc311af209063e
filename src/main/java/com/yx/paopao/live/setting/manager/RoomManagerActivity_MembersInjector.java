/*
 * Fills the view-model factory field of RoomManagerActivity, delegating the assignment to the base
 * activity's injector.
 */
package com.yx.paopao.live.setting.manager;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomManagerActivity_MembersInjector implements MembersInjector<RoomManagerActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public RoomManagerActivity_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<RoomManagerActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new RoomManagerActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RoomManagerActivity instance) {
    // This must run before initData, which calls mViewModelFactory.create; a factory is fetched
    // from the provider at each injection.
    BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
