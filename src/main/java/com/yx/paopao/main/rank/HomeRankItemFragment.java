/*
 * Shows one ranking category as an activity with three pages, labeled day, week and total, under a
 * white title indicator. initData reads the category, room id, URL, unit and manager flag from
 * intent extras, and sets the header text and background for categories 1 to 3. It then finds the
 * pager and calls initPaoPaoIndicator. That method creates one list fragment per page with the
 * same URL, room and manager flag, binds the indicator, and opens on the middle page.
 */
package com.yx.paopao.main.rank;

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
import com.yx.paopao.base.PaoPaoActivity;
import com.yx.paopao.main.adapter.ViewPagerAdapter;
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

public class HomeRankItemFragment extends PaoPaoActivity {

    /**
     * Read from the MANAGER_OR_OWNER extra and passed unchanged to every list fragment.
     */
    private boolean mManagerOrOwner = false;
    private long mRoomId;
    private String mUrl;
    private String mShowUnit;
    private PaoPaoIndicator mTitleTiv;
    private ViewPager mViewPager;
    private ImageView ivBack;
    private TextView tvTitle;
    private ImageView  ivRankBg;
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.fragment_rank_item;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        int liveCatgory = getIntent().getIntExtra("liveCatgory", 0);
        // The room id defaults to 0 when absent; the URL and unit extras are null when absent.
        mRoomId = getIntent().getLongExtra("ROOM_ID_EXTRA", 0);
        mUrl = getIntent().getStringExtra("URL_EXTRA");
        mShowUnit = getIntent().getStringExtra("RANK_UNIT_EXTRA");
        mManagerOrOwner = getIntent().getBooleanExtra("MANAGER_OR_OWNER", false);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivRankBg = (ImageView) findViewById(R.id.iv_rank_bg);
        // Category 1, 2 or 3 sets both the title text and the background image. Any other value,
        // including the default 0, leaves what the layout itself provides.
        if (liveCatgory == 1) {
            tvTitle.setText("声优榜");
            // Context.getDrawable(int) requires API level 21 or higher.
            ivRankBg.setImageDrawable(getDrawable(R.drawable.iv_bg_syb));
        } else if (liveCatgory == 2) {
            tvTitle.setText("氪金榜");
            ivRankBg.setImageDrawable(getDrawable(R.drawable.iv_bg_kj));

        }else if(liveCatgory ==3){
            tvTitle.setText("房间榜");
            ivRankBg.setImageDrawable(getDrawable(R.drawable.iv_bg_fjb));
        }
        // The pager must be found before initPaoPaoIndicator, which sets its adapter and current
        // item.
        mViewPager = findViewById(R.id.view_pager);
        initPaoPaoIndicator();
    }

    @Override
    protected boolean isNeedImmersion() {
        return false;
    }

    private void initPaoPaoIndicator() {
        List<Fragment> fragments = new ArrayList<>();
        // The third argument runs 2, 1, 0 and pairs by index with the titles day, week, total.
        // Page 0 gets 2 under day, page 1 gets 1 under week, and page 2 gets 0 under total.
        fragments.add(HomeRankItemListFragment.newInstance(mUrl, mRoomId, 2, "", mManagerOrOwner));
        fragments.add(HomeRankItemListFragment.newInstance(mUrl, mRoomId, 1, "", mManagerOrOwner));
        fragments.add(HomeRankItemListFragment.newInstance(mUrl, mRoomId, 0, "", mManagerOrOwner));


        // The adapter is set before the titles are built, so the pager already has three pages
        // when the indicator binds to it.
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));


        final List<String> titles = new ArrayList<>(3);
        titles.add(getString(R.string.app_rank_title_day));
        titles.add(getString(R.string.app_rank_title_week));
        titles.add(getString(R.string.app_rank_title_total));


        PaoPaoIndicator paoPaoIndicator = findViewById(R.id.title_indicator_view);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                //返回标题数量
                return titles == null ? 0 : titles.size();
            }

            // Normal and selected colors are both white, so a selected title does not differ from
            // the others by color.
            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                //正常状态(缩放切换)
                ScaleTransitionPagerPaoPaoTitleView simplePagerTitleView = new ScaleTransitionPagerPaoPaoTitleView(context);
                simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                simplePagerTitleView.setNormalColor(Color.WHITE);
                simplePagerTitleView.setSelectedColor(Color.WHITE);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //为应用方处理,需要根据ViewPager联动的需求
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                //横向导航条
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 15.5));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.WHITE);
                indicator.setYOffset(UIUtil.dip2px(mContext, 6));
                return indicator;
            }

        });
        paoPaoIndicator.setNavigator(commonNavigator);

        // Links the indicator to the pager so that page changes and the highlighted title follow
        // each other.
        ViewPagerHelper.bind(paoPaoIndicator, mViewPager);

        // Opens on index 1, the week page, whose fragment received the value 1.
        mViewPager.setCurrentItem(1);
    }
}
