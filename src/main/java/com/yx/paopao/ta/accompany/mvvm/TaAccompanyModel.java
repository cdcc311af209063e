/*
 * Fetches data for the accompany screens over HTTP and hands the results to observers through
 * LiveData. The accompany list uses one LiveData owned by the model, so every page request writes
 * into the same holder and observers see whichever response arrives last. The specialty list,
 * voice deletion and user-info calls each return a new LiveData per call. Failures become null for
 * the lists and user info and false for deletion, so observers must treat null as an error.
 */
package com.yx.paopao.ta.accompany.mvvm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.database.userinfo.UserInfoDbManager;
import com.yx.paopao.login.http.LoginRequest;
import com.yx.paopao.ta.accompany.http.TabanHttpRequest;
import com.yx.paopao.ta.accompany.http.bean.SpecialListResponse;
import com.yx.paopao.ta.accompany.http.bean.TaAccompanyListResponse;
import com.yx.paopaobase.data.login.UserInfoResult;

import java.util.List;

import javax.inject.Inject;

public class TaAccompanyModel extends BaseModel {

    /**
     * Created in the constructor and never replaced, so observers attached through
     * getTaAccompanyListMld keep receiving later pages.
     */
    private MutableLiveData<List<TaAccompanyListResponse.TaAccompanyUser>> mTaAccompanyListMld;

    @Inject
    public TaAccompanyModel(Application application) {
        super(application);
        mTaAccompanyListMld = new MutableLiveData<>();
    }

    public LiveData<List<TaAccompanyListResponse.TaAccompanyUser>> getTaAccompanyListMld() {
        return mTaAccompanyListMld;
    }

    /**
     * A response replaces the held list rather than appending to it, so a caller paging by page
     * index must merge pages itself. A failure sets null, which also clears the last list for
     * observers.
     */
    public void requestTaAccompanyList(int page, int pageSize, String label) {
        TabanHttpRequest.getInstance().requestTaAccompanyList(page, pageSize, label)
                .subscribe(new BaseResponseObserver<TaAccompanyListResponse>() {

                    @Override
                    public void onResponse(TaAccompanyListResponse response) {
                        mTaAccompanyListMld.setValue(response.items);
                    }

                    @Override
                    public void onException(NetException e) {
                        mTaAccompanyListMld.setValue(null);
                    }
                });
    }

    /**
     * Returns at once; the specialty list or null arrives later, and each call gets its own
     * holder.
     */
    public MutableLiveData<List<SpecialListResponse.TaSpecial>> getTBSpecialtyList() {
        MutableLiveData<List<SpecialListResponse.TaSpecial>> taSpecialMld = new MutableLiveData<>();
        TabanHttpRequest.getInstance().getTBSpecialtyList().subscribe(new BaseResponseObserver<SpecialListResponse>() {
            @Override
            public void onResponse(SpecialListResponse response) {
                taSpecialMld.setValue(response.taSpecialList);
            }

            @Override
            public void onException(NetException e) {
                taSpecialMld.setValue(null);
            }
        });
        return taSpecialMld;
    }

    /**
     * Reports true on any response, whatever its body, and false on NetException.
     */
    public MutableLiveData<Boolean> deleteRecordVoice(long uid) {
        MutableLiveData<Boolean> deleteMld = new MutableLiveData<>();
        TabanHttpRequest.getInstance().deleteRecordVoice(uid).subscribe(new BaseResponseObserver<EmptyData>() {
            @Override
            public void onResponse(EmptyData emptyData) {
                deleteMld.setValue(true);
            }

            @Override
            public void onException(NetException e) {
                deleteMld.setValue(false);
            }
        });
        return deleteMld;
    }


    /**
     * Uses postValue instead of setValue, so the callback may run on any thread and the value
     * reaches observers on the main thread afterwards.
     */
    public MutableLiveData<UserInfoResult> queryUserInfo(long uid) {
        MutableLiveData<UserInfoResult> mUserInfoData = new MutableLiveData<>();
        LoginRequest.getInstance().queryUserInfo(uid).subscribe(new BaseResponseObserver<UserInfoResult>() {
            @Override
            public void onResponse(UserInfoResult userInfo) {
                mUserInfoData.postValue(userInfo);
                // The fetched info is also written to the local user database after it is posted;
                // on failure nothing is written.
                UserInfoDbManager.getInstance().updateUserInfo(null, uid, userInfo, null, null);
            }

            @Override
            public void onException(NetException e) {
                mUserInfoData.postValue(null);
            }
        });

        return mUserInfoData;
    }
}
