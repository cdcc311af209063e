/*
 * Sets BaseApplication's two @Inject fields. It is created with two providers, and injectMembers
 * asks each provider for its value and assigns the field directly. This works because the fields
 * are package-private and this class shares their package.
 */
package com.yx.framework.main.base.component;

import android.app.Activity;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> mActivityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider;

  public BaseApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> mActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider) {
    this.mActivityInjectorProvider = mActivityInjectorProvider;
    this.mFragmentInjectorProvider = mFragmentInjectorProvider;
  }

  public static MembersInjector<BaseApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> mActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider) {
    return new BaseApplication_MembersInjector(mActivityInjectorProvider, mFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // The providers are asked on every injectMembers call, activity injector first and fragment
    // injector second.
    injectMActivityInjector(instance, mActivityInjectorProvider.get());
    injectMFragmentInjector(instance, mFragmentInjectorProvider.get());
  }

  /**
   * The static setters let a caller assign one field with a value it already holds, without
   * providers. The annotation names the field being set.
   */
  @InjectedFieldSignature("com.yx.framework.main.base.component.BaseApplication.mActivityInjector")
  public static void injectMActivityInjector(
      BaseApplication instance, DispatchingAndroidInjector<Activity> mActivityInjector) {
    instance.mActivityInjector = mActivityInjector;
  }

  @InjectedFieldSignature("com.yx.framework.main.base.component.BaseApplication.mFragmentInjector")
  public static void injectMFragmentInjector(
      BaseApplication instance, DispatchingAndroidInjector<Fragment> mFragmentInjector) {
    instance.mFragmentInjector = mFragmentInjector;
  }
}
