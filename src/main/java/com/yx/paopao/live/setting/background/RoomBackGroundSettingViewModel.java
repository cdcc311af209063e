/*
 * Activity-scoped view model that forwards both background calls straight to the injected model
 * and returns its LiveData unchanged for the activity to observe.
 */
package com.yx.paopao.live.setting.background;

import android.app.Application;
import android.arch.lifecycle.LiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.live.setting.bean.RoomBgListResponse;
import com.yx.paopao.live.setting.bean.RoomBgSetResult;

import javax.inject.Inject;

/**
 * 房间背景设置VM
 */
@ActivityScope
public class RoomBackGroundSettingViewModel extends BaseViewModel<RoomBackGroundSettingModel> {
    @Inject
    public RoomBackGroundSettingViewModel(Application application, RoomBackGroundSettingModel model) {
        super(application, model);
    }

    /**
     * The activity passes the anchor uid taken from LiveDataManager.
     */
    public LiveData<RoomBgListResponse> queryRoomBgList(long roomOwnerUid){
        return mModel.queryRoomBgList(roomOwnerUid);
    }

    public LiveData<RoomBgSetResult> changeRoomBg(long roomId, int backPicId){
        return mModel.changeRoomBg(roomId, backPicId);
    }
}
