/*
 * Dagger module that puts RoomBackGroundSettingViewModel into the ViewModel map keyed by its
 * class, and includes the activity module so the IModel binding comes with it.
 */
package com.yx.paopao.live.setting.background;

import android.arch.lifecycle.ViewModel;

import com.yx.framework.main.scope.ViewModelScope;

import dagger.Binds;
import dagger.multibindings.IntoMap;

/**
 * 房间背景设置Module
 */
@dagger.Module(includes = RoomBackGroundSettingActivityModule.class)
public abstract class RoomBackGroundSettingViewModelModule  {

    @Binds
    @IntoMap
    @ViewModelScope(RoomBackGroundSettingViewModel.class)
    abstract ViewModel bindRoomBackGroundSettingViewModel(RoomBackGroundSettingViewModel viewModel);
}
