/*
 * Exposes TabanRoomModel's actions to the room screen, forwarding each call and returning the
 * model's per-call LiveData unchanged.
 */
package com.yx.paopao.ta.accompany.mvvm;

import android.app.Application;
import android.arch.lifecycle.LiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.live.http.bean.LiveGiftListBean;
import com.yx.paopaobase.data.login.UserInfoResult;

import javax.inject.Inject;

@ActivityScope
public class TabanRoomViewModel extends BaseViewModel<TabanRoomModel> {

    @Inject
    public TabanRoomViewModel(Application application, TabanRoomModel model) {
        super(application, model);
    }

    public LiveData<Boolean> continueTime(int inviteId, int renewNums) {
        return mModel.continueTime(inviteId, renewNums);
    }

    /**
     * Always asks for type list "1,4", which the model also uses in its cache key "gift_list_1,4",
     * so every call shares that cached entry.
     */
    public LiveData<LiveGiftListBean> getGiftList() {
        return mModel.getGiftList("1,4");
    }

    public LiveData<UserInfoResult> queryUserInfo(long uid) {
        return mModel.queryUserInfo(uid);
    }

}
