/*
 * Gives the view layer access to the game list and game jump requests by passing straight through
 * to its NetGameListFragmentModel.
 */
package com.yx.paopao.game.model;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.paopao.live.http.bean.GameJumpInfo;
import com.yx.paopao.live.http.bean.GameListResponse;

import javax.inject.Inject;

public class NetGameListFragmentViewModel  extends BaseViewModel<NetGameListFragmentModel> {
    @Inject
    public NetGameListFragmentViewModel(@NonNull Application application, NetGameListFragmentModel model) {
        super(application, model);
    }

    /**
     * Each call starts a new network request, so observing the result of repeated calls means
     * separate requests.
     */
    public LiveData<GameListResponse> requestNetGamesList(){
      return   mModel.getGameList();
    }

    public LiveData<GameJumpInfo> getGameJumpUrl(String gameId, long atRoomid){
        return  mModel.getGameJumpUrl(gameId,atRoomid);
    }

}
