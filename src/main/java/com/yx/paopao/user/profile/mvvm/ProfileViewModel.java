/*
 * Sits between the profile screen and ProfileModel. User info, room, album and gift wall results
 * are relayed through four long-lived MediatorLiveData fields, so the screen can observe each
 * field once and refresh it by calling the matching request method again. Every other call hands
 * back the model's per-call LiveData directly. attention and unattention feed their result into
 * the user-info mediator by changing the follow flag on the last loaded UserInfoResult, so
 * requestUserInfo needs to have delivered a value first.
 */
package com.yx.paopao.user.profile.mvvm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.database.userinfo.ProfileInfoData;
import com.yx.paopao.family.bean.FamilyDetailResult;
import com.yx.paopao.live.http.bean.LiveGiftListBean;
import com.yx.paopao.live.http.bean.LiveRoomBean;
import com.yx.paopao.main.dressup.bean.ResponseMyDressUpList;
import com.yx.paopao.main.dynamic.http.bean.ResponseUserDynamic;
import com.yx.paopao.user.http.bean.AuditUserResponse;
import com.yx.paopao.user.profile.bean.AlbumList;
import com.yx.paopaobase.data.login.UserInfoResult;

import javax.inject.Inject;

@ActivityScope
public class ProfileViewModel extends BaseViewModel<ProfileModel> {

    /**
     * A MediatorLiveData observes its sources only while it has an active observer. Results of a
     * request made while the screen is inactive therefore arrive once it becomes active again, and
     * the model's LiveData keeps its last value until then.
     */
    private MediatorLiveData<UserInfoResult> mUserInfoResultMediatorLiveData = new MediatorLiveData<>();
    private MediatorLiveData<LiveRoomBean> mLiveRoomBeanMediatorLiveData = new MediatorLiveData<>();
    private MediatorLiveData<AlbumList> mAlbumListMediatorLiveData = new MediatorLiveData<>();
    private MediatorLiveData<LiveGiftListBean> mLiveGiftListBeanMediatorLiveData = new MediatorLiveData<>();

    @Inject
    public ProfileViewModel(Application application, ProfileModel model) {
        super(application, model);
    }

    /**
     * These getters return the mediators typed as MutableLiveData, so callers can also set values
     * on them directly.
     */
    public MutableLiveData<UserInfoResult> getUserInfoResultMediatorLiveData() {
        return mUserInfoResultMediatorLiveData;
    }

    public MutableLiveData<LiveRoomBean> getLiveRoomBeanMediatorLiveData() {
        return mLiveRoomBeanMediatorLiveData;
    }

    public MutableLiveData<AlbumList> getAlbumListMediatorLiveData() {
        return mAlbumListMediatorLiveData;
    }

    public MutableLiveData<LiveGiftListBean> getLiveGiftWallLiveData() {
        return mLiveGiftListBeanMediatorLiveData;
    }

    public MutableLiveData<ProfileInfoData> getCacheProfileInfoData(final long uid) {
        return mModel.getCacheProfileInfoData(uid);
    }

    public void requestUserInfo(final long uid) {
        // Each call adds the model's new LiveData as a source. postValue hands the value to the
        // main thread on a later loop, and if two values are posted before then, only the last one
        // reaches observers.
        mUserInfoResultMediatorLiveData.addSource(mModel.requestUserInfo(uid), userInfoResult -> {
            mUserInfoResultMediatorLiveData.postValue(userInfoResult);
        });
    }

    public void requestRoomInfo(final long uid) {
        mLiveRoomBeanMediatorLiveData.addSource(mModel.requestRoomInfo(uid), liveRoomBean -> {
            mLiveRoomBeanMediatorLiveData.postValue(liveRoomBean);
        });
    }

    public void requestPhotoInfo(final long uid) {
        mAlbumListMediatorLiveData.addSource(mModel.requestPhoto(uid), albumList -> {
            mAlbumListMediatorLiveData.postValue(albumList);
        });
    }

    public void attention(final long uid) {
        // The current value is read before the request is sent, and the flag is set on this
        // snapshot. If no user info has loaded yet, a successful follow leaves the mediator
        // unchanged.
        UserInfoResult info = mUserInfoResultMediatorLiveData.getValue();
        mUserInfoResultMediatorLiveData.addSource(mModel.attention(uid), aBoolean -> {
            // Only a true value, which the model emits on success, updates the flag. The object is
            // changed in place and posted again so that observers refresh.
            if (aBoolean != null && aBoolean
                    && info != null) {
                if (info.statusInfo != null) {
                    info.statusInfo.isFollow = true;
                    mUserInfoResultMediatorLiveData.postValue(info);
                }
            }
        });
    }

    public void unattention(final long uid) {
        UserInfoResult info = mUserInfoResultMediatorLiveData.getValue();
        mUserInfoResultMediatorLiveData.addSource(mModel.unAttention(uid), aBoolean -> {
            // The model signals a successful unfollow with false, hence the negated check; the
            // same snapshot rules as in attention apply.
            if (aBoolean != null && !aBoolean
                    && info != null) {
                if (info.statusInfo != null) {
                    info.statusInfo.isFollow = false;
                    mUserInfoResultMediatorLiveData.postValue(info);
                }
            }
        });
    }

    /**
     * These pass-through methods return the model's per-call LiveData unchanged, so each call
     * needs its own observer.
     */
    public LiveData<Boolean> isSuperAccount() {
        return mModel.isSuperAccount();
    }

    public LiveData<AuditUserResponse> queryUserBannedStatus(final long uid) {
        return mModel.queryUserBannedStatus(uid);
    }

    public LiveData<Boolean> cancelUserBanned(int type, final long uid) {
        return mModel.cancelUserBanned(type, uid);
    }

    public LiveData<Boolean> bannedUser(int type, int day, final long uid) {
        return mModel.bannedUser(type, day, uid);
    }

    public LiveData<Boolean> lockCoins(long roomId, int day) {
        return mModel.lockCoins(roomId, day);
    }

    public LiveData<Boolean> unlockCoins(long roomId) {
        return mModel.unlockCoins(roomId);
    }

    /**
     * 请求礼物墙
     *
     * @param uid 用户id
     */
    public void requestGiftWall(long uid) {
        // Uses the same relay pattern as requestUserInfo, so after a failed request the gift wall
        // observer receives null.
        mLiveGiftListBeanMediatorLiveData.addSource(mModel.getGiftWall(uid), liveGiftListBean -> {
            mLiveGiftListBeanMediatorLiveData.postValue(liveGiftListBean);
        });
    }

    public LiveData<FamilyDetailResult> requestFamilyInfo(long friendUid) {
        return mModel.requestFamilyInfo(friendUid);
    }

    public LiveData<ResponseMyDressUpList> getMyDressUpList(long friendUid) {
        return mModel.getMyDressUpList(friendUid);
    }

    /**
     * The model discards the outcome, so there is nothing to return.
     */
    public void notifyUserUploadLog(long uid) {
        mModel.notifyUserUploadLog(uid);
    }

    public LiveData<ResponseUserDynamic> querySomeBodyDaoDaoData(long uid) {
        // Always asks for the first page, with a page size of five.
        return mModel.querySomeBodyDaoDaoData(1, 5, uid);
    }
    public MutableLiveData<Boolean> deleteRecordVoice(long uid) {
        return mModel.deleteRecordVoice(uid);
    }
}
