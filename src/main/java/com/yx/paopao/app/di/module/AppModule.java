/*
 * Top-level Dagger module that pulls in Android support injection, the view-model factory module,
 * and the activity and fragment injector modules.
 */
package com.yx.paopao.app.di.module;

import android.app.Application;

import com.yx.framework.main.di.module.ViewModelFactoryModule;

import dagger.android.support.AndroidSupportInjectionModule;

@dagger.Module(includes = {AndroidSupportInjectionModule.class,
                ViewModelFactoryModule.class,
                ActivityModule.class,
                FragmentModule.class})
public class AppModule {

    private Application mApplication;

    // The module has no no-argument constructor, so the component builder must be given an
    // instance of it.
    public AppModule(Application application) {
        mApplication = application;
    }

}
