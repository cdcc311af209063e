/*
 * Shows a two-page game screen: a ViewPager holding two child fragments, with a tab strip above it
 * whose titles scale and change colour as pages change. initView builds the page list and the
 * matching title list, then hands a CommonNavigatorAdapter to the PaoPaoIndicator.
 * ViewPagerHelper.bind keeps the strip and the pager in step. The fragment also registers itself
 * with CmGameSdk for five kinds of game events, and every one of those callbacks only writes a log
 * line.
 */
package com.yx.paopao.game;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.cmcm.cmgame.CmGameSdk;
import com.cmcm.cmgame.IAppCallback;
import com.cmcm.cmgame.IGameAccountCallback;
import com.cmcm.cmgame.IGameAdCallback;
import com.cmcm.cmgame.IGameExitInfoCallback;
import com.cmcm.cmgame.IGamePlayTimeCallback;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmFragment;
import com.yx.paopao.game.model.NetGameListViewModel;
import com.yx.paopao.live.widget.GameWebView;
import com.yx.paopao.main.adapter.ViewPagerAdapter;
import com.yx.paopao.view.indicator.paopaoindicator.PaoPaoIndicator;
import com.yx.paopao.view.indicator.paopaoindicator.ViewPagerHelper;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.UIUtil;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.CommonNavigator;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.titles.custom_title.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the five CmGameSdk callback interfaces so that one object can be passed to every
 * setter in initView.
 */
public class NetGameListFragment extends PaoPaoMvvmFragment<ViewDataBinding, NetGameListViewModel>
        implements IAppCallback, IGamePlayTimeCallback, IGameAdCallback, IGameAccountCallback, IGameExitInfoCallback {

    private ViewPager mViewPager;
    private GameWebView gameWebView;

    /**
     * Runs against the layout from contentLayout, so R.id.view_pagergame and
     * R.id.title_indicator_view must exist there or findViewById returns null and the setup below
     * fails.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        mViewPager = findViewById(R.id.view_pagergame);
        List<Fragment> fragments = new ArrayList<>();
        // The fragment's position in this list is its page index, and the title at the same index
        // in titles labels it, so the two lists must stay in the same order and the same length
        // (two each).
        fragments.add(NetGameItemListFragment.newInstance("0"));
        fragments.add(NetGameItemFragment.newInstance("1"));
        // getChildFragmentManager ties the page fragments to this fragment's lifecycle rather than
        // the activity's.
        mViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));
        List<String> titles = new ArrayList<>(2);
        titles.add("网游");
        titles.add("小游戏");
        PaoPaoIndicator paoPaoIndicator = findViewById(R.id.title_indicator_view);
        paoPaoIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The strip's tab count comes from titles alone, so a page added without a title
                // would get no tab.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A scale-transition title view is used so the selected tab grows while the others
                // shrink as the pager scrolls; the sizes and colours below are its unselected and
                // selected looks.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the final parameter captured per tab, so tapping the tab built
                        // for index 1 moves the pager to page 1.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // 设置指示器模式
                indicator.setMode(2);
                // 设置指示器线粗细：dp
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                // 设置指示器线宽度：dp
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                // 设置线两边圆角半径：dp
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The leading edge of the line speeds up and the trailing edge slows down, so the
                // underline stretches and then contracts while sliding between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // 设置指示器线颜色，数组
                indicator.setColors(Color.parseColor("#FFC426"));
                // indicator开始位置距离horizontalScrollView 高度
                indicator.setYOffset(UIUtil.dip2px(getContext(), 6));
                return indicator;
            }
        });
        // The navigator must be set before bind so the indicator has tab views to move when page
        // changes arrive.
        paoPaoIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(paoPaoIndicator, mViewPager);

        // These are static SDK registrations, so they outlive this view until something else
        // replaces them.
        CmGameSdk.setGameClickCallback(this);
        CmGameSdk.setGamePlayTimeCallback(this);
        CmGameSdk.setGameAdCallback(this);
        CmGameSdk.setGameAccountCallback(this);
        CmGameSdk.setGameExitInfoCallback(this);


    }

    @Override
    public void gameClickCallback(String gameName, String gameID) {
        Log.d(TAG, gameID + "----" + gameName);
    }

    @Override
    public void gamePlayTimeCallback(String gameId, int playTimeInSeconds) {
        Log.d(TAG, "play game ：" + gameId + "playTimeInSeconds : " + playTimeInSeconds);
    }


    @Override
    public void onGameAdAction(String gameId, int adType, int adAction) {
        Log.d(TAG, "onGameAdAction gameId: " + gameId + " adType: " + adType + " adAction: " + adAction);
    }

    @Override
    public void onGameAccount(String loginInfo) {
        // Logs under a fixed tag string instead of TAG, so these lines are filtered separately
        // from the other callbacks.
        Log.d("cmgamesdk_Main2Activity", "onGameAccount loginInfo: " + loginInfo);
    }

    @Override
    public void gameExitInfoCallback(String gameExitInfo) {
        Log.d(TAG, "gameExitInfoCallback: " + gameExitInfo);
    }


    /**
     * Left empty: everything this screen needs is built in initView, and no view-model data is
     * requested.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    protected boolean isNeedImmersion() {
        return false;
    }

    /**
     * Supplies the layout the base fragment inflates, and initView depends on its two view ids.
     */
    @Override
    public int contentLayout() {
        return R.layout.activity_net_game_list;
    }


}
