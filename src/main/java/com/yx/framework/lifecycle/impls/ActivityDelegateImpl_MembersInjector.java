/*
 * Sets ActivityDelegateImpl's mFragmentInjector field from a provider of
 * DispatchingAndroidInjector for support-library fragments. injectMembers takes one value from the
 * provider per call and passes it to the static injectMFragmentInjector. That method writes the
 * field directly, so the field must stay visible within this package.
 */
package com.yx.framework.lifecycle.impls;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ActivityDelegateImpl_MembersInjector
    implements MembersInjector<ActivityDelegateImpl> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider;

  public ActivityDelegateImpl_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider) {
    this.mFragmentInjectorProvider = mFragmentInjectorProvider;
  }

  public static MembersInjector<ActivityDelegateImpl> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider) {
    return new ActivityDelegateImpl_MembersInjector(mFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ActivityDelegateImpl instance) {
    injectMFragmentInjector(instance, mFragmentInjectorProvider.get());
  }

  public static void injectMFragmentInjector(
      ActivityDelegateImpl instance, DispatchingAndroidInjector<Fragment> mFragmentInjector) {
    // Overwrites any earlier value, and no null check is made on the injector passed in.
    instance.mFragmentInjector = mFragmentInjector;
  }
}
