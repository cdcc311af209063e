/*
 * Hosts a one-page ViewPager holding a HomeLiveFragment, with a tab strip above it and a search
 * entry that opens SearchActivity. All view wiring happens once in initView through
 * initPaoPaoIndicator. That method fills the pager, builds a CommonNavigator whose adapter makes
 * one title view per entry in the titles list plus a line indicator, then binds the strip to the
 * pager. The child fragment is kept in a field so that a login event on the main thread can make
 * it reload its data.
 */
package com.yx.paopao.main.find.fragment;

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
import android.widget.LinearLayout;

import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoFragment;
import com.yx.paopao.login.event.LoginSucceedEvent;
import com.yx.paopao.main.adapter.ViewPagerAdapter;
import com.yx.paopao.main.find.SearchActivity;
import com.yx.paopao.view.indicator.paopaoindicator.PaoPaoIndicator;
import com.yx.paopao.view.indicator.paopaoindicator.ViewPagerHelper;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.UIUtil;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.CommonNavigator;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.titles.custom_title.ScaleTransitionPagerPaoPaoTitleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeLiveGroupFragment extends PaoPaoFragment {
    private ViewPager mViewPager;
    /**
     * Set only in initPaoPaoIndicator, so it stays null until initView has run.
     */
    private HomeLiveFragment homeLiveFragment;

    private LinearLayout llSearch;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Uses findViewById, so it needs the inflated contentLayout and must not run before it.
        initPaoPaoIndicator();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isNeedImmersion() {
        return false;
    }

    @Override
    public int contentLayout() {
        // This layout must contain view_pager, ll_search and title_indicator_view, because
        // initPaoPaoIndicator casts each lookup without a null check.
        return R.layout.fragment_home_live_group;
    }

    private void initPaoPaoIndicator() {
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        llSearch = (LinearLayout) findViewById(R.id.ll_search);
        llSearch.setOnClickListener(v -> startActivity(SearchActivity.class));
        // Titles and fragments are paired by position: the strip's count comes from titles and a
        // title click selects the pager page of the same index. A new tab needs an entry in both
        // lists, in the same order.
        final List<String> titles = new ArrayList<>(3);
        titles.add("直播");

        List<Fragment> fragments = new ArrayList<>();
        // The same instance goes to the pager and to the field, so loginSuccess reloads the page
        // that is on screen.
        homeLiveFragment = new HomeLiveFragment();
        fragments.add(homeLiveFragment);
        // The child fragment manager ties the page fragments to this fragment's lifecycle instead
        // of the activity's.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);

        PaoPaoIndicator paoPaoIndicator = (PaoPaoIndicator) findViewById(R.id.title_indicator_view);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // titles is a final local that is never null, so this returns its size, which is 1
                // here.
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
                        // With a single page, index is always 0.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 8));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                // The two interpolators shape how the line's start and end move between tabs. The
                // factor 2.0 makes the end ease out more sharply than the default.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#FEDB21"));
                indicator.setYOffset(UIUtil.dip2px(getActivity(),0));
                return indicator;
            }
        });
        // The navigator and its adapter are set up before binding, so the strip is complete when
        // it is linked to the pager.
        paoPaoIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(paoPaoIndicator, mViewPager);
        // Opens on the first and only page.
        mViewPager.setCurrentItem(0);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread. The call needs homeLiveFragment,
     * which is only set once initView has run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSucceedEvent loginEvent) {
        homeLiveFragment.loadServiceData();
    }
}
