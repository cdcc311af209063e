/*
 * Sends room-setting requests through the LiveHttpRequest singleton and hands each result back as
 * LiveData that the caller can observe. Each method that returns a value builds a fresh
 * MutableLiveData and subscribes a BaseResponseObserver to the request. It then returns the
 * LiveData at once, before any reply, and the observer fills it in later. The yes/no methods set
 * true from onResponse and false from onException. setValue is used rather than postValue, and
 * LiveData only accepts setValue on the main thread. No state is shared between calls, so every
 * call gives its own LiveData.
 */
package com.yx.paopao.live.setting;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.live.setting.bean.RoomTagListResponse;

import java.util.List;

import javax.inject.Inject;

public class RoomSettingActivityModel extends BaseModel {
    @Inject
    public RoomSettingActivityModel(Application application) {
        super(application);
    }

    /**
     * The returned LiveData gets the response's roomTagList as it is, including null. On an
     * exception it is never set, so observers receive no value at all.
     */
    public LiveData<List<RoomTagListResponse.RoomTag>> queryTagList() {
        final MutableLiveData<List<RoomTagListResponse.RoomTag>> roomTagMlv = new MutableLiveData<>();
        LiveHttpRequest.getInstance().queryTagList()
                .subscribe(new BaseResponseObserver<RoomTagListResponse>() {
                    @Override
                    public void onResponse(RoomTagListResponse t) {
                        roomTagMlv.setValue(t.roomTagList);
                    }

                    @Override
                    public void onException(NetException e) {

                    }
                });
        return roomTagMlv;
    }

    /**
     * This returns MutableLiveData rather than LiveData, so a caller can also write to the holder
     * it gets back.
     */
    public MutableLiveData<Boolean> saveRoomPassword(long roomId, String password) {
        final MutableLiveData<Boolean> saveResultMld = new MutableLiveData<>();
        LiveHttpRequest.getInstance().saveRoomPassword(roomId, password)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData t) {
                        saveResultMld.setValue(true);
                    }

                    @Override
                    public void onException(NetException e) {
                        saveResultMld.setValue(false);
                    }
                });
        return saveResultMld;
    }

    //保存直播间基本信息
    public LiveData<Boolean> saveRoomSetInfo(long roomId, String roomName, String tagId,
                                             String introduceTitle, String introduceContent) {

        // A new holder per call means two saves in flight report into separate LiveData objects.
        // Observe the one returned by each call.
        final MutableLiveData<Boolean> result = new MutableLiveData<>();

        // The sixth argument is always 0 from this method. Callers cannot choose it.
        LiveHttpRequest.getInstance().saveRoomSetInfo(roomId, roomName, tagId, introduceTitle, introduceContent, 0)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData t) {
                        result.setValue(true);
                    }

                    @Override
                    public void onException(NetException e) {
                        result.setValue(false);
                    }
                });
        return result;
    }

    /**
     * Nothing is returned and both callbacks are empty, so the caller gets no signal of success or
     * failure.
     */
    public void cancelRoomPassword(long roomId) {
        LiveHttpRequest.getInstance().cancelRoomPassword(roomId)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData t) {

                    }

                    @Override
                    public void onException(NetException e) {

                    }
                });
    }

    /**
     * isElegantHdaudio is passed through unchanged. The result is true on a response and false on
     * an exception.
     */
    public LiveData<Boolean> changeHdAudioType(long roomId, int isElegantHdaudio) {

        final MutableLiveData<Boolean> result = new MutableLiveData<>();

        LiveHttpRequest.getInstance().changeHdAudioType(roomId, isElegantHdaudio)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData t) {
                        result.setValue(true);
                    }

                    @Override
                    public void onException(NetException e) {
                        result.setValue(false);
                    }
                });
        return result;
    }

    public LiveData<Boolean> switchPhoneRenqi(long roomId, int isPhoneShow) {

        final MutableLiveData<Boolean> result = new MutableLiveData<>();

        // isPhoneShow is forwarded as given to switchOnPhoneRenqi. The outcome is reported the
        // same true/false way as the other save calls.
        LiveHttpRequest.getInstance().switchOnPhoneRenqi(roomId, isPhoneShow)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData t) {
                        result.setValue(true);
                    }

                    @Override
                    public void onException(NetException e) {
                        result.setValue(false);
                    }
                });
        return result;
    }
}
