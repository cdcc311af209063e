/*
 * Hosts the home screen's three swipeable pages (an order-sheet group, TrueFriendsFragment and
 * VirtualGirlfriendFragment), each paired by list position with a title in a top indicator.
 * initView builds the ViewPager and the indicator's navigator, then binds them so that swiping
 * moves the indicator and tapping a title moves the pager. Selecting the second page records a
 * statistics event with the current user id. A search icon opens SearchActivity, and the fragment
 * takes TeenagersEvent from the event bus on the main thread.
 */
package com.yx.paopao.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.R;
import com.yx.paopao.activity.teenagers.event.TeenagersEvent;
import com.yx.paopao.base.PaoPaoMvvmFragment;
import com.yx.paopao.main.adapter.ViewPagerAdapter;
import com.yx.paopao.main.find.SearchActivity;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.user.order.fragment.HomeOrderSheetGroupFragment;
import com.yx.paopao.view.indicator.paopaoindicator.PaoPaoIndicator;
import com.yx.paopao.view.indicator.paopaoindicator.ViewPagerHelper;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.UIUtil;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.CommonNavigator;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.titles.custom_title.ScaleTransitionPagerPaoPaoTitleView;
import com.yx.paopaobase.data.login.LoginUserManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 点单 =》 首页
 */
public class HomePeopleFragment extends PaoPaoMvvmFragment {
    /**
     * Assigned in initPaoPaoIndicator; the title click listeners read it later, so it must be set
     * before any title can be tapped.
     */
    private ViewPager                       mViewPager;

    @Override
    protected boolean isNeedImmersion() {
        return false;
    }

    @Override
    public int contentLayout() {
        return R.layout.fragment_home_people;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initPaoPaoIndicator();
    }

    /**
     * The fragment list and the titles list are matched by index, so page 0 is 点单, page 1 is 交友
     * and page 2 is 扩列. Adding a page means adding a title at the same position.
     */
    private void initPaoPaoIndicator(){
        mViewPager = findViewById(R.id.view_pager);
        List<Fragment> fragments=new ArrayList<>();
        fragments.add(new HomeOrderSheetGroupFragment());
        fragments.add(new TrueFriendsFragment());
        fragments.add(new VirtualGirlfriendFragment());
        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        mViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(),fragments));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Index 1 is TrueFriendsFragment, the 交友 tab, and only that page logs
                // human_mmcpclick. The uid is turned into a string by concatenating it with an
                // empty string.
                if (i==1){
                    UmengStatistics.getInstance().onEvent(mContext,"human_mmcpclick",""+ LoginUserManager.instance().getUid());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        List<String> titles = new ArrayList<>(3);
        titles.add("点单");titles.add("交友");titles.add("扩列");
        PaoPaoIndicator paoPaoIndicator = findViewById(R.id.title_indicator_view);
        paoPaoIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // titles is the local list built just above and is never null here, so the count
                // is always 3.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context,final int index1) {

                ScaleTransitionPagerPaoPaoTitleView simplePagerTitleView = new ScaleTransitionPagerPaoPaoTitleView(context);
                simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);//设置粗体
                simplePagerTitleView.setText(titles.get(index1));
                // The title is 23 dip, grey when unselected and black when selected.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index1);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Height, width and corner radius are given in dp and converted to pixels with
                // UIUtil.dip2px, so the 4dp by 8dp line keeps its size across screen densities.
                LinePagerIndicator indicator =new LinePagerIndicator(context);
                indicator.setMode(2);//设置空间的模式
                indicator.setLineHeight(UIUtil.dip2px(context, 4.0));//设置线的高度
                indicator.setLineWidth(UIUtil.dip2px(context, 8.0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0));
                indicator.setStartInterpolator(new AccelerateInterpolator());//设置进入的动画
                indicator.setEndInterpolator(new DecelerateInterpolator(2F));//设置出去的动画
                indicator.setColors(Color.parseColor("#FEDB21"));//设置线的颜色id或者颜色值
                indicator.setYOffset(UIUtil.dip2px(getContext(),0));//指示器的y轴偏移量
                return indicator;
            }
        });
        //将PaoPaoIndicator指示器与ViewPager联系起来
        paoPaoIndicator.setNavigator(commonNavigator);
        // Binding after setNavigator lets the pager's scroll and selection events drive the
        // indicator.
        ViewPagerHelper.bind(paoPaoIndicator, mViewPager);
        // Opens on the 点单 page.
        mViewPager.setCurrentItem(0);

        View view= findViewById(R.id.search_iv);
        // The search icon opens SearchActivity through the base class's startActivity(Class)
        // helper.
        view.setOnClickListener(v -> {
            startActivity(SearchActivity.class);
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BaseApplication.get().getRepositoryComponent()
                .repositoryManager().obtainSpService(new SpCache.Config().fileName("login"))
                .getBoolean("KEY_USER_YOUTH_MODEL", false);
        getChildFragmentManager().beginTransaction();
        getChildFragmentManager();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Runs on the main thread when a TeenagersEvent is delivered, and repeats the same steps as
     * initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTeenagers(TeenagersEvent event) {
        BaseApplication.get().getRepositoryComponent()
                .repositoryManager().obtainSpService(new SpCache.Config().fileName("login"))
                .getBoolean("KEY_USER_YOUTH_MODEL", false);
        getChildFragmentManager().beginTransaction();
        getChildFragmentManager();
    }
}
