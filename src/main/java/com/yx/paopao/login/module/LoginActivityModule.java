/*
 * Dagger module that hands the injected LoginModel out wherever an IModel is requested, with the
 * binding scoped by ActivityScope.
 */
package com.yx.paopao.login.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.login.model.LoginModel;

import dagger.Provides;

@dagger.Module
public class LoginActivityModule {

    @ActivityScope
    @Provides
    public IModel provideLoginActivityModule(LoginModel loginModel) {
        return loginModel;
    }
}
