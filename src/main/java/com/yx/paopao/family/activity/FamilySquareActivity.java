/*
 * Shows the family square screen: an optional banner carousel in a list header above a refreshable
 * list of last week's hot families. initData builds the view model and the navigation bar, whose
 * right text opens a guide web page. It then calls initView before the two requests, because their
 * callbacks use the adapter, the header views and mKnifeService that initView creates. The banner
 * request and the hot-family request run independently. mFamilies is the list shared with
 * FamilySquareAdapter, and pull-to-refresh reloads page 1 of it.
 */
package com.yx.paopao.family.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.base.web.PaoPaoWebViewActivity;
import com.yx.paopao.family.FamilyViewModel;
import com.yx.paopao.family.adapter.FamilySquareAdapter;
import com.yx.paopao.family.adapter.FamilySquareBannerAdapter;
import com.yx.paopao.family.bean.WeekHotFamilyListResult;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.util.BannerJumpUtils;
import com.yx.paopao.util.LoadKnifeHelper;
import com.yx.paopao.view.BezierRoundView;
import com.yx.paopao.view.banner.BannerView;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;
import com.yx.ui.navigationbar.DefaultNavigationBar;
import com.yx.ui.view.status.core.KnifeService;

import java.util.ArrayList;
import java.util.List;

public class FamilySquareActivity extends PaoPaoMvvmActivity<ViewDataBinding,FamilyViewModel> {

    private KnifeService mKnifeService;
    private PaoPaoRefreshRecyclerView mRefreshRv;
    private FamilySquareAdapter mAdapter;
    private BannerView mFamilySquareBv;
    private BezierRoundView mBezierIndicatorBrv;
    private List<WeekHotFamilyListResult.Family> mFamilies;
    private View mBannerLayout;

    /**
     * Only a refresh sets this, always back to 1, so every load replaces the list.
     */
    private int mPage = 1;
    private int mPageSize = 20;

    /**
     * @return 当前界面的布局R.layout.id 必传
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        // The shared list layout supplies the refresh_rv list that initView() looks up.
        return R.layout.activity_list_rrv;
    }

    /**
     * 数据逻辑在此进行编写 选传参数
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mFamilies = new ArrayList<>();

        mViewModel = mViewModelFactory.create(FamilyViewModel.class);
        mNavigationBar = new DefaultNavigationBar.Builder(this).titleText(getString(R.string.app_family_square_title))
                .rightText(StringUtils.getString(R.string.app_family_square_tips))
                .rightTextClickListener(v ->
                        PaoPaoWebViewActivity.gotoActivity(FamilySquareActivity.this, "https://h5.family-app.example/web/family_manual.html", StringUtils.getString(R.string.app_family_guide_title), true))
                .fitsStatusBar()
                .create();
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_background));

        initView();
        requestBannerList();
        requestWeekHotFamilyList();
    }

    /**
     * 获取家族广场顶部Banner列表
     */
    private void requestBannerList() {
        mViewModel.getBannerList().observe(this, adBeans -> {
            // The banner header stays in its default state unless at least one banner comes back.
            if (adBeans != null && adBeans.size() > 0) {
                mBannerLayout.setVisibility(View.VISIBLE);
                mFamilySquareBv.setAdapter(new FamilySquareBannerAdapter(mContext, adBeans));
                mFamilySquareBv.startRoll();
                mFamilySquareBv.setOnBannerItemClickListener(data ->{
                    // The click position is zero-based and the event name is one-based, so
                    // position 0 logs "sy_bannerclick_1".
                    UmengStatistics.getInstance().onEvent(mContext, "sy_bannerclick_" + (data + 1));
                    BannerJumpUtils.jump(mContext,adBeans.get(data));
                });
                mBezierIndicatorBrv.attach2ViewPage(mFamilySquareBv);
                ViewGroup.LayoutParams params = mBezierIndicatorBrv.getLayoutParams();
                // The indicator gets 20dp of width per banner, so 3 banners give 60dp, converted
                // to pixels for this screen.
                params.width = ScreenUtil.dip2px(mContext, 20) * adBeans.size();
                mBezierIndicatorBrv.setLayoutParams(params);
            }
        });
    }

    /**
     * 上周热门家族
     */
    private void requestWeekHotFamilyList() {
        mViewModel.requestWeekHotFamilyList(mPage, mPageSize).observe(this, weekHotFamilyListResult -> {
            // Switches to the loaded state before the result is shown. showHotFamilyList then
            // turns it back to empty if the list ends up with no families.
            mKnifeService.showLoadSuccess();
            showHotFamilyList(weekHotFamilyListResult);
        });
    }

    /**
     * 展示家族数据
     */
    private void showHotFamilyList(WeekHotFamilyListResult familyListResult) {
        // On page 1 the old families are cleared first. A null or empty result then leaves the
        // list empty and shows the empty view.
        if (mPage == 1) {
            mFamilies.clear();
        }

        if (familyListResult != null) {
            if(!CommonUtils.isEmpty(familyListResult.familyList)){
                mFamilies.addAll(familyListResult.familyList);
            }
            // Display type 2 turns on the gap between items, and any other value turns it off.
            mAdapter.setShowGap(familyListResult.displayType == 2);
        }

        if (CommonUtils.isEmpty(mFamilies)) {
            mKnifeService.showEmpty();
        }

        mAdapter.notifyDataSetChanged();
        // Ends the pull-to-refresh animation on every result, including null or empty ones.
        mRefreshRv.closeHeaderOrFooter();
    }

    /**
     * 控件初始化
     */
    private void initView() {
        mRefreshRv = findViewById(R.id.refresh_rv);
        mRefreshRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets mFamilies itself, and later changes to that list are followed by
        // notifyDataSetChanged.
        mAdapter = new FamilySquareAdapter(mFamilies);
        mRefreshRv.setAdapter(mAdapter);
        //家族广场topView
        View headView = getLayoutInflater().inflate(R.layout.layout_famliy_square_head_view, mRefreshRv, false);
        mFamilySquareBv = headView.findViewById(R.id.family_square_bv);
        mBezierIndicatorBrv = headView.findViewById(R.id.bezier_indicator_brv);
        // The banner carousel and its indicator sit in this list header, so they scroll with the
        // families.
        mRefreshRv.addHeaderView(headView);
        mBannerLayout = headView.findViewById(R.id.banner_layout);
        mRefreshRv.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            requestWeekHotFamilyList();
        });
        // Attached after the header is added, so the loading and empty states cover the list area.
        mKnifeService = LoadKnifeHelper.getDefault().attach(mRefreshRv);
    }
}
