/*
 * Runs user searches through MainRequest. Each caller gets its own LiveData, which later receives
 * that search's result list.
 */
package com.yx.paopao.main.find.mvvm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.main.find.entity.UserSearchResult;
import com.yx.paopao.main.http.MainRequest;

import java.util.List;

import javax.inject.Inject;

public class SearchActivityModel extends BaseModel {

    @Inject
    public SearchActivityModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<UserSearchResult.SearchUserInfo>> searchUser(String keyStr, int pageNo, int pageSize) {
        // A new LiveData is made per call, so results of a later search never reach observers of
        // an earlier one.
        MutableLiveData<List<UserSearchResult.SearchUserInfo>> userSearchMld = new MutableLiveData<>();
        MainRequest.getInstance().searchUser(keyStr, pageNo, pageSize).subscribe(new BaseResponseObserver<UserSearchResult>() {
            @Override
            public void onResponse(UserSearchResult response) {
                // postValue, unlike setValue, may be called from any thread and delivers the value
                // on the main thread.
                userSearchMld.postValue(response.data);
            }

            // A failed search leaves the returned LiveData without any value.
            @Override
            public void onException(NetException e) {
            }
        });
        return userSearchMld;
    }

}
