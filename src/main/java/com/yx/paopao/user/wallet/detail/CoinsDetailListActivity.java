/*
 * Shows the coin (道具) detail screen as a title bar plus a ViewPager holding one
 * CoinsDetailListFragment, which does all the loading. A help dialog describes the items. The
 * Activity sends no requests itself.
 */
package com.yx.paopao.user.wallet.detail;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.main.adapter.ViewPagerAdapter;
import com.yx.ui.dialog.CommonDialog;
import com.yx.ui.navigationbar.DefaultNavigationBar;

import java.util.ArrayList;
import java.util.List;

/**
 *@function: 道具明细
 */
public class CoinsDetailListActivity extends PaoPaoMvvmActivity<ViewDataBinding, WalletDetailViewModel> {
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
        // The layout must contain a ViewPager with id view_pager, because initData looks it up and
        // casts it.
        return R.layout.activity_coins_detail_list;
    }

    /**
     * 数据初始化
     *
     * @param savedInstanceState s
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // The right-hand help icon is wired to open the description dialog when tapped.
        mNavigationBar=new DefaultNavigationBar.Builder(this)
                .titleText(getString(R.string.app_coins_detail_title))
                .rightIcon(R.drawable.ic_wallet_help)
                .rightIconClickListener(v -> {
                    showCoinsDesc();
                })
                .fitsStatusBar()
                .create();
        // The help icon is hidden as soon as the bar is built. INVISIBLE keeps its space in the
        // bar, so the title layout does not shift.
        mNavigationBar.findViewById(R.id.right_iv).setVisibility(View.INVISIBLE);
        // The window background is painted with the app background color so the area around the
        // pager matches the other wallet screens.
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this,R.color.app_color_background));

        mViewPager= (ViewPager) findViewById(R.id.view_pager);

        List<Fragment> fragmentList=new ArrayList<>();
        fragmentList.add(new CoinsDetailListFragment());

        // The pager gets a one-element fragment list, so it shows a single page and there is
        // nothing to swipe to.
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(),fragmentList));
    }

    /**
     * 道具说明
     */
    private void showCoinsDesc() {
        // The dialog is shown first and its buttons are wired afterwards on the returned instance.
        // Both the close icon and the confirm button only dismiss it.
        CommonDialog coinDescDialog = new CommonDialog.Builder(this)
                .setContentView(R.layout.dialog_coins_transform_desc)
                .show();
        coinDescDialog.setOnclickListener(R.id.close_iv, (v) -> {
            coinDescDialog.dismiss();
        });
        coinDescDialog.setOnclickListener(R.id.sure_bt, (v) -> {
            coinDescDialog.dismiss();
        });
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
