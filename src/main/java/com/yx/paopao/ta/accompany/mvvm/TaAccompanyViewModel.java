/*
 * Passes the accompany screen's requests through to TaAccompanyModel, held in mModel. The list
 * works in two steps: observe getTaAccompanyListMld once, then call requestTaAccompanyList for
 * each page, because results land in that shared LiveData instead of being returned. The other
 * methods each return a new LiveData per call that carries one result.
 */
package com.yx.paopao.ta.accompany.mvvm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.ta.accompany.http.bean.SpecialListResponse;
import com.yx.paopao.ta.accompany.http.bean.TaAccompanyListResponse;
import com.yx.paopaobase.data.login.UserInfoResult;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TaAccompanyViewModel extends BaseViewModel<TaAccompanyModel> {

    @Inject
    public TaAccompanyViewModel(Application applicationContext, TaAccompanyModel model) {
        super(applicationContext, model);
    }

    public LiveData<List<TaAccompanyListResponse.TaAccompanyUser>> getTaAccompanyListMld() {
        return mModel.getTaAccompanyListMld();
    }

    /**
     * labelId is passed unchanged as the model's label parameter, and pageIndex as its page.
     */
    public void requestTaAccompanyList(int pageIndex, int pageSize, String labelId) {
        mModel.requestTaAccompanyList(pageIndex, pageSize, labelId);
    }

    public MutableLiveData<List<SpecialListResponse.TaSpecial>> getTBSpecialtyList() {
        return mModel.getTBSpecialtyList();
    }

    public MutableLiveData<Boolean> deleteRecordVoice(long uid) {
        return mModel.deleteRecordVoice(uid);
    }


    public MutableLiveData<UserInfoResult> queryUserInfo(long uId) {
        return mModel.queryUserInfo(uId);
    }
}
