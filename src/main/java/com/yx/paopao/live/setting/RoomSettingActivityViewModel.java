/*
 * Thin pass-through between the room settings UI and RoomSettingActivityModel. Each method
 * forwards its arguments unchanged to the inherited mModel and returns whatever the model returns.
 * Because the model creates new LiveData on every call, calling a method again gives a new object
 * rather than refreshing the old one, so each returned value must be observed on its own.
 */
package com.yx.paopao.live.setting;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.paopao.live.setting.bean.RoomTagListResponse;

import java.util.List;

import javax.inject.Inject;

public class RoomSettingActivityViewModel extends BaseViewModel<RoomSettingActivityModel> {

    @Inject
    public RoomSettingActivityViewModel(Application application, RoomSettingActivityModel model) {
        super(application, model);
    }

    public LiveData<List<RoomTagListResponse.RoomTag>> queryTagList() {
        return mModel.queryTagList();
    }

    public MutableLiveData<Boolean> saveRoomPassword(long roomId, String password) {
        return mModel.saveRoomPassword(roomId, password);
    }

    public LiveData<Boolean> saveRoomSetInfo(long roomId, String roomName, String tagId, String introduceTitle, String introduceContent) {
        return mModel.saveRoomSetInfo(roomId, roomName,tagId,introduceTitle,introduceContent);
    }

    /**
     * Unlike the other methods, this returns nothing, because the model method it forwards to
     * reports no result.
     */
    public void cancelRoomPassword(long roomId) {
        mModel.cancelRoomPassword(roomId);
    }

    public LiveData<Boolean> changeHdAudioType(long roomId, int isElegantHdaudio) {
        return mModel.changeHdAudioType(roomId, isElegantHdaudio);
    }

    public LiveData<Boolean> switchPhoneRenqi(long roomId, int isPhoneShow) {
        return mModel.switchPhoneRenqi(roomId, isPhoneShow);
    }
}
