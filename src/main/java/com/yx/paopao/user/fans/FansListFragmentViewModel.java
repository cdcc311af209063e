/*
 * View model that forwards fans-list requests to its injected FansListFragmentModel and returns
 * the model's LiveData unchanged, keeping no state of its own.
 */
package com.yx.paopao.user.fans;

import android.app.Application;
import android.arch.lifecycle.LiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.paopao.user.http.bean.FansListResponse;

import javax.inject.Inject;

public class FansListFragmentViewModel extends BaseViewModel<FansListFragmentModel> {

    @Inject
    public FansListFragmentViewModel(Application application, FansListFragmentModel model) {
        super(application, model);
    }

    public LiveData<FansListResponse> getFansList(long lastTime, int pageSize, int pageNo) {
        // Nothing is cached here, so each call starts a new request and returns a new LiveData.
        return mModel.getFansList(lastTime, pageSize, pageNo);
    }
}
