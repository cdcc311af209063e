/*
 * Wallet screen with two pages, diamond balance first and coin balance second, under a title
 * indicator bound to the same ViewPager. Pages are created only when the view model delivers the
 * wallet. That wallet is also saved to the cache the coin exchange screen reads. mCurrentPosition,
 * kept current by the page listener, decides which detail list the right title button opens.
 */
package com.yx.paopao.user.wallet;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivityMyWalletBinding;
import com.yx.paopao.main.adapter.ViewPagerAdapter;
import com.yx.paopao.user.adapter.MyWalletTitleAdapter;
import com.yx.paopao.user.http.bean.MyWalletResponse;
import com.yx.paopao.user.wallet.detail.CoinsDetailListActivity;
import com.yx.paopao.user.wallet.detail.DiamondDetailListActivity;
import com.yx.ui.navigationbar.DefaultNavigationBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的钱包
 */
public class MyWalletActivity extends PaoPaoMvvmActivity<ActivityMyWalletBinding, MyWalletViewModel> {

    /**
     * 0 is the diamond page and 1 the coin page, matching the order of indicatorTitles and
     * fragments.
     */
    private int mCurrentPosition = 0;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_wallet;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The view model comes from the injected factory, filled in by the members injector.
        mViewModel = mViewModelFactory.create(MyWalletViewModel.class);

        mNavigationBar = new DefaultNavigationBar.Builder(this, mBinding.viewRoot).titleText(getString(R.string.app_text_my_wallet_title))
                .rightText(getString(R.string.app_text_my_wallet_title_right))
                .rightTextClickListener(v -> {
                    if (mCurrentPosition == 0) {
                        startActivity(DiamondDetailListActivity.class);
                    } else {
                        startActivity(CoinsDetailListActivity.class);
                    }
                }).fitsStatusBar().create();
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_background));
        List<String> indicatorTitles = new ArrayList<>();
        indicatorTitles.add(mContext.getString(R.string.app_text_my_wallet_diamond_balance));
        indicatorTitles.add(mContext.getString(R.string.app_text_my_wallet_coins_balance));
        mBinding.indicatorView.setAdapter(new MyWalletTitleAdapter(this, indicatorTitles), mBinding.viewPager);

        // Each non-null emission builds new fragments and a new adapter, replacing the pages; null
        // changes nothing.
        mViewModel.getMyWallet().observe(this, myWalletResponse -> {
            if (myWalletResponse != null) {
                List<Fragment> fragments = new ArrayList<>();
                // The diamond count is turned into text by concatenation, while getGolds() is
                // passed unchanged.
                fragments.add(DiamondBalanceFragment.newInstance("" + myWalletResponse.getRechargeDiamond()));
                fragments.add(CoinsBalanceFragment.newInstance(myWalletResponse.getGolds()));

                mBinding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));

                MyWalletResponse.saveCacheMyWallet(myWalletResponse);
            }
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
            }
        });
    }

    @Override
    public boolean useFragment() {
        return true;
    }
}
