/*
 * View model for the dynamic screens. Most of its methods pass straight through to the injected
 * DynamicModel, so observers share that model's LiveData and its rules for failures. The one
 * exception is the radio recommendation list, which this class requests itself and keeps in its
 * own LiveData. Observe the getters first, then call the request methods to fill them.
 */
package com.yx.paopao.main.dynamic.mvvm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.bean.SendDynamicImage;
import com.yx.paopao.main.dynamic.http.bean.DynamicBean;
import com.yx.paopao.main.dynamic.http.bean.ResponseUserDynamic;
import com.yx.paopao.main.find.entity.LiveCategoryListResponse;
import com.yx.paopao.main.find.entity.LiveCategoryListResponse.LiveCategoryBean;
import com.yx.paopao.main.http.MainRequest;
import com.yx.paopao.ta.accompany.http.bean.TaAccompanyListResponse.TaAccompanyUser;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DynamicViewModel extends BaseViewModel<DynamicModel> {

    /**
     * Set only from requestRadioRecommendList; failures leave the last value in place.
     */
    MutableLiveData<List<LiveCategoryBean>> mRadioRecommendListData = new MutableLiveData<>();

    @Inject
    public DynamicViewModel(Application application, DynamicModel dynamicModel) {
        super(application, dynamicModel);
    }

    /**
     * Returns the model's own field, so observers here and on the model see the same updates.
     */
    public MutableLiveData<List<TaAccompanyUser>> getTaAccompanyRecommend() {
        return mModel.getTaAccompanyRecommend();
    }

    /**
     * On failure this LiveData holds null, as set by the model.
     */
    public LiveData<List<TaAccompanyUser>> getTaAccompanyListMld() {
        return mModel.getTaAccompanyListMld();
    }

    public void requestTaAccompanyRecommend(int pageNo, int pageSize, String area) {
        mModel.requestTaAccompanyRecommend(pageNo, pageSize, area);
    }

    public MutableLiveData<List<DynamicBean>> getDaoDaoListData(){
        return mModel.getDaoDaoListData();
    }

    public void queryDaoDaoData(int pageNo,int pageSize){
        mModel.queryDaoDaoData(pageNo,pageSize);
    }

    public MutableLiveData<ResponseUserDynamic> getUserDaoDaoData(){
        return mModel.getUserDaoDaoData();
    }

    /**
     * Results arrive in getUserDaoDaoData as the full response, not only the list.
     */
    public void querySomeBodyDaoDaoData(int pageNo, int pageSize, long uid){
        mModel.querySomeBodyDaoDaoData(pageNo,pageSize,uid);
    }

    /**
     * Each call returns a new LiveData for that one request, so observe the returned value rather
     * than a shared field.
     */
    public LiveData<Boolean> createDaoDao(String objectKey, String remark, int duration){
        return mModel.createDaoDao(objectKey,remark, duration);
    }

    public LiveData<Boolean> createDaoDaoImage(ArrayList<SendDynamicImage> imageList, String content){
        return mModel.createDaoDaoImage(imageList,content);
    }

    public MutableLiveData<List<LiveCategoryBean>> getRadioRecommendListData() {
        return mRadioRecommendListData;
    }

    public void requestRadioRecommendList() {
        // The arguments are fixed constants, so every call repeats the same request and its
        // response replaces the list.
        MainRequest.getInstance().requestLiveList("59000", 1, 3).subscribe(new BaseResponseObserver<LiveCategoryListResponse>() {
            @Override
            public void onResponse(LiveCategoryListResponse response) {
                mRadioRecommendListData.setValue(response.data);
            }

            @Override
            public void onException(NetException e) {

            }
        });
    }
}
