/*
 * Passes blacklist page requests from the activity straight to the injected model and returns the
 * model's LiveData unchanged; it keeps no state of its own.
 */
package com.yx.paopao.live.setting.blacklist;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.paopaobase.data.login.UserInfoResult;

import java.util.List;

import javax.inject.Inject;

public class BlackListActivityViewModel extends BaseViewModel<BlackListActivityModel> {

    @Inject
    public BlackListActivityViewModel(Application application, BlackListActivityModel model) {
        super(application, model);
    }

    /**
     * Each call starts a new request and returns a new LiveData, so observers of an earlier one
     * receive nothing from this call.
     */
    public MutableLiveData<List<UserInfoResult.UserInfo>> getBlackList(long anchorUid, int type, int pageNo, int pageSize) {
        return mModel.getBlackList(anchorUid, type, pageNo, pageSize);
    }
}
