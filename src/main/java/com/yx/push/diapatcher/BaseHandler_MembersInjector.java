/*
 * Sets BaseHandler's TcpManager field on an instance that already exists: injectMembers pulls one
 * TcpManager from the provider per call, and the static injectMTcpManager lets callers assign a
 * given manager directly.
 */
package com.yx.push.diapatcher;

import com.yx.push.TcpManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseHandler_MembersInjector implements MembersInjector<BaseHandler> {
    private final Provider<TcpManager> mTcpManagerProvider;

    public BaseHandler_MembersInjector(Provider<TcpManager> mTcpManagerProvider) {
        this.mTcpManagerProvider = mTcpManagerProvider;
    }

    public static MembersInjector<BaseHandler> create(Provider<TcpManager> mTcpManagerProvider) {
        return new BaseHandler_MembersInjector(mTcpManagerProvider);
    }

    public void injectMembers(BaseHandler instance) {
        injectMTcpManager(instance, mTcpManagerProvider.get());
    }

    /**
     * Reaches the protected field through same-package access.
     */
    public static void injectMTcpManager(BaseHandler instance, TcpManager mTcpManager) {
        instance.mTcpManager = mTcpManager;
    }
}
