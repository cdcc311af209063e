/*
 * Wraps each Taban endpoint of TabanHttpService in a method on one shared instance, so callers
 * receive an Observable of the payload itself rather than the server's BaseResponse wrapper. Every
 * method gets the Retrofit service from a repository manager, calls the matching endpoint, and
 * then composes SchedulersTransformer followed by ResponseTransformer. The declared types show
 * that the second transformer turns Observable<BaseResponse<T>> into Observable<T>. The invite,
 * renew, diamond and wallet methods reach the manager through BaseApplication, while the list,
 * album, dynamic, invitation, specialty and voice methods use the mIRepositoryManager field
 * inherited from BaseRequest.
 */
package com.yx.paopao.ta.accompany.http;

import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.http.BaseRequest;
import com.yx.framework.repository.http.EmptyData;
import com.yx.paopao.ta.accompany.http.bean.CircleOfFriendsListResponse;
import com.yx.paopao.ta.accompany.http.bean.DynamicExampleResponse;
import com.yx.paopao.ta.accompany.http.bean.MyAlbumListResponse;
import com.yx.paopao.ta.accompany.http.bean.RedBagLogListResponse;
import com.yx.paopao.ta.accompany.http.bean.SpecialListResponse;
import com.yx.paopao.ta.accompany.http.bean.TaAccompanyListResponse;
import com.yx.paopao.ta.accompany.http.bean.TabanConnectBean;
import com.yx.paopao.ta.accompany.http.bean.TabanInviteQueryBean;
import com.yx.paopao.ta.accompany.http.bean.VirtualGirlListResponse;

import io.reactivex.Observable;

/**
 * Subclassing BaseRequest supplies the mIRepositoryManager field that the methods in the middle of
 * this class read; the other methods never touch it.
 */
public class TabanHttpRequest extends BaseRequest{

    /**
     * Because the constructor is private, the only instance is the one built by the Singleton
     * holder and returned by getInstance.
     */
    private TabanHttpRequest(){
    }

    /**
     * The first call triggers class initialization of Singleton, which creates INSTANCE. Later
     * calls return that same object without any explicit locking.
     */
    public static TabanHttpRequest getInstance() {
        return TabanHttpRequest.Singleton.INSTANCE;
    }

    /**
     * This is a holder class: the JVM initializes it at most once, and only when INSTANCE is first
     * read, so the request object is created lazily.
     */
    private static class Singleton {
        private static final TabanHttpRequest INSTANCE = new TabanHttpRequest();
    }

    /**
     * The opposite user id travels as the query parameter uid, and free=true is always added. On
     * success, the stream emits the TabanInviteQueryBean payload.
     */
    public Observable<TabanInviteQueryBean> queryTabanInviteInfo(long opposite) {
        return BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainRetrofitService(TabanHttpService.class)
                .queryTabanInviteInfo(opposite, true)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * The agreed value is sent as the form field accept, so the same endpoint handles both
     * accepting an invite (true) and declining it (false).
     */
    public Observable<EmptyData> acceptInvite(int invite, boolean agreed) {
        return BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainRetrofitService(TabanHttpService.class)
                .acceptInvite(invite, agreed, true)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    public Observable<EmptyData> applyAheadStartConn(int invite) {
        return BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainRetrofitService(TabanHttpService.class)
                .applyAheadStartConn(invite, true)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * The accept value answers an early-start request made through applyAheadStartConn. true
     * agrees and false refuses, both for the same inviteId.
     */
    public Observable<EmptyData> acceptAheadConn(int invite, boolean accept) {
        return BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainRetrofitService(TabanHttpService.class)
                .acceptAheadConn(invite, accept, true)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * Among the invite calls, this is the only one whose success emits a payload, a
     * TabanConnectBean; the rest emit EmptyData.
     */
    public Observable<TabanConnectBean> startTabanConnect(int invite) {
        return BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainRetrofitService(TabanHttpService.class)
                .startTabanConnect(invite, true)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    public Observable<EmptyData> completeInvite(int invite) {
        return BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainRetrofitService(TabanHttpService.class)
                .completeInvite(invite, true)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 请求TA陪伴列表
     * @param pageNo
     * @param pageSize
     * @param label
     */
    public Observable<TaAccompanyListResponse> requestTaAccompanyList(int pageNo, int pageSize, String label) {
        // The service declares pageNo as long, so the int is widened with no change in value:
        // pageNo 2, pageSize 20 becomes pageNo=2&pageSize=20. A null label is left out of the
        // query, as Retrofit skips null @Query values.
        return mIRepositoryManager.obtainRetrofitService(TabanHttpService.class)
                .requestTaAccompanyList(pageNo, pageSize, label)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 请求虚拟女友列表
     * @param pageNo
     * @param pageSize
     * @param label
     */
    public Observable<VirtualGirlListResponse> requestVirtualGirlfriendList(int pageNo, int pageSize, String label) {
        return mIRepositoryManager.obtainRetrofitService(TabanHttpService.class)
                .requestVirtualGirlfriendList(pageNo, pageSize, label)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 请求我的相册列表
     * @param uid
     * @param pageNo
     * @param pageSize
     */
    public Observable<MyAlbumListResponse> requestMyAlbumList(long uid, int pageNo, int pageSize) {
        // The uid decides whose album is listed. pageNo is widened to long in the same way as in
        // the other list calls.
        return mIRepositoryManager.obtainRetrofitService(TabanHttpService.class)
                .requestMyAlbumList(uid, pageNo, pageSize)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 请求动态示例
     */
    public Observable<DynamicExampleResponse> requestDynamicExample() {
        return mIRepositoryManager.obtainRetrofitService(TabanHttpService.class)
                .requestDynamicExample()
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 请求朋友圈列表
     *
     * @param category
     * @param sortBy
     * @param pageNo
     * @param pageSize
     */
    public Observable<CircleOfFriendsListResponse> requestCircleOfFriendsList(long uid, int category, int sortBy, int pageNo, int pageSize) {
        // category and sortBy are also widened to long. For example, uid 7, category 1, sortBy 0,
        // pageNo 1 and pageSize 10 go out as uid=7&category=1&sortBy=0&pageNo=1&pageSize=10.
        return mIRepositoryManager.obtainRetrofitService(TabanHttpService.class)
                .requestCircleOfFriendsList(uid, category, sortBy, pageNo, pageSize)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * startTime is passed on as the caller's string without parsing or checking, together with
     * free=true.
     */
    public Observable<EmptyData> sureInvitation(long invitedUid, String startTime) {
        return mIRepositoryManager.obtainRetrofitService(TabanHttpService.class)
                .sureInvitation(invitedUid, startTime, true)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }


    /**
     * @Title:getTBSpecialtyList
     * @Description: 获取Taban的特色
     */
    public Observable<SpecialListResponse> getTBSpecialtyList() {
        return mIRepositoryManager.obtainRetrofitService(TabanHttpService.class)
                .getTBSpecialtyList()
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }


    /**
     * 删除陪伴设置自我介绍的声音
     */
    public Observable<EmptyData> deleteRecordVoice(long uid) {
        // The uid is sent as a form field in a POST body, not as a query parameter.
        return mIRepositoryManager.obtainRetrofitService(TabanHttpService.class)
                .deleteRecordVoice(uid)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 续邀
     *
     * @param num 续邀次数
     */
    public Observable<EmptyData> continueTime(int inviteId, int num) {
        // num is sent as renewNums and inviteId as inviteId; for example, continueTime(5, 2) posts
        // inviteId=5, renewNums=2 and free=true.
        return BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainRetrofitService(TabanHttpService.class)
                .continueTime(inviteId, num, true)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }


    /**
     * 赠送钻石
     */
    public Observable<EmptyData> diamondSend(long diamond, long roomId) {
        // Unlike the invite calls, this request sends only diamond and roomId, with no free field.
        return BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainRetrofitService(TabanHttpService.class)
                .diamondSend(diamond, roomId)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    public Observable<RedBagLogListResponse> walletSendLog(long uid, int pageNo, int pageSize) {
        // pageNo stays an int here because walletSendLog in the service declares it as int rather
        // than long.
        return BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainRetrofitService(TabanHttpService.class)
                .walletSendLog(uid, pageNo, pageSize)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }
}
