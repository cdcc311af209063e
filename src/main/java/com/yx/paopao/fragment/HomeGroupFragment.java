package com.yx.paopao.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.yx.paopao.R;
import com.yx.paopao.activity.SendDynamicActivity;
import com.yx.paopao.base.PaoPaoFragment;
import com.yx.paopao.main.adapter.ViewPagerAdapter;
import com.yx.paopao.main.dynamic.fragment.DaoDaoListFragment;
import com.yx.paopao.umeng.UmengStatistics;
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

public class HomeGroupFragment extends PaoPaoFragment {

    private ViewPager mViewPager;
    public ImageView ivSendDynamic;
    public boolean canCreateStatus = false;

    @Override
    public void initView(Bundle savedInstanceState) {
        initPaoPaoIndicator();
        ivSendDynamic = (ImageView) findViewById(R.id.iv_send_dynamic);
        ivSendDynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),
                        SendDynamicActivity.class);
                startActivity(intent);
                UmengStatistics.getInstance().onEvent(mContext, "circle_write",LoginUserManager.instance().getUid()+"");
            }
        });
    }


    private void initPaoPaoIndicator() {
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new CircleOfFriendsFragment());
        fragments.add(DaoDaoListFragment.newInstance(1));
        mViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));
        final List<String> titles = new ArrayList<>(3);
        titles.add("爆照");
        titles.add("爆音");
        PaoPaoIndicator paoPaoIndicator = (PaoPaoIndicator) findViewById(R.id.title_indicator_view);
        paoPaoIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerPaoPaoTitleView simplePagerTitleView = new ScaleTransitionPagerPaoPaoTitleView(context);
                simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 4f));
                indicator.setLineWidth(UIUtil.dip2px(context, 8f));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3f));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#FEDB21"));
                indicator.setYOffset(UIUtil.dip2px(getContext(), 0f));
                return indicator;
            }
        });
        paoPaoIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(paoPaoIndicator, mViewPager);
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    if (ivSendDynamic != null && canCreateStatus) {
                        ivSendDynamic.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (ivSendDynamic != null && canCreateStatus) {
                        ivSendDynamic.setVisibility(View.GONE);
                    }
                    UmengStatistics.getInstance().onEvent(mContext, "circle_byclick",LoginUserManager.instance().getUid()+"");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public int contentLayout() {
        return R.layout.fragment_home_group;
    }


    @Override
    protected boolean isNeedImmersion() {
        return false;
    }
}
