/*
 * Shows the diamond balance passed through newInstance arguments, refreshed from MyWalletResponse
 * events, and starts recharge. A first-charge image opens the first-charge introduction. Its
 * visibility is re-evaluated from LoginUserManager on every onResume, so it changes after
 * returning from another screen.
 */
package com.yx.paopao.user.wallet;

import android.os.Bundle;
import android.view.View;

import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindFragment;
import com.yx.paopao.databinding.FragmentDiamondBalanceBinding;
import com.yx.paopao.user.UserFirstChargeIntroduceActivity;
import com.yx.paopao.user.http.bean.MyWalletResponse;
import com.yx.paopaobase.data.login.LoginUserManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 钻石 碎片余额
 */
public class DiamondBalanceFragment extends PaoPaoBindFragment<FragmentDiamondBalanceBinding> {

    private static final String DIAMOND_EXTRA = "DIAMOND_EXTRA";
    private String mDiamondBalance;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Gives the layout a reference to this fragment so handlers such as userRecharge can be
        // bound.
        mBinding.setFragment(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Relies on the arguments set by newInstance; without them, getArguments() returns null
        // and this throws.
        mDiamondBalance = getArguments().getString(DIAMOND_EXTRA);
        mBinding.diamondBalanceTv.setText(mDiamondBalance);
        mBinding.firstRechargeIv.setOnClickListener(v -> {
            UserFirstChargeIntroduceActivity.startActivity(mContext);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        checkShowFirstChargeIv();
    }

    private void checkShowFirstChargeIv() {
        boolean firstCharge = LoginUserManager.instance().isFirstCharge();
        if (firstCharge) {//如果是首充未充过资源
            mBinding.firstRechargeIv.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the image's space in the layout, so hiding it does not shift
            // neighbouring views.
            mBinding.firstRechargeIv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int contentLayout() {
        return R.layout.fragment_diamond_balance;
    }


    public static DiamondBalanceFragment newInstance(String diamond) {
        DiamondBalanceFragment fragment = new DiamondBalanceFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DIAMOND_EXTRA, diamond);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void walletNotify(MyWalletResponse walletResponse) {
        // Uses rechargeDiamond, the same field MyWalletActivity passes at creation, so the event
        // value and the initial value agree.
        mBinding.diamondBalanceTv.setText("" + walletResponse.rechargeDiamond);
    }


    /**
     * 用户充值
     */
    public void userRecharge() {
        UserRechargeActivity.startNativeRecharge(mContext);
    }
}
