/*
 * Dagger component implementation that wires the push module's object graph from a PushModule
 * supplying the Application. initialize builds providers in dependency order: the Application,
 * then CsRtppManager, then TcpManager, which needs CsRtppManager, then seven message handlers,
 * each taking the Application and TcpManager. Every provider except the Application one is wrapped
 * in DoubleCheck, so each yields one instance per component. inject(PushManager) builds a new
 * MessageDispatcher, fills its seven handler fields, and sets it on the PushManager together with
 * the shared TcpManager.
 */
package com.yx.push.di.component;

import android.app.Application;

import com.yx.push.PushManager;
import com.yx.push.PushManager_MembersInjector;
import com.yx.push.TcpManager;
import com.yx.push.TcpManager_Factory;
import com.yx.push.cs.CsRtppManager;
import com.yx.push.cs.CsRtppManager_Factory;
import com.yx.push.di.module.PushModule;
import com.yx.push.di.module.PushModule_ProvideApplicationFactory;
import com.yx.push.diapatcher.MessageDispatcher;
import com.yx.push.diapatcher.MessageDispatcher_Factory;
import com.yx.push.diapatcher.MessageDispatcher_MembersInjector;
import com.yx.push.handler.CallingMessageHandler;
import com.yx.push.handler.CallingMessageHandler_Factory;
import com.yx.push.handler.CommonMessageHandler;
import com.yx.push.handler.CommonMessageHandler_Factory;
import com.yx.push.handler.ImMessageHandler;
import com.yx.push.handler.ImMessageHandler_Factory;
import com.yx.push.handler.OfflineMessageHandler;
import com.yx.push.handler.OfflineMessageHandler_Factory;
import com.yx.push.handler.RealtimeMessageHandler;
import com.yx.push.handler.RealtimeMessageHandler_Factory;
import com.yx.push.handler.ServerPushMessageHandler;
import com.yx.push.handler.ServerPushMessageHandler_Factory;
import com.yx.push.handler.TcpLoginStateHandler;
import com.yx.push.handler.TcpLoginStateHandler_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPushComponent implements PushComponent {
  private PushModule pushModule;

  private Provider<TcpManager> tcpManagerProvider;

  private Provider<CallingMessageHandler> callingMessageHandlerProvider;

  private Provider<CommonMessageHandler> commonMessageHandlerProvider;

  private Provider<ImMessageHandler> imMessageHandlerProvider;

  private Provider<OfflineMessageHandler> offlineMessageHandlerProvider;

  private Provider<RealtimeMessageHandler> realtimeMessageHandlerProvider;

  private Provider<ServerPushMessageHandler> serverPushMessageHandlerProvider;

  private Provider<TcpLoginStateHandler> tcpLoginStateHandlerProvider;

  /**
   * Unlike every other provider here, this one is not wrapped in DoubleCheck.
   */
  private PushModule_ProvideApplicationFactory provideApplicationProvider;

  private Provider<CsRtppManager> csRtppManagerProvider;

  private DaggerPushComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not scoped: each call builds a new MessageDispatcher from the module's Application and then
   * injects the handler singletons into it.
   */
  private MessageDispatcher getMessageDispatcher() {
    return injectMessageDispatcher(MessageDispatcher_Factory.newMessageDispatcher(PushModule_ProvideApplicationFactory.proxyProvideApplication(pushModule)));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.pushModule = builder.pushModule;
    this.provideApplicationProvider = PushModule_ProvideApplicationFactory.create(builder.pushModule);
    // Order matters because each create call reads provider fields assigned above it. Placing the
    // TcpManager line before this one would pass it a null CsRtppManager provider.
    this.csRtppManagerProvider = DoubleCheck.provider(CsRtppManager_Factory.create(provideApplicationProvider));
    this.tcpManagerProvider = DoubleCheck.provider(TcpManager_Factory.create(provideApplicationProvider, csRtppManagerProvider));
    // All seven handlers share the same TcpManager instance, since tcpManagerProvider is itself
    // DoubleCheck-wrapped.
    this.callingMessageHandlerProvider = DoubleCheck.provider(CallingMessageHandler_Factory.create(provideApplicationProvider, tcpManagerProvider));
    this.commonMessageHandlerProvider = DoubleCheck.provider(CommonMessageHandler_Factory.create(provideApplicationProvider, tcpManagerProvider));
    this.imMessageHandlerProvider = DoubleCheck.provider(ImMessageHandler_Factory.create(provideApplicationProvider, tcpManagerProvider));
    this.offlineMessageHandlerProvider = DoubleCheck.provider(OfflineMessageHandler_Factory.create(provideApplicationProvider, tcpManagerProvider));
    this.realtimeMessageHandlerProvider = DoubleCheck.provider(RealtimeMessageHandler_Factory.create(provideApplicationProvider, tcpManagerProvider));
    this.serverPushMessageHandlerProvider = DoubleCheck.provider(ServerPushMessageHandler_Factory.create(provideApplicationProvider, tcpManagerProvider));
    this.tcpLoginStateHandlerProvider = DoubleCheck.provider(TcpLoginStateHandler_Factory.create(provideApplicationProvider, tcpManagerProvider));
  }

  @Override
  public void inject(PushManager pushManager) {
    injectPushManager(pushManager);
  }

  @Override
  public Application application() {
    return PushModule_ProvideApplicationFactory.proxyProvideApplication(pushModule);
  }

  private MessageDispatcher injectMessageDispatcher(MessageDispatcher instance) {
    // Handlers come from DoubleCheck providers, so every dispatcher built by this component
    // receives the same handler instances.
    MessageDispatcher_MembersInjector.injectMCallingMessageHandler(instance, callingMessageHandlerProvider.get());
    MessageDispatcher_MembersInjector.injectMCommonMessageHandler(instance, commonMessageHandlerProvider.get());
    MessageDispatcher_MembersInjector.injectMImMessageHandler(instance, imMessageHandlerProvider.get());
    MessageDispatcher_MembersInjector.injectMOfflineMessageHandler(instance, offlineMessageHandlerProvider.get());
    MessageDispatcher_MembersInjector.injectMRealtimeMessageHandler(instance, realtimeMessageHandlerProvider.get());
    MessageDispatcher_MembersInjector.injectMServerPushMessageHandler(instance, serverPushMessageHandlerProvider.get());
    MessageDispatcher_MembersInjector.injectMTcpLoginStateHandler(instance, tcpLoginStateHandlerProvider.get());
    return instance;
  }

  private PushManager injectPushManager(PushManager instance) {
    // Injecting the same PushManager twice gives it a different dispatcher but the same
    // TcpManager.
    PushManager_MembersInjector.injectMMessageDispatcher(instance, getMessageDispatcher());
    PushManager_MembersInjector.injectMTcpManager(instance, tcpManagerProvider.get());
    return instance;
  }

  public static final class Builder {
    private PushModule pushModule;

    private Builder() {
    }

    public PushComponent build() {
      // build fails fast if pushModule was never set, and pushModule(null) is already rejected by
      // Preconditions.checkNotNull.
      if (pushModule == null) {
        throw new IllegalStateException(PushModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPushComponent(this);
    }

    public Builder pushModule(PushModule pushModule) {
      this.pushModule = Preconditions.checkNotNull(pushModule);
      return this;
    }
  }
}
