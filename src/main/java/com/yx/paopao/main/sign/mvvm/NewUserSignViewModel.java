/*
 * Thin view model that forwards both calls to the injected NewUserSignModel, so each call starts a
 * new network request and returns a new LiveData; calling getSignData twice fires two requests.
 */
package com.yx.paopao.main.sign.mvvm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.support.annotation.NonNull;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.paopao.main.sign.bean.ResponseSignData;

import javax.inject.Inject;

public class NewUserSignViewModel extends BaseViewModel<NewUserSignModel> {
    @Inject
    public NewUserSignViewModel(@NonNull Application application, NewUserSignModel model) {
        super(application, model);
    }
    public LiveData<ResponseSignData> getSignData() {
        return mModel.getSignData();
    }

    public LiveData<Boolean> requestSign() {
        return mModel.requestSign();
    }
}
