/*
 * Sets the @Inject mViewModelFactory field of any BaseMvvmActivity. It is created with one
 * provider, and injectMembers assigns provider.get() to the protected field, which this class can
 * reach because it shares the package. The type parameters only mirror the activity's.
 */
package com.yx.framework.main.base.component;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.ViewDataBinding;

import com.yx.framework.main.mvvm.model.IViewModel;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseMvvmActivity_MembersInjector<DB extends ViewDataBinding, VM extends IViewModel>
    implements MembersInjector<BaseMvvmActivity<DB, VM>> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public BaseMvvmActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static <DB extends ViewDataBinding, VM extends IViewModel>
      MembersInjector<BaseMvvmActivity<DB, VM>> create(
          Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new BaseMvvmActivity_MembersInjector<DB, VM>(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseMvvmActivity<DB, VM> instance) {
    // get() is called on each injection; whether activities share one factory depends on the
    // provider.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.yx.framework.main.base.component.BaseMvvmActivity.mViewModelFactory")
  public static <DB extends ViewDataBinding, VM extends IViewModel> void injectMViewModelFactory(
      BaseMvvmActivity<DB, VM> instance, ViewModelProvider.Factory mViewModelFactory) {
    // The static form assigns a factory the caller already holds.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
