/*
 * Exposes invitation confirmation to the UI by delegating to the SureInvitationModel passed to the
 * BaseViewModel constructor and read back as mModel. Each call returns a fresh LiveData from the
 * model.
 */
package com.yx.paopao.ta.accompany.mvvm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.framework.main.scope.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class SureInvitationViewModel extends BaseViewModel<SureInvitationModel> {

    @Inject
    public SureInvitationViewModel(Application applicationContext, SureInvitationModel model) {
        super(applicationContext, model);
    }

    public MutableLiveData<Boolean> sureInvitation(long invitedUid, String startTime) {
        return mModel.sureInvitation(invitedUid, startTime);
    }
}
