/*
 * Sends a confirmation for an invitation to the user with the given uid at the given start time,
 * and reports the outcome as a Boolean LiveData. Each call builds its own LiveData, subscribes to
 * the request and returns at once. The value arrives later: true on a response and false on a
 * NetException.
 */
package com.yx.paopao.ta.accompany.mvvm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.ta.accompany.http.TabanHttpRequest;

import javax.inject.Inject;

public class SureInvitationModel extends BaseModel {
    @Inject
    public SureInvitationModel(Application application) {
        super(application);
    }

    /**
     * Nothing is set until the request finishes, so observers see no value before then.
     */
    public MutableLiveData<Boolean> sureInvitation(long invitedUid, String startTime) {
        MutableLiveData<Boolean> resultMld = new MutableLiveData<>();
        TabanHttpRequest.getInstance().sureInvitation(invitedUid, startTime)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData data) {
                        resultMld.setValue(true);
                    }

                    @Override
                    public void onException(NetException e) {
                        resultMld.setValue(false);
                    }
                });
        return resultMld;
    }
}
