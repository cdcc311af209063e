/*
 * Fills the seven handler fields of a MessageDispatcher that already exists. injectMembers asks
 * each stored provider once and hands the value to the matching static setter. The static setters
 * can also be called directly with ready objects, as MessageDispatcher_Factory does. It neither
 * builds the handler list nor registers anything, so addHandlers is still needed afterwards.
 */
package com.yx.push.diapatcher;

import com.yx.push.handler.CallingMessageHandler;
import com.yx.push.handler.CommonMessageHandler;
import com.yx.push.handler.ImMessageHandler;
import com.yx.push.handler.OfflineMessageHandler;
import com.yx.push.handler.RealtimeMessageHandler;
import com.yx.push.handler.ServerPushMessageHandler;
import com.yx.push.handler.TcpLoginStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDispatcher_MembersInjector implements MembersInjector<MessageDispatcher> {
    /**
     * One provider per handler field; no Application provider is needed because injection happens
     * after construction.
     */
    private final Provider<CallingMessageHandler> mCallingMessageHandlerProvider;

    private final Provider<CommonMessageHandler> mCommonMessageHandlerProvider;

    private final Provider<ImMessageHandler> mImMessageHandlerProvider;

    private final Provider<OfflineMessageHandler> mOfflineMessageHandlerProvider;

    private final Provider<RealtimeMessageHandler> mRealtimeMessageHandlerProvider;

    private final Provider<ServerPushMessageHandler> mServerPushMessageHandlerProvider;

    private final Provider<TcpLoginStateHandler> mTcpLoginStateHandlerProvider;

    /**
     * Keeps the providers uncalled until injectMembers runs.
     */
    public MessageDispatcher_MembersInjector(Provider<CallingMessageHandler> mCallingMessageHandlerProvider, Provider<CommonMessageHandler> mCommonMessageHandlerProvider, Provider<ImMessageHandler> mImMessageHandlerProvider, Provider<OfflineMessageHandler> mOfflineMessageHandlerProvider, Provider<RealtimeMessageHandler> mRealtimeMessageHandlerProvider, Provider<ServerPushMessageHandler> mServerPushMessageHandlerProvider, Provider<TcpLoginStateHandler> mTcpLoginStateHandlerProvider) {
        this.mCallingMessageHandlerProvider = mCallingMessageHandlerProvider;
        this.mCommonMessageHandlerProvider = mCommonMessageHandlerProvider;
        this.mImMessageHandlerProvider = mImMessageHandlerProvider;
        this.mOfflineMessageHandlerProvider = mOfflineMessageHandlerProvider;
        this.mRealtimeMessageHandlerProvider = mRealtimeMessageHandlerProvider;
        this.mServerPushMessageHandlerProvider = mServerPushMessageHandlerProvider;
        this.mTcpLoginStateHandlerProvider = mTcpLoginStateHandlerProvider;
    }

    /**
     * Static entry point returning a new injector over the seven providers.
     */
    public static MembersInjector<MessageDispatcher> create(Provider<CallingMessageHandler> mCallingMessageHandlerProvider, Provider<CommonMessageHandler> mCommonMessageHandlerProvider, Provider<ImMessageHandler> mImMessageHandlerProvider, Provider<OfflineMessageHandler> mOfflineMessageHandlerProvider, Provider<RealtimeMessageHandler> mRealtimeMessageHandlerProvider, Provider<ServerPushMessageHandler> mServerPushMessageHandlerProvider, Provider<TcpLoginStateHandler> mTcpLoginStateHandlerProvider) {
        return new MessageDispatcher_MembersInjector(mCallingMessageHandlerProvider, mCommonMessageHandlerProvider, mImMessageHandlerProvider, mOfflineMessageHandlerProvider, mRealtimeMessageHandlerProvider, mServerPushMessageHandlerProvider, mTcpLoginStateHandlerProvider);
    }

    /**
     * Order matches the factory's: calling, common, IM, offline, realtime, server push, login
     * state; running it twice replaces every field with whatever the providers return then.
     */
    public void injectMembers(MessageDispatcher instance) {
        injectMCallingMessageHandler(instance, mCallingMessageHandlerProvider.get());
        injectMCommonMessageHandler(instance, mCommonMessageHandlerProvider.get());
        injectMImMessageHandler(instance, mImMessageHandlerProvider.get());
        injectMOfflineMessageHandler(instance, mOfflineMessageHandlerProvider.get());
        injectMRealtimeMessageHandler(instance, mRealtimeMessageHandlerProvider.get());
        injectMServerPushMessageHandler(instance, mServerPushMessageHandlerProvider.get());
        injectMTcpLoginStateHandler(instance, mTcpLoginStateHandlerProvider.get());
    }

    /**
     * Each setter writes the public field directly without checking, so a null argument leaves
     * that field null.
     */
    public static void injectMCallingMessageHandler(MessageDispatcher instance, CallingMessageHandler mCallingMessageHandler) {
        instance.mCallingMessageHandler = mCallingMessageHandler;
    }

    public static void injectMCommonMessageHandler(MessageDispatcher instance, CommonMessageHandler mCommonMessageHandler) {
        instance.mCommonMessageHandler = mCommonMessageHandler;
    }

    /**
     * The IM handler set here is the one registerNotify and the send-queue flush after login use.
     */
    public static void injectMImMessageHandler(MessageDispatcher instance, ImMessageHandler mImMessageHandler) {
        instance.mImMessageHandler = mImMessageHandler;
    }

    public static void injectMOfflineMessageHandler(MessageDispatcher instance, OfflineMessageHandler mOfflineMessageHandler) {
        instance.mOfflineMessageHandler = mOfflineMessageHandler;
    }

    public static void injectMRealtimeMessageHandler(MessageDispatcher instance, RealtimeMessageHandler mRealtimeMessageHandler) {
        instance.mRealtimeMessageHandler = mRealtimeMessageHandler;
    }

    public static void injectMServerPushMessageHandler(MessageDispatcher instance, ServerPushMessageHandler mServerPushMessageHandler) {
        instance.mServerPushMessageHandler = mServerPushMessageHandler;
    }

    /**
     * The login-state handler set here is the one onTcpLoginStateResponse calls on every login
     * result.
     */
    public static void injectMTcpLoginStateHandler(MessageDispatcher instance, TcpLoginStateHandler mTcpLoginStateHandler) {
        instance.mTcpLoginStateHandler = mTcpLoginStateHandler;
    }
}
