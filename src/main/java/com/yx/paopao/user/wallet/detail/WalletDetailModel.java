/*
 * Fetches three wallet detail lists (diamonds, withdrawals and coins) one page at a time and hands
 * each result back as LiveData. Every method makes a new MutableLiveData, subscribes to the
 * matching UserRequest call and returns at once. The value is set later: to the response's list on
 * success, or to null on a NetException. The methods share no state, so each call stands alone.
 */
package com.yx.paopao.user.wallet.detail;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseModel;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.user.http.UserRequest;
import com.yx.paopao.user.http.bean.WalletDetailResponse;

import java.util.List;

import javax.inject.Inject;

/**
 *@function: 我的钱包 model
 */
public class WalletDetailModel extends BaseModel {
    /**
     * 构造 为了dagger注入
     */
    @Inject
    public WalletDetailModel(Application application) {
        // The @Inject constructor lets Dagger build the model, and the screens in this package
        // also call it directly.
        super(application);
    }

    /**
     * 钻石明细列表
     *
     * @param page     页数
     * @param pageSize 大小
     * @return 结果
     */
    public MutableLiveData<List<WalletDetailResponse.WalletDetail>> getDiamondDetailList(int page, int pageSize) {
        // Returned before the request finishes, so callers must observe it rather than read its
        // value.
        MutableLiveData<List<WalletDetailResponse.WalletDetail>> walletDetailMld=new MutableLiveData<>();

        UserRequest.getInstance()
                .getDiamondDetailList(page,pageSize)
                .subscribe(new BaseResponseObserver<WalletDetailResponse>() {
                    @Override
                    public void onResponse(WalletDetailResponse response) {
                        // Diamond entries come from the response's balanceLogList field.
                        // LiveData.setValue must run on the main thread.
                        walletDetailMld.setValue(response.balanceLogList);
                    }

                    // Errors deliver null, so observers still run and the screen handles it as
                    // it does a null list.
                    @Override
                    public void onException(NetException e) {
                        walletDetailMld.setValue(null);
                    }
                });

        return walletDetailMld;
    }

    /**
     * 提现明细列表
     *
     * @param page     页数
     * @param pageSize 大小
     * @return 结果
     */
    public MutableLiveData<List<WalletDetailResponse.WalletDetail>> getWithDrawDetailList(int page, int pageSize) {
        MutableLiveData<List<WalletDetailResponse.WalletDetail>> walletDetailMld=new MutableLiveData<>();

        UserRequest.getInstance()
                .getWithDrawDetailList(page,pageSize)
                .subscribe(new BaseResponseObserver<WalletDetailResponse>() {
                    @Override
                    public void onResponse(WalletDetailResponse response) {
                        // Withdrawal entries are read from the response's withdrawList field.
                        walletDetailMld.setValue(response.withdrawList);
                    }

                    @Override
                    public void onException(NetException e) {
                        // On error the value is null, which the withdraw screen treats as an empty
                        // or failed page.
                        walletDetailMld.setValue(null);
                    }
                });

        return walletDetailMld;
    }

    /**
     * 道具明细列表
     *
     * @param page     页数
     * @param pageSize 大小
     * @return 结果
     */
    public MutableLiveData<List<WalletDetailResponse.WalletDetail>> getCoinsDetailList(int page, int pageSize) {
        MutableLiveData<List<WalletDetailResponse.WalletDetail>> walletDetailMld=new MutableLiveData<>();

        UserRequest.getInstance()
                .getCoinsDetailList(page,pageSize)
                .subscribe(new BaseResponseObserver<WalletDetailResponse>() {
                    @Override
                    public void onResponse(WalletDetailResponse response) {
                        // Coin entries are read from the response's detailList field.
                        walletDetailMld.setValue(response.detailList);
                    }

                    @Override
                    public void onException(NetException e) {
                        // On failure observers still receive a value, null, so the screen can
                        // close its refresh spinner.
                        walletDetailMld.setValue(null);
                    }
                });

        return walletDetailMld;
    }
}
