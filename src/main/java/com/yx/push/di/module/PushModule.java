/*
 * Supplies the Application passed at construction to the dependency graph, returning that same
 * instance from every provideApplication call.
 */
package com.yx.push.di.module;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

@Module
public class PushModule {
    private Application mApplication;

    public PushModule(Application application) {
        this.mApplication = application;
    }

    @Provides
    public Application provideApplication() {
        return this.mApplication;
    }
}
