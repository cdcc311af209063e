/*
 * Shows a family's leaderboard as three swipeable tabs, one ranking page per period, all scoped to
 * one family id. The id arrives as an Intent extra from start(), and initData() reads it and hands
 * it to each page fragment. The title strip and the ViewPager are bound together so that tab i and
 * page i stay in step.
 */
package com.yx.paopao.family.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;

import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindActivity;
import com.yx.paopao.databinding.ActivityFamilyBillboardBinding;
import com.yx.paopao.family.fragment.BillboardFragment;
import com.yx.paopao.main.adapter.ViewPagerAdapter;
import com.yx.paopao.user.adapter.FansAttentionTitleAdapter;
import com.yx.ui.navigationbar.DefaultNavigationBar;

import java.util.ArrayList;
import java.util.List;

public class FamilyBillboardActivity extends PaoPaoBindActivity<ActivityFamilyBillboardBinding> {


    DefaultNavigationBar navigationBar;
    int mFamilyId;


    /**
     * Launches the screen only for a positive id. Zero or a negative id is logged and nothing
     * opens, so the screen never receives an invalid id through this entry point.
     */
    public static void start(Context context, int familyId) {
        if (familyId > 0) {
            Intent intent = new Intent(context, FamilyBillboardActivity.class);
            intent.putExtra("familyId", familyId);
            context.startActivity(intent);
        } else {
            PLog.logCommon(FamilyBillboardActivity.class.getSimpleName(), "familyId error");
        }
    }


    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_family_billboard;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_background));
        // If the screen is opened without going through start(), the extra is missing and -1 is
        // passed to every fragment.
        mFamilyId = getIntent().getIntExtra("familyId", -1);
        navigationBar = new DefaultNavigationBar.Builder(this, (ViewGroup) mBinding.getRoot())
                .titleText(getString(R.string.app_family_billboard))
                .create();
        // Labels are added in the order day, week, total. The fragments below must follow the same
        // order, because the indicator and pager pair them by position.
        List<String> titles = new ArrayList<>(3);
        titles.add(getString(R.string.app_rank_title_day));
        titles.add(getString(R.string.app_rank_title_week));
        titles.add(getString(R.string.app_rank_title_total));
        mBinding.titleIndicatorView.setAdapter(new FansAttentionTitleAdapter(mContext, titles), mBinding.viewPager);
        List<Fragment> fragments = new ArrayList<>();
        // The first argument goes to BillboardFragment unchanged. The values 2, 1 and 0 follow the
        // order of the tab labels above.
        fragments.add(BillboardFragment.newInstance(2, mFamilyId));
        fragments.add(BillboardFragment.newInstance(1, mFamilyId));
        fragments.add(BillboardFragment.newInstance(0, mFamilyId));
        mBinding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
    }

}
