/*
 * Passes the user menu's requests through to UserMenuFragmentModel. User info and family data are
 * the model's own shared LiveData, so requestUserInfo and requestMineFamilyInfo fill what
 * getUserInfoData and getFamilyResult return. Album results are instead merged into one
 * MediatorLiveData owned here.
 */
package com.yx.paopao.main.menu;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.paopao.family.bean.FamilyDetailResult;
import com.yx.paopao.user.http.bean.FansListResponse;
import com.yx.paopao.user.http.bean.RedTipsResponse;
import com.yx.paopao.user.profile.bean.AlbumList;
import com.yx.paopaobase.data.login.UserInfoResult;

import javax.inject.Inject;

public class UserMenuFragmentViewModel extends BaseViewModel<UserMenuFragmentModel> {

    //相册
    private MediatorLiveData<AlbumList> mAlbumListMediatorLiveData;

    @Inject
    public UserMenuFragmentViewModel( Application application, UserMenuFragmentModel model) {
        super(application, model);
        mAlbumListMediatorLiveData = new MediatorLiveData<AlbumList>();
    }

    /**
     * Returns the model's field itself, so observers registered before requestUserInfo still
     * receive its result.
     */
    public MutableLiveData<UserInfoResult> getUserInfoData() {
        return mModel.getUserInfoData();
    }

    public MutableLiveData<FamilyDetailResult> getFamilyResult() {
        return mModel.getFamilyData();
    }

    public void requestUserInfo(long uid){
        mModel.requestUserInfo(uid);
    }

    public void requestMineFamilyInfo(){
        mModel.requestMineFamilyInfo();
    }

    public LiveData<FansListResponse> getFansList(long maxLastActiveTime,int pageSize, int page){
        return mModel.getFansList(maxLastActiveTime,pageSize,page);
    }

    public LiveData<RedTipsResponse> requestRedTips(){
        return mModel.requestRedTips();
    }

    public MutableLiveData<Boolean> deleteRecordVoice(long uid){
        return mModel.deleteRecordVoice(uid);
    }

    /***获取图片**/
    public void requestPhotoInfo(long uid)
    {
        // Each call adds that request's fresh LiveData as another source, and none is removed
        // here, so results of earlier calls also keep flowing into the mediator. Sources are
        // observed only while the mediator has an active observer.
        mAlbumListMediatorLiveData.addSource(mModel.requestPhoto(uid), albumList -> {
            mAlbumListMediatorLiveData.postValue(albumList);
        });
    }

    public MutableLiveData<AlbumList> getAlbumListMediatorLiveData() {
        return mAlbumListMediatorLiveData;
    }

}
