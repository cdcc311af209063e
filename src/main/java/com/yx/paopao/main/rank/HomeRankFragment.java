/*
 * Shows a ranking screen: a ViewPager whose pages are labeled by a three-title indicator strip.
 * initData reads the place and category extras and finds the pager and background views. It then
 * registers a page listener, sets the pager adapter, and builds the indicator last, because the
 * indicator binds to and selects pages on the already configured pager. The listener and the
 * indicator adapter share pagerPos: onPageSelected writes the selected index into it, and the
 * adapter reads it to choose colors whenever it creates a title view or the indicator line.
 * mUnreadMessageCount is a public static counter that every instance shares.
 */
package com.yx.paopao.main.rank;

import android.content.Context;
import android.databinding.ViewDataBinding;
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
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.im.fragment.MessageListFragment;
import com.yx.paopao.main.adapter.ViewPagerAdapter;
import com.yx.paopao.main.rank.model.GlobalRankListViewModel;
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

public class HomeRankFragment extends PaoPaoMvvmActivity<ViewDataBinding, GlobalRankListViewModel> {
    /**
     * Intent extra key whose int value initData reads into mplace; it defaults to 0 when the extra
     * is absent.
     */
    public static String FROM_Place = "From_place";
    public static int mUnreadMessageCount = 0;
    private final static int MAX_MESSAGE_SHOW_NUMBER = 99;
    /**
     * Holds the index of the last selected page and starts at 0. Title views and the indicator
     * take their colors from whatever value it holds when they are created.
     */
    private int pagerPos;
    private ViewPager mViewPager;
    /**
     * The place value read from the FROM_Place extra; it selects the title branch in
     * initPaoPaoIndicator.
     */
    private int mplace;
    /**
     * Read from the "liveCatgory" extra with a default of 0.
     */
    private int liveCatgory;
    private ImageView ivRankBg;
    private MessageListFragment mMessageFragment;

    /**
     * 初始化指示器
     */
    private void initPaoPaoIndicator() {
        // Both mplace branches add the same three titles in the same order: charm, treasure, room.
        final List<String> titles = new ArrayList<>(3);
        if(mplace == 1){
            titles.add(getString(R.string.app_rank_title_charm));
            titles.add(getString(R.string.app_rank_title_treasure));
            titles.add(getString(R.string.app_rank_title_room));
        }else{
            titles.add(getString(R.string.app_rank_title_charm));
            titles.add(getString(R.string.app_rank_title_treasure));
            titles.add(getString(R.string.app_rank_title_room));
        }


        PaoPaoIndicator paoPaoIndicator = findViewById(R.id.title_indicator_view);

        // The navigator gets its title views and its indicator line from the anonymous adapter
        // below; getCount follows the size of titles.
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                //返回标题数量
                return titles == null ? 0 : titles.size();
            }

            // The two branches differ only in the normal text color: gray when pagerPos is 0,
            // white otherwise. The selected color is black in both. For example, a view created
            // while page 1 is selected is white when idle.
            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                //正常状态(缩放切换)
                if (pagerPos == 0) {
                    ScaleTransitionPagerPaoPaoTitleView simplePagerTitleView = new ScaleTransitionPagerPaoPaoTitleView(context);
                    simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                    simplePagerTitleView.setText(titles.get(index));
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                    simplePagerTitleView.setNormalColor(Color.GRAY);
                    simplePagerTitleView.setSelectedColor(Color.BLACK);
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //为应用方处理,需要根据ViewPager联动的需求
                            mViewPager.setCurrentItem(index);
                        }
                    });
                    return simplePagerTitleView;
                } else {
                    ScaleTransitionPagerPaoPaoTitleView simplePagerTitleView = new ScaleTransitionPagerPaoPaoTitleView(context);
                    simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                    simplePagerTitleView.setText(titles.get(index));
                    simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                    simplePagerTitleView.setNormalColor(Color.WHITE);
                    simplePagerTitleView.setSelectedColor(Color.BLACK);
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //为应用方处理,需要根据ViewPager联动的需求
                            mViewPager.setCurrentItem(index);
                        }
                    });
                    return simplePagerTitleView;
                }
            }

            // Both branches draw the same line, 4dp high, 15.5dp wide with a 3dp corner radius,
            // and offset 6dp on the Y axis. Only the color changes: the parsed hex color when
            // pagerPos is 0, black otherwise.
            @Override
            public IPagerIndicator getIndicator(Context context) {
                //横向导航条
                if (pagerPos == 0) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(UIUtil.dip2px(context, 4));
                    indicator.setLineWidth(UIUtil.dip2px(context, 15.5));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    indicator.setColors(Color.parseColor("#FEDB21"));
                    // The offset is converted with the activity as context; this gives the same
                    // display density as the context passed in.
                    indicator.setYOffset(UIUtil.dip2px(HomeRankFragment.this, 6));
                    return indicator;
                } else {
                    //横向导航条
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(UIUtil.dip2px(context, 4));
                    indicator.setLineWidth(UIUtil.dip2px(context, 15.5));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    indicator.setColors(Color.BLACK);
                    indicator.setYOffset(UIUtil.dip2px(HomeRankFragment.this, 6));
                    return indicator;
                }
            }
        });
        // The navigator must have its adapter before it is attached, so the adapter is set first
        // and the navigator attached here.
        paoPaoIndicator.setNavigator(commonNavigator);

        // Links the indicator to the pager so that page changes and the highlighted title follow
        // each other.
        ViewPagerHelper.bind(paoPaoIndicator, mViewPager);

        // Starts on the first page, where pagerPos is 0.
        mViewPager.setCurrentItem(0);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_global_rank_list;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Both extras default to 0 when the launching intent does not supply them.
        mplace = getIntent().getIntExtra(FROM_Place,0);
        liveCatgory = getIntent().getIntExtra("liveCatgory", 0);
        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        ivRankBg = (ImageView) findViewById(R.id.rank_bg);
        List<Fragment> fragments = new ArrayList<>();


        // The listener is added before the adapter is set, so selections that happen while the
        // indicator is being set up also update pagerPos.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                pagerPos = position;
                // Only page 0 hides the rank background; selecting any other page leaves its
                // visibility as it was.
                if (position == 0) {
                    ivRankBg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The pager's pages come from the fragments list given to ViewPagerAdapter.
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        // Runs after setAdapter because initPaoPaoIndicator binds to mViewPager and calls
        // setCurrentItem on it.
        initPaoPaoIndicator();
    }

    @Override
    protected boolean isNeedImmersion() {
        return false;
    }
}
