/*
 * Binds SureInvitationModel as the activity-scoped IModel, so one scoped component hands out a
 * single model instance wherever IModel is requested.
 */
package com.yx.paopao.ta.accompany.mvvm;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class SureInvitationModule {

    @ActivityScope
    @Provides
    public IModel provideMessageModel(SureInvitationModel profileModel) {
        return profileModel;
    }
}
