/*
 * Dagger module that keeps the Application passed to its constructor and provides it, along with a
 * new empty HashMap of extras, both in Singleton scope.
 */
package com.yx.framework.main.di.module;

import android.app.Application;

import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

/**
 *<p>用来存放需要注入依赖的地方<p/>
 */
@dagger.Module
public class MainModule {

    private Application mApplication;

    public MainModule(Application application) {
        this.mApplication = application;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return mApplication;
    }

    @Singleton
    @Provides
    Map<String, Object> provideExtras() {
        return new HashMap<>();
    }

}
