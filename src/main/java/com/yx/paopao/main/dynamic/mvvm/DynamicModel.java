/*
 * Issues the network calls for the dynamic screens and hands results to observers through
 * LiveData. List and profile queries post into fields kept for the model's lifetime, so each
 * response replaces the value observers see. Create calls instead return a new LiveData per call
 * holding true or false. All calls subscribe to request singletons and set values from the
 * observer callbacks.
 */
package com.yx.paopao.main.dynamic.mvvm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.bean.SendDynamicImage;
import com.yx.paopao.main.dynamic.http.DynamicHttpRequest;
import com.yx.paopao.main.dynamic.http.bean.DynamicBean;
import com.yx.paopao.main.dynamic.http.bean.ResponseDynamic;
import com.yx.paopao.main.dynamic.http.bean.ResponseUserDynamic;
import com.yx.paopao.ta.accompany.http.TabanHttpRequest;
import com.yx.paopao.ta.accompany.http.bean.TaAccompanyListResponse;
import com.yx.paopao.ta.accompany.http.bean.TaAccompanyListResponse.TaAccompanyUser;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DynamicModel extends BaseModel {

    /**
     * Fed by requestTaAccompanyRecommend; failures leave it unchanged.
     */
    MutableLiveData<List<TaAccompanyUser>> mTaAccompanyRecommend = new MutableLiveData<>();

    /**
     * Latest page of dynamic entries from queryDaoDaoData; failures leave it unchanged.
     */
    MutableLiveData<List<DynamicBean>> mDaoDaoListData = new MutableLiveData<>();

    /**
     * Whole response of the latest per-user query, kept so callers can read more than the item
     * list.
     */
    MutableLiveData<ResponseUserDynamic> mUserDaoDaoData = new MutableLiveData<>();

    /**
     * Fed by requestTaAccompanyList; set to null on failure, so observers must treat null as an
     * error.
     */
    MutableLiveData<List<TaAccompanyUser>> mTaAccompanyListMld = new MutableLiveData<>();

    @Inject
    public DynamicModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<TaAccompanyUser>> getTaAccompanyRecommend() {
        return mTaAccompanyRecommend;
    }

    public LiveData<List<TaAccompanyUser>> getTaAccompanyListMld() {
        return mTaAccompanyListMld;
    }

    /**
     * Uses the same endpoint as requestTaAccompanyRecommend but posts into a different LiveData,
     * so the two results never overwrite each other.
     */
    public void requestTaAccompanyList(int page, int pageSize, String area) {
        TabanHttpRequest.getInstance().requestTaAccompanyList(page, pageSize, area).subscribe(new BaseResponseObserver<TaAccompanyListResponse>() {
            @Override
            public void onResponse(TaAccompanyListResponse response) {
                mTaAccompanyListMld.setValue(response.items);
            }

            @Override
            public void onException(NetException e) {
                // Null tells observers the request failed, unlike an empty list for a page with no
                // entries.
                mTaAccompanyListMld.setValue(null);
            }
        });
    }

    public void requestTaAccompanyRecommend(int pageNo, int pageSize, String area) {
        TabanHttpRequest.getInstance().requestTaAccompanyList(pageNo, pageSize, area).subscribe(new BaseResponseObserver<TaAccompanyListResponse>() {
            @Override
            public void onResponse(TaAccompanyListResponse response) {
                mTaAccompanyRecommend.setValue(response.items);
            }

            @Override
            public void onException(NetException e) {

            }
        });
    }

    public MutableLiveData<List<DynamicBean>> getDaoDaoListData() {
        return mDaoDaoListData;
    }

    /**
     * Each response replaces the list, so callers that page must merge the pages themselves.
     */
    public void queryDaoDaoData(int pageNo, int pageSize){
        DynamicHttpRequest.getInstance().queryDaoDaoData(pageNo,pageSize).subscribe(new BaseResponseObserver<ResponseDynamic>() {
            @Override
            public void onResponse(ResponseDynamic response) {
                // Logs the page size; a response with a null data list would throw here before the
                // value is set.
                Log.d(TAG,"onResponse: "+response.data.size());
                mDaoDaoListData.setValue(response.data);
            }

            @Override
            public void onException(NetException e) {

            }
        });
    }

    public MutableLiveData<ResponseUserDynamic> getUserDaoDaoData(){
        return mUserDaoDaoData;
    }

    public void querySomeBodyDaoDaoData(int pageNo, int pageSize, long uid){
        DynamicHttpRequest.getInstance().querySomeBodyDaoDaoData(pageNo, pageSize, uid).subscribe(new BaseResponseObserver<ResponseUserDynamic>() {
            @Override
            public void onResponse(ResponseUserDynamic response) {
                mUserDaoDaoData.setValue(response);
            }

            @Override
            public void onException(NetException e) {

            }
        });
    }

    /**
     * A new LiveData is made per call, so each caller observes only its own request: true on
     * success, false on any network exception.
     */
    public LiveData<Boolean> createDaoDao(String objectKey, String remark, int duration){
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        DynamicHttpRequest.getInstance().createDaoDao(objectKey,remark,duration).subscribe(new BaseResponseObserver<EmptyData>() {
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
     * Same pattern as createDaoDao: one LiveData per call, set once to true or false.
     */
    public LiveData<Boolean> createDaoDaoImage(ArrayList<SendDynamicImage> imageList, String content){
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        DynamicHttpRequest.getInstance().createDaoDaoImage(imageList,content).subscribe(new BaseResponseObserver<EmptyData>() {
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

}
