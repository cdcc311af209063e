/*
 * Hosts a row of shortcut icons above a tabbed pager with one anchor list per skill. initView
 * wires the shortcuts. One opens DubberStarActivity, two switch MainActivity to tab 1, one starts
 * an intent with rank extras, and one looks up a live room and opens LiveActivity. initData
 * registers an observer on mSkillListMld and then requests the skill list. A non-null result
 * reaches initPaoPaoIndicator, which creates a HomeOrderSheetFragment for each skill, builds
 * scaling titles and a line indicator, and binds them to the ViewPager. A failed request posts
 * null, which the observer ignores, so no pager is built.
 */
package com.yx.paopao.user.order.fragment;

import android.arch.lifecycle.MutableLiveData;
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
import android.widget.TextView;

import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.activity.DubberStarActivity;
import com.yx.paopao.base.PaoPaoBindFragment;
import com.yx.paopao.databinding.FragmentHomeOrderSheetGroupBinding;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.live.http.bean.LiveRoomWrapperBean;
import com.yx.paopao.main.MainActivity;
import com.yx.paopao.main.adapter.ViewPagerAdapter;
import com.yx.paopao.main.rank.HomeRankFragment;
import com.yx.paopao.main.rank.HomeRankItemFragment;
import com.yx.paopao.user.order.http.OrderRequest;
import com.yx.paopao.user.order.http.response.BaseDataArrayList;
import com.yx.paopao.user.order.http.response.SkillList;
import com.yx.paopao.view.indicator.paopaoindicator.PaoPaoIndicator;
import com.yx.paopao.view.indicator.paopaoindicator.ViewPagerHelper;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.UIUtil;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.CommonNavigator;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.yx.paopao.view.indicator.paopaoindicator.buildins.commonnavigator.titles.custom_title.ScaleTransitionPagerPaoPaoSkillTitleView;
import com.yx.paopaobase.data.login.LoginUserManager;

import java.util.ArrayList;
import java.util.List;

public class HomeOrderSheetGroupFragment extends PaoPaoBindFragment<FragmentHomeOrderSheetGroupBinding> {
    /**
     * Assigned in initPaoPaoIndicator and read by the title click listeners, which can fire only
     * after it is set.
     */
    private ViewPager mViewPager;

    private ImageView ivPopularity;
    private ImageView ivVoice;
    private ImageView ivRank;
    private ImageView ivDispatchGroup;
    private TextView tvDynamicGroup;

    /**
     * Skill list result, or null after a failed request; created in the constructor so initData
     * can observe it at once.
     */
    private MutableLiveData<BaseDataArrayList<SkillList>> mSkillListMld;

    /**
     * Re-read from getActivity on each click; the cast assumes the host activity is a
     * MainActivity.
     */
    private MainActivity mainActivity;

    public HomeOrderSheetGroupFragment() {
        mSkillListMld = new MutableLiveData<>();
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        ivPopularity = (ImageView) findViewById(R.id.iv_popularity);
        ivPopularity.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, DubberStarActivity.class);
            startActivity(intent);
        });
        tvDynamicGroup = (TextView) findViewById(R.id.tv_dynamic_group);
        tvDynamicGroup.setOnClickListener(v -> {
            // getActivity returns null once the fragment is detached, which is why the result is
            // checked before use.
            mainActivity = (MainActivity) getActivity();
            if (mainActivity != null) {
                // The dynamic-group text and the voice icon do the same thing: they select tab
                // index 1 in the host.
                mainActivity.clickTab(1);
            }
        });
        ivVoice = (ImageView) findViewById(R.id.iv_voice);
        ivVoice.setOnClickListener(v -> {
            mainActivity = (MainActivity) getActivity();
            if (mainActivity != null) {
                mainActivity.clickTab(1);
            }
        });
        ivRank = (ImageView) findViewById(R.id.iv_rank);
        ivRank.setOnClickListener(v -> {
            // Extras passed: source "0", category 1, a gift-billboard path, room id 0, an empty
            // rank type and a false manager-or-owner flag.
            Intent intent = new Intent(getActivity(), HomeRankItemFragment.class);
            intent.putExtra(HomeRankFragment.FROM_Place, "0");
            intent.putExtra("liveCatgory", 1);
            intent.putExtra("URL_EXTRA", "paopao/gift/charmBillboard");
            intent.putExtra("ROOM_ID_EXTRA", 0);
            intent.putExtra("RANK_TYPE_EXTRA", "");
            intent.putExtra("MANAGER_OR_OWNER", false);
            startActivity(intent);
        });

        ivDispatchGroup = (ImageView) findViewById(R.id.iv_dispatch_group);
        ivDispatchGroup.setOnClickListener(v -> {
            // Queries a room using the logged-in user's uid and 1000L; on success it opens that
            // room's roomId in LiveActivity with a false flag. The error branch is empty, so a
            // failed lookup leaves the screen unchanged.
            LiveHttpRequest.getInstance().queryRoomById(LoginUserManager.instance().getUid(), 1000L).subscribe(new BaseResponseObserver<LiveRoomWrapperBean>(false) {
                @Override
                public void onResponse(LiveRoomWrapperBean response) {
                    // Needs the outer-class qualifier because `this` here is the anonymous
                    // observer.
                    LiveActivity.toLiveActivity(HomeOrderSheetGroupFragment.this.getActivity(), response.roomResp.roomId, false);
                }

                @Override
                public void onException(NetException e) {

                }
            });

        });
    }

    /**
     * Called from the observer each time a non-null list arrives, so every call builds a fresh
     * adapter and navigator.
     */
    private void initPaoPaoIndicator(BaseDataArrayList<SkillList> skilllist) {
        mViewPager = (ViewPager) findViewById(R.id.view_pager);

        List<Fragment> fragments = new ArrayList<>();
        final List<String> titles = new ArrayList<>();
        // titles and fragments grow together, so index i in one always matches index i in the
        // other.
        if (skilllist != null) {

            for (int i = 0; i < skilllist.size(); i++) {
                SkillList skillList = skilllist.get(i);
                titles.add(skillList.name);
                // The loop index becomes the child's pos, so only the first tab uses the first
                // adapter layout; the skill id becomes the query id. Example: with skills [A id 5,
                // B id 9], tab 0 loads skill 5 with HomeOrderSheetAdapter and tab 1 loads skill 9
                // with HomeOrderSheet2Adapter.
                fragments.add(HomeOrderSheetFragment.newInstance(i, skillList.id));
            }
        }
        // The child fragment manager makes this fragment the owner of the tab fragments.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        // All three callbacks are empty; the indicator stays in step through ViewPagerHelper.bind
        // instead.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        final PaoPaoIndicator paoPaoIndicator = (PaoPaoIndicator) findViewById(R.id.title_indicator_view);
        paoPaoIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // titles is final and never null here, so the count equals the number of skills.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerPaoPaoSkillTitleView simplePagerTitleView = new ScaleTransitionPagerPaoPaoSkillTitleView(context);
                simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                // Tapping a title jumps the pager to the page with the same index.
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
                // The indicator is an 8dp-high, 33dp-wide line with 4dp rounded corners, shifted
                // 16dp on the y axis. It accelerates at the start of a move and decelerates at the
                // end.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 8));
                indicator.setLineWidth(UIUtil.dip2px(context, 33));
                indicator.setRoundRadius(UIUtil.dip2px(context, 4));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(Color.parseColor("#FEDB21"));
                indicator.setYOffset(UIUtil.dip2px(mContext, 16));
                return indicator;
            }
        });
        paoPaoIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so titles track
        // swipes.
        ViewPagerHelper.bind(paoPaoIndicator, mViewPager);
        // Always opens on the first skill's tab after a rebuild.
        mViewPager.setCurrentItem(0);

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        initDataObserver();
        requestData();
    }

    private void initDataObserver() {
        getSkillCategoryList().observe(this, skillCategoryList -> {
            // A null result from a failed request is ignored, so any existing pager is kept.
            if (skillCategoryList == null || skillCategoryList == null) {
                return;
            }
            initPaoPaoIndicator(skillCategoryList);
        });

    }

    private void requestData() {
        requestSkillCategoryList();
    }

    @Override
    protected boolean isNeedImmersion() {
        return false;
    }

    @Override
    public int contentLayout() {
        return R.layout.fragment_home_order_sheet_group;
    }

    /**
     * Public, so callers can reload; each success fires the observer and rebuilds the pager.
     */
    public void requestSkillCategoryList() {
        OrderRequest.getInstance().skillList()
                .subscribe(new BaseResponseObserver<BaseDataArrayList<SkillList>>() {
                    @Override
                    public void onResponse(BaseDataArrayList<SkillList> response) {
                        mSkillListMld.setValue(response);
                    }

                    @Override
                    public void onException(NetException e) {
                        // Posting null still notifies the observer, which returns early.
                        mSkillListMld.setValue(null);
                    }
                });

    }

    public MutableLiveData<BaseDataArrayList<SkillList>> getSkillCategoryList() {
        return mSkillListMld;
    }

}
