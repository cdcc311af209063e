/*
 * Binds LoginModel as the activity's IModel, one per activity scope, in place of
 * PhoneVerificationModel used by the other phone-verification module.
 */
package com.yx.paopao.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.login.model.LoginModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PhoneVerificationModule {
    @ActivityScope
    @Provides
    public IModel provideMainModel(LoginModel mainModel) {
        return mainModel;
    }
}
