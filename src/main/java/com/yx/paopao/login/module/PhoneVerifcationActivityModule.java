/*
 * Dagger module that binds IModel to the injected LoginModel under ActivityScope, matching the
 * binding LoginActivityModule provides.
 */
package com.yx.paopao.login.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.login.model.LoginModel;

import dagger.Provides;

@dagger.Module
public class PhoneVerifcationActivityModule {

    @ActivityScope
    @Provides
    public IModel provideLoginActivityModule(LoginModel loginModel) {
        return loginModel;
    }
}
