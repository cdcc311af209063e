/*
 * Fetches an anchor's assistant manager list through LiveHttpRequest and exposes it as LiveData
 * holding the response's assitManagerList.
 */
package com.yx.paopao.live.setting.manager;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.live.setting.bean.ManagerListResponse;

import java.util.List;

import javax.inject.Inject;

public class RoomManagerActivityModel extends BaseModel {
    @Inject
    public RoomManagerActivityModel(Application application) {
        super(application);
    }

    /**
     * Each call builds a new LiveData and starts one request. The value arrives later, so callers
     * must observe the returned object rather than read it at once. setValue in onResponse must
     * run on the main thread, while postValue in onException may be called from any thread.
     */
    public MutableLiveData<List<ManagerListResponse.ManagerUser>> getAssistManagerList(long anchorUid) {
        MutableLiveData<List<ManagerListResponse.ManagerUser>> managerListMld = new MutableLiveData<>();
        LiveHttpRequest.getInstance().getAssistManagerList(anchorUid).subscribe(new BaseResponseObserver<ManagerListResponse>() {
            @Override
            public void onResponse(ManagerListResponse response) {
                managerListMld.setValue(response.assitManagerList);
            }

            // On a network error null is posted, which the activity treats as empty.
            @Override
            public void onException(NetException e) {
                managerListMld.postValue(null);
            }
        });
        return managerListMld;
    }
}
