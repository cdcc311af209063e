/*
 * Exposes the phone-verification model as the activity's IModel, one instance per activity scope.
 */
package com.yx.paopao.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class PhoneVerificationActivityModule {
    @ActivityScope
    @Provides
    public IModel providePhoneVerificationActivityModule(PhoneVerificationModel phoneVerificationActivityModuleModule) {
        return phoneVerificationActivityModuleModule;
    }
}
