/*
 * Fetches a rank list over HTTP through MainRequest and hands back a MutableLiveData that receives
 * the parsed RankListResult once the response arrives. The LiveData is returned before the request
 * finishes, so callers read the result only by observing it.
 */
package com.yx.paopao.main.rank.model;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.live.http.bean.RankListResult;
import com.yx.paopao.main.http.MainRequest;

import javax.inject.Inject;

public class RankListFragmentModel extends BaseModel {
    @Inject
    public RankListFragmentModel(Application application) {
        super(application);
    }

    /**
     * Each call creates a new LiveData and starts a new request; it stays empty until onResponse
     * sets it.
     */
    public MutableLiveData<RankListResult> requestRankList(String url, long roomId, int dateType,int rankType) {
        MutableLiveData<RankListResult> attentionList = new MutableLiveData<>();
        MainRequest.getInstance().requestRankList(  url,  roomId, dateType,rankType).subscribe(new BaseResponseObserver<RankListResult>(){
            @Override
            public void onResponse(RankListResult attentionListResult) {
                attentionList.setValue(attentionListResult);
            }

            // On a network error nothing is set, so observers of this LiveData receive no value at
            // all.
            @Override
            public void onException(NetException e) {

            }
        });
        return attentionList;
    }
}
