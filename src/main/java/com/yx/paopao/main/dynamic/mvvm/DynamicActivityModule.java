/*
 * Dagger module that binds the injected DynamicModel as the activity-scoped IModel, returning that
 * same instance.
 */
package com.yx.paopao.main.dynamic.mvvm;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class DynamicActivityModule {

    @Provides
    @ActivityScope
    public IModel provideDynamicActivityModule(DynamicModel dynamicModel){
        return dynamicModel;
    }
}
