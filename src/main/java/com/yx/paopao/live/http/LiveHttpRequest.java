/*
 * Wraps the live-room HTTP endpoints of LiveHttpService as RxJava Observables behind one shared
 * instance reached through getInstance. Each request method obtains the LiveHttpService
 * implementation from a repository manager and calls one service method with its arguments. It
 * then composes BaseRequest.SchedulersTransformer and after it BaseRequest.ResponseTransformer
 * onto the result; getGiftList is the one exception and applies only ResponseTransformer. Methods
 * up to closeOrOpenComment reach the repository manager through BaseApplication on every call, and
 * the later ones use the inherited mIRepositoryManager field. A few methods fill in the logged-in
 * uid from LoginUserManager or pick one of two service calls, and the class declares no instance
 * fields of its own.
 */
package com.yx.paopao.live.http;

import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.http.BaseRequest;
import com.yx.framework.repository.http.EmptyData;
import com.yx.paopao.live.dl.LiveDLGiftResponse;
import com.yx.paopao.live.http.bean.GameJumpInfo;
import com.yx.paopao.live.http.bean.GameListResponse;
import com.yx.paopao.live.http.bean.GrabRedBagResult;
import com.yx.paopao.live.http.bean.LiveGiftListBean;
import com.yx.paopao.live.http.bean.LiveMicListBean;
import com.yx.paopao.live.http.bean.LiveOnlineListBean;
import com.yx.paopao.live.http.bean.LiveRoomKeyBean;
import com.yx.paopao.live.http.bean.LiveRoomStatusBean;
import com.yx.paopao.live.http.bean.LiveRoomWrapperBean;
import com.yx.paopao.live.http.bean.LiveSendGiftResultBean;
import com.yx.paopao.live.http.bean.LiveSmashEggResult;
import com.yx.paopao.live.http.bean.PKInfoResult;
import com.yx.paopao.live.http.bean.PKRecordResult;
import com.yx.paopao.live.http.bean.ResponseRedBagList;
import com.yx.paopao.live.http.bean.TxSignBean;
import com.yx.paopao.live.setting.bean.BlackListResponse;
import com.yx.paopao.live.setting.bean.ManagerListResponse;
import com.yx.paopao.live.setting.bean.RoomBgListResponse;
import com.yx.paopao.live.setting.bean.RoomTagListResponse;
import com.yx.paopao.main.dressup.bean.ResponseDressUpStoreList;
import com.yx.paopaobase.data.login.LoginUserManager;

import io.reactivex.Observable;

/**
 * Extends BaseRequest to use its nested SchedulersTransformer and ResponseTransformer and its
 * mIRepositoryManager field. Every method returns a freshly built Observable, so two calls with
 * the same arguments give two independent pipelines.
 */
public class LiveHttpRequest extends BaseRequest {

    /**
     * Returns the instance held by the nested Singleton class. That class is initialized on the
     * first call here, and JVM class initialization runs once even when several threads race, so
     * every caller gets the same object.
     */
    public static LiveHttpRequest getInstance() {
        return LiveHttpRequest.Singleton.INSTANCE;
    }

    /**
     * Walks BaseApplication.get() to its repository component and repositoryManager() and asks it
     * for the service on every call; nothing is cached in this class. The service Observable
     * passes through SchedulersTransformer first and ResponseTransformer second, and the diamond
     * lets the element type be inferred as TxSignBean from the declared return type. The uid comes
     * from the caller, not from LoginUserManager.
     */
    public Observable<TxSignBean> getTxImSignInfo(long uid) {
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .getTxImSignInfo(uid)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * Forwards anchorUid alone. The element type ManagerListResponse is fixed by the return type
     * through the same diamond inference.
     */
    public Observable<ManagerListResponse> getAssistManagerList(long anchorUid) {
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .getAssistManagerList(anchorUid)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * anchorUid and uid are both long and are forwarded in that order, so swapped arguments would
     * still compile and reach the service swapped.
     */
    public Observable<EmptyData> addAssistManager(long anchorUid, long uid) {
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .addAssistManager(anchorUid, uid)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * The type value is forwarded unchanged and without a range check. getBlackList and
     * removeRoomBlackList take the same kind of type argument, so an entry added with one type is
     * listed and removed by passing that same type.
     */
    public Observable<EmptyData> addBlackList(long anchorUid, long uid, int type) {
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .addBlackList(anchorUid, uid, type)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * Mirror of addAssistManager with the same argument shape (anchorUid, uid); either long can be
     * swapped without any type error.
     */
    public Observable<EmptyData> removeAssistManager(long anchorUid, long uid) {
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .removeAssistManager(anchorUid, uid)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * Paged form of the list query; pageNo and pageSize go to the service exactly as given, with
     * no check for zero or negative values.
     */
    public Observable<BlackListResponse> getBlackList(long anchorUid,
                                                      int type,
                                                      int pageNo,
                                                      int pageSize) {
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .getBlackList(anchorUid, type, pageNo, pageSize)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * Shorthand for the first page of 20 entries. For example, getBlackList(7, 1) sends anchorUid
     * 7, type 1, pageNo 1 and pageSize 20, the same request as getBlackList(7, 1, 1, 20).
     */
    public Observable<BlackListResponse> getBlackList(long anchorUid, int type) {
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .getBlackList(anchorUid, type, 1, 20)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * Calls the service method removeBlackList although this wrapper is named removeRoomBlackList.
     * It takes the same (anchorUid, uid, type) arguments as addBlackList.
     */
    public Observable<EmptyData> removeRoomBlackList(long anchorUid, long uid, int type) {
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .removeBlackList(anchorUid, uid, type)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }


    /**
     * Takes no arguments, so any filtering of the returned tag list is left to the caller.
     */
    public Observable<RoomTagListResponse> queryTagList() {
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .queryTagList()
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    public Observable<EmptyData> saveRoomPassword(long roomId, String password) {
        // The uid is read from LoginUserManager when this method is called, not when the
        // Observable is subscribed. If the login changes between building and subscribing, the
        // earlier uid is still sent.
        long uid = LoginUserManager.instance().getUid();
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .saveRoomPassword(roomId, uid, password)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    public Observable<EmptyData> saveRoomSetInfo(long roomId, String roomName, String tagId, String introduceTitle, String introduceContent, int backPicId) {
        // As in saveRoomPassword, the uid is captured at call time. It is inserted as the second
        // service argument, between roomId and the caller's fields; tagId travels as a String and
        // backPicId as an int in the last position.
        long uid = LoginUserManager.instance().getUid();
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .saveRoomSetInfo(roomId, uid, roomName, tagId, introduceTitle, introduceContent, backPicId)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * Unlike most methods here, uid comes before roomId. Both are long, so reversed arguments
     * compile silently and send the wrong ids.
     */
    public Observable<LiveRoomWrapperBean> queryRoomById(long uid, long roomId) {
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .queryRoomById(uid, roomId)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }


    /**
     * 取消房间密码
     */
    public Observable<EmptyData> cancelRoomPassword(long roomId) {
        // The uid is captured at call time from LoginUserManager, and the service receives
        // (roomId, uid) in that order.
        long uid = LoginUserManager.instance().getUid();
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .cancelRoomPassword(roomId, uid)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * The only method that does not compose SchedulersTransformer, so the caller receives the
     * service Observable with just ResponseTransformer applied. typeList is a single String
     * forwarded as given.
     */
    public Observable<LiveGiftListBean> getGiftList(String typeList) {
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .getGiftList(typeList)
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * Takes no arguments and shares LiveGiftListBean as its result type with getGiftList and
     * requestSmashEggAwardList.
     */
    public Observable<LiveGiftListBean> getBagGiftList() {
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .getBagGiftList()
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * Forwards nine arguments in the same order. Several receivers travel as single String values,
     * toUids and toMicSeqs, and this method does no joining, splitting or validation of them.
     * fromUid is supplied by the caller rather than read from LoginUserManager.
     */
    public Observable<LiveSendGiftResultBean> sendGift(long fromUid, String toUids, long roomId, int giftId, int giftNum
            , int sendGiftType, int fromMicSeq, String toMicSeqs, int entryType) {
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .sendGift(fromUid, toUids, roomId, giftId, giftNum, sendGiftType, fromMicSeq, toMicSeqs, entryType)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }


    /**
     * roomId, uid and phoneIndex are forwarded in that order; the uid comes from the caller.
     */
    public Observable<LiveRoomKeyBean> getPhoneKey(long roomId, long uid, int phoneIndex) {
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .getPhoneKey(roomId, uid, phoneIndex)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * Each call produces one request; this class does not schedule repetition, so any periodic
     * sending is driven by whoever calls it. onPhone and phoneIndex are forwarded unchanged.
     */
    public Observable<EmptyData> heartBeat(long roomId, long uid, int onPhone, int phoneIndex) {
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .heartBeat(roomId, uid, onPhone, phoneIndex)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * Takes roomId only, as do getRoomOnlineList and getRoomMicList below.
     */
    public Observable<LiveRoomStatusBean> getRoomStatus(long roomId) {
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .getRoomStatus(roomId)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }


    /**
     * Builds the request from roomId alone; the result type is LiveOnlineListBean.
     */
    public Observable<LiveOnlineListBean> getRoomOnlineList(long roomId) {
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .getRoomOnlineList(roomId)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }


    /**
     * Builds the request from roomId alone; the result type is LiveMicListBean.
     */
    public Observable<LiveMicListBean> getRoomMicList(long roomId) {
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .getRoomMicList(roomId)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * Sends only roomId; no uid or phone index is passed from here.
     */
    public Observable<EmptyData> exitPhone(long roomId) {
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .exitPhone(roomId)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * Shares its argument shape (roomId, anchorUid, phoneIndex) with cancelSilenceMic, banMic and
     * openMic, so the four differ only in which service method they call.
     */
    public Observable<EmptyData> silenceMic(long roomId, long anchorUid, int phoneIndex) {
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .silenceMic(roomId, anchorUid, phoneIndex)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }


    /**
     * Counterpart of silenceMic with identical arguments.
     */
    public Observable<EmptyData> cancelSilenceMic(long roomId, long anchorUid, int phoneIndex) {
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .cancelSilenceMic(roomId, anchorUid, phoneIndex)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * Same three arguments as silenceMic, routed to the service method banMic.
     */
    public Observable<EmptyData> banMic(long roomId, long anchorUid, int phoneIndex) {
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .banMic(roomId, anchorUid, phoneIndex)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }


    /**
     * Counterpart of banMic with identical arguments.
     */
    public Observable<EmptyData> openMic(long roomId, long anchorUid, int phoneIndex) {
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .openMic(roomId, anchorUid, phoneIndex)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * fromPhoneIndex and destPhoneIndex are both int and are forwarded in that order; this method
     * does not reject equal values.
     */
    public Observable<EmptyData> changePhoneIndex(long roomId, long uid, int fromPhoneIndex, int destPhoneIndex) {
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .changePhoneIndex(roomId, uid, fromPhoneIndex, destPhoneIndex)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * upDown and micSeq are forwarded without any range check. anchorUid and listenerUid are both
     * long, so their order is not enforced by type.
     */
    public Observable<EmptyData> upDownPhone(long roomId, long anchorUid, long listenerUid, int upDown, int micSeq) {
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .upDownPhone(roomId, anchorUid, listenerUid, upDown, micSeq)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * Sends roomId only; compare exitPhone, which has the same shape but calls a different service
     * method.
     */
    public Observable<EmptyData> exitRoom(long roomId) {
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .exitRoom(roomId)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }


    /**
     * Takes no arguments and yields a LiveDLGiftResponse.
     */
    public Observable<LiveDLGiftResponse> getLiveDLGift() {
        return BaseApplication.get()
                .getRepositoryComponent()
                .repositoryManager()
                .obtainRetrofitService(LiveHttpService.class)
                .getLiveDLGift()
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * Chooses between two service calls. For example, wantClose true sends closeComment(roomId,
     * anchorUid), and false sends openComment(roomId, anchorUid). Both branches compose the same
     * two transformers.
     */
    public Observable<EmptyData> closeOrOpenComment(boolean wantClose,long roomId,long anchorUid) {
        if (wantClose){
            return BaseApplication.get()
                    .getRepositoryComponent()
                    .repositoryManager()
                    .obtainRetrofitService(LiveHttpService.class)
                    .closeComment(roomId,anchorUid)
                    .compose(new BaseRequest.SchedulersTransformer())
                    .compose(new BaseRequest.ResponseTransformer<>());
        }else {
            return BaseApplication.get()
                    .getRepositoryComponent()
                    .repositoryManager()
                    .obtainRetrofitService(LiveHttpService.class)
                    .openComment(roomId,anchorUid)
                    .compose(new BaseRequest.SchedulersTransformer())
                    .compose(new BaseRequest.ResponseTransformer<>());
        }
    }

    /**
     * From here on the service comes from the inherited mIRepositoryManager instead of the
     * BaseApplication chain. The password String is forwarded as given.
     */
    public Observable<EmptyData> checkRoomPwd(long roomId, String password) {
        return mIRepositoryManager
                .obtainRetrofitService(LiveHttpService.class)
                .checkRoomPwd(roomId, password)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * Keyed by roomOwnerUid rather than by a room id.
     */
    public Observable<RoomBgListResponse> queryRoomBgList(long roomOwnerUid) {
        return mIRepositoryManager
                .obtainRetrofitService(LiveHttpService.class)
                .queryRoomBgList(roomOwnerUid)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * The first argument is times, not roomId. toUid is a single long here, whereas sendGift takes
     * its receivers as a String.
     */
    public Observable<LiveSmashEggResult> requestSmashEgg(int times, long roomId, int openType, long toUid
            , int fromMicSeq, int toMicSeq) {
        return mIRepositoryManager
                .obtainRetrofitService(LiveHttpService.class)
                .requestSmashEgg(times, roomId, openType, toUid, fromMicSeq, toMicSeq)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * Takes no arguments; the award list is returned as LiveGiftListBean, the same type the
     * gift-list methods use.
     */
    public Observable<LiveGiftListBean> requestSmashEggAwardList() {
        return mIRepositoryManager
                .obtainRetrofitService(LiveHttpService.class)
                .requestSmashEggAwardList()
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    public Observable<LiveSmashEggResult> requestSmashEggRecordList(int recordPage, int pageSize) {
        // The uid is captured from LoginUserManager at call time. For example,
        // requestSmashEggRecordList(2, 10) sends (uid, 2, 10).
        long uid = LoginUserManager.instance().getUid();
        return mIRepositoryManager
                .obtainRetrofitService(LiveHttpService.class)
                .requestSmashEggRecordList(uid, recordPage, pageSize)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * The service takes the type as a String, so String.valueOf converts it. For example, type 2
     * is sent as "2".
     */
    public Observable<EmptyData> changeHdAudioType(long roomId, int type) {
        return mIRepositoryManager
                .obtainRetrofitService(LiveHttpService.class)
                .changeHdAudioType(roomId, String.valueOf(type))
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * Forwards five values in order (roomId, uidA, uidB, pKType, pkTime). uidA and uidB can be
     * swapped without any type error.
     */
    public Observable<EmptyData> startCreatePK(long roomId, long uidA, long uidB, int pKType,int pkTime) {
        return mIRepositoryManager
                .obtainRetrofitService(LiveHttpService.class)
                .startCreatePK(roomId, uidA, uidB, pKType,pkTime)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * Paged like getBlackList, but there is no default overload, so callers always pass page and
     * pageSize.
     */
    public Observable<PKRecordResult> requestPKRecord(long roomId, int page, int pageSize) {
        return mIRepositoryManager
                .obtainRetrofitService(LiveHttpService.class)
                .requestPKRecord(roomId, page, pageSize)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * Takes roomId only and yields PKInfoResult.
     */
    public Observable<PKInfoResult> queryRoomPKInfo(long roomId) {
        return mIRepositoryManager
                .obtainRetrofitService(LiveHttpService.class)
                .queryRoomPKInfo(roomId)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * uid and supportUid are both long and are forwarded in that order; the caller supplies uid
     * rather than it being read from LoginUserManager.
     */
    public Observable<EmptyData> givePKUserVote(long roomId, long uid, long supportUid) {
        return mIRepositoryManager
                .obtainRetrofitService(LiveHttpService.class)
                .givePKUserVote(roomId, uid, supportUid)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * Sends roomId only; no uid is added here.
     */
    public Observable<EmptyData> cancelLivePk(long roomId) {
        return mIRepositoryManager
                .obtainRetrofitService(LiveHttpService.class)
                .cancelLivePk(roomId)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * value is an int forwarded unchanged.
     */
    public Observable<EmptyData> switchOnPhoneRenqi(long roomId, int value) {
        return mIRepositoryManager
                .obtainRetrofitService(LiveHttpService.class)
                .switchOnPhoneRenqi(roomId, value)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }


    /**
     * Takes no arguments; its result type ResponseDressUpStoreList comes from the dress-up package
     * rather than the live-room beans.
     */
    public Observable<ResponseDressUpStoreList> firstChargeAccessory() {
        return mIRepositoryManager
                .obtainRetrofitService(LiveHttpService.class)
                .firstChargeAccessory()
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());

    }

    /**
     * value is a long and num an int, and both are forwarded without validation.
     */
    public Observable<EmptyData> createRedBag(int source, long sourceId, int rtype, long value, int num) {
        return mIRepositoryManager
                .obtainRetrofitService(LiveHttpService.class)
                .createRedBag(source, sourceId, rtype, value, num)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    public Observable<ResponseRedBagList> queryRedBagListOfRoom(long roomId, int redEnvelopesId) {
        // Picks the service overload by id. A positive id, for example 5, calls
        // queryRedBagListOfRoom(roomId, 5). Zero or any negative id calls the single-argument
        // overload, so the id is not sent at all.
        if (redEnvelopesId > 0) {
            return mIRepositoryManager
                .obtainRetrofitService(LiveHttpService.class)
                .queryRedBagListOfRoom(roomId, redEnvelopesId)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
        } else {
            return mIRepositoryManager
                    .obtainRetrofitService(LiveHttpService.class)
                    .queryRedBagListOfRoom(roomId)
                    .compose(new BaseRequest.SchedulersTransformer())
                    .compose(new BaseRequest.ResponseTransformer<>());
        }
    }

    /**
     * The red bag is identified by the int id alone; no room id is sent.
     */
    public Observable<GrabRedBagResult> grabRedBag(int redEnvelopesId) {
        return mIRepositoryManager
                .obtainRetrofitService(LiveHttpService.class)
                .grabRedBag(redEnvelopesId)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * Takes no arguments and yields GameListResponse.
     */
    public Observable<GameListResponse> getGameList() {
        return mIRepositoryManager
                .obtainRetrofitService(LiveHttpService.class)
                .getGameList()
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }

    /**
     * gameId is a String and atRoomid a long, both forwarded as given.
     */
    public Observable<GameJumpInfo> getGameJumpUrl(String gameId, long atRoomid) {
        return mIRepositoryManager
                .obtainRetrofitService(LiveHttpService.class)
                .getGameJumpUrl(gameId, atRoomid)
                .compose(new BaseRequest.SchedulersTransformer())
                .compose(new BaseRequest.ResponseTransformer<>());
    }




    /**
     * Holder class for the lazily created shared instance; nested static so that it loads only
     * when getInstance first touches it.
     */
    private static class Singleton {
        /**
         * Created during class initialization of Singleton, which is what makes the single
         * creation thread-safe without locking.
         */
        private static final LiveHttpRequest INSTANCE = new LiveHttpRequest();
    }

}
