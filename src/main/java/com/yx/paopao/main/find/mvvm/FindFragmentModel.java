/*
 * Loads the data behind the find screen and publishes each kind on its own MutableLiveData field:
 * tag list, banners, rolling rank, live lists, room top, accompany users and radio
 * recommendations. requestHomeDataCache prefetches four responses and on success writes them only
 * into ResponseDataCacheUtil. Later, queryLiveCategoryTag, requestBannerList, homeRollRankList and
 * page 1 of requestChoiceLiveList check that cache first; on a hit they publish the value and call
 * removeCache, and only on a miss do they go to the network. Running the prefetch before these
 * load calls lets the first load skip a round trip.
 */
package com.yx.paopao.main.find.mvvm;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.main.find.entity.ADListResponse;
import com.yx.paopao.main.find.entity.HomeRollRankResult;
import com.yx.paopao.main.find.entity.LiveCategoryListResponse;
import com.yx.paopao.main.find.entity.RoomTopRespone;
import com.yx.paopao.main.find.entity.SystemSettingResponse;
import com.yx.paopao.main.http.MainRequest;
import com.yx.paopao.ta.accompany.http.TabanHttpRequest;
import com.yx.paopao.ta.accompany.http.bean.TaAccompanyListResponse;
import com.yx.paopao.util.ResponseDataCacheUtil;

import java.util.List;

import javax.inject.Inject;

public class FindFragmentModel extends BaseModel {

    /**
     * Latest rank result, taken from the prefetch cache or from the network.
     */
    MutableLiveData<HomeRollRankResult> mRollRankMld = new MutableLiveData<>();

    MutableLiveData<List<SystemSettingResponse.LiveCategoryTag>> mTagListMld = new MutableLiveData<>();
    MutableLiveData<List<ADListResponse.ADBean>> mBannerListMld = new MutableLiveData<>();

    /**
     * Written by requestChoiceLiveList and exposed as getChoiceMld; page 1 may come from the
     * prefetch cache.
     */
    MutableLiveData<List<LiveCategoryListResponse.LiveCategoryBean>> mLiveCategoriesMld = new MutableLiveData<>();

    MutableLiveData<List<TaAccompanyListResponse.TaAccompanyUser>> mTaAccompanyMld = new MutableLiveData<>();
    /**
     * Written only by requestFriendLiveList, which uses the same live-list request as the choice
     * list but never reads the cache.
     */
    MutableLiveData<List<LiveCategoryListResponse.LiveCategoryBean>> mLiveFriendsMld = new MutableLiveData<>();
    /**
     * requestRoomTop returns this field itself, so every caller observes the same instance.
     */
    MutableLiveData<RoomTopRespone> mRoomTopRespone = new MutableLiveData<>();

    /**
     * requestRadioRecommendList returns this same instance on every call, and each call replaces
     * its value.
     */
    MutableLiveData<List<LiveCategoryListResponse.LiveCategoryBean>> mRadioRecommendListData = new MutableLiveData<>();

    @Inject
    public FindFragmentModel(Application application) {
        super(application);
    }


    public MutableLiveData<List<LiveCategoryListResponse.LiveCategoryBean>> getLiveFriendsMld() {
        return mLiveFriendsMld;
    }

    public MutableLiveData<HomeRollRankResult> getRollRankMld() {
        return mRollRankMld;
    }

    public MutableLiveData<List<SystemSettingResponse.LiveCategoryTag>> getTagListMld() {
        return mTagListMld;
    }


    public MutableLiveData<List<ADListResponse.ADBean>> getBannerListMld() {
        return mBannerListMld;
    }

    public void queryLiveCategoryTag() {
        // A hit is published at once and synchronously, before any network call.
        SystemSettingResponse dataResponse = ResponseDataCacheUtil.getCache(SystemSettingResponse.class);
        if (dataResponse != null) {
            mTagListMld.setValue(dataResponse.bannerTagList);
            // After removeCache the prefetched value serves only this one call, and the next call
            // goes to the network.
            ResponseDataCacheUtil.removeCache(SystemSettingResponse.class);
            return;
        }

        MainRequest.getInstance().querySystemSetting().subscribe(new BaseResponseObserver<SystemSettingResponse>(false) {

            @Override
            public void onResponse(SystemSettingResponse response) {

                mTagListMld.setValue(response.bannerTagList);
            }

            @Override
            public void onException(NetException e) {
                // On failure the tag list becomes null, so observers must treat null as the
                // failure case.
                mTagListMld.setValue(null);
            }
        });
    }

    public void requestBannerList() {
        // Reads the cache under the ADDataBean class, the type that requestHomeDataCache stores:
        // only the PPZBJ part, not the whole response.
        ADListResponse.ADDataBean dataBeans = ResponseDataCacheUtil.getCache(ADListResponse.ADDataBean.class);
        if (dataBeans != null) {
            mBannerListMld.setValue(dataBeans.resources);
            ResponseDataCacheUtil.removeCache(ADListResponse.ADDataBean.class);
            return;
        }

        MainRequest.getInstance().getBannerList().subscribe(new BaseResponseObserver<ADListResponse>(false) {

            @Override
            public void onResponse(ADListResponse response) {
                ADListResponse.DataBean dataBean = response.getData();
                // A response without data publishes nothing, and the previous banner list stays in
                // place.
                if (dataBean == null) {
                    return;
                }
                // PPZBJ is preferred. JJZBJ is used only when PPZBJ is null, and when both are
                // null nothing is published.
                ADListResponse.ADDataBean ppzbjBeans = dataBean.PPZBJ;
                if (ppzbjBeans == null) {
                    ADListResponse.ADDataBean jjzbjBeans = dataBean.JJZBJ;
                    if (jjzbjBeans != null) {
                        mBannerListMld.setValue(jjzbjBeans.resources);
                    }
                    return;
                }
                mBannerListMld.setValue(ppzbjBeans.resources);
            }

            // A banner failure publishes nothing, not even null.
            @Override
            public void onException(NetException e) {
            }
        });
    }

    public void homeRollRankList() {
        // Uses the same single-use cache read as queryLiveCategoryTag: a hit is published and then
        // removed.
        HomeRollRankResult rollRankResult = ResponseDataCacheUtil.getCache(HomeRollRankResult.class);
        if (rollRankResult != null) {
            mRollRankMld.setValue(rollRankResult);
            ResponseDataCacheUtil.removeCache(HomeRollRankResult.class);
            return;
        }

        MainRequest.getInstance().homeRollRankList().subscribe(new BaseResponseObserver<HomeRollRankResult>() {

            @Override
            public void onResponse(HomeRollRankResult response) {
                mRollRankMld.setValue(response);
            }

            @Override
            public void onException(NetException e) {

            }
        });
    }

    /**
     * Prefetches the home page data into the response cache.
     */
    public void requestHomeDataCache() {
        // The four requests run independently, and each caches its own result on success. A
        // failure in one does not stop the others, and nothing is published while the prefetch
        // succeeds.
        MainRequest.getInstance().homeRollRankList().subscribe(new BaseResponseObserver<HomeRollRankResult>() {

            @Override
            public void onResponse(HomeRollRankResult response) {
                ResponseDataCacheUtil.cacheData(response);
            }

            @Override
            public void onException(NetException e) {
            }
        });

        MainRequest.getInstance().getBannerList().subscribe(new BaseResponseObserver<ADListResponse>(false) {

            @Override
            public void onResponse(ADListResponse response) {
                ADListResponse.DataBean dataBean = response.getData();
                if (dataBean == null) {
                    return;
                }
                ADListResponse.ADDataBean ppzbjBeans = dataBean.PPZBJ;
                if (ppzbjBeans == null) {
                    return;
                }
                // Only PPZBJ is cached and there is no JJZBJ fallback here. When PPZBJ is null,
                // requestBannerList finds no entry and makes its own request.
                ResponseDataCacheUtil.cacheData(ppzbjBeans);
            }

            @Override
            public void onException(NetException e) {
            }
        });

        // The response is cached under the tag passed as the second argument.
        // requestChoiceLiveList reads it only when called with that same tag and page 1, and the
        // lookup ignores pageSize. A page-1 call that asks for 20 items still gets this page,
        // which was fetched with pageSize 14.
        MainRequest.getInstance().requestLiveList("", 1, 14).subscribe(new BaseResponseObserver<LiveCategoryListResponse>() {
            @Override
            public void onResponse(LiveCategoryListResponse response) {
                ResponseDataCacheUtil.cacheData(response, "");
            }

            @Override
            public void onException(NetException e) {
            }
        });

        MainRequest.getInstance().querySystemSetting().subscribe(new BaseResponseObserver<SystemSettingResponse>(false) {

            @Override
            public void onResponse(SystemSettingResponse response) {
                ResponseDataCacheUtil.cacheData(response);
            }

            @Override
            public void onException(NetException e) {
                // Unlike the other three prefetches, a failure here publishes null on the tag list
                // LiveData instead of doing nothing.
                mTagListMld.setValue(null);
            }
        });
    }

    public void requestChoiceLiveList(String tag, int page, int pageSize) {

        // Only page 1 checks the cache, and later pages always go to the network. For example,
        // requestChoiceLiveList(tag, 2, 14) skips the cache even when a page-1 entry for that tag
        // exists.
        if (page == 1) {
            LiveCategoryListResponse dataResponse = ResponseDataCacheUtil.getCache(LiveCategoryListResponse.class, tag);
            if (dataResponse != null) {
                mLiveCategoriesMld.setValue(dataResponse.data);
                ResponseDataCacheUtil.removeCache(LiveCategoryListResponse.class, tag);
                return;
            }
        }

        MainRequest.getInstance().requestLiveList(tag, page, pageSize)
                .subscribe(new BaseResponseObserver<LiveCategoryListResponse>() {
                    @Override
                    public void onResponse(LiveCategoryListResponse response) {
                        mLiveCategoriesMld.setValue(response.data);
                    }

                    @Override
                    public void onException(NetException e) {
                        // A failure publishes null, so observers see null in place of the previous
                        // page.
                        mLiveCategoriesMld.setValue(null);
                    }
                });
    }

    public MutableLiveData<List<LiveCategoryListResponse.LiveCategoryBean>> getChoiceMld() {
        return mLiveCategoriesMld;
    }

    public MutableLiveData<List<TaAccompanyListResponse.TaAccompanyUser>> getTaAccompanyList() {
        return mTaAccompanyMld;
    }

    /**
     * Never checks the cache, and a failure leaves the friends list unchanged.
     */
    public void requestFriendLiveList(String tag, int page, int pageSize) {
        MainRequest.getInstance().requestLiveList(tag, page, pageSize)
                .subscribe(new BaseResponseObserver<LiveCategoryListResponse>() {
                    @Override
                    public void onResponse(LiveCategoryListResponse response) {
                        mLiveFriendsMld.setValue(response.data);
                    }

                    @Override
                    public void onException(NetException e) {
                    }
                });
    }

    /**
     * Returns the shared field before the response arrives. Observers get the new value later, or
     * at once the value from an earlier call if one was set.
     */
    public MutableLiveData<RoomTopRespone> requestRoomTop() {
        MainRequest.getInstance().requestRoomTop().subscribe(new BaseResponseObserver<RoomTopRespone>() {
            @Override
            public void onResponse(RoomTopRespone response) {
                mRoomTopRespone.setValue(response);
            }

            @Override
            public void onException(NetException e) {
            }
        });
        return mRoomTopRespone;
    }

    public void requestTaAccompanyList() {
        // Page and size are fixed in code (page 1, size 4), so callers cannot choose them.
        TabanHttpRequest.getInstance().requestTaAccompanyList(1, 4, "")
                .subscribe(new BaseResponseObserver<TaAccompanyListResponse>() {
                    @Override
                    public void onResponse(TaAccompanyListResponse response) {
                        mTaAccompanyMld.setValue(response.items);

                    }

                    @Override
                    public void onException(NetException e) {
                    }
                });
    }

    public MutableLiveData<List<LiveCategoryListResponse.LiveCategoryBean>> requestRadioRecommendList() {
        // Tag, page and size are fixed here, and each response replaces the value of the shared
        // radio LiveData.
        MainRequest.getInstance().requestLiveList("59000", 1, 3)
                .subscribe(new BaseResponseObserver<LiveCategoryListResponse>() {
                    @Override
                    public void onResponse(LiveCategoryListResponse response) {
                        mRadioRecommendListData.setValue(response.data);

                    }

                    @Override
                    public void onException(NetException e) {
                    }
                });
        return mRadioRecommendListData;
    }
}
