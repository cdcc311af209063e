/*
 * Wraps wallet, recharge, withdrawal, phone-binding, pay-password and logout requests so each
 * server call reaches the view layer as LiveData. Most methods create a new MutableLiveData per
 * call, subscribe a BaseResponseObserver to the matching UserRequest or MainRequest call, and
 * return that LiveData. Every call therefore starts a new request, and callers must observe the
 * instance they got back. The recharge list is the one piece of shared state: a single LiveData
 * kept for the model's lifetime, filled first from a local cache and then from the server.
 * Boolean-returning methods map a response to true and a NetException to false.
 */
package com.yx.paopao.user.wallet;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.JSONUtils;
import com.yx.framework.common.utils.log.LogUtils;
import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.main.find.entity.SystemSettingResponse;
import com.yx.paopao.main.http.MainRequest;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.http.bean.DiamondChangeResponse;
import com.yx.paopao.user.http.bean.MyWalletResponse;
import com.yx.paopao.user.http.bean.RechargeListResponse;
import com.yx.paopao.user.http.bean.RechargeOrderResponse;
import com.yx.paopao.user.http.bean.WalletBindInfoResponse;
import com.yx.paopao.user.http.bean.WithdrawListResponse;
import com.yx.paopao.util.ResponseDataCacheUtil;

import java.util.List;

import javax.inject.Inject;

public class MyWalletModel extends BaseModel {

    /**
     * Single holder for the recharge items. loadRechargeList writes to it, and getRechargesMld
     * hands out this same instance, so observers see both the cached list and the fresh one.
     */
    private MutableLiveData<List<RechargeListResponse.RechargeItem>> mRechargesMld;

    @Inject
    public MyWalletModel(Application application) {
        super(application);
        // Created in the constructor so getRechargesMld never returns null, even before
        // loadRechargeList has run.
        mRechargesMld = new MutableLiveData<>();
    }

    public MutableLiveData<List<RechargeListResponse.RechargeItem>> getRechargesMld() {
        return mRechargesMld;
    }

    /**
     * Returns a new LiveData on each call. It receives the wallet response once that arrives; on a
     * NetException it is never set, so observers see no value at all.
     */
    public MutableLiveData<MyWalletResponse> getMyWallet() {
        final MutableLiveData<MyWalletResponse> myWalletMld = new MutableLiveData<>();
        UserRequest.getInstance().getMyWallet().subscribe(new BaseResponseObserver<MyWalletResponse>() {

            @Override
            public void onResponse(MyWalletResponse response) {
                myWalletMld.setValue(response);
            }

            @Override
            public void onException(NetException e) {

            }
        });
        return myWalletMld;
    }

    /**
     * Emits twice when both sources have data: first the cached goods, then the server list, each
     * through mRechargesMld.
     */
    public void loadRechargeList() {
        final RechargeListResponse.RechargeList cache = ResponseDataCacheUtil.getCache(RechargeListResponse.RechargeList.class);
        // A missing cache or an empty goods list skips the early emission, so the UI waits for the
        // network instead of showing an empty list.
        if (cache != null && !CommonUtils.isEmpty(cache.goods)) {
            mRechargesMld.setValue(cache.goods);
        }
        UserRequest.getInstance().loadRechargeList().subscribe(new BaseResponseObserver<RechargeListResponse>() {
            @Override
            public void onResponse(RechargeListResponse response) {
                try {
                    // The list sits under key "8" of response.b. If that key is absent,
                    // getAsJsonObject yields null and the toString call below throws, which the
                    // catch turns into a log line.
                    final JsonObject jsonObject = response.b.getAsJsonObject("8");
                    final RechargeListResponse.RechargeList rechargeList = JSONUtils.fromJson(jsonObject.toString(), RechargeListResponse.RechargeList.class);
                    mRechargesMld.setValue(rechargeList.goods);
                    // Caching comes after setValue and inside the try, so the cache is only
                    // replaced by a list that parsed. On a parse error, the earlier cached value
                    // stays both in the cache and in mRechargesMld.
                    ResponseDataCacheUtil.cacheData(rechargeList);
                } catch (Exception e) {
                    LogUtils.f("RECHARGE", "response error : " + e.getMessage());
                    e.printStackTrace();
                }
            }

            // A network failure leaves mRechargesMld as it was, so a cached list stays shown.
            @Override
            public void onException(NetException e) {

            }
        });
    }

    /**
     * Each call places a new order request with the given goodsId and paytype; nothing is cached
     * or reused.
     */
    public MutableLiveData<RechargeOrderResponse> requestRechargePay(String goodsId, int paytype) {
        final MutableLiveData<RechargeOrderResponse> rechargeOrderMld = new MutableLiveData<>();
        UserRequest.getInstance().requestRechargePay(goodsId,paytype).subscribe(new BaseResponseObserver<RechargeOrderResponse>() {
            @Override
            public void onResponse(RechargeOrderResponse response) {
                rechargeOrderMld.setValue(response);
            }

            @Override
            public void onException(NetException e) {
                // Null is the failure signal here, so observers must null-check before reading the
                // order.
                rechargeOrderMld.setValue(null);
            }
        });
        return rechargeOrderMld;
    }

    public MutableLiveData<DiamondChangeResponse> changeDiamond(int diamondNumber, String password) {
        final MutableLiveData<DiamondChangeResponse> changeMld = new MutableLiveData<>();
        UserRequest.getInstance().changeDiamond(diamondNumber, password).subscribe(new BaseResponseObserver<DiamondChangeResponse>() {
            @Override
            public void onResponse(DiamondChangeResponse response) {
                changeMld.setValue(response);
            }

            @Override
            public void onException(NetException e) {
                // As with the recharge order, a null value means the request failed.
                changeMld.setValue(null);
            }
        });
        return changeMld;
    }

    public MutableLiveData<List<WithdrawListResponse.WithdrawList>> getWithDrawMoneyList() {
        final MutableLiveData<List<WithdrawListResponse.WithdrawList>> withdrawListMld = new MutableLiveData<>();
        UserRequest.getInstance().getWithDrawMoneyList().subscribe(new BaseResponseObserver<WithdrawListResponse>() {

            @Override
            public void onResponse(WithdrawListResponse response) {
                // A null response emits nothing rather than a null list, and failures also emit
                // nothing.
                if (response != null) {
                    withdrawListMld.setValue(response.moneyList);
                }
            }

            @Override
            public void onException(NetException e) {

            }
        });
        return withdrawListMld;
    }

    public MutableLiveData<Boolean> requestSendPhoneVerification(String phoneNumber, int smsType) {
        final MutableLiveData<Boolean> sendResultMld = new MutableLiveData<>();
        UserRequest.getInstance().requestSendPhoneVerification(phoneNumber, smsType).subscribe(new BaseResponseObserver<EmptyData>() {
            @Override
            public void onResponse(EmptyData response) {
                // postValue queues the value for the main thread, whereas the later methods use
                // setValue to set it at once. Observers get true on success and false on any
                // NetException.
                sendResultMld.postValue(true);
            }

            @Override
            public void onException(NetException e) {
                sendResultMld.postValue(false);
            }
        });
        return sendResultMld;
    }

    /**
     * Reports true only when the server accepts the phone number and code. Each call makes its own
     * LiveData, so observe the returned one.
     */
    public MutableLiveData<Boolean> bindingPhoneNumber(String phoneNumber, String code) {
        final MutableLiveData<Boolean> bindingResultMld = new MutableLiveData<>();
        UserRequest.getInstance().bindingPhoneNumber(phoneNumber, code).subscribe(new BaseResponseObserver<EmptyData>() {

            @Override
            public void onResponse(EmptyData response) {
                bindingResultMld.postValue(true);
            }

            @Override
            public void onException(NetException e) {
                bindingResultMld.postValue(false);
            }
        });
        return bindingResultMld;
    }

    public MutableLiveData<WalletBindInfoResponse> requestBindInfo() {
        final MutableLiveData<WalletBindInfoResponse> bindingResultMld = new MutableLiveData<>();
        UserRequest.getInstance().requestBindInfo().subscribe(new BaseResponseObserver<WalletBindInfoResponse>() {

            @Override
            public void onResponse(WalletBindInfoResponse response) {
                // Only success emits; on a NetException the LiveData stays empty.
                bindingResultMld.postValue(response);
            }

            @Override
            public void onException(NetException e) {

            }
        });
        return bindingResultMld;
    }

    public LiveData<Boolean> bindingAlipayAccount(String alipayAccount, String userName, String idCard, String code) {
        final MutableLiveData<Boolean> bindingResultMld = new MutableLiveData<>();
        UserRequest.getInstance().bindingAlipayAccount(alipayAccount, userName, idCard, code).subscribe(new BaseResponseObserver<EmptyData>() {

            @Override
            public void onResponse(EmptyData response) {
                bindingResultMld.postValue(true);
            }

            @Override
            public void onException(NetException e) {
                bindingResultMld.postValue(false);
            }
        });
        return bindingResultMld;
    }

    /**
     * golds and the account fields are sent as given, while the password arrives already hashed by
     * MyWalletViewModel.
     */
    public LiveData<Boolean> applyWithdraw(int golds, String alipayAccount, String realName, String password) {
        final MutableLiveData<Boolean> bindingResultMld = new MutableLiveData<>();
        UserRequest.getInstance().applyWithdraw(golds, alipayAccount, realName, password).subscribe(new BaseResponseObserver<EmptyData>() {

            @Override
            public void onResponse(EmptyData response) {
                bindingResultMld.postValue(true);
            }

            @Override
            public void onException(NetException e) {
                bindingResultMld.postValue(false);
            }
        });
        return bindingResultMld;
    }

    public LiveData<Boolean> savePayPassword(String password) {
        final MutableLiveData<Boolean> saveResultMld = new MutableLiveData<>();
        UserRequest.getInstance().savePayPassword(password).subscribe(new BaseResponseObserver<EmptyData>() {

            @Override
            public void onResponse(EmptyData response) {
                // setValue delivers at once, and LiveData requires that call to run on the main
                // thread.
                saveResultMld.setValue(true);
            }

            @Override
            public void onException(NetException e) {
                saveResultMld.setValue(false);
            }
        });
        return saveResultMld;
    }

    public LiveData<Boolean> editPayPassword(String oldPassword, String newPassword) {
        final MutableLiveData<Boolean> editResultMld = new MutableLiveData<>();
        UserRequest.getInstance().editPayPassword(oldPassword, newPassword).subscribe(new BaseResponseObserver<EmptyData>() {

            @Override
            public void onResponse(EmptyData response) {
                editResultMld.setValue(true);
            }

            @Override
            public void onException(NetException e) {
                editResultMld.setValue(false);
            }
        });
        return editResultMld;
    }

    public LiveData<Boolean> verifyBindPhone(String phoneNumber, String code, int verifyType) {
        final MutableLiveData<Boolean> editResultMld = new MutableLiveData<>();
        UserRequest.getInstance().verifyBindPhone(phoneNumber, code, verifyType).subscribe(new BaseResponseObserver<EmptyData>() {

            @Override
            public void onResponse(EmptyData response) {
                editResultMld.setValue(true);
            }

            @Override
            public void onException(NetException e) {
                editResultMld.setValue(false);
            }
        });
        return editResultMld;
    }

    /**
     * pwd reaches here already hashed by MyWalletViewModel.logout.
     */
    public LiveData<Boolean> logout(String pwd) {
        final MutableLiveData<Boolean> logoutResultMld = new MutableLiveData<>();
        UserRequest.getInstance().logout(pwd).subscribe(new BaseResponseObserver<EmptyData>() {

            @Override
            public void onResponse(EmptyData response) {
                logoutResultMld.setValue(true);
            }

            @Override
            public void onException(NetException e) {
                logoutResultMld.setValue(false);
            }
        });
        return logoutResultMld;
    }

    /**
     * Reads the system settings to decide whether the logout entry is shown. A logoutSwitch of 0
     * gives true, and any other value, for example 1, gives false.
     */
    public LiveData<Boolean> showLogout() {
        final MutableLiveData<Boolean> showLogoutResultMld = new MutableLiveData<>();
        MainRequest.getInstance().querySystemSetting().subscribe(new BaseResponseObserver<SystemSettingResponse>() {

            @Override
            public void onResponse(SystemSettingResponse response) {
                if (response != null) {
                    if (response.logoutSwitch == 0) {
                        showLogoutResultMld.setValue(true);
                    }else {
                        showLogoutResultMld.setValue(false);
                    }
                }else {
                    // A null response and a NetException both fall back to false, which hides the
                    // option.
                    showLogoutResultMld.setValue(false);
                }
            }

            @Override
            public void onException(NetException e) {
                showLogoutResultMld.setValue(false);
            }
        });
        return showLogoutResultMld;
    }
}
