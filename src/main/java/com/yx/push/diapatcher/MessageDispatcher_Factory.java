/*
 * Builds MessageDispatcher instances from eight providers. get delegates to provideInstance, which
 * first constructs the dispatcher with the Application and then assigns its seven handler fields
 * in a fixed order, asking each provider once per call. The result still has no handler list, so
 * addHandlers must be called before any lifecycle callback. newMessageDispatcher, by contrast,
 * only runs the constructor and leaves all handler fields null.
 */
package com.yx.push.diapatcher;

import android.app.Application;

import com.yx.push.handler.CallingMessageHandler;
import com.yx.push.handler.CommonMessageHandler;
import com.yx.push.handler.ImMessageHandler;
import com.yx.push.handler.OfflineMessageHandler;
import com.yx.push.handler.RealtimeMessageHandler;
import com.yx.push.handler.ServerPushMessageHandler;
import com.yx.push.handler.TcpLoginStateHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDispatcher_Factory implements Factory<MessageDispatcher> {
    /**
     * Holds the Application source used for the constructor argument; the other seven providers
     * feed field injection.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<CallingMessageHandler> mCallingMessageHandlerProvider;

    private final Provider<CommonMessageHandler> mCommonMessageHandlerProvider;

    private final Provider<ImMessageHandler> mImMessageHandlerProvider;

    private final Provider<OfflineMessageHandler> mOfflineMessageHandlerProvider;

    private final Provider<RealtimeMessageHandler> mRealtimeMessageHandlerProvider;

    private final Provider<ServerPushMessageHandler> mServerPushMessageHandlerProvider;

    private final Provider<TcpLoginStateHandler> mTcpLoginStateHandlerProvider;

    /**
     * Stores the providers without calling them, so nothing is created until get runs.
     */
    public MessageDispatcher_Factory(Provider<Application> applicationProvider, Provider<CallingMessageHandler> mCallingMessageHandlerProvider, Provider<CommonMessageHandler> mCommonMessageHandlerProvider, Provider<ImMessageHandler> mImMessageHandlerProvider, Provider<OfflineMessageHandler> mOfflineMessageHandlerProvider, Provider<RealtimeMessageHandler> mRealtimeMessageHandlerProvider, Provider<ServerPushMessageHandler> mServerPushMessageHandlerProvider, Provider<TcpLoginStateHandler> mTcpLoginStateHandlerProvider) {
        this.applicationProvider = applicationProvider;
        this.mCallingMessageHandlerProvider = mCallingMessageHandlerProvider;
        this.mCommonMessageHandlerProvider = mCommonMessageHandlerProvider;
        this.mImMessageHandlerProvider = mImMessageHandlerProvider;
        this.mOfflineMessageHandlerProvider = mOfflineMessageHandlerProvider;
        this.mRealtimeMessageHandlerProvider = mRealtimeMessageHandlerProvider;
        this.mServerPushMessageHandlerProvider = mServerPushMessageHandlerProvider;
        this.mTcpLoginStateHandlerProvider = mTcpLoginStateHandlerProvider;
    }

    /**
     * Each call produces a new dispatcher, and with it a new background thread, unless the caller
     * keeps the result.
     */
    public MessageDispatcher get() {
        return provideInstance(applicationProvider, mCallingMessageHandlerProvider, mCommonMessageHandlerProvider, mImMessageHandlerProvider, mOfflineMessageHandlerProvider, mRealtimeMessageHandlerProvider, mServerPushMessageHandlerProvider, mTcpLoginStateHandlerProvider);
    }

    /**
     * Static so it can be used without a factory object; the providers are passed in explicitly.
     */
    public static MessageDispatcher provideInstance(Provider<Application> applicationProvider, Provider<CallingMessageHandler> mCallingMessageHandlerProvider, Provider<CommonMessageHandler> mCommonMessageHandlerProvider, Provider<ImMessageHandler> mImMessageHandlerProvider, Provider<OfflineMessageHandler> mOfflineMessageHandlerProvider, Provider<RealtimeMessageHandler> mRealtimeMessageHandlerProvider, Provider<ServerPushMessageHandler> mServerPushMessageHandlerProvider, Provider<TcpLoginStateHandler> mTcpLoginStateHandlerProvider) {
        // Construction comes first because the handler fields are assigned on the finished object;
        // the constructor itself touches none of them.
        MessageDispatcher instance = new MessageDispatcher(applicationProvider.get());
        // Field order: calling, common, IM, offline, realtime, server push, login state; each
        // provider's get runs once here.
        MessageDispatcher_MembersInjector.injectMCallingMessageHandler(instance, mCallingMessageHandlerProvider.get());
        MessageDispatcher_MembersInjector.injectMCommonMessageHandler(instance, mCommonMessageHandlerProvider.get());
        MessageDispatcher_MembersInjector.injectMImMessageHandler(instance, mImMessageHandlerProvider.get());
        MessageDispatcher_MembersInjector.injectMOfflineMessageHandler(instance, mOfflineMessageHandlerProvider.get());
        MessageDispatcher_MembersInjector.injectMRealtimeMessageHandler(instance, mRealtimeMessageHandlerProvider.get());
        MessageDispatcher_MembersInjector.injectMServerPushMessageHandler(instance, mServerPushMessageHandlerProvider.get());
        MessageDispatcher_MembersInjector.injectMTcpLoginStateHandler(instance, mTcpLoginStateHandlerProvider.get());
        // Returned without addHandlers having run, so the handler list is still null.
        return instance;
    }

    /**
     * Static entry point that just wraps the eight providers in a new factory.
     */
    public static MessageDispatcher_Factory create(Provider<Application> applicationProvider, Provider<CallingMessageHandler> mCallingMessageHandlerProvider, Provider<CommonMessageHandler> mCommonMessageHandlerProvider, Provider<ImMessageHandler> mImMessageHandlerProvider, Provider<OfflineMessageHandler> mOfflineMessageHandlerProvider, Provider<RealtimeMessageHandler> mRealtimeMessageHandlerProvider, Provider<ServerPushMessageHandler> mServerPushMessageHandlerProvider, Provider<TcpLoginStateHandler> mTcpLoginStateHandlerProvider) {
        return new MessageDispatcher_Factory(applicationProvider, mCallingMessageHandlerProvider, mCommonMessageHandlerProvider, mImMessageHandlerProvider, mOfflineMessageHandlerProvider, mRealtimeMessageHandlerProvider, mServerPushMessageHandlerProvider, mTcpLoginStateHandlerProvider);
    }

    /**
     * Bypasses all providers and injection; the caller must set the seven public handler fields
     * before addHandlers or registerNotify.
     */
    public static MessageDispatcher newMessageDispatcher(Application application) {
        return new MessageDispatcher(application);
    }
}
