/*
 * Issues the dress-up screens' network requests and turns each one into LiveData. Each method
 * creates a new MutableLiveData, subscribes an observer to the request and returns the LiveData at
 * once, so the value arrives later, when the response or the error comes in. Error handling
 * differs by method: the wallet and red-dot requests emit nothing on failure, while the list,
 * attention, search and user-info requests emit null. Buy, donate and wear emit an ErrorResult
 * carrying the code and message. Wallet and user-info responses are also saved locally.
 */
package com.yx.paopao.main.dressup.mvvm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.ErrorResult;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.database.userinfo.UserInfoDbManager;
import com.yx.paopao.login.http.LoginRequest;
import com.yx.paopao.main.dressup.bean.ResponseBuyDressUp;
import com.yx.paopao.main.dressup.bean.ResponseMyDressUpList;
import com.yx.paopao.main.find.entity.UserSearchResult;
import com.yx.paopao.main.http.MainRequest;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.http.bean.AttentionListResponse;
import com.yx.paopao.user.http.bean.MyWalletResponse;
import com.yx.paopao.user.http.bean.RedTipsResponse;
import com.yx.paopaobase.data.login.UserInfoResult;

import java.util.List;

import javax.inject.Inject;

public class DressUpModel extends BaseModel {

    @Inject
    public DressUpModel(Application application) {
        super(application);
    }

    @SuppressLint("CheckResult")
    public MutableLiveData<MyWalletResponse> getMyWallet() {
        // If this request fails, observers never see a value, because onException sets nothing.
        MutableLiveData<MyWalletResponse> myWalletMld = new MutableLiveData<>();
        UserRequest.getInstance().getMyWallet().subscribe(new BaseResponseObserver<MyWalletResponse>() {
            @Override
            public void onResponse(MyWalletResponse response) {
                // setValue, used here and in most methods, is only allowed on the Android main
                // thread.
                myWalletMld.setValue(response);
                // Only a non-null response is written to the wallet cache, though null is still
                // emitted.
                if (response != null) {
                    MyWalletResponse.saveCacheMyWallet(response);
                }
            }

            @Override
            public void onException(NetException e) {

            }
        });
        return myWalletMld;
    }

    public LiveData<ResponseMyDressUpList> getMyDressUpList(int positionType, long uid) {
        MutableLiveData<ResponseMyDressUpList> result = new MutableLiveData<>();
        MainRequest.getInstance().getMyDressUpList(positionType, uid).subscribe(new BaseResponseObserver<ResponseMyDressUpList>() {
            @Override
            public void onResponse(ResponseMyDressUpList response) {
                result.setValue(response);
            }

            @Override
            public void onException(NetException e) {
                // Null signals failure, so observers must check for it before reading the list.
                result.setValue(null);
            }
        });
        return result;
    }

    public LiveData<ResponseBuyDressUp> buyDressUp(int accessoryId, long toRoomId) {
        MutableLiveData<ResponseBuyDressUp> result = new MutableLiveData<>();
        // Created once per call and captured by the observer; whichever callback runs fills it and
        // emits it.
        ResponseBuyDressUp responseBuyDressUp = new ResponseBuyDressUp();
        ErrorResult errorResult = new ErrorResult();
        // Buy, donate and wear pass false to the observer constructor, unlike the other requests.
        MainRequest.getInstance().buyDressUp(accessoryId, toRoomId).subscribe(new BaseResponseObserver<ResponseBuyDressUp>(false) {
            @Override
            public void onResponse(ResponseBuyDressUp response) {
                errorResult.isSuccess = true;
                // remainDiamond is copied only on success; after a failure it keeps the int
                // default of 0, so callers should read mErrorResult.isSuccess first.
                responseBuyDressUp.remainDiamond = response.remainDiamond;
                responseBuyDressUp.mErrorResult = errorResult;
                result.setValue(responseBuyDressUp);
            }

            @Override
            public void onException(NetException e) {
                errorResult.isSuccess = false;
                // Both the code and the message come from the NetException.
                errorResult.errorCode = e.getResponseCode();
                errorResult.errorMsg = e.getMessage();
                responseBuyDressUp.mErrorResult = errorResult;
                result.setValue(responseBuyDressUp);
            }
        });
        return result;
    }

    /**
     * Success carries no data, so only an ErrorResult flag is emitted; on failure the same object
     * also holds the code and message.
     */
    public LiveData<ErrorResult> donateDressUp(int accessoryId, long toRoomId) {
        MutableLiveData<ErrorResult> result = new MutableLiveData<>();
        ErrorResult tempResult = new ErrorResult();
        MainRequest.getInstance().donateDressUp(accessoryId, toRoomId).subscribe(new BaseResponseObserver<EmptyData>(false) {
            @Override
            public void onResponse(EmptyData response) {
                tempResult.isSuccess = true;
                result.setValue(tempResult);
            }

            @Override
            public void onException(NetException e) {
                tempResult.isSuccess = false;
                tempResult.errorCode = e.getResponseCode();
                tempResult.errorMsg = e.getMessage();
                result.setValue(tempResult);
            }
        });
        return result;
    }

    /**
     * isTakeOff is passed to the request unchanged, and the result follows the same success or
     * error pattern as donateDressUp.
     */
    public LiveData<ErrorResult> wearDressUp(int accessoryId, boolean isTakeOff) {
        MutableLiveData<ErrorResult> result = new MutableLiveData<>();
        ErrorResult tempResult = new ErrorResult();
        MainRequest.getInstance().wearDressUp(accessoryId, isTakeOff).subscribe(new BaseResponseObserver<EmptyData>(false) {
            @Override
            public void onResponse(EmptyData response) {
                tempResult.isSuccess = true;
                result.setValue(tempResult);
            }

            @Override
            public void onException(NetException e) {
                tempResult.isSuccess = false;
                tempResult.errorCode = e.getResponseCode();
                tempResult.errorMsg = e.getMessage();
                result.setValue(tempResult);
            }
        });
        return result;
    }


    /**
     * The parameter order is pageSize then pageNo; DressUpViewModel swaps its own arguments to
     * match.
     */
    public MutableLiveData<List<AttentionListResponse.AttentionUser>> getAttentionList(int pageSize, int pageNo) {
        MutableLiveData<List<AttentionListResponse.AttentionUser>> attentionList = new MutableLiveData<>();
        UserRequest.getInstance().getAttentionList(pageSize, pageNo).subscribe(new BaseResponseObserver<AttentionListResponse>() {
            @Override
            public void onResponse(AttentionListResponse response) {
                // Emits the inner list only; errors emit null.
                attentionList.setValue(response.attentionList);
            }

            @Override
            public void onException(NetException e) {
                attentionList.setValue(null);
            }
        });
        return attentionList;
    }

    public MutableLiveData<List<UserSearchResult.SearchUserInfo>> searchUser(String keyStr, int pageNo, int pageSize) {
        MutableLiveData<List<UserSearchResult.SearchUserInfo>> userSearchMld = new MutableLiveData<>();
        MainRequest.getInstance().searchUser(keyStr, pageNo, pageSize).subscribe(new BaseResponseObserver<UserSearchResult>() {
            @Override
            public void onResponse(UserSearchResult response) {
                // postValue, unlike setValue, may be called off the main thread and delivers the
                // value later on the main thread.
                userSearchMld.postValue(response.data);
            }

            @Override
            public void onException(NetException e) {
                userSearchMld.postValue(null);
            }
        });
        return userSearchMld;
    }

    public MutableLiveData<UserInfoResult> queryUserInfo(long uid) {
        final MutableLiveData<UserInfoResult> mUserInfoData = new MutableLiveData<>();

        LoginRequest.getInstance().queryUserInfo(uid).subscribe(new BaseResponseObserver<UserInfoResult>() {
            @Override
            public void onResponse(UserInfoResult response) {
                // Emits first, then writes the response into the local user database under this
                // uid.
                mUserInfoData.postValue(response);

                // Only the uid and the response are passed; the other arguments are null.
                UserInfoDbManager.getInstance().updateUserInfo(null, uid, response, null, null);
            }

            @Override
            public void onException(NetException e) {
                mUserInfoData.postValue(null);
            }
        });
        return mUserInfoData;
    }


    /**
     * 查询红点情况
     */
    public LiveData<RedTipsResponse> requestRedTips() {
        // Failures emit nothing, so observers get no callback on error.
        MutableLiveData<RedTipsResponse> personalDress = new MutableLiveData<>();
        UserRequest.getInstance()
                .requestRedTips()
                .subscribe(new BaseResponseObserver<RedTipsResponse>() {
                    @Override
                    public void onResponse(RedTipsResponse response) {
                        personalDress.setValue(response);
                    }

                    @Override
                    public void onException(NetException e) {
                    }
                });
        return personalDress;
    }
}
