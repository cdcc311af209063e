/*
 * Wraps the live-room, PK, red-envelope, gift, wallet, game and banner HTTP calls in Android
 * LiveData so a view layer can observe each result. Every method follows the same path: it creates
 * a fresh MutableLiveData, subscribes a BaseResponseObserver to a singleton request object
 * (LiveHttpRequest, UserRequest or MainRequest), and returns the LiveData before the network call
 * finishes, so the value arrives later. The class keeps no fields of its own, so calls share no
 * state and need no ordering. Write-style calls map success to true and failure to false, while
 * several read-style calls emit nothing at all on failure.
 */
package com.yx.paopao.live.model;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.live.http.bean.GameJumpInfo;
import com.yx.paopao.live.http.bean.GameListResponse;
import com.yx.paopao.live.http.bean.GrabRedBagResult;
import com.yx.paopao.live.http.bean.LiveGiftListBean;
import com.yx.paopao.live.http.bean.LiveMicListBean;
import com.yx.paopao.live.http.bean.LiveOnlineListBean;
import com.yx.paopao.live.http.bean.LiveRoomKeyBean;
import com.yx.paopao.live.http.bean.LiveRoomWrapperBean;
import com.yx.paopao.live.http.bean.PKInfoResult;
import com.yx.paopao.live.http.bean.PKRecordResult;
import com.yx.paopao.live.http.bean.ResponseRedBagList;
import com.yx.paopao.live.setting.bean.BlackListResponse;
import com.yx.paopao.live.setting.bean.ManagerListResponse;
import com.yx.paopao.main.dressup.bean.ResponseDressUpStoreList;
import com.yx.paopao.main.find.entity.ADListResponse;
import com.yx.paopao.main.find.entity.SystemSettingResponse;
import com.yx.paopao.main.http.MainRequest;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.http.bean.LevelResponse;
import com.yx.paopao.user.http.bean.MyWalletResponse;
import com.yx.paopao.util.ResponseDataCacheUtil;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Holds only what BaseModel keeps from the Application; every method below builds its own result
 * holder per call, so two calls never share or overwrite each other's LiveData.
 */
public class LiveModel extends BaseModel{

    /**
     * Injectable through the Dagger factory below, which supplies the Application from a Provider.
     */
    @Inject
    public LiveModel(Application application) {
        super(application);
    }

    /**
     * Looks up a room for the current logged-in user: the uid is read from LoginUserManager at
     * call time, not passed in, so a caller cannot query on behalf of another user.
     */
    public LiveData<LiveRoomWrapperBean> queryRoomById(long roomId){
        final MutableLiveData<LiveRoomWrapperBean> liveRoomWrapperBean = new MutableLiveData<>();
        LiveHttpRequest.getInstance().queryRoomById(LoginUserManager.instance().getUid(), roomId)
                .subscribe(new BaseResponseObserver<LiveRoomWrapperBean>() {
                    @Override
                    public void onResponse(LiveRoomWrapperBean response) {
                        liveRoomWrapperBean.setValue(response);
                    }

                    // On failure no value is set, so observers of the returned LiveData simply
                    // never fire; callers must not wait on it for an error signal.
                    @Override
                    public void onException(NetException e) {
                    }
                });
        return liveRoomWrapperBean;
    }

    /**
     * Fetches the key for one mic slot (phoneIndex) in a room; like the other read calls, the
     * LiveData stays empty if the request fails.
     */
    public LiveData<LiveRoomKeyBean> getPhoneKey(long roomId, long uid, int phoneIndex){
        final MutableLiveData<LiveRoomKeyBean> liveRoomKeyBean = new MutableLiveData<>();
        LiveHttpRequest.getInstance().getPhoneKey(roomId, uid, phoneIndex)
                .subscribe(new BaseResponseObserver<LiveRoomKeyBean>() {
                    @Override
                    public void onResponse(LiveRoomKeyBean response) {
                        liveRoomKeyBean.setValue(response);
                    }

                    @Override
                    public void onException(NetException e) {
                    }
                });
        return liveRoomKeyBean;
    }

    /**
     * Emits the whole online-list bean unchanged on success and nothing on failure.
     */
    public LiveData<LiveOnlineListBean> getRoomOnlineList(long roomId){
        final MutableLiveData<LiveOnlineListBean> liveOnlineListBean = new MutableLiveData<>();
        LiveHttpRequest.getInstance().getRoomOnlineList(roomId)
                .subscribe(new BaseResponseObserver<LiveOnlineListBean>() {
                    @Override
                    public void onResponse(LiveOnlineListBean response) {
                        liveOnlineListBean.setValue(response);
                    }

                    @Override
                    public void onException(NetException e) {
                    }
                });
        return liveOnlineListBean;
    }

    /**
     * Emits the room's mic list bean on success; the local name says online list but it carries
     * LiveMicListBean values.
     */
    public LiveData<LiveMicListBean> getRoomMicList(long roomId){
        final MutableLiveData<LiveMicListBean> liveOnlineListBean = new MutableLiveData<>();
        LiveHttpRequest.getInstance().getRoomMicList(roomId)
                .subscribe(new BaseResponseObserver<LiveMicListBean>() {
                    @Override
                    public void onResponse(LiveMicListBean response) {
                        liveOnlineListBean.setValue(response);
                    }

                    @Override
                    public void onException(NetException e) {
                    }
                });
        return liveOnlineListBean;
    }
    //获取直播间管理员列表
    public MutableLiveData<List<ManagerListResponse.ManagerUser>> getAssistManagerList(long anchorUid){
        // Unwraps the response and emits only its assitManagerList field, not the whole
        // ManagerListResponse; failure leaves the LiveData unset.
        final MutableLiveData<List<ManagerListResponse.ManagerUser>> assistManagerListMld = new MutableLiveData<>();
        LiveHttpRequest.getInstance().getAssistManagerList(anchorUid).subscribe(new BaseResponseObserver<ManagerListResponse>() {
            @Override
            public void onResponse(ManagerListResponse response) {
                assistManagerListMld.setValue(response.assitManagerList);
            }

            @Override
            public void onException(NetException e) {

            }
        });

        return assistManagerListMld;
    }

    /**
     * Emits only the blackList field of the response; the second request argument is fixed at 1
     * for every call from here.
     */
    public MutableLiveData<List<UserInfoResult.UserInfo>> getRoomBlackList(long anchorUid){
        final MutableLiveData<List<UserInfoResult.UserInfo>> blackList = new MutableLiveData<>();
        LiveHttpRequest.getInstance().getBlackList(anchorUid, 1)
                .subscribe(new BaseResponseObserver<BlackListResponse>() {
                    @Override
                    public void onResponse(BlackListResponse response) {
                        blackList.setValue(response.blackList);
                    }

                    @Override
                    public void onException(NetException e) {
                    }
                });
        return blackList;
    }

    /**
     * Returns true once the server accepts the call and false on any NetException, so unlike the
     * read methods an observer always gets exactly one answer per outcome.
     */
    public LiveData<Boolean> silenceMic(long roomId, long anchorUid, int phoneIndex){
        final MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
        LiveHttpRequest.getInstance().silenceMic(roomId, anchorUid, phoneIndex)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData response) {
                        isSuccess.setValue(true);
                    }

                    // Failure is reported as false rather than left silent, so the view can undo
                    // an optimistic UI change.
                    @Override
                    public void onException(NetException e) {
                        isSuccess.setValue(false);
                    }
                });

        return isSuccess;
    }

    /**
     * Same true/false pattern as silenceMic, sending the cancel request for the given slot.
     */
    public LiveData<Boolean> cancelSilenceMic(long roomId, long anchorUid, int phoneIndex){
        final MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
        LiveHttpRequest.getInstance().cancelSilenceMic(roomId, anchorUid, phoneIndex)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData response) {
                        isSuccess.setValue(true);
                    }

                    @Override
                    public void onException(NetException e) {
                        isSuccess.setValue(false);
                    }
                });
        return isSuccess;
    }

    /**
     * Same true/false success mapping, for the ban request on one mic slot.
     */
    public LiveData<Boolean> banMic(long roomId, long anchorUid, int phoneIndex){
        final MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
        LiveHttpRequest.getInstance().banMic(roomId, anchorUid, phoneIndex)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData response) {
                        isSuccess.setValue(true);
                    }

                    @Override
                    public void onException(NetException e) {
                        isSuccess.setValue(false);
                    }
                });

        return isSuccess;
    }

    /**
     * Same true/false success mapping, for the open request on one mic slot.
     */
    public LiveData<Boolean> openMic(long roomId, long anchorUid, int phoneIndex){
        final MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
        LiveHttpRequest.getInstance().openMic(roomId, anchorUid, phoneIndex)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData response) {
                        isSuccess.setValue(true);
                    }

                    @Override
                    public void onException(NetException e) {
                        isSuccess.setValue(false);
                    }
                });
        return isSuccess;
    }

    /**
     * Moves a user from fromPhoneIndex to destPhoneIndex; the result is only success or failure,
     * the new layout must be fetched separately (for example with getRoomMicList).
     */
    public LiveData<Boolean> changePhoneIndex(long roomId, long uid, int fromPhoneIndex, int destPhoneIndex){
        final MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
        LiveHttpRequest.getInstance().changePhoneIndex(roomId, uid, fromPhoneIndex, destPhoneIndex)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData response) {
                        isSuccess.setValue(true);
                    }

                    @Override
                    public void onException(NetException e) {
                        isSuccess.setValue(false);
                    }
                });
        return isSuccess;
    }

    /**
     * Puts a listener on or off a mic on the anchor's behalf; upDown and micSeq are passed through
     * unchanged and the observer sees only true or false.
     */
    public LiveData<Boolean> upDownPhone(long roomId, long anchorUid, long listenerUid, int upDown, int micSeq){
        final MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
        LiveHttpRequest.getInstance().upDownPhone(roomId, anchorUid, listenerUid, upDown, micSeq)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData response) {
                        isSuccess.setValue(true);
                    }

                    @Override
                    public void onException(NetException e) {
                        isSuccess.setValue(false);
                    }
                });
        return isSuccess;
    }

    /**
     * wantClose is forwarded as is; the boolean result says whether the server accepted the
     * change, not whether comments are now closed.
     */
    public LiveData<Boolean> closeOrOpenComment(boolean wantClose, long roomId, long anchorUid){
        final MutableLiveData<Boolean> isSuccess = new MutableLiveData<>();
        LiveHttpRequest.getInstance().closeOrOpenComment(wantClose, roomId, anchorUid)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData response) {
                        isSuccess.setValue(true);
                    }

                    @Override
                    public void onException(NetException e) {
                        isSuccess.setValue(false);
                    }
                });
        return isSuccess;
    }

    /**
     * Saves room name, tag and introduction; the trailing argument to the request is always 0 from
     * this method, so callers cannot set it here.
     */
    public LiveData<Boolean> saveRoomSetInfo(long roomId, String roomName, String tagId, String introduceTitle, String introduceContent){
        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        LiveHttpRequest.getInstance().saveRoomSetInfo(roomId, roomName, tagId, introduceTitle, introduceContent, 0)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData response) {
                        result.setValue(true);
                    }

                    @Override
                    public void onException(NetException e) {
                        result.setValue(false);
                    }
                });
        return result;
    }

    /**
     * Lives in the live model but calls UserRequest; the level response is emitted unchanged and
     * nothing is emitted on failure.
     */
    public MutableLiveData<LevelResponse> queryLevelInfo(long uid){
        final MutableLiveData<LevelResponse> levelResponse = new MutableLiveData<>();
        UserRequest.getInstance().queryLevelInfo(uid)
                .subscribe(new BaseResponseObserver<LevelResponse>() {
                    @Override
                    public void onResponse(LevelResponse response) {
                        levelResponse.setValue(response);
                    }

                    @Override
                    public void onException(NetException e) {

                    }
                });
        return levelResponse;
    }

    /**
     * Requests system settings, caches the full response through ResponseDataCacheUtil, and
     * reduces it to one boolean; failure posts false.
     */
    public MutableLiveData<Boolean> querySettingInfo() {
        MutableLiveData<Boolean> settingResponse = new MutableLiveData<>();

        MainRequest.getInstance().querySystemSetting()
                .subscribe(new BaseResponseObserver<SystemSettingResponse>(false) {
                    @Override
                    public void onResponse(SystemSettingResponse systemSettingResponse) {
                        // The response is cached before the flag is computed, so other readers of
                        // the cache get the full settings even though this method exposes only a
                        // boolean.
                        ResponseDataCacheUtil.cacheData(systemSettingResponse);
                        // 0和默认值 表示开启
                        if (systemSettingResponse.openEggs == 0 &&
                                systemSettingResponse.newOpenEggs == 0) {
                            // Both flags must be 0 to post true: openEggs 0 and newOpenEggs 0
                            // gives true, while openEggs 0 and newOpenEggs 1 gives false.
                            settingResponse.postValue(true);
                        } else {
                            settingResponse.postValue(false);
                        }
                    }

                    @Override
                    public void onException(NetException e) {
                        settingResponse.postValue(false);
                    }
                });
        return settingResponse;
    }

    /**
     * Starts a PK between uidA and uidB in the room with the given type and duration; observers
     * learn only whether the request succeeded.
     */
    public MutableLiveData<Boolean> startCreatePK(long roomId, long uidA, long uidB, int pKType, int pkTime) {
        MutableLiveData<Boolean> pKResultMld = new MutableLiveData<>();
        LiveHttpRequest.getInstance().startCreatePK(roomId, uidA, uidB, pKType, pkTime)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData response) {
                        pKResultMld.setValue(true);
                    }

                    @Override
                    public void onException(NetException e) {
                        pKResultMld.setValue(false);
                    }
                });

        return pKResultMld;
    }

    /**
     * Loads one page of PK history; page and pageSize are passed straight to the request.
     */
    public MutableLiveData<List<PKRecordResult.LivePKInfo>> requestPKRecord(long roomId, int page, int pageSize) {
        MutableLiveData<List<PKRecordResult.LivePKInfo>> recordList = new MutableLiveData<>();

        LiveHttpRequest.getInstance()
                .requestPKRecord(roomId, page, pageSize)
                .subscribe(new BaseResponseObserver<PKRecordResult>() {
                    @Override
                    public void onResponse(PKRecordResult response) {
                        // A null response body and a failed request both emit null, so observers
                        // must treat null as no data rather than an empty list.
                        recordList.setValue(response == null ? null : response.pkList);
                    }

                    @Override
                    public void onException(NetException e) {
                        recordList.setValue(null);
                    }
                });

        return recordList;
    }

    /**
     * Reads the current PK of a room; posts the inner pkInfo, or null when the response is null or
     * the call fails.
     */
    public LiveData<PKRecordResult.LivePKInfo> queryRoomPKInfo(long roomId) {
        MutableLiveData<PKRecordResult.LivePKInfo> pkInfoMld = new MutableLiveData<>();

        LiveHttpRequest.getInstance()
                .queryRoomPKInfo(roomId)
                .subscribe(new BaseResponseObserver<PKInfoResult>(false) {
                    @Override
                    public void onResponse(PKInfoResult response) {
                        // postValue is used here as in querySettingInfo, so this callback does not
                        // have to run on the main thread.
                        pkInfoMld.postValue(response == null ? null : response.pkInfo);
                    }

                    @Override
                    public void onException(NetException e) {
                        pkInfoMld.postValue(null);
                    }
                });

        return pkInfoMld;
    }

    /**
     * Casts a vote from uid for supportUid in the room's PK and reports true or false.
     */
    public LiveData<Boolean> givePKUserVote(long roomId, long uid, long supportUid) {
        MutableLiveData<Boolean> voteResultMld = new MutableLiveData<>();

        LiveHttpRequest.getInstance()
                .givePKUserVote(roomId, uid, supportUid)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData response) {
                        voteResultMld.setValue(true);
                    }

                    @Override
                    public void onException(NetException e) {
                        voteResultMld.setValue(false);
                    }
                });
        return voteResultMld;
    }

    /**
     * Cancels the room's PK; the result is only whether the server accepted the request.
     */
    public LiveData<Boolean> cancelLivePk(long roomId) {
        MutableLiveData<Boolean> cancelResultMld = new MutableLiveData<>();

        LiveHttpRequest.getInstance()
                .cancelLivePk(roomId)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData response) {
                        cancelResultMld.setValue(true);
                    }

                    @Override
                    public void onException(NetException e) {
                        cancelResultMld.setValue(false);
                    }
                });
        return cancelResultMld;
    }

    /**
     * Picks the live-room banner list out of the banner response with a fallback chain, and emits
     * an empty list on failure so the banner view can clear itself.
     */
    public MutableLiveData<List<ADListResponse.ADBean>> queryLiveOperationAd() {
        MutableLiveData<List<ADListResponse.ADBean>> bannerListMld = new MutableLiveData<>();

        MainRequest.getInstance()
                .getBannerList()
                .subscribe(new BaseResponseObserver<ADListResponse>(false) {
                    @Override
                    public void onResponse(ADListResponse response) {
                        ADListResponse.DataBean data = response.getData();
                        // When the data block is missing nothing is emitted at all, which differs
                        // from the failure branch that emits an empty list.
                        if (data == null) {
                            return;
                        }

                        // Prefers PPZBJINNER; JJZBJINNER is used only if PPZBJINNER is null, and
                        // if both are null an empty list is emitted. If a chosen bean's resources
                        // is null, that null is emitted as is.
                        ADListResponse.ADDataBean ppzbjBean = data.PPZBJINNER;
                        if (ppzbjBean == null) {
                            ADListResponse.ADDataBean jjzbjBean = data.JJZBJINNER;
                            if (jjzbjBean == null) {
                                // The throwaway bean exists only to hand out a new empty
                                // ArrayList, so observers get an empty list rather than null.
                                ppzbjBean = new ADListResponse.ADDataBean();
                                ppzbjBean.resources = new ArrayList<>();
                                bannerListMld.setValue(ppzbjBean.resources);
                            } else {
                                bannerListMld.setValue(jjzbjBean.resources);
                            }
                        } else {
                            bannerListMld.setValue(ppzbjBean.resources);
                        }
                    }

                    @Override
                    public void onException(NetException e) {
                        // Failure emits an empty list rather than null, so observers can render it
                        // without a null check.
                        bannerListMld.setValue(new ArrayList<>());
                    }
                });
        return bannerListMld;
    }

    /**
     * 获取背包中的礼物
     */
    public LiveData<LiveGiftListBean> getBagGiftList() {
        // Emits the gift bean from the backpack request, or null when the request fails.
        final MutableLiveData<LiveGiftListBean> liveGiftListBeans = new MutableLiveData<>();

        LiveHttpRequest.getInstance()
                .getBagGiftList()
                .subscribe(
                        new BaseResponseObserver<LiveGiftListBean>() {
                            @Override
                            public void onResponse(LiveGiftListBean response) {
                                liveGiftListBeans.setValue(response);
                            }

                            @Override
                            public void onException(NetException e) {
                                // Unlike queryRoomById, failure here is signalled explicitly with
                                // null so observers can stop waiting.
                                liveGiftListBeans.setValue(null);
                            }
                        }
                );
        return liveGiftListBeans;
    }

    /**
     * 获取首充礼物
     */
    public LiveData<List<ResponseDressUpStoreList.DressUpGoodsInfo>> firstChargeAccessory() {
        // Emits the list field of the dress-up store response for the first-charge offer; failure
        // emits null.
        final MutableLiveData<List<ResponseDressUpStoreList.DressUpGoodsInfo>> liveGiftListBeans = new MutableLiveData<>();

        LiveHttpRequest.getInstance()
                .firstChargeAccessory()
                .subscribe(
                        new BaseResponseObserver<ResponseDressUpStoreList>() {
                            @Override
                            public void onResponse(ResponseDressUpStoreList response) {
                                // Only response.list is passed on; the rest of
                                // ResponseDressUpStoreList is dropped.
                                liveGiftListBeans.setValue(response.list);
                            }

                            @Override
                            public void onException(NetException e) {
                                liveGiftListBeans.setValue(null);
                            }
                        }
                );
        return liveGiftListBeans;
    }

    /**
     * Creates a red envelope; source, sourceId, rtype, value and num are forwarded unchanged and
     * the observer receives true on success, false on failure.
     */
    public LiveData<Boolean> createRedBag(int source, long sourceId, int rtype, long value, int num) {
        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        LiveHttpRequest.getInstance().createRedBag(source, sourceId, rtype, value, num)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData response) {
                        result.setValue(true);
                    }

                    @Override
                    public void onException(NetException e) {
                        result.setValue(false);
                    }
                });
        return result;
    }

    /**
     * Emits the red-envelope list for a room as returned; on failure nothing is emitted.
     */
    public LiveData<ResponseRedBagList> queryRedBagListOfRoom(long roomId, int redEnvelopesId) {
        final MutableLiveData<ResponseRedBagList> result = new MutableLiveData<>();
        LiveHttpRequest.getInstance().queryRedBagListOfRoom(roomId, redEnvelopesId)
                .subscribe(new BaseResponseObserver<ResponseRedBagList>() {
                    @Override
                    public void onResponse(ResponseRedBagList response) {
                        result.setValue(response);
                    }

                    // Failure is silent here, so a caller polling this list sees no update rather
                    // than an error value.
                    @Override
                    public void onException(NetException e) {
                    }
                });
        return result;
    }

    /**
     * Emits the grab result as returned by the server; a failed request leaves the LiveData unset,
     * so the observer cannot tell failure from pending.
     */
    public LiveData<GrabRedBagResult> grabRedBag(int redEnvelopesId) {
        final MutableLiveData<GrabRedBagResult> result = new MutableLiveData<>();
        LiveHttpRequest.getInstance().grabRedBag(redEnvelopesId)
                .subscribe(new BaseResponseObserver<GrabRedBagResult>() {
                    @Override
                    public void onResponse(GrabRedBagResult response) {
                        result.setValue(response);
                    }

                    @Override
                    public void onException(NetException e) {
                    }
                });
        return result;
    }

    /**
     * 获取个人钱包信息
     */
    public MutableLiveData<MyWalletResponse> getMyWallet() {
        // Fetches the user's wallet through UserRequest, emits it, and refreshes the local wallet
        // cache.
        final MutableLiveData<MyWalletResponse> myWalletMld = new MutableLiveData<>();
        UserRequest.getInstance().getMyWallet()
                .subscribe(new BaseResponseObserver<MyWalletResponse>() {
                    @Override
                    public void onResponse(MyWalletResponse response) {
                        // The value is emitted even when null, but only a non-null response is
                        // written to the cache, so a null reply never overwrites cached wallet
                        // data.
                        myWalletMld.setValue(response);
                        if (response != null){
                            MyWalletResponse.saveCacheMyWallet(response);
                        }
                    }

                    @Override
                    public void onException(NetException e) {

                    }
                });
        return myWalletMld;
    }

    /**
     * Emits the game list response unchanged; failure leaves the LiveData empty.
     */
    public LiveData<GameListResponse> getGameList(){
        final MutableLiveData<GameListResponse> result = new MutableLiveData<>();
        LiveHttpRequest.getInstance().getGameList().subscribe(new BaseResponseObserver<GameListResponse>() {
            @Override
            public void onResponse(GameListResponse response) {
                result.setValue(response);
            }

            @Override
            public void onException(NetException e) {
            }
        });
        return result;
    }

    /**
     * Requests the jump info for one game from the given room and emits it unchanged; nothing is
     * emitted on failure.
     */
    public LiveData<GameJumpInfo> getGameJumpUrl(String gameId, long atRoomid){
        final MutableLiveData<GameJumpInfo> result = new MutableLiveData<>();
        LiveHttpRequest.getInstance().getGameJumpUrl(gameId, atRoomid).subscribe(new BaseResponseObserver<GameJumpInfo>() {
            @Override
            public void onResponse(GameJumpInfo response) {
                result.setValue(response);
            }

            @Override
            public void onException(NetException e) {
            }
        });
        return result;
    }
}
