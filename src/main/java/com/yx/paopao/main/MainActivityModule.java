package com.yx.paopao.main;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MainActivityModule {

    /**
     * Binds the main model as the IModel for the activity scope.
     */
    @ActivityScope
    @Provides
    public IModel provideMainAcitivityModule(MainModel mainModule) {
        return mainModule;
    }
}
