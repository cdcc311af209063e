/*
 * Order screen with two tabs, both backed by MyOrderFragment. The first page gets "isAnchor" false
 * and lists orders placed; the second gets true and lists orders taken. initData wires the back
 * and customer-service buttons and sets the title. It then calls initPaoPaoIndicator, which builds
 * the pager and a CommonNavigator title strip whose labels follow the same order as the fragments.
 * The strip is bound to the pager, so tapping a title moves to its page.
 */
package com.yx.paopao.user.order;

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
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindActivity;
import com.yx.paopao.im.activity.MessageActivity;
import com.yx.paopao.main.adapter.ViewPagerAdapter;
import com.yx.paopao.view.indicator.paopaoindicator.PaoPaoIndicator;
import com.yx.paopao.view.indicator.paopaoindicator.ViewPagerHelper;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.UIUtil;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.CommonNavigator;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.titles.custom_title.ScaleTransitionPagerPaoPaoSkil2lTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 我的订单
 */
public class MyOrderActivity extends PaoPaoBindActivity {
    private ImageView ivBack;
    private ImageView ivKefu;
    private TextView tvTitile;
    private ViewPager mViewPager;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_myorder;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivKefu = (ImageView) (findViewById(R.id.iv_kefu));
        tvTitile = (TextView) (findViewById(R.id.tv_titile));


        ivBack.setOnClickListener(view -> onBackPressed());
        ivKefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Customer service is handed off to MessageActivity.contactOfficial with this
                // activity's context.
                MessageActivity.contactOfficial(mContext);
            }
        });
        tvTitile.setText("我的订单");
        initPaoPaoIndicator();
    }


    private void initPaoPaoIndicator() {
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        List<Fragment> fragments = new ArrayList<Fragment>();

        //我的下单
        MyOrderFragment AnchorOrderFragment = new MyOrderFragment();

        Bundle anchorBundle = new Bundle();
        anchorBundle.putBoolean("isAnchor", false);
        AnchorOrderFragment.setArguments(anchorBundle);


        //我的接单
        MyOrderFragment bossOrderFragment = new MyOrderFragment();
        Bundle bossBundle = new Bundle();
        bossBundle.putBoolean("isAnchor", true);
        bossOrderFragment.setArguments(bossBundle);

        // Insertion order sets the page indices: index 0 is the isAnchor-false list and index 1 is
        // the isAnchor-true list. The titles below must follow the same order.
        fragments.add(AnchorOrderFragment);
        fragments.add(bossOrderFragment);
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);

        // getTitleView looks up titles by pager index, so any added page needs a title at the same
        // position. The capacity of 3 is only an initial size; two titles are added.
        List<String> titles = new ArrayList<>(3);
        titles.add("我的下单");
        titles.add("我的接单");
        PaoPaoIndicator magicIndicator = (PaoPaoIndicator) findViewById(R.id.title_indicator_view);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // titles is a local list filled just above, so this returns 2 and the null branch
                // is never taken.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerPaoPaoSkil2lTitleView simplePagerTitleView = new ScaleTransitionPagerPaoPaoSkil2lTitleView(context);
                simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The indicator is a rounded bar 59 dip wide and 8 dip tall with a 4 dip corner
                // radius, offset 16 dip vertically, in one fixed color. An accelerating and a
                // decelerating interpolator are set for its start and end.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 8));
                indicator.setLineWidth(UIUtil.dip2px(context, 59));
                indicator.setRoundRadius(UIUtil.dip2px(context, 4));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2));
                indicator.setColors(Color.parseColor("#FEDB21"));
                indicator.setYOffset(UIUtil.dip2px(MyOrderActivity.this, 16));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // Binding happens after both the pager adapter and the navigator are set, so the strip and
        // the pager start out with the same two pages.
        ViewPagerHelper.bind(magicIndicator, mViewPager);

        // Opens on the first tab, the isAnchor-false list.
        mViewPager.setCurrentItem(0);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }





}
