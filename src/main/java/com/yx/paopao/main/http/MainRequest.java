/*
 * Wraps the main-page HTTP endpoints as RxJava Observables behind one shared instance. Each method
 * asks the inherited mIRepositoryManager for a Retrofit service interface and calls one endpoint.
 * That interface is mostly MainService, but also LiveHttpService or UserService. Most methods then
 * compose SchedulersTransformer and ResponseTransformer; judging by the declared return types, the
 * latter turns a BaseResponse<T> stream into T. Some methods read the logged-in uid from
 * LoginUserManager before building the request.
 */
package com.yx.paopao.main.http;

import com.yx.framework.repository.http.BaseRequest;
import com.yx.framework.repository.http.EmptyData;
import com.yx.paopao.live.http.LiveHttpService;
import com.yx.paopao.live.http.bean.RankListResult;
import com.yx.paopao.main.dressup.bean.ResponseBuyDressUp;
import com.yx.paopao.main.dressup.bean.ResponseDressUpStoreList;
import com.yx.paopao.main.dressup.bean.ResponseMyDressUpList;
import com.yx.paopao.main.find.entity.ADListResponse;
import com.yx.paopao.main.find.entity.HomeRollRankResult;
import com.yx.paopao.main.find.entity.LiveCategoryListResponse;
import com.yx.paopao.main.find.entity.RoomTopRespone;
import com.yx.paopao.main.find.entity.ShiledConfig;
import com.yx.paopao.main.find.entity.SystemSettingResponse;
import com.yx.paopao.main.find.entity.UserSearchResult;
import com.yx.paopao.main.sign.bean.ResponseSignData;
import com.yx.paopao.main.update.UpdateData;
import com.yx.paopao.user.http.UserService;
import com.yx.paopaobase.data.login.LoginUserManager;

import io.reactivex.Observable;

/**
 * @desc 主页接口
 */
public class MainRequest extends BaseRequest {

    /**
     * Holder class: the JVM initializes it, and so creates the single MainRequest, on the first
     * getInstance call; class initialization runs only once, even across threads.
     */
    private static class Singleton {
        private static final MainRequest INSTANCE = new MainRequest();
    }

    public static MainRequest getInstance() {
        return Singleton.INSTANCE;
    }

    public Observable<SystemSettingResponse> querySystemSetting() {
        return mIRepositoryManager
                .obtainRetrofitService(MainService.class)
                .querySystemSetting()
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * Reads the function switch configuration from config/get_shieldcontrol and emits it as
     * ShiledConfig.
     */
    public Observable<ShiledConfig> queryShiledConfig() {
        return mIRepositoryManager
                .obtainRetrofitService(MainService.class)
                .getFunctionSwitch()
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 获取房间列表
     */
    public Observable<LiveCategoryListResponse> requestLiveList(String tag, int pageNo, int pageSize) {
        // Sends the fixed appId "200" together with the current uid and the paging values; pageNo
        // is widened from int to the service's long parameter.
        long uid = LoginUserManager.instance().getUid();
        return mIRepositoryManager.obtainRetrofitService(MainService.class)
            .requestLiveList("200", uid, pageNo, pageSize)
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

    /**
     * 获取置顶房间
     */
    public Observable<RoomTopRespone> requestRoomTop() {
        LoginUserManager.instance().getUid();
        return mIRepositoryManager
                .obtainRetrofitService(MainService.class)
                .requestRoomTop()
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 查询轮播图
     */
    public Observable<ADListResponse> getBannerList() {
        // The banner query carries the current uid as its only parameter.
        long uid = LoginUserManager.instance().getUid();
        return mIRepositoryManager
                .obtainRetrofitService(MainService.class)
                .getBannerList(uid)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 搜索用户
     */
    public Observable<UserSearchResult> searchUser(String keyStr, int pageNo, int pageSize) {
        // Passes the keyword and paging straight through; keyStr goes out as the keyWord query
        // parameter.
        return mIRepositoryManager
                .obtainRetrofitService(MainService.class)
                .searchUser(keyStr, pageNo, pageSize)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 请求排行榜
     */
    public Observable<RankListResult> requestRankList(String url, long roomId, int type, int displayType) {
        // Uses LiveHttpService with a caller-supplied url and inserts the fixed arguments 0 and 49
        // between type and displayType.
        return mIRepositoryManager.obtainRetrofitService(LiveHttpService.class)
            .requestRankList(url, roomId, type, 0, 49, displayType)
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

    /**
     * 首页排行榜
     */
    public Observable<HomeRollRankResult> homeRollRankList() {
        // Served by UserService rather than MainService, with no parameters.
        return mIRepositoryManager.obtainRetrofitService(UserService.class)
            .homeRollRankList()
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

    /**
     * 查询版本更新信息
     */
    public Observable<UpdateData> queryUpdateInfo() {
        // Queries version update info with no parameters; the emitted UpdateData is the unwrapped
        // payload.
        return mIRepositoryManager
                .obtainRetrofitService(MainService.class)
                .queryUpdateInfo()
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 上传设备号
     */
    public Observable<EmptyData> uploadDeviceId(String msg) {
        // Unlike most methods here, only ResponseTransformer is composed and SchedulersTransformer
        // is not applied. The message is posted as the form field msg.
        return mIRepositoryManager
                .obtainRetrofitService(MainService.class)
                .uploadDeviceId(msg)
                .compose(new ResponseTransformer<>());
    }

    /**
     * 获取签到数据
     */
    public Observable<ResponseSignData> getSignData() {
        // Passes newUserType 1 to the sign list endpoint; requestSign sends the same value.
        return mIRepositoryManager
                .obtainRetrofitService(MainService.class)
                .getSignData(1)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 请求签到
     */
    public Observable<EmptyData> requestSign() {
        return mIRepositoryManager
                .obtainRetrofitService(MainService.class)
                .requestSign(1)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 装扮商店列表
     */
    public Observable<ResponseDressUpStoreList> getDressUpStoreList(int positionType) {
        // positionType is forwarded unchanged as a query parameter. getMyDressUpList takes the
        // same value plus an explicit uid instead of reading the logged-in one.
        return mIRepositoryManager
                .obtainRetrofitService(MainService.class)
                .getDressUpStoreList(positionType)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 我的装扮列表
     */
    public Observable<ResponseMyDressUpList> getMyDressUpList(int positionType, long uid) {
        return mIRepositoryManager
                .obtainRetrofitService(MainService.class)
                .getMyDressUpList(positionType, uid)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 购买装扮
     */
    public Observable<ResponseBuyDressUp> buyDressUp(int accessoryId, long toRoomId) {
        // Posts accessoryId and toRoomId as form fields. donateDressUp sends the same two fields
        // to the present endpoint but emits only EmptyData.
        return mIRepositoryManager
                .obtainRetrofitService(MainService.class)
                .buyDressUp(accessoryId, toRoomId)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 赠送装扮
     */
    public Observable<EmptyData> donateDressUp(int accessoryId, long toRoomId) {
        return mIRepositoryManager
                .obtainRetrofitService(MainService.class)
                .donateDressUp(accessoryId, toRoomId)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 佩戴装扮
     */
    public Observable<EmptyData> wearDressUp(int accessoryId, boolean takeOff) {
        // The takeOff flag travels as a form boolean alongside accessoryId on the wear endpoint.
        return mIRepositoryManager
                .obtainRetrofitService(MainService.class)
                .wearDressUp(accessoryId, takeOff)
                .compose(new SchedulersTransformer())
                .compose(new ResponseTransformer<>());
    }

    /**
     * 通知用户上传日志
     */
    public Observable<EmptyData> notifyUserUploadLog(long uid) {
        // Expiry is in epoch seconds, one day (86400 s) after now, and integer division drops the
        // milliseconds first. For example, a clock of 1,000,000 ms gives 1,000 + 86,400 = 87,400.
        long expired = System.currentTimeMillis() / 1000 + 24 * 60 * 60;
        // Sends platform 6 with the uid and expiry, and composes only SchedulersTransformer, not
        // ResponseTransformer.
        return mIRepositoryManager
                .obtainRetrofitService(MainService.class)
                .notifyUserUploadLog(uid, 6, expired)
                .compose(new SchedulersTransformer());
    }

    /**
     * 推荐房间列表
     */
    public Observable<LiveCategoryListResponse> requestNewUserRecommendRoomList() {
        LoginUserManager.instance().getUid();
        // Requests the new-user recommended room list with no parameters and emits the same
        // LiveCategoryListResponse type as requestLiveList.
        return mIRepositoryManager
            .obtainRetrofitService(MainService.class)
            .requestNewUserRecommendRoomList()
            .compose(new SchedulersTransformer())
            .compose(new ResponseTransformer<>());
    }

}
