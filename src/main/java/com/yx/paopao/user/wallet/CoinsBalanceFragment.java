/*
 * Shows the coin balance passed through newInstance arguments and keeps it current from
 * MyWalletResponse events on EventBus. Its handlers open the withdrawal and coin-to-diamond
 * screens. The binding receives this fragment in initData so that layout clicks can reach those
 * handlers.
 */
package com.yx.paopao.user.wallet;

import android.os.Bundle;

import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindFragment;
import com.yx.paopao.databinding.FragmentCoinsBalanceBinding;
import com.yx.paopao.user.http.bean.MyWalletResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CoinsBalanceFragment extends PaoPaoBindFragment<FragmentCoinsBalanceBinding> {


    private static final String COINS_EXTRA = "COINS_EXTRA";

    private String mCoinsBalance;

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding.setFragment(this);
        // Relies on the arguments set by newInstance; without them, getArguments() returns null
        // and this line throws.
        mCoinsBalance = getArguments().getString(COINS_EXTRA);
        mBinding.coinsBalanceTv.setText(mCoinsBalance);
    }

    @Override
    public int contentLayout() {
        return R.layout.fragment_coins_balance;
    }

    public static CoinsBalanceFragment newInstance(String coins) {
        CoinsBalanceFragment fragment = new CoinsBalanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString(COINS_EXTRA, coins);
        fragment.setArguments(bundle);
        return fragment;
    }


    public void userWithdrawal() {
        startActivity(WithdrawDepositActivity.class);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Runs on the main thread and replaces the initial argument text with golds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void walletChange(MyWalletResponse walletResponse) {
        mBinding.coinsBalanceTv.setText(""+walletResponse.golds);
    }

    public void coinsTransformDiamond() {
        startActivity(CoinTradeDiamondActivity.class);
    }




}
