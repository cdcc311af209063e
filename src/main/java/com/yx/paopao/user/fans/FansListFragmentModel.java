/*
 * Each call to getFansList subscribes to UserRequest's fans-list request with the three paging
 * arguments passed through unchanged and reports the outcome through its own LiveData. The view
 * model forwards to this method and the fragment observes the result.
 */
package com.yx.paopao.user.fans;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.http.bean.FansListResponse;

import javax.inject.Inject;

/**
 * Turns one fans-list request into a LiveData that emits the response, or null on failure.
 */
public class FansListFragmentModel extends BaseModel {

    @Inject
    public FansListFragmentModel(Application application) {
        super(application);
    }

    public LiveData<FansListResponse> getFansList(long lastTime, int pageSize, int pageNo) {

        // A fresh LiveData per call, so observers of an earlier page never receive a later page's
        // result.
        MutableLiveData<FansListResponse> fansUsers = new MutableLiveData<>();

        UserRequest.getInstance()
                .getFansList(lastTime, pageSize, pageNo)
                .subscribe(new BaseResponseObserver<FansListResponse>() {
                    @Override
                    public void onResponse(FansListResponse response) {
                        // LiveData.setValue must run on the main thread, so the subscription has
                        // to deliver its callbacks there.
                        fansUsers.setValue(response);
                    }

                    @Override
                    public void onException(NetException e) {
                        // Null is the failure signal the fragment checks before touching the
                        // response.
                        fansUsers.setValue(null);
                    }
                });

        return fansUsers;
    }
}
