/*
 * Fetches a random nickname from the server and publishes only the nickname string through a new
 * LiveData for each call.
 */
package com.yx.paopao.login.model;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.login.entity.NickNameResult;
import com.yx.paopao.login.http.UserCompleteRequest;

import javax.inject.Inject;

public class UserCompleteModel extends BaseModel {

    @Inject
    public UserCompleteModel(Application application) {
        super(application);
    }

    /**
     * 获取随机昵称
     * @return
     */
    public MutableLiveData<String> getRandomNickName() {
        // A fresh LiveData on each call; it stays empty until the request succeeds.
        MutableLiveData<String> nickNameResult = new MutableLiveData<>();
        UserCompleteRequest.getInstance().getNickName().subscribe(new BaseResponseObserver<NickNameResult>() {
            @Override
            public void onException(NetException e) {
            }

            @Override
            public void onResponse(NickNameResult response) {
                // postValue lets this response be delivered from a background thread.
                nickNameResult.postValue(response.getNickname());
            }
        });
        return nickNameResult;
    }
}
