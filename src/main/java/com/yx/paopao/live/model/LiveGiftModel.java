/*
 * Supplies the live-room gift screens with data as LiveData holders: the regular gift list by
 * type, the bag gift list, the wallet, the first-charge goods and the result of sending a gift.
 * Each public method creates a fresh holder, starts a request that fills it, and returns the
 * holder at once, so callers observe it rather than read a value. getGiftList alone works in two
 * stages: it first reads a JSON copy kept in the "live" preference file, then refreshes it from
 * the server through requestGiftList, which writes the new copy back. Failures are mostly reported
 * by setting null.
 */
package com.yx.paopao.live.model;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.common.utils.JSONUtils;
import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.live.http.bean.LiveGiftBean;
import com.yx.paopao.live.http.bean.LiveGiftListBean;
import com.yx.paopao.live.http.bean.LiveSendGiftResultBean;
import com.yx.paopao.live.http.bean.OnMicBean;
import com.yx.paopao.main.dressup.bean.ResponseDressUpStoreList;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.http.bean.MyWalletResponse;
import com.yx.paopaobase.data.login.LoginUserManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LiveGiftModel extends BaseModel
{

    /**
     * Built through injection with the Application; mIRepositoryManager, used for the preference
     * cache, comes from BaseModel.
     */
    @Inject
    public LiveGiftModel(Application application)
    {
        super(application);
    }

    /**
     * Observers can get up to two values: the cached list (or null when none is readable), then
     * the server list. Both are posted, so a fast server reply can overwrite the cached value
     * before the main thread delivers it, and only the newer one shows.
     */
    public LiveData<LiveGiftListBean> getGiftList(final String typeList)
    {
        final MutableLiveData<LiveGiftListBean> liveGiftListBeans = new MutableLiveData<>();

        // 先从缓存获取数据
        Observable.just(typeList)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, LiveGiftListBean>()
                {
                    @Override
                    public LiveGiftListBean apply(String s) throws Exception
                    {
                        // The key is "gift_list_" plus the type string, so type "1" reads
                        // gift_list_1. requestGiftList writes to the same key, so the two must
                        // stay in step.
                        String cache = mIRepositoryManager.obtainSpService(SpCache.builder().fileName("live")).getString("gift_list_" + typeList);
                        // If parsing throws, or yields null (which RxJava 2 does not allow from
                        // map), the chain ends in onError rather than onNext.
                        return JSONUtils.fromJson(cache,LiveGiftListBean.class);
                    }
                }).subscribe(new Observer<LiveGiftListBean>()
        {
            @Override
            public void onSubscribe(Disposable d)
            {
            }

            @Override
            public void onNext(LiveGiftListBean liveGiftListBean)
            {
                // postValue is used because this runs on an io thread. The refresh starts only
                // after posting, so the cached list reaches the UI without waiting on the network.
                liveGiftListBeans.postValue(liveGiftListBean);
                //从服务器获取数据
                requestGiftList(liveGiftListBean,typeList,liveGiftListBeans);
            }

            @Override
            public void onError(Throwable e)
            {
                // Passing null as the cache tells requestGiftList that a failed request must post
                // null as well.
                liveGiftListBeans.postValue(null);
                //从服务器获取数据
                requestGiftList(null,typeList,liveGiftListBeans);
            }

            @Override
            public void onComplete()
            {
            }
        });

        return liveGiftListBeans;
    }

    //从服务器获取数据
    private void requestGiftList(final LiveGiftListBean cache, final String typeList, final MutableLiveData<LiveGiftListBean> liveGiftListBeans)
    {
        // Always called after the cache lookup, so a cache hit never stops a refresh.
        // On an io worker of its own: when the cache step fails (no cache), its worker goes back to the pool while this
        // runs on it, where it can be shut down, interrupting the request.
        LiveHttpRequest.getInstance().getGiftList(typeList).subscribeOn(Schedulers.io())
                .subscribe(new BaseResponseObserver<LiveGiftListBean>()
                {
                    @Override
                    public void onResponse(LiveGiftListBean response)
                    {
                        //服务器获取数据后，更新缓存
                        mIRepositoryManager.obtainSpService(SpCache.builder().fileName("live")).put("gift_list_" + typeList, JSONUtils.toJson(response));

                        // Replaces whatever the cache step posted.
                        liveGiftListBeans.postValue(response);
                    }

                    @Override
                    public void onException(NetException e)
                    {
                        //如果没有缓存，并且服务器获取又失败，则返回空
                        if (cache == null)
                        {
                            // When a cached list is already shown, a failed refresh posts nothing,
                            // so observers keep the cached value.
                            liveGiftListBeans.postValue(null);
                        }
                    }
                });
    }

    //获取背包礼物列表数据
    public LiveData<LiveGiftListBean> getBagGiftList()
    {
        // There is no cache here; each call asks the server and emits the bag list, or null on
        // failure.
        final MutableLiveData<LiveGiftListBean> liveGiftListBeans = new MutableLiveData<>();

        LiveHttpRequest.getInstance().getBagGiftList()
                .subscribe(new BaseResponseObserver<LiveGiftListBean>()
                {
                    @Override
                    public void onResponse(LiveGiftListBean response)
                    {
                        // setValue, unlike postValue in the gift-list path, has to run on the main
                        // thread.
                        liveGiftListBeans.setValue(response);
                    }

                    @Override
                    public void onException(NetException e)
                    {
                        liveGiftListBeans.setValue(null);
                    }
                });

        return liveGiftListBeans;
    }

    //直播间送礼
    public LiveData<LiveSendGiftResultBean> sendGift(String toUids, long roomId, final int giftId, final int giftNum, int sendGiftType
            , final LiveGiftBean selectGiftBean, final ArrayList<OnMicBean> toMicBeans, int fromMicSeq, String toMicSeqs,int entryType)
    {
        final MutableLiveData<LiveSendGiftResultBean> liveSendGiftResultBean = new MutableLiveData<>();

        // The sender is the logged-in user's uid; the recipients and seats are passed on as
        // strings, as given.
        LiveHttpRequest.getInstance().sendGift(LoginUserManager.instance().getUid(),toUids,roomId,giftId,giftNum, sendGiftType,fromMicSeq,toMicSeqs,entryType)
                .subscribe(new BaseResponseObserver<LiveSendGiftResultBean>()
                {
                    @Override
                    public void onResponse(LiveSendGiftResultBean response)
                    {
                        // The server result is tagged with the count, the chosen gift and the
                        // target seats from the call, so an observer has the send context next to
                        // the result without keeping it itself.
                        response.giftNum = giftNum;
                        response.selectGiftBean = selectGiftBean;
                        response.toMicBeans = toMicBeans;

                        liveSendGiftResultBean.setValue(response);
                    }

                    @Override
                    public void onException(NetException e)
                    {
                        // null means the send failed.
                        liveSendGiftResultBean.setValue(null);
                    }
                });

        return liveSendGiftResultBean;
    }


    /**
     * On failure nothing is set, so observers get no value at all rather than null, unlike the
     * other methods here.
     */
    public MutableLiveData<MyWalletResponse> getMyWallet()
    {
        final MutableLiveData<MyWalletResponse> myWalletMld = new MutableLiveData<>();

        UserRequest.getInstance().getMyWallet()
                .subscribe(new BaseResponseObserver<MyWalletResponse>()
                {
                    @Override
                    public void onResponse(MyWalletResponse response)
                    {
                        myWalletMld.setValue(response);
                        if (response != null)
                        {
                            // Only non-null responses replace the stored wallet copy.
                            MyWalletResponse.saveCacheMyWallet(response);
                        }
                    }

                    @Override
                    public void onException(NetException e)
                    {
                    }
                });
        return myWalletMld;
    }


    //获取首冲礼包信息数据
    public LiveData<List<ResponseDressUpStoreList.DressUpGoodsInfo>> firstChargeAccessory()
    {
        final MutableLiveData<List<ResponseDressUpStoreList.DressUpGoodsInfo>> liveGiftListBeans = new MutableLiveData<>();

        LiveHttpRequest.getInstance().firstChargeAccessory()
                .subscribe(new BaseResponseObserver<ResponseDressUpStoreList>()
                {
                    @Override
                    public void onResponse(ResponseDressUpStoreList response)
                    {
                        // Only the goods list from the response is emitted; the rest of the
                        // response is dropped.
                        liveGiftListBeans.setValue(response.list);
                    }

                    @Override
                    public void onException(NetException e)
                    {
                        // null on failure, the same as the other lists.
                        liveGiftListBeans.setValue(null);
                    }
                });

        return liveGiftListBeans;
    }


}
