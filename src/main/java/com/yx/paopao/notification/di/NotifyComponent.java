/*
 * Declares the singleton-scoped component, backed by NotifyModule, that injects notification
 * dependencies into NotifyManager.
 */
package com.yx.paopao.notification.di;

import com.yx.paopao.notification.NotifyManager;

import dagger.Component;

import javax.inject.Singleton;

/**
 * 通知管理注入组件
 */
@Singleton
@Component(modules = {
        NotifyModule.class
})
public interface NotifyComponent {

    void inject(NotifyManager manager);
}
