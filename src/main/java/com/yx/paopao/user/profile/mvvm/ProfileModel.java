/*
 * Wraps each profile-screen server call, and the local profile cache, in a LiveData that the
 * caller observes for the outcome. Every method creates a fresh MutableLiveData, subscribes to its
 * request at once and returns the holder, which the callbacks later fill. The user info, room and
 * album requests also write successful results into the local user-info database.
 * getCacheProfileInfoData reads that data back on an io thread, so a screen can show cached data
 * before the network answers. The class keeps no fields of its own, so its methods share no state
 * and may be called in any order.
 */
package com.yx.paopao.user.profile.mvvm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.database.userinfo.ProfileInfoData;
import com.yx.paopao.database.userinfo.UserInfoDbManager;
import com.yx.paopao.family.bean.FamilyDetailResult;
import com.yx.paopao.live.http.bean.LiveGiftListBean;
import com.yx.paopao.live.http.bean.LiveRoomBean;
import com.yx.paopao.live.http.bean.LiveRoomWrapperBean;
import com.yx.paopao.login.http.LoginRequest;
import com.yx.paopao.main.dressup.bean.ResponseMyDressUpList;
import com.yx.paopao.main.dynamic.http.DynamicHttpRequest;
import com.yx.paopao.main.dynamic.http.bean.ResponseUserDynamic;
import com.yx.paopao.main.http.MainRequest;
import com.yx.paopao.ta.accompany.http.TabanHttpRequest;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.http.bean.AuditUserResponse;
import com.yx.paopao.user.http.bean.SuperAccountResponse;
import com.yx.paopao.user.profile.bean.AlbumList;
import com.yx.paopaobase.data.login.UserInfoResult;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ProfileModel extends BaseModel {

    /**
     * Built with the Application by ProfileModel_Factory; ProfileModule then exposes the same
     * instance as the IModel binding.
     */
    @Inject
    public ProfileModel(Application application) {
        super(application);
    }

    /**
     * 查询用户缓存信息，从db读取缓存数据
     */
    public MutableLiveData<ProfileInfoData> getCacheProfileInfoData(final long uid) {
        // The holder is filled from an io thread, so postValue is used rather than setValue, which
        // LiveData accepts only on the main thread.
        MutableLiveData<ProfileInfoData> mProfileInfoLiveData = new MutableLiveData<>();
        // The map ignores its argument and reads by the captured uid, which has the same value,
        // and the database read runs on the io scheduler. If getUserInfo returns null, RxJava 2
        // will not pass null to onNext. The map instead fails with a NullPointerException and the
        // stream ends in onError, so a missing cache entry reaches observers as null, just like a
        // read error.
        Observable.just(uid)
                .map(aLong -> UserInfoDbManager.getInstance().getUserInfo(uid))
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new Observer<ProfileInfoData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProfileInfoData profileInfoData) {
                        if (null != profileInfoData) {
                            mProfileInfoLiveData.postValue(profileInfoData);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed read posts null, so observers must treat a null profile as
                        // having no cached data.
                        mProfileInfoLiveData.postValue(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        return mProfileInfoLiveData;
    }

    /**
     * Fetches uid's user info from the server. It delivers the response on success and null on
     * failure, and caches only a successful response.
     */
    public MutableLiveData<UserInfoResult> requestUserInfo(final long uid) {
        MutableLiveData<UserInfoResult> mUserInfoData = new MutableLiveData<>();
        LoginRequest.getInstance().queryUserInfo(uid).subscribe(new BaseResponseObserver<UserInfoResult>() {
            @Override
            public void onResponse(UserInfoResult response) {
                mUserInfoData.postValue(response);
                // The third argument carries a UserInfoResult, the fourth a LiveRoomBean and the
                // fifth an AlbumList. This call fills only the third; requestRoomInfo and
                // requestPhoto use the same call shape with their own position filled.
                UserInfoDbManager.getInstance().updateUserInfo(null,
                        uid,
                        response,
                        null,
                        null);
            }

            @Override
            public void onException(NetException e) {
                // On a NetException null is posted and the database is not written.
                mUserInfoData.postValue(null);
            }
        });
        return mUserInfoData;
    }

    /**
     * Fetches the room belonging to uid. Only the wrapper's roomResp field is delivered and
     * cached, and null is delivered on failure.
     */
    public MutableLiveData<LiveRoomBean> requestRoomInfo(final long uid) {
        MutableLiveData<LiveRoomBean> mRoomInfoData = new MutableLiveData<>();
        LoginRequest.getInstance().getMyRoom(uid).subscribe(new BaseResponseObserver<LiveRoomWrapperBean>() {
            @Override
            public void onResponse(LiveRoomWrapperBean response) {
                mRoomInfoData.postValue(response.roomResp);
                // Caches the room in the fourth argument position, with null in the user-info and
                // album positions.
                UserInfoDbManager.getInstance().updateUserInfo(null,
                        uid,
                        null,
                        response.roomResp,
                        null);
            }

            @Override
            public void onException(NetException e) {
                mRoomInfoData.postValue(null);
            }
        });
        return mRoomInfoData;
    }

    /**
     * Loads uid's album with the fixed arguments 1 and 20. It delivers the AlbumList, or null on
     * failure, and caches a successful list.
     */
    public MutableLiveData<AlbumList> requestPhoto(final long uid) {
        MutableLiveData<AlbumList> mPhotoInfoData = new MutableLiveData<>();
        UserRequest.getInstance().getAlbumList(uid, 1, 20).subscribe(new BaseResponseObserver<AlbumList>() {
            @Override
            public void onResponse(AlbumList response) {
                mPhotoInfoData.postValue(response);
                // Caches the album in the last argument position, with null in the user-info and
                // room positions.
                UserInfoDbManager.getInstance().updateUserInfo(null,
                        uid,
                        null,
                        null,
                        response);
            }

            @Override
            public void onException(NetException e) {
                mPhotoInfoData.postValue(null);
            }
        });
        return mPhotoInfoData;
    }

    /**
     * Follows uid and emits true once the server accepts the request.
     */
    public MutableLiveData<Boolean> attention(long uid) {
        MutableLiveData<Boolean> attention = new MutableLiveData<>();
        UserRequest.getInstance().attentionUser(uid)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData response) {
                        attention.postValue(true);
                    }

                    // A failure emits nothing, so observers of the returned LiveData never fire;
                    // ProfileViewModel.attention updates the follow flag only on a true value.
                    @Override
                    public void onException(NetException e) {

                    }
                });
        return attention;
    }

    /**
     * Unfollows uid. The success value is false, meaning the user is no longer followed, not that
     * the call failed; ProfileViewModel.unattention checks for false for this reason.
     */
    public MutableLiveData<Boolean> unAttention(long uid) {
        MutableLiveData<Boolean> attention = new MutableLiveData<>();
        UserRequest.getInstance().cancelAttentionUser(uid)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData response) {
                        attention.postValue(false);
                    }

                    // As with attention, a failure leaves the LiveData without any value.
                    @Override
                    public void onException(NetException e) {

                    }
                });
        return attention;
    }

    /**
     * Asks the server whether the current account is a super account; the request takes no uid.
     */
    public LiveData<Boolean> isSuperAccount() {
        MutableLiveData<Boolean> superAccountLd = new MutableLiveData<>();
        UserRequest.getInstance().isSuperAccount()
                .subscribe(new BaseResponseObserver<SuperAccountResponse>(false) {
                    @Override
                    public void onResponse(SuperAccountResponse response) {
                        if (null != response) {
                            // setValue is legal only on the main thread, so this callback must be
                            // delivered there; a null response leaves the LiveData empty.
                            superAccountLd.setValue(response.isSuperAccount);
                        }
                    }

                    // A failure sets nothing, so observers see no value rather than false.
                    @Override
                    public void onException(NetException e) {

                    }
                });
        return superAccountLd;
    }

    /**
     * Queries uid's ban status and sets the response, or null on failure, directly. That means
     * this callback must also arrive on the main thread.
     */
    public LiveData<AuditUserResponse> queryUserBannedStatus(final long uid) {
        MutableLiveData<AuditUserResponse> liveData = new MutableLiveData<>();
        UserRequest.getInstance().closureListByUid(uid)
                .subscribe(new BaseResponseObserver<AuditUserResponse>(false) {
                    @Override
                    public void onResponse(AuditUserResponse response) {
                        liveData.setValue(response);
                    }

                    @Override
                    public void onException(NetException e) {
                        liveData.setValue(null);
                    }
                });
        return liveData;
    }

    /**
     * Lifts a ban of the given type. It sets true on success and false on failure, so observers
     * get an answer on either outcome.
     */
    public LiveData<Boolean> cancelUserBanned(int type, final long uid) {
        MutableLiveData<Boolean> mld = new MutableLiveData<>();
        UserRequest.getInstance().cancelUserBanned(type, uid)
                .subscribe(new BaseResponseObserver<EmptyData>(false) {
                    @Override
                    public void onResponse(EmptyData response) {
                        mld.setValue(true);
                    }

                    @Override
                    public void onException(NetException e) {
                        mld.setValue(false);
                    }
                });
        return mld;
    }

    /**
     * Bans uid with the given type and day count; true on success, false on failure, set on the
     * main thread.
     */
    public LiveData<Boolean> bannedUser(int type, int day, final long uid) {
        MutableLiveData<Boolean> mld = new MutableLiveData<>();
        UserRequest.getInstance().bannedUser(type, day, uid)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData response) {
                        mld.setValue(true);
                    }

                    @Override
                    public void onException(NetException e) {
                        mld.setValue(false);
                    }
                });
        return mld;
    }

    /**
     * Locks coins for roomId for the given number of days; true on success, false on failure.
     */
    public LiveData<Boolean> lockCoins(long roomId, int day) {
        MutableLiveData<Boolean> mld = new MutableLiveData<>();
        UserRequest.getInstance().lockCoins(roomId, day, "")
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData response) {
                        mld.setValue(true);
                    }

                    @Override
                    public void onException(NetException e) {
                        mld.setValue(false);
                    }
                });
        return mld;
    }

    /**
     * Reverses lockCoins for roomId, with the same true or false outcome.
     */
    public LiveData<Boolean> unlockCoins(long roomId) {
        MutableLiveData<Boolean> mld = new MutableLiveData<>();
        UserRequest.getInstance().unlockCoins(roomId)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData response) {
                        mld.setValue(true);
                    }

                    @Override
                    public void onException(NetException e) {
                        mld.setValue(false);
                    }
                });
        return mld;
    }

    /**
     * 请求礼物墙
     *
     * @param uid 用户id
     */
    public MutableLiveData<LiveGiftListBean> getGiftWall(long uid) {
        // Delivers the gift wall for uid, or null on failure. Because it uses postValue, unlike
        // the setValue methods it does not depend on the callback thread.
        MutableLiveData<LiveGiftListBean> result = new MutableLiveData<>();
        UserRequest.getInstance().getGiftWall(uid)
                .subscribe(new BaseResponseObserver<LiveGiftListBean>() {
                    @Override
                    public void onResponse(LiveGiftListBean response) {
                        result.postValue(response);
                    }

                    @Override
                    public void onException(NetException e) {
                        result.postValue(null);
                    }
                });
        return result;
    }

    /**
     * Loads family details for friendUid; a failure leaves the LiveData without any value.
     */
    public LiveData<FamilyDetailResult> requestFamilyInfo(long friendUid) {
        MutableLiveData<FamilyDetailResult> familyInfoLd = new MutableLiveData<>();
        LoginRequest.getInstance().requestMineFamilyInfo(friendUid)
                .subscribe(new BaseResponseObserver<FamilyDetailResult>() {
                    @Override
                    public void onResponse(FamilyDetailResult response) {
                        familyInfoLd.postValue(response);
                    }

                    @Override
                    public void onException(NetException e) {

                    }
                });
        return familyInfoLd;
    }

    /**
     * Fetches dress-up items for uid with a fixed first argument of 2. It sets null on failure,
     * and setValue requires a main-thread callback.
     */
    public LiveData<ResponseMyDressUpList> getMyDressUpList(long uid) {
        MutableLiveData<ResponseMyDressUpList> myDressUpListMld = new MutableLiveData<>();
        MainRequest.getInstance().getMyDressUpList(2, uid)
                .subscribe(new BaseResponseObserver<ResponseMyDressUpList> () {
                    @Override
                    public void onResponse(ResponseMyDressUpList myDressUpList) {
                        myDressUpListMld.setValue(myDressUpList);
                    }

                    @Override
                    public void onException(NetException e) {
                        myDressUpListMld.setValue(null);
                    }
                });
        return myDressUpListMld;
    }
    /**
     * Both callbacks are empty and nothing is returned, so the caller learns nothing about the
     * outcome.
     */
    public void notifyUserUploadLog(long uid) {
        MainRequest.getInstance().notifyUserUploadLog(uid)
                .subscribe(new BaseResponseObserver<EmptyData>(false) {
                    @Override
                    public void onResponse(EmptyData myDressUpList) {

                    }

                    @Override
                    public void onException(NetException e) {

                    }
                });
    }

    /**
     * Loads one page of uid's dynamic data, passing pageNo and pageSize through unchanged; a
     * failure leaves the result without any value.
     */
    public LiveData<ResponseUserDynamic> querySomeBodyDaoDaoData(int pageNo, int pageSize, long uid) {
        MutableLiveData<ResponseUserDynamic> result = new MutableLiveData<>();
        DynamicHttpRequest.getInstance().querySomeBodyDaoDaoData(pageNo, pageSize, uid)
                .subscribe(new BaseResponseObserver<ResponseUserDynamic>() {
                    @Override
                    public void onResponse(ResponseUserDynamic response) {
                        result.setValue(response);
                    }

                    @Override
                    public void onException(NetException e) {

                    }
                });
        return result;
    }

    /**
     * Deletes uid's recorded voice; true on success, false on failure.
     */
    public MutableLiveData<Boolean> deleteRecordVoice(long uid) {
        MutableLiveData<Boolean> deleteMld = new MutableLiveData<>();
        TabanHttpRequest.getInstance().deleteRecordVoice(uid)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData response) {
                        deleteMld.setValue(true);
                    }

                    @Override
                    public void onException(NetException e) {
                        deleteMld.setValue(false);
                    }
                });
        return deleteMld;
    }
}
