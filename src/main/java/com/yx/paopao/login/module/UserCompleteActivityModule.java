/*
 * Dagger module that supplies the injected UserCompleteModel wherever an IModel is needed, with
 * the binding scoped by ActivityScope.
 */
package com.yx.paopao.login.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.login.model.UserCompleteModel;

import dagger.Provides;

@dagger.Module
public class UserCompleteActivityModule {

    @ActivityScope
    @Provides
    public IModel provideLoginActivityModule(UserCompleteModel model) {
        return model;
    }
}
