/*
 * Supplies the Application given to the constructor as a singleton binding for the notification
 * component.
 */
package com.yx.paopao.notification.di;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * 应用模块
 */
@Module
public class NotifyModule {

    private Application mApplication;

    /**
     * 构造
     */
    public NotifyModule(Application application) {
        mApplication = application;
    }

    /**
     * 获取应用
     */
    @Provides
    @Singleton
    public Application provideApplication() {
        // Hands back the instance the constructor received; no new Application is created.
        return mApplication;
    }

}
