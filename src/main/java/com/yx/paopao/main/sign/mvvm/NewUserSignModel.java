/*
 * Wraps the two sign network calls in LiveData. Each call subscribes to a MainRequest observable
 * and returns a new MutableLiveData that receives the outcome when the response arrives. Callers
 * get the LiveData at once and must observe it to see the result.
 */
package com.yx.paopao.main.sign.mvvm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.main.http.MainRequest;
import com.yx.paopao.main.sign.bean.ResponseSignData;

import javax.inject.Inject;

public class NewUserSignModel extends BaseModel {

    @Inject
    public NewUserSignModel(Application application) {
        super(application);
    }

    /**
     * A failed request leaves the LiveData without a value, so observers never fire; the
     * fragment's null check only covers a null body.
     */
    public LiveData<ResponseSignData> getSignData() {
        MutableLiveData<ResponseSignData> result = new MutableLiveData<>();

        MainRequest.getInstance().getSignData().subscribe(new BaseResponseObserver<ResponseSignData>() {
            @Override
            public void onResponse(ResponseSignData responseSignData) {
                // setValue only works on the main thread, so the response callback has to arrive
                // there.
                result.setValue(responseSignData);
            }

            @Override
            public void onException(NetException e) {

            }
        });

        return result;
    }

    /**
     * Both paths set a value, so an observer hears once per response: true on any response and
     * false on a NetException.
     */
    public LiveData<Boolean> requestSign() {
        MutableLiveData<Boolean> result = new MutableLiveData<>();

        MainRequest.getInstance().requestSign().subscribe(new BaseResponseObserver<EmptyData>() {
            @Override
            public void onResponse(EmptyData emptyData) {
                result.setValue(true);
            }

            @Override
            public void onException(NetException e) {
                result.setValue(false);
            }
        });
        return result;
    }
}
