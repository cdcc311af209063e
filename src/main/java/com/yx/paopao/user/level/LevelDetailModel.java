/*
 * Fetches a user's level info over the network and hands it back as LiveData that fills in once
 * the request answers.
 */
package com.yx.paopao.user.level;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.http.bean.LevelResponse;

import javax.inject.Inject;

/**
 * Loads the rich, charm and medal level info of a user.
 */
public class LevelDetailModel extends BaseModel {

    @Inject
    public LevelDetailModel(Application application) {
        super(application);
    }

    /**
     * Returns a new LiveData on every call, empty at first; once the request ends it holds the
     * LevelResponse, or null when the request failed, so observers must read null as an error and
     * not as an empty level.
     */
    public MutableLiveData<LevelResponse> queryLevelInfo(long targetUid) {
        final MutableLiveData<LevelResponse> levelMld = new MutableLiveData<>();
        UserRequest.getInstance().queryLevelInfo(targetUid).subscribe(new BaseResponseObserver<LevelResponse>() {
            @Override
            public void onResponse(LevelResponse response) {
                levelMld.setValue(response);
            }

            @Override
            public void onException(NetException e) {
                levelMld.setValue(null);
            }
        });
        return levelMld;
    }
}
