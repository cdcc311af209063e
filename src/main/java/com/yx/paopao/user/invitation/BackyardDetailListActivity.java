/*
 * Shows the backyard withdraw history screen: a navigation bar with a title and a help icon, and a
 * ViewPager holding a single BackyardDetailListFragment that does the actual list loading.
 */
package com.yx.paopao.user.invitation;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.main.adapter.ViewPagerAdapter;
import com.yx.paopao.user.wallet.detail.WalletDetailViewModel;
import com.yx.ui.dialog.CommonDialog;
import com.yx.ui.navigationbar.DefaultNavigationBar;

import java.util.ArrayList;
import java.util.List;

public class BackyardDetailListActivity extends PaoPaoMvvmActivity<ViewDataBinding, WalletDetailViewModel> {

    private ViewPager mViewPager;

    @Override
    public boolean injectable() {
        return false;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_coins_detail_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mNavigationBar = new DefaultNavigationBar.Builder(this)
                .titleText(getString(R.string.app_backyard_withdraw_detail_title))
                .rightIcon(R.drawable.ic_wallet_help)
                .rightIconClickListener(v -> showCoinsDesc())
                .fitsStatusBar()
                .create();
        // The help icon is set to INVISIBLE rather than GONE, so it keeps its space in the bar
        // while its click listener to showCoinsDesc stays attached.
        mNavigationBar.findViewById(R.id.right_iv).setVisibility(View.INVISIBLE);
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_background));
        mViewPager = findViewById(R.id.view_pager);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new BackyardDetailListFragment());
        // The fragment list is built fresh on each initData call and handed to the pager adapter,
        // which owns the fragments through the support fragment manager.
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
    }

    /**
     * 提现历史记录中“？”，自定义dialog
     */
    private void showCoinsDesc() {
        // show() returns the dialog already displayed, so the two close listeners are attached
        // after it appears; both the close icon and the confirm button only dismiss it.
        CommonDialog coinDescDialog = new CommonDialog.Builder(this)
                .setContentView(R.layout.dialog_coins_transform_desc)
                .show();
        coinDescDialog.setOnclickListener(R.id.close_iv, v -> coinDescDialog.dismiss());
        coinDescDialog.setOnclickListener(R.id.sure_bt, v -> coinDescDialog.dismiss());
    }
}
