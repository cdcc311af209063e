/*
 * Thin view-layer facade over MyWalletModel. Each method forwards to the model method of the same
 * name and returns its LiveData unchanged, so request state lives in the model. Methods that carry
 * a payment or logout password first append a fixed suffix to it and replace it with its MD5
 * digest, so the model only ever receives the digest.
 */
package com.yx.paopao.user.wallet;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.common.utils.encrypt.MD5;
import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.framework.main.scope.ActivityScope;
import com.yx.paopao.user.http.bean.DiamondChangeResponse;
import com.yx.paopao.user.http.bean.MyWalletResponse;
import com.yx.paopao.user.http.bean.RechargeListResponse;
import com.yx.paopao.user.http.bean.RechargeOrderResponse;
import com.yx.paopao.user.http.bean.WalletBindInfoResponse;
import com.yx.paopao.user.http.bean.WithdrawListResponse;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MyWalletViewModel extends BaseViewModel<MyWalletModel> {

    @Inject
    public MyWalletViewModel(Application application, MyWalletModel model) {
        super(application, model);
    }

    public MutableLiveData<MyWalletResponse> getMyWallet() {
        return mModel.getMyWallet();
    }

    public void loadRechargeList() {
        mModel.loadRechargeList();
    }

    public MutableLiveData<RechargeOrderResponse> requestRechargePay(String goodsId, int paytype) {
        return mModel.requestRechargePay(goodsId, paytype);
    }

    public MutableLiveData<DiamondChangeResponse> changeDiamond(int diamondNumber, String password) {
        // The raw password never reaches the model. Every pay-password method hashes with the same
        // suffix, so changing it in one place alone would make the digests disagree.
        String pwd = MD5.getMD5Str(password + "PASSWORD_SALT_PLACEHOLDER");
        return mModel.changeDiamond(diamondNumber, pwd);
    }

    public MutableLiveData<List<WithdrawListResponse.WithdrawList>> getWithDrawMoneyList() {
        return mModel.getWithDrawMoneyList();
    }

    public MutableLiveData<Boolean> requestSendPhoneVerification(String phoneNumber, int smsType) {
        return mModel.requestSendPhoneVerification(phoneNumber, smsType);
    }

    public MutableLiveData<Boolean> bindingPhoneNumber(String phoneNumber, String code) {
        return mModel.bindingPhoneNumber(phoneNumber, code);
    }

    public MutableLiveData<WalletBindInfoResponse> requestBindInfo() {
        return mModel.requestBindInfo();
    }

    public LiveData<Boolean> bindingAlipayAccount(String alipayAccount, String userName, String idCard, String code) {
        return mModel.bindingAlipayAccount(alipayAccount, userName, idCard, code);
    }

    public LiveData<Boolean> applyWithdraw(int golds, String alipayAccount, String realName, String password) {
        String pwd = MD5.getMD5Str(password + "PASSWORD_SALT_PLACEHOLDER");
        return mModel.applyWithdraw(golds, alipayAccount, realName, pwd);
    }

    /**
     * Exposed as read-only LiveData so the view cannot write into the model's shared recharge
     * list; call loadRechargeList to fill it.
     */
    public LiveData<List<RechargeListResponse.RechargeItem>> getRechargesMld() {
        return mModel.getRechargesMld();
    }

    public LiveData<Boolean> savePayPassword(String password) {
        String pwd = MD5.getMD5Str(password + "PASSWORD_SALT_PLACEHOLDER");
        return mModel.savePayPassword(pwd);
    }

    public LiveData<Boolean> editPayPassword(String oldPassword, String newPassword) {
        // Both passwords use the same suffix and hash, so the old digest matches what
        // savePayPassword sent.
        String oldPwd = MD5.getMD5Str(oldPassword + "PASSWORD_SALT_PLACEHOLDER");
        String newPwd = MD5.getMD5Str(newPassword + "PASSWORD_SALT_PLACEHOLDER");
        return mModel.editPayPassword(oldPwd, newPwd);
    }

    public LiveData<Boolean> verifyBindPhone(String phoneNumber, String code, int verifyType) {
        return mModel.verifyBindPhone(phoneNumber, code, verifyType);
    }

    public LiveData<Boolean> logout(String pwd) {
        // Logout hashes its password the same way as the pay-password methods.
        String password = MD5.getMD5Str(pwd + "PASSWORD_SALT_PLACEHOLDER");
        return mModel.logout(password);
    }

    public LiveData<Boolean> showLogout() {
        return mModel.showLogout();
    }
}
