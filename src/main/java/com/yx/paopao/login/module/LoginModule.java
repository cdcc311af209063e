/*
 * Dagger module that binds IModel to the injected LoginModel under ActivityScope, the same binding
 * LoginActivityModule supplies under another method name.
 */
package com.yx.paopao.login.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.login.model.LoginModel;

import dagger.Provides;

@dagger.Module
public class LoginModule {

    @ActivityScope
    @Provides
    public IModel provideMainModel(LoginModel loginModelModule) {
        return loginModelModule;
    }
}
