/*
 * Room-level view model for the live screen: every method forwards its arguments unchanged to the
 * injected LiveModel and returns the LiveData it supplies. The calls cover room lookup, mic-seat
 * control, comments and settings, manager and black lists, PK battles, ads, red bags, the wallet
 * and games. It keeps no state of its own beyond the model held by BaseViewModel, so callers
 * observe the returned LiveData for results.
 */
package com.yx.paopao.live.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.live.http.bean.GameJumpInfo;
import com.yx.paopao.live.http.bean.GameListResponse;
import com.yx.paopao.live.http.bean.GrabRedBagResult;
import com.yx.paopao.live.http.bean.LiveGiftListBean;
import com.yx.paopao.live.http.bean.LiveMicListBean;
import com.yx.paopao.live.http.bean.LiveOnlineListBean;
import com.yx.paopao.live.http.bean.LiveRoomKeyBean;
import com.yx.paopao.live.http.bean.LiveRoomWrapperBean;
import com.yx.paopao.live.http.bean.PKRecordResult;
import com.yx.paopao.live.http.bean.ResponseRedBagList;
import com.yx.paopao.live.im.ILiveImTpType;
import com.yx.paopao.live.model.LiveModel;
import com.yx.paopao.live.setting.bean.ManagerListResponse;
import com.yx.paopao.main.dressup.bean.ResponseDressUpStoreList;
import com.yx.paopao.main.find.entity.ADListResponse;
import com.yx.paopao.user.http.bean.LevelResponse;
import com.yx.paopao.user.http.bean.MyWalletResponse;
import com.yx.paopaobase.data.login.UserInfoResult;

import java.util.List;

import javax.inject.Inject;

/**
 * Scoped to the activity component, so Dagger gives injection sites within the same component one
 * shared instance.
 */
@ActivityScope
public class LiveViewModel extends BaseViewModel<LiveModel> implements ILiveImTpType {
    @Inject
    public LiveViewModel(Application application, LiveModel model) {
        super(application, model);
    }

    public LiveData<LiveRoomWrapperBean> queryRoomById(long roomId) {
        return mModel.queryRoomById(roomId);
    }

    public LiveData<LiveRoomKeyBean> getPhoneKey(long roomId, long uid, int phoneNum) {
        return mModel.getPhoneKey(roomId, uid, phoneNum);
    }

    public LiveData<LiveOnlineListBean> getRoomOnlineList(long roomId) {
        return mModel.getRoomOnlineList(roomId);
    }

    /**
     * The four seat operations here share the (roomId, uid, index) signature and report only
     * success or failure as a Boolean LiveData; index is passed straight through with no range
     * check.
     */
    public LiveData<Boolean> silenceMic(long roomId, long uid, int index) {
        return mModel.silenceMic(roomId, uid, index);
    }

    public LiveData<Boolean> cancelSilenceMic(long roomId, long uid, int index) {
        return mModel.cancelSilenceMic(roomId, uid, index);
    }

    public LiveData<Boolean> banMic(long roomId, long uid, int index) {
        return mModel.banMic(roomId, uid, index);
    }

    public LiveData<Boolean> openMic(long roomId, long uid, int index) {
        return mModel.openMic(roomId, uid, index);
    }

    /**
     * Both the old and the new seat index are sent, so the caller must know the user's current
     * seat; nothing here checks that the two differ.
     */
    public LiveData<Boolean> changePhoneIndex(long roomId, long uid, int oldPhoneIndex, int phoneIndex) {
        return mModel.changePhoneIndex(roomId, uid, oldPhoneIndex, phoneIndex);
    }

    /**
     * upDown and micSeq are passed through as raw ints; this class gives them no meaning and no
     * validation.
     */
    public LiveData<Boolean> upDownPhone(long roomId, long uid, long targetUid, int upDown, int micSeq) {
        return mModel.upDownPhone(roomId, uid, targetUid, upDown, micSeq);
    }

    /**
     * wantClose chooses between closing and opening comments in a single call.
     */
    public LiveData<Boolean> closeOrOpenComment(boolean wantClose, long roomId, long uid) {
        return mModel.closeOrOpenComment(wantClose, roomId, uid);
    }

    public LiveData<Boolean> saveRoomSetInfo(long roomId, String roomName, String tagId, String signMsg, String signMsgContent) {
        return mModel.saveRoomSetInfo(roomId, roomName, tagId, signMsg, signMsgContent);
    }

    /**
     * Unlike most methods here this returns MutableLiveData, so callers can write into the same
     * object the model handed out.
     */
    public MutableLiveData<List<ManagerListResponse.ManagerUser>> getAssistManagerList(long anchorUid) {
        return mModel.getAssistManagerList(anchorUid);
    }

    public MutableLiveData<List<UserInfoResult.UserInfo>> getRoomBlackList(long anchorUid) {
        return mModel.getRoomBlackList(anchorUid);
    }

    public MutableLiveData<LevelResponse> queryLevelInfo(long uid) {
        return mModel.queryLevelInfo(uid);
    }

    public MutableLiveData<Boolean> querySettingInfo() {
        return mModel.querySettingInfo();
    }

    public MutableLiveData<Boolean> startCreatePK(long roomId, long leftUid, long rightUid, int pkType, int pkDuration) {
        return mModel.startCreatePK(roomId, leftUid, rightUid, pkType, pkDuration);
    }

    /**
     * Paging is driven by the caller: page and size go to the model unchanged, so the numbering
     * base is decided there.
     */
    public MutableLiveData<List<PKRecordResult.LivePKInfo>> requestPKRecord(long roomId, int page, int size) {
        return mModel.requestPKRecord(roomId, page, size);
    }

    public LiveData<PKRecordResult.LivePKInfo> queryRoomPKInfo(long roomId) {
        return mModel.queryRoomPKInfo(roomId);
    }

    public LiveData<Boolean> givePKUserVote(long roomId, long uid, long supportUid) {
        return mModel.givePKUserVote(roomId, uid, supportUid);
    }

    public LiveData<Boolean> cancelLivePk(long roomId) {
        return mModel.cancelLivePk(roomId);
    }

    public LiveData<LiveMicListBean> getRoomMicList(long roomId) {
        return mModel.getRoomMicList(roomId);
    }

    public MutableLiveData<List<ADListResponse.ADBean>> queryLiveOperationAd() {
        return mModel.queryLiveOperationAd();
    }
    /**
     * The same bag-gift call that LiveGiftViewModel exposes, routed here through LiveModel instead
     * of LiveGiftModel.
     */
    public LiveData<LiveGiftListBean> getBagGiftList() {
        return mModel.getBagGiftList();
    }

    public LiveData<List<ResponseDressUpStoreList.DressUpGoodsInfo>> firstChargeAccessory() {
        return mModel.firstChargeAccessory();
    }

    /**
     * source, rtype, value and num are forwarded as given; this class does no amount or count
     * validation.
     */
    public LiveData<Boolean> createRedBag(int source, long sourceId, int rtype,long value, int num) {
        return mModel.createRedBag(source, sourceId, rtype,value,num);
    }

    public LiveData<ResponseRedBagList> queryRedBagListOfRoom(final long roomId, final int redEnvelopesId) {
        return mModel.queryRedBagListOfRoom(roomId,redEnvelopesId);
    }

    /**
     * Identified only by redEnvelopesId, while queryRedBagListOfRoom also takes the roomId.
     */
    public LiveData<GrabRedBagResult> grabRedBag(final int redEnvelopesId) {
        return mModel.grabRedBag(redEnvelopesId);
    }

    public MutableLiveData<MyWalletResponse> getMyWallet() {
        return mModel.getMyWallet();
    }

    public LiveData<GameListResponse> getGameList() {
        return mModel.getGameList();
    }

    /**
     * Needs the room id alongside gameId; atRoomid is forwarded as it is.
     */
    public LiveData<GameJumpInfo> getGameJumpUrl(String gameId,long atRoomid){
        return mModel.getGameJumpUrl(gameId,atRoomid);
    }
}
