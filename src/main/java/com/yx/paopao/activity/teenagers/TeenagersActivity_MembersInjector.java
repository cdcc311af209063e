/*
 * Supplies the view-model factory to a TeenagersActivity through the base MVVM activity's
 * injector, asking the Provider for a value on each injectMembers call, with create as a static
 * shortcut for the constructor. TeenagersActivity builds its own view model and does not read this
 * factory in the code shown.
 */
package com.yx.paopao.activity.teenagers;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeenagersActivity_MembersInjector implements MembersInjector<TeenagersActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public TeenagersActivity_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<TeenagersActivity> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new TeenagersActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TeenagersActivity instance) {
    BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
