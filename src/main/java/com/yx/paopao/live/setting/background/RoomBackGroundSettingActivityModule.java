/*
 * Dagger module that hands the injected RoomBackGroundSettingModel out wherever an activity-scoped
 * IModel is needed.
 */
package com.yx.paopao.live.setting.background;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.framework.main.scope.ActivityScope;

import dagger.Provides;

/**
 * 房间背景设置Activity的Module
 */
@dagger.Module
public class RoomBackGroundSettingActivityModule {
    @ActivityScope
    @Provides
    public IModel provideRoomBackGroundSettingModel(RoomBackGroundSettingModel model) {
        return model;
    }
}
