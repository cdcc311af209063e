/*
 * An activity-scoped view model that forwards the random-nickname request to UserCompleteModel and
 * returns its LiveData unchanged, so each call starts a new request.
 */
package com.yx.paopao.login.model;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.framework.main.scope.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class UserCompleteViewModel extends BaseViewModel<UserCompleteModel> {

    @Inject
    public UserCompleteViewModel(Application application, UserCompleteModel model) {
        super(application, model);
    }

    public MutableLiveData<String> getRandomNickName() {
        return mModel.getRandomNickName();
    }
}
