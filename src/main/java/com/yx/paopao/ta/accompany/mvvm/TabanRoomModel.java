/*
 * Backs a room screen with network actions and a cached gift list, and each method returns its own
 * new LiveData. continueTime and diamondSend report success as true and failure as false, and
 * queryUserInfo reports the user or null. getGiftList reads a JSON copy of the gift list from the
 * "live" key-value store on an io thread and shows it first. It then refreshes from the network
 * and rewrites the store, so its LiveData can emit twice.
 */
package com.yx.paopao.ta.accompany.mvvm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.common.utils.JSONUtils;
import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.live.http.bean.LiveGiftListBean;
import com.yx.paopao.login.http.LoginRequest;
import com.yx.paopao.ta.accompany.http.TabanHttpRequest;
import com.yx.paopaobase.data.login.UserInfoResult;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class TabanRoomModel extends BaseModel {

    @Inject
    public TabanRoomModel(Application application) {
        super(application);
    }

    /**
     * Returns a new LiveData per call: true once the renewal request succeeds, false if it fails.
     * Both arguments are sent as given.
     */
    public LiveData<Boolean> continueTime(int inviteId, int renewNums) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        TabanHttpRequest.getInstance()
                .continueTime(inviteId, renewNums)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData response) {
                        data.setValue(true);
                    }

                    @Override
                    public void onException(NetException e) {
                        data.setValue(false);
                    }
                });
        return data;
    }


    /**
     * The cache key is "gift_list_" plus typeList in the store file "live"; for typeList "1,4" the
     * key is "gift_list_1,4". The map and the observer run on an io thread because there is no
     * observeOn, which is why postValue is used.
     */
    public LiveData<LiveGiftListBean> getGiftList(String typeList) {
        MutableLiveData<LiveGiftListBean> liveGiftListBeans = new MutableLiveData<>();
        Observable.just(typeList)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, LiveGiftListBean>() {
                    @Override
                    public LiveGiftListBean apply(String s) throws Exception {
                        String cache = mIRepositoryManager.obtainSpService(
                                SpCache.builder().fileName("live")).getString("gift_list_" + typeList);
                        return JSONUtils.fromJson(cache, LiveGiftListBean.class);
                    }
                })
                .subscribe(new Observer<LiveGiftListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LiveGiftListBean liveGiftListBean) {
                        // Posts the cached list first so the screen has data at once; the network
                        // result is posted over it later.
                        liveGiftListBeans.postValue(liveGiftListBean);
                        //从网络获取最新礼物数据
                        requestGiftList(liveGiftListBean, typeList, liveGiftListBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With no usable cache, null is posted and the network request runs with
                        // nothing to fall back on.
                        liveGiftListBeans.postValue(null);
                        //从网络获取最新礼物数据
                        requestGiftList(null, typeList, liveGiftListBeans);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return liveGiftListBeans;
    }

    /**
     * Refreshes the gift list for typeList. On success the response is saved under the same key
     * getGiftList reads, then posted. The cache argument only decides what happens on failure.
     */
    private void requestGiftList(LiveGiftListBean cache, String typeList, MutableLiveData<LiveGiftListBean> liveGiftListBeans) {
        LiveHttpRequest.getInstance()
                .getGiftList(typeList)
                .subscribeOn(Schedulers.io())
                .subscribe(new BaseResponseObserver<LiveGiftListBean>() {
                    @Override
                    public void onResponse(LiveGiftListBean response) {
                        // Writing before posting means the next getGiftList call finds this
                        // response even if the current observer is gone.
                        mIRepositoryManager.obtainSpService(SpCache.builder().fileName("live"))
                                .put("gift_list_" + typeList, JSONUtils.toJson(response));
                        liveGiftListBeans.postValue(response);
                    }

                    @Override
                    public void onException(NetException e) {
                        // When a cached list was already posted, a failure posts nothing, so the
                        // screen keeps the cached list. Only with no cache is null posted, after
                        // the null getGiftList already posted.
                        if (cache == null) {
                            liveGiftListBeans.postValue(null);
                        }
                    }
                });
    }


    /**
     * Same as TaFriendListModel.queryUserInfo but without storing the result locally.
     */
    public MutableLiveData<UserInfoResult> queryUserInfo(long uid) {
        MutableLiveData<UserInfoResult> mUserInfoData = new MutableLiveData();
        LoginRequest.getInstance().queryUserInfo(uid)
                .subscribe(new BaseResponseObserver<UserInfoResult>() {
                    @Override
                    public void onResponse(UserInfoResult response) {
                        mUserInfoData.postValue(response);
                    }

                    @Override
                    public void onException(NetException e) {
                        mUserInfoData.postValue(null);
                    }
                });
        return mUserInfoData;
    }

    public LiveData<Boolean> walletSendLog(long uid, int pageNo, int pageSize) {
        return null;
    }

    /**
     * Sends diamond and roomId as given; the returned LiveData becomes true on success and false
     * on failure.
     */
    public LiveData<Boolean> diamondSend(int diamond, int roomId) {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        TabanHttpRequest.getInstance()
                .diamondSend(diamond, roomId)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData response) {
                        data.setValue(true);
                    }

                    @Override
                    public void onException(NetException e) {
                        data.setValue(false);
                    }
                });
        return data;
    }


}
