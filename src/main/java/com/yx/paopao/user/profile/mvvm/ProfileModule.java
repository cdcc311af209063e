/*
 * Exposes the injected ProfileModel as the IModel binding, held as one instance per ActivityScope
 * component.
 */
package com.yx.paopao.user.profile.mvvm;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ProfileModule {
    @ActivityScope
    @Provides
    public IModel provideMessageModel(ProfileModel profileModel){
        return profileModel;
    }
}
