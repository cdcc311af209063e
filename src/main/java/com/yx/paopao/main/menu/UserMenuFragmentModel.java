/*
 * Fetches the "mine" menu data over the network and exposes it as LiveData. User info and family
 * details go into two long-lived LiveData fields that the view model hands to observers, and each
 * new request reposts into the same object. Fans, red tips, voice deletion and photos instead
 * return a new LiveData per call that receives only that call's response. Most failures emit
 * nothing; voice deletion emits false and photos emit null.
 */
package com.yx.paopao.main.menu;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.database.userinfo.UserInfoDbManager;
import com.yx.paopao.family.bean.FamilyDetailResult;
import com.yx.paopao.login.http.LoginRequest;
import com.yx.paopao.ta.accompany.http.TabanHttpRequest;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.http.bean.FansListResponse;
import com.yx.paopao.user.http.bean.RedTipsResponse;
import com.yx.paopao.user.profile.bean.AlbumList;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;

import javax.inject.Inject;

public class UserMenuFragmentModel extends BaseModel {

    /**
     * Kept for the model's lifetime so that one observer sees the result of every requestUserInfo
     * call.
     */
    private MutableLiveData<UserInfoResult> mUserInfoData;
    private MutableLiveData<FamilyDetailResult> mFamilyData;

    @Inject
    public UserMenuFragmentModel( Application application) {
        super(application);
        mUserInfoData = new MutableLiveData<>();
        mFamilyData = new MutableLiveData<>();
    }

    public MutableLiveData<UserInfoResult> getUserInfoData() {
        return mUserInfoData;
    }

    public MutableLiveData<FamilyDetailResult> getFamilyData() {
        return mFamilyData;
    }


    /**
     * Posts the queried user's info into mUserInfoData; a failed request posts nothing, so
     * observers keep the last value they saw.
     */
    public void requestUserInfo(long uid){
        if(mUserInfoData == null){
            mUserInfoData = new MutableLiveData<>();
        }
        LoginRequest.getInstance().queryUserInfo(uid).subscribe(new BaseResponseObserver<UserInfoResult>() {
            @Override
            public void onResponse(UserInfoResult res) {
                mUserInfoData.postValue(res);
            }

            @Override
            public void onException(NetException e) {

            }
        });
    }

    public void requestMineFamilyInfo(){
        if(mFamilyData == null){
            mFamilyData = new MutableLiveData<>();
        }
        // Takes the uid of the logged-in user from LoginUserManager rather than from a parameter.
        LoginRequest.getInstance().requestMineFamilyInfo(LoginUserManager.instance().getUid()).subscribe(new BaseResponseObserver<FamilyDetailResult>() {
            @Override
            public void onResponse(FamilyDetailResult res) {
                mFamilyData.postValue(res);
            }

            @Override
            public void onException(NetException e) {

            }
        });
    }

    /**
     * Returns a new LiveData per call; setValue delivers the page synchronously, which LiveData
     * permits only on the main thread, and on failure the LiveData stays empty.
     */
    public  LiveData<FansListResponse> getFansList(long maxLastActiveTime, int pageSize, int page){
        MutableLiveData<FansListResponse> fansUsers = new MutableLiveData<>();
        UserRequest.getInstance().getFansList(maxLastActiveTime,pageSize,page).subscribe(new BaseResponseObserver<FansListResponse>() {
            @Override
            public void onResponse(FansListResponse res) {
                fansUsers.setValue(res);
            }

            @Override
            public void onException(NetException e) {

            }
        });
        return fansUsers;
    }

    public LiveData<RedTipsResponse> requestRedTips(){
        MutableLiveData<RedTipsResponse> personalDress = new MutableLiveData<>();
        UserRequest.getInstance().requestRedTips().subscribe(new BaseResponseObserver<RedTipsResponse>() {
            @Override
            public void onResponse(RedTipsResponse res) {
                personalDress.setValue(res);
            }

            @Override
            public void onException(NetException e) {

            }
        });
        return personalDress;
    }


    /**
     * Emits true when the delete request succeeds and false on a NetException, so the caller gets
     * one value either way.
     */
    public MutableLiveData<Boolean> deleteRecordVoice(long uid){
        MutableLiveData<Boolean> deleteMld = new MutableLiveData<>();
        TabanHttpRequest.getInstance().deleteRecordVoice(uid).subscribe(new BaseResponseObserver<EmptyData>(){
            @Override
            public void onResponse(EmptyData res) {
                deleteMld.setValue(true);
            }

            @Override
            public void onException(NetException e) {
                deleteMld.setValue(false);
            }
        });
        return deleteMld;
    }

    public MutableLiveData<AlbumList> requestPhoto(long uid)
    {

        MutableLiveData<AlbumList> mPhotoInfoData = new MutableLiveData<>();
        // Requests with the fixed arguments 1 and 20. On success the album is posted and also
        // written to the local user-info store under uid, with the other update fields left null.
        UserRequest.getInstance().getAlbumList(uid, 1, 20).subscribe(new BaseResponseObserver<AlbumList>() {
            @Override
            public void onResponse(AlbumList res) {
                mPhotoInfoData.postValue(res);
                UserInfoDbManager.getInstance().updateUserInfo(null,uid,null,null,res);
            }

            @Override
            public void onException(NetException e) {
                mPhotoInfoData.postValue(null);
            }
        });
        return mPhotoInfoData;
    }

}
