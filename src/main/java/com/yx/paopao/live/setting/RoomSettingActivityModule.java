/*
 * Dagger module that exposes RoomSettingActivityModel as the IModel binding, cached per
 * @ActivityScope component.
 */
package com.yx.paopao.live.setting;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class RoomSettingActivityModule {

    @ActivityScope
    @Provides
    public IModel provideLoginActivityModule(RoomSettingActivityModel model) {
        return model;
    }
}
