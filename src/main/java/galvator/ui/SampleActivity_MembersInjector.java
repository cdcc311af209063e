/*
 * Injects SampleActivity's members. injectMembers resolves a ViewModelProvider.Factory from its
 * provider and stores it, through BaseMvvmActivity_MembersInjector, in the inherited
 * mViewModelFactory field.
 */
package galvator.ui;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SampleActivity_MembersInjector implements MembersInjector<SampleActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public SampleActivity_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SampleActivity> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new SampleActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SampleActivity instance) {
    // Must run before initView, which passes mViewModelFactory to ViewModelProviders; the provider
    // is resolved again on each injection.
    BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
