/*
 * Hosts the withdrawal detail screen as a title bar plus a ViewPager holding one
 * WithdrawDetailListFragment, which does all the loading. It reuses the coin screen's layout, so
 * that layout must supply the view_pager id.
 */
package com.yx.paopao.user.wallet.detail;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.main.adapter.ViewPagerAdapter;
import com.yx.ui.navigationbar.DefaultNavigationBar;

import java.util.ArrayList;
import java.util.List;

/**
 *@function: 提现明细
 */
public class WithdrawDetailListActivity extends PaoPaoMvvmActivity<ViewDataBinding, WalletDetailViewModel> {
    /***************持有变量******************/
    private ViewPager mViewPager;

    /**
     * 获取布局
     *
     * @param savedInstanceState s
     * @return R.layout.activity_coins_detail_list
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        // This is the same layout the coin detail screen uses, so only the title and the pager's
        // fragment differ.
        return R.layout.activity_coins_detail_list;
    }

    /**
     * 数据初始化
     *
     * @param savedInstanceState s
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Unlike the coin screen, no help icon is configured on this bar.
        mNavigationBar=new DefaultNavigationBar.Builder(this)
                .titleText(getString(R.string.app_withdraw_detail_title))
                .fitsStatusBar()
                .create();
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this,R.color.app_color_background));

        mViewPager= (ViewPager) findViewById(R.id.view_pager);

        List<Fragment> fragmentList=new ArrayList<>();
        fragmentList.add(new WithdrawDetailListFragment());

        // The single-fragment list gives the pager one page, so there is no swiping.
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(),fragmentList));
    }

    /**
     * 是否绑定
     *
     * @return false
     */
    @Override
    public boolean injectable() {
        return false;
    }
}
