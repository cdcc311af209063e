/*
 * Fetches one page of followed users over the network and exposes the result as LiveData. Each
 * call creates its own MutableLiveData, subscribes to the request and returns at once. The value
 * arrives later: the response's list on success, or null on a network error.
 */
package com.yx.paopao.user.attention;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.http.bean.AttentionListResponse;

import java.util.List;

import javax.inject.Inject;

/**
 * 关注的Model
 */
public class AttentionListFragmentModel extends BaseModel {
    /**
     * The Application passed in is handed on to BaseModel.
     */
    @Inject
    public AttentionListFragmentModel(Application application) {
        super(application);
    }

    /**
     * 分页获取关注的用户列表
     * @param pageSize
     * @param pageNo
     * @return
     */
    public MutableLiveData<List<AttentionListResponse.AttentionUser>> getAttentionList(int pageSize, int pageNo) {
        // A new holder is created per call, so observers of one page never receive another page's
        // result.
        MutableLiveData<List<AttentionListResponse.AttentionUser>> attentionList = new MutableLiveData<>();
        UserRequest.getInstance().getAttentionList(pageSize, pageNo).subscribe(new BaseResponseObserver<AttentionListResponse>() {
            @Override
            public void onResponse(AttentionListResponse response) {
                // setValue must run on the main thread, so this depends on the request's callbacks
                // being delivered there.
                attentionList.setValue(response.attentionList);
            }

            @Override
            public void onException(NetException e) {
                // A failure is reported as null rather than as an empty list, so observers have to
                // handle null.
                attentionList.setValue(null);

            }
        });
        return attentionList;
    }


}
