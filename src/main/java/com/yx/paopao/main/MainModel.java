/*
 * Wraps two game HTTP requests as LiveData: each method creates an empty MutableLiveData,
 * subscribes to the request and returns the holder at once, and the value is filled in only when a
 * response arrives.
 */
package com.yx.paopao.main;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.live.http.bean.GameJumpInfo;
import com.yx.paopao.live.http.bean.GameListResponse;

import javax.inject.Inject;

public class MainModel extends BaseModel {

    @Inject
    public MainModel(Application application) {
        super(application);
    }

    /**
     * onException does nothing, so when the request fails the returned holder stays empty and
     * observers receive no value at all.
     */
    public LiveData<GameListResponse> getGameList() {
        final MutableLiveData<GameListResponse> result = new MutableLiveData<>();
        LiveHttpRequest.getInstance().getGameList().subscribe(new BaseResponseObserver<GameListResponse>() {
            @Override
            public void onResponse(GameListResponse response) {
                // LiveData.setValue must be called on the main thread, so this callback is
                // expected to run there.
                result.setValue(response);
            }

            @Override
            public void onException(NetException e) {

            }
        });
        return result;
    }

    /**
     * Follows the same pattern as getGameList; gameId and atRoomid are passed unchanged to the
     * request.
     */
    public LiveData<GameJumpInfo> getGameJumpUrl(final String gameId, final long atRoomid) {
        final MutableLiveData<GameJumpInfo> result = new MutableLiveData<>();
        LiveHttpRequest.getInstance().getGameJumpUrl(gameId, atRoomid).subscribe(new BaseResponseObserver<GameJumpInfo>() {
            @Override
            public void onResponse(GameJumpInfo response) {
                result.setValue(response);
            }

            @Override
            public void onException(NetException e) {

            }
        });
        return result;
    }
}
