/*
 * Activity-scoped view model for the main screen. It loads the logged-in user's blacklist into
 * ForbidManager and requests new-user room recommendations into a LiveData it owns. It also
 * forwards game list and game jump lookups to MainModel, which returns a fresh LiveData on each
 * call.
 */
package com.yx.paopao.main;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.framework.main.scope.ActivityScope;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.live.http.bean.GameJumpInfo;
import com.yx.paopao.live.http.bean.GameListResponse;
import com.yx.paopao.live.setting.bean.BlackListResponse;
import com.yx.paopao.main.find.entity.LiveCategoryListResponse;
import com.yx.paopao.main.http.MainRequest;
import com.yx.paopaobase.data.black.ForbidManager;
import com.yx.paopaobase.data.login.LoginUserManager;

import javax.inject.Inject;

@ActivityScope
public class MainViewModel extends BaseViewModel<MainModel> {

    /**
     * Holds the latest recommendation response, and the same holder lasts for the whole life of
     * the view model, so observers registered once see every later request.
     */
    MutableLiveData<LiveCategoryListResponse> mNewUserRoomRecommendResponse = new MutableLiveData<>();

    @Inject
    public MainViewModel(Application application, MainModel model) {
        super(application, model);
    }

    public void getAllBlackList() {
        // The request needs the current uid, so it is skipped entirely when no user is logged in.
        if(LoginUserManager.instance().isLogin()) {
            LiveHttpRequest.getInstance().getBlackList(LoginUserManager.instance().getUid(), 2).subscribe(new BaseResponseObserver<BlackListResponse>(false) {
                @Override
                public void onResponse(BlackListResponse response) {
                    ForbidManager.getInstance().saveAll(response.blackList);
                }

                @Override
                public void onException(NetException e) {

                }
            });
        }
    }

    public MutableLiveData<LiveCategoryListResponse> getNewUserRoomRecommendResponse() {
        return mNewUserRoomRecommendResponse;
    }

    /**
     * Results go into mNewUserRoomRecommendResponse rather than into a returned LiveData, so
     * repeated calls overwrite the same holder, and a failure leaves the previous value in place.
     */
    public void requestNewUserRoomRecommendList() {
        MainRequest.getInstance().requestNewUserRecommendRoomList().subscribe(new BaseResponseObserver<LiveCategoryListResponse>() {
            @Override
            public void onResponse(LiveCategoryListResponse response) {
                mNewUserRoomRecommendResponse.setValue(response);
            }

            @Override
            public void onException(NetException e) {

            }
        });
    }


    /**
     * Each call returns a new LiveData from the model, so callers must observe the object returned
     * by that call rather than one obtained earlier.
     */
    public LiveData<GameListResponse> getGameList() {
        return mModel.getGameList();
    }

    public LiveData<GameJumpInfo> getGameJumpUrl(String gameId, long atRoomid) {
        return mModel.getGameJumpUrl(gameId, atRoomid);
    }
}
