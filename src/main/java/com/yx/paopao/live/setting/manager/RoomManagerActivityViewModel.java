/*
 * Thin view model for the manager list screen that forwards requests to its injected model,
 * reached through mModel from the base class.
 */
package com.yx.paopao.live.setting.manager;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.paopao.live.setting.bean.ManagerListResponse;

import java.util.List;

import javax.inject.Inject;

public class RoomManagerActivityViewModel extends BaseViewModel<RoomManagerActivityModel> {

    @Inject
    public RoomManagerActivityViewModel(Application application, RoomManagerActivityModel model) {
        super(application, model);
    }

    /**
     * Every call starts a fresh request and returns a new LiveData.
     */
    public MutableLiveData<List<ManagerListResponse.ManagerUser>> getAssistManagerList(long anchorUid) {
        return mModel.getAssistManagerList(anchorUid);
    }
}
