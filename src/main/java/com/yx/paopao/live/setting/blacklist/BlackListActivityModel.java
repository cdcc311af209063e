/*
 * Fetches one page of blocked users for an anchor through the shared live HTTP request and hands
 * the result back as LiveData. Each call creates its own MutableLiveData, subscribes to the
 * request and returns at once, so callers must observe the result instead of reading a value.
 * Success posts the response's blackList, and a network exception posts null.
 */
package com.yx.paopao.live.setting.blacklist;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.live.setting.bean.BlackListResponse;
import com.yx.paopaobase.data.login.UserInfoResult;

import java.util.List;

import javax.inject.Inject;

public class BlackListActivityModel extends BaseModel {

    @Inject
    public BlackListActivityModel(Application application) {
        super(application);
    }


    /**
     * The returned LiveData gets at most one value, set in onResponse; it is set to null on error.
     */
    public MutableLiveData<List<UserInfoResult.UserInfo>> getBlackList(long anchorUid, int type, int pageNo, int pageSize) {
        MutableLiveData<List<UserInfoResult.UserInfo>> blackListMld = new MutableLiveData<>();
        LiveHttpRequest.getInstance()
                .getBlackList(anchorUid, type, pageNo, pageSize)
                .subscribe(new BaseResponseObserver<BlackListResponse>() {
                    @Override
                    public void onResponse(BlackListResponse response) {
                        // setValue must run on the main thread, so this callback has to be
                        // delivered there; a response whose blackList is absent also posts null.
                        blackListMld.setValue(response.blackList);
                    }

                    @Override
                    public void onException(NetException e) {
                        blackListMld.setValue(null);
                    }
                });

        return blackListMld;
    }
}
