/*
 * Members injector for PaoPaoApplication that holds one Provider per injected field. injectMembers
 * takes a value from each provider and writes it into the application's fields. It delegates the
 * activity and fragment dispatching injectors to the base application's injector, then sets the
 * seven app-level fields through static helpers. create is the factory entry point, and each
 * provider's get() is called once per injectMembers call.
 */
package com.yx.paopao.app;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.yx.framework.main.base.component.BaseApplication_MembersInjector;
import com.yx.paopao.app.handler.AppLogoutHandler;
import com.yx.paopao.app.handler.UpdateHandler;
import com.yx.paopao.live.dl.DLManagerHandler;
import com.yx.paopao.live.im.controller.TxImDispatcher;
import com.yx.paopao.live.miniplayer.LiveUgoMediaHandler;
import com.yx.paopao.notification.NotifyManager;
import com.yx.paopao.ta.accompany.handler.TabanUgoMediaHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PaoPaoApplication_MembersInjector implements MembersInjector<PaoPaoApplication> {
  /**
   * Providers are only stored at construction; no value is resolved until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> mActivityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider;

  private final Provider<AppLogoutHandler> mAppLogoutHandlerProvider;

  private final Provider<DLManagerHandler> mDLManagerHandlerProvider;

  private final Provider<NotifyManager> mNotifyManagerProvider;

  private final Provider<TxImDispatcher> mTxImDispatcherProvider;

  private final Provider<LiveUgoMediaHandler> mUgoMediaHandlerProvider;

  private final Provider<TabanUgoMediaHandler> mTabanUgoMediaHandlerProvider;

  private final Provider<UpdateHandler> mUpdateHandlerProvider;

  /**
   * Keeps the nine providers exactly as received, and create passes them in this same order.
   */
  public PaoPaoApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> mActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider,
      Provider<AppLogoutHandler> mAppLogoutHandlerProvider,
      Provider<DLManagerHandler> mDLManagerHandlerProvider,
      Provider<NotifyManager> mNotifyManagerProvider,
      Provider<TxImDispatcher> mTxImDispatcherProvider,
      Provider<LiveUgoMediaHandler> mUgoMediaHandlerProvider,
      Provider<TabanUgoMediaHandler> mTabanUgoMediaHandlerProvider,
      Provider<UpdateHandler> mUpdateHandlerProvider) {
    this.mActivityInjectorProvider = mActivityInjectorProvider;
    this.mFragmentInjectorProvider = mFragmentInjectorProvider;
    this.mAppLogoutHandlerProvider = mAppLogoutHandlerProvider;
    this.mDLManagerHandlerProvider = mDLManagerHandlerProvider;
    this.mNotifyManagerProvider = mNotifyManagerProvider;
    this.mTxImDispatcherProvider = mTxImDispatcherProvider;
    this.mUgoMediaHandlerProvider = mUgoMediaHandlerProvider;
    this.mTabanUgoMediaHandlerProvider = mTabanUgoMediaHandlerProvider;
    this.mUpdateHandlerProvider = mUpdateHandlerProvider;
  }

  /**
   * Forwards its arguments positionally to the constructor. Every provider has a distinct type, so
   * passing them in the wrong order fails to compile.
   */
  public static MembersInjector<PaoPaoApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> mActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentInjectorProvider,
      Provider<AppLogoutHandler> mAppLogoutHandlerProvider,
      Provider<DLManagerHandler> mDLManagerHandlerProvider,
      Provider<NotifyManager> mNotifyManagerProvider,
      Provider<TxImDispatcher> mTxImDispatcherProvider,
      Provider<LiveUgoMediaHandler> mUgoMediaHandlerProvider,
      Provider<TabanUgoMediaHandler> mTabanUgoMediaHandlerProvider,
      Provider<UpdateHandler> mUpdateHandlerProvider) {
    return new PaoPaoApplication_MembersInjector(
        mActivityInjectorProvider,
        mFragmentInjectorProvider,
        mAppLogoutHandlerProvider,
        mDLManagerHandlerProvider,
        mNotifyManagerProvider,
        mTxImDispatcherProvider,
        mUgoMediaHandlerProvider,
        mTabanUgoMediaHandlerProvider,
        mUpdateHandlerProvider);
  }

  @Override
  public void injectMembers(PaoPaoApplication instance) {
    // Base-class fields are filled first through the base injector's static helpers, then this
    // class's own fields.
    BaseApplication_MembersInjector.injectMActivityInjector(
        instance, mActivityInjectorProvider.get());
    BaseApplication_MembersInjector.injectMFragmentInjector(
        instance, mFragmentInjectorProvider.get());
    // Whether each get() returns a new or a shared instance depends on how the component scopes
    // that binding.
    injectMAppLogoutHandler(instance, mAppLogoutHandlerProvider.get());
    injectMDLManagerHandler(instance, mDLManagerHandlerProvider.get());
    injectMNotifyManager(instance, mNotifyManagerProvider.get());
    injectMTxImDispatcher(instance, mTxImDispatcherProvider.get());
    injectMUgoMediaHandler(instance, mUgoMediaHandlerProvider.get());
    injectMTabanUgoMediaHandler(instance, mTabanUgoMediaHandlerProvider.get());
    injectMUpdateHandler(instance, mUpdateHandlerProvider.get());
  }

  /**
   * Lets a component set one field without building this injector. It writes the package-private
   * field directly, so this class must stay in the application's package.
   */
  public static void injectMAppLogoutHandler(
      PaoPaoApplication instance, AppLogoutHandler mAppLogoutHandler) {
    instance.mAppLogoutHandler = mAppLogoutHandler;
  }

  public static void injectMDLManagerHandler(
      PaoPaoApplication instance, DLManagerHandler mDLManagerHandler) {
    instance.mDLManagerHandler = mDLManagerHandler;
  }

  public static void injectMNotifyManager(
      PaoPaoApplication instance, NotifyManager mNotifyManager) {
    instance.mNotifyManager = mNotifyManager;
  }

  public static void injectMTxImDispatcher(
      PaoPaoApplication instance, TxImDispatcher mTxImDispatcher) {
    instance.mTxImDispatcher = mTxImDispatcher;
  }

  public static void injectMUgoMediaHandler(
      PaoPaoApplication instance, LiveUgoMediaHandler mUgoMediaHandler) {
    instance.mUgoMediaHandler = mUgoMediaHandler;
  }

  public static void injectMTabanUgoMediaHandler(
      PaoPaoApplication instance, TabanUgoMediaHandler mTabanUgoMediaHandler) {
    instance.mTabanUgoMediaHandler = mTabanUgoMediaHandler;
  }

  public static void injectMUpdateHandler(
      PaoPaoApplication instance, UpdateHandler mUpdateHandler) {
    instance.mUpdateHandler = mUpdateHandler;
  }
}
