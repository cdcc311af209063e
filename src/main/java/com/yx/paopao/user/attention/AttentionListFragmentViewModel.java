/*
 * A ViewModel that forwards page requests for followed users to its injected model. Each call
 * returns the model's new LiveData unchanged, so the caller observes one object per page request.
 */
package com.yx.paopao.user.attention;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.paopao.user.http.bean.AttentionListResponse;

import java.util.List;

import javax.inject.Inject;

/**
 * 关注的ViewModel
 */
public class AttentionListFragmentViewModel extends BaseViewModel<AttentionListFragmentModel> {

    @Inject
    public AttentionListFragmentViewModel(Application application, AttentionListFragmentModel mAttentionListFragmentModel) {
        super(application, mAttentionListFragmentModel);
    }

    /**
     * Takes pageSize before pageNo, in the same order as the model.
     */
    public MutableLiveData<List<AttentionListResponse.AttentionUser>> getAttentionList(int pageSize, int pageNo){
        return mModel.getAttentionList(pageSize,pageNo);
    }
}
