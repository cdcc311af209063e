/*
 * Dagger module that binds IModel to the injected UserCompleteModel under ActivityScope, the same
 * binding UserCompleteActivityModule supplies under another method name.
 */
package com.yx.paopao.login.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.login.model.UserCompleteModel;

import dagger.Provides;

@dagger.Module
public class UserCompleteModule {

    @ActivityScope
    @Provides
    public IModel provideMainModel(UserCompleteModel model) {
        return model;
    }
}
