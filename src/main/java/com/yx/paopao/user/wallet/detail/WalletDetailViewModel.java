package com.yx.paopao.user.wallet.detail;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import com.yx.framework.main.mvvm.model.BaseViewModel;
import com.yx.paopao.user.http.bean.WalletDetailResponse;

import java.util.List;

import javax.inject.Inject;

/**
 *@function: 我的钱包 vm
 */
public class WalletDetailViewModel extends BaseViewModel<WalletDetailModel> {

    /**
     * 构造 为了dagger注入
     */
    @Inject
    public WalletDetailViewModel(Application application, WalletDetailModel walletDetailModel) {
        super(application, walletDetailModel);
    }

    /**
     * 钻石明细列表
     *
     * @param page     页数
     * @param pageSize 大小
     * @return 结果
     */
    public MutableLiveData<List<WalletDetailResponse.WalletDetail>> getDiamondDetailList(int page, int pageSize) {
        // Each call starts a new request and returns a new LiveData; the view model keeps no list
        // state between pages.
        return mModel.getDiamondDetailList(page, pageSize);
    }

    /**
     * 道具明细列表
     *
     * @param page     页数
     * @param pageSize 大小
     * @return 结果
     */
    public MutableLiveData<List<WalletDetailResponse.WalletDetail>> getCoinsDetailList(int page, int pageSize) {
        // Same rule as above: one request and one LiveData per call.
        return mModel.getCoinsDetailList(page, pageSize);
    }

    /**
     * 提现明细列表
     *
     * @param page     页数
     * @param pageSize 大小
     * @return 结果
     */
    public MutableLiveData<List<WalletDetailResponse.WalletDetail>> getWithDrawDetailList(int page, int pageSize) {
        // Same rule as above, for withdraw entries.
        return mModel.getWithDrawDetailList(page, pageSize);
    }
}
