/*
 * View model that passes rank list requests straight through to its injected
 * RankListFragmentModel.
 */
package com.yx.paopao.main.rank.model;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.paopao.live.http.bean.RankListResult;

import javax.inject.Inject;

public class RankListFragmentViewModel extends BaseViewModel<RankListFragmentModel> {
    @Inject
    public RankListFragmentViewModel(Application application, RankListFragmentModel model) {
        super(application, model);
    }

    /**
     * Returns the model's LiveData unchanged, so every call starts a fresh request with its own
     * LiveData.
     */
    public MutableLiveData<RankListResult> requestRankList(String url, long roomId, int dateType,int rankType) {
        return mModel.requestRankList(  url,  roomId, dateType,rankType);
    }

}
