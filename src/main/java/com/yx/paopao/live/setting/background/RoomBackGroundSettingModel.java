/*
 * Turns the two live HTTP calls for room backgrounds into LiveData that the view model passes up
 * to the activity. Each method makes a fresh MutableLiveData, subscribes to the request and
 * returns the LiveData at once; the value arrives later from the observer's callbacks.
 */
package com.yx.paopao.live.setting.background;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.live.setting.bean.RoomBgListResponse;
import com.yx.paopao.live.setting.bean.RoomBgSetResult;

import javax.inject.Inject;

/**
 * 房间背景Model
 */
public class RoomBackGroundSettingModel extends BaseModel {
    @Inject
    public RoomBackGroundSettingModel(Application mApplication) {
        super(mApplication);
    }

    public LiveData<RoomBgListResponse> queryRoomBgList(long roomOwnerUid){
        MutableLiveData<RoomBgListResponse> result = new MutableLiveData<>();

        // Only a successful response sets a value; on an exception nothing is set, so observers
        // get no update.
        LiveHttpRequest.getInstance().queryRoomBgList(roomOwnerUid).subscribe(new BaseResponseObserver<RoomBgListResponse>(){

            @Override
            public void onResponse(RoomBgListResponse response) {
                // setValue, unlike postValue, must be called on the main thread.
                result.setValue(response);
            }

            @Override
            public void onException(NetException e) {

            }
        });

        return result;
    }

    public LiveData<RoomBgSetResult> changeRoomBg(long roomId, int backPicId){
        MutableLiveData<RoomBgSetResult> result = new MutableLiveData<>();

        // One result object is shared by both callbacks and filled in before it is set.
        RoomBgSetResult tempResult = new RoomBgSetResult();
        // Only the background id is sent; the four other fields go as empty strings.
        LiveHttpRequest.getInstance().saveRoomSetInfo(roomId, "", "", "", "", backPicId)
                .subscribe(new BaseResponseObserver<EmptyData>(false) {
            @Override
            public void onResponse(EmptyData response) {
                // 200 is the code the activity treats as success.
                tempResult.code = 200;
                tempResult.msg = StringUtils.getString(R.string.live_set_success);
                result.setValue(tempResult);
            }

            @Override
            public void onException(NetException e) {
                // Failure carries the server's response code and message, so the activity can
                // branch on codes such as 20015.
                tempResult.code = e.getResponseCode();
                tempResult.msg = e.getMessage();
                result.setValue(tempResult);
            }
        });

        return result;
    }

}
