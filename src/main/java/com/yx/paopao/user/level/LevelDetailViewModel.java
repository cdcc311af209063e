/*
 * View model for the level detail screen that passes level queries through to its
 * LevelDetailModel.
 */
package com.yx.paopao.user.level;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.paopao.user.http.bean.LevelResponse;

import javax.inject.Inject;

public class LevelDetailViewModel extends BaseViewModel<LevelDetailModel> {

    @Inject
    public LevelDetailViewModel(Application application, LevelDetailModel model) {
        super(application, model);
    }

    /**
     * Each call starts a new request and returns its own LiveData, so calling it twice sends two
     * requests.
     */
    public MutableLiveData<LevelResponse> queryLevelInfo(long targetUid) {
        return mModel.queryLevelInfo(targetUid);
    }
}
