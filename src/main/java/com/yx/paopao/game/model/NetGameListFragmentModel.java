/*
 * Loads game data over HTTP and wraps each reply in LiveData. Each method creates a fresh
 * MutableLiveData, starts a request through LiveHttpRequest, and returns at once. The value is set
 * later, when the response arrives.
 */
package com.yx.paopao.game.model;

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

public class NetGameListFragmentModel extends BaseModel {
    @Inject
    public NetGameListFragmentModel(Application application) {
        super(application);
    }
    /**
     * Each call starts a new request and returns a separate LiveData. Observers get one value on
     * success. A NetException sets nothing, so the LiveData then stays without a value.
     */
    public LiveData<GameListResponse> getGameList() {
        MutableLiveData<GameListResponse> result = new MutableLiveData<>();
        LiveHttpRequest.getInstance().getGameList()
                .subscribe(new BaseResponseObserver<GameListResponse>() {
                    @Override
                    public void onResponse(GameListResponse response) {
                        result.setValue(response);
                    }

                    @Override
                    public void onException(NetException e) {

                    }
                });
        return result;
    }

    /**
     * Sends gameId and atRoomid together with the request; the result follows the same
     * single-value, nothing-on-failure pattern as getGameList.
     */
    public LiveData<GameJumpInfo> getGameJumpUrl(String gameId, long atRoomid) {
        MutableLiveData<GameJumpInfo> result = new MutableLiveData<>();
        LiveHttpRequest.getInstance().getGameJumpUrl(gameId, atRoomid)
                .subscribe(new BaseResponseObserver<GameJumpInfo>() {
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
