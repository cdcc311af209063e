/*
 * Serves the gift panel by wrapping LiveGiftModel, so gift lists, bag gifts, sending, the wallet
 * and first-charge accessories are forwarded to the model and its LiveData is returned.
 * requestSmashEgg skips the model and subscribes to LiveHttpRequest itself, publishing into a
 * LiveData it creates on each call. getGiftToUidInfos is a pure helper that flattens a list of mic
 * users into comma-joined uid and seat strings.
 */
package com.yx.paopao.live.viewmodel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.live.http.bean.LiveGiftBean;
import com.yx.paopao.live.http.bean.LiveGiftListBean;
import com.yx.paopao.live.http.bean.LiveSendGiftResultBean;
import com.yx.paopao.live.http.bean.LiveSmashEggResult;
import com.yx.paopao.live.http.bean.OnMicBean;
import com.yx.paopao.live.model.LiveGiftModel;
import com.yx.paopao.main.dressup.bean.ResponseDressUpStoreList;
import com.yx.paopao.user.http.bean.MyWalletResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LiveGiftViewModel extends BaseViewModel<LiveGiftModel> {
    @Inject
    public LiveGiftViewModel(Application application, LiveGiftModel model) {
        super(application, model);
    }

    public LiveData<LiveGiftListBean> getGiftList(String typeList) {
        return mModel.getGiftList(typeList);
    }

    public LiveData<LiveGiftListBean> getBagGiftList() {
        return mModel.getBagGiftList();
    }

    /**
     * Recipients arrive both as the toUids/toMicSeqs strings and as the toMicBeans list, and
     * nothing here checks that the two agree.
     */
    public LiveData<LiveSendGiftResultBean> sendGift(String toUids, long roomId, int giftId, int giftNum, int sendGiftType, LiveGiftBean selectGiftBean,
                                                     ArrayList<OnMicBean> toMicBeans, int fromMicSeq, String toMicSeqs,int entryType) {
        return mModel.sendGift(toUids, roomId, giftId, giftNum, sendGiftType, selectGiftBean,
                toMicBeans, fromMicSeq, toMicSeqs,entryType);
    }

    /**
     * Builds comma-separated uid and mic-seat lists: [0] uids, [1] mic seats.
     */
    public String[] getGiftToUidInfos(ArrayList<OnMicBean> giftToUserList) {
        // Slot 0 holds the uids and slot 1 the phoneIndex values, appended in the same order, so
        // position k in both strings refers to the same user.
        String[] giftToUidInfos = new String[2];
        String toUids = "";
        String toMicSeqs = "";
        // Example: beans (uid 5, phoneIndex 1) and (uid 9, phoneIndex 3) give "5,9" and "1,3"; an
        // empty list leaves both strings empty, and a null list throws NullPointerException.
        for (int i = 0; i < giftToUserList.size(); i++) {
            OnMicBean onMicBean = giftToUserList.get(i);
            // Only the last element skips the separator, so neither string ends with a comma.
            if (i == giftToUserList.size() - 1) {
                toUids = toUids + onMicBean.uid;
                toMicSeqs = toMicSeqs + onMicBean.phoneIndex;
            } else {
                toUids = toUids + onMicBean.uid + ",";
                toMicSeqs = toMicSeqs + onMicBean.phoneIndex + ",";
            }
        }
        giftToUidInfos[0] = toUids;
        giftToUidInfos[1] = toMicSeqs;
        return giftToUidInfos;
    }
    public MutableLiveData<MyWalletResponse> getMyWallet() {
        return mModel.getMyWallet();
    }

    public MutableLiveData<LiveSmashEggResult> requestSmashEgg(
            int times, long roomId, int openType,final long toUid, int fromMicSeq, int toMicSeq) {
        // A new LiveData on each call gives every request its own result channel, so repeated
        // calls do not share values.
        final MutableLiveData<LiveSmashEggResult> smashEggListMld = new MutableLiveData<>();
        LiveHttpRequest.getInstance().requestSmashEgg(times, roomId, openType, toUid, fromMicSeq, toMicSeq)
                .subscribe(new BaseResponseObserver<LiveSmashEggResult>() {
                    @Override
                    public void onResponse(LiveSmashEggResult response) {
                        smashEggListMld.setValue(response);
                    }

                    // Because nothing is posted here, observers of the returned LiveData never
                    // receive a value for a failed request.
                    @Override
                    public void onException(NetException e) {
                        // Errors are ignored here
                    }

                });
        // Returned before the request finishes; the value arrives later through onResponse.
        return smashEggListMld;
    }

    public LiveData<List<ResponseDressUpStoreList.DressUpGoodsInfo>> firstChargeAccessory() {
        return mModel.firstChargeAccessory();
    }


}
