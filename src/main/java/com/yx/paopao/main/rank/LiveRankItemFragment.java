/*
 * Hosts three LiveRankItemListFragment pages for one ranking URL in a pager with a title
 * indicator. newInstance stores the URL, room id, unit and manager flag. initView reads them back
 * and passes them unchanged to every page, varying only the rank type. The page order and the
 * title order must match, because the indicator follows the pager by position.
 */
package com.yx.paopao.main.rank;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoFragment;
import com.yx.paopao.main.adapter.ViewPagerAdapter;
import com.yx.paopao.main.rank.adapter.RankTitleAdapter;
import com.yx.paopao.view.ForbiddenViewPager;
import com.yx.paopao.view.indicator.TrackIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class LiveRankItemFragment extends PaoPaoFragment {

    private String mUrl;
    private long mRoomId;
    private String mShowUnit;
    private ForbiddenViewPager mViewPager;
    private TrackIndicatorView mTitleTiv;
    private boolean mManagerOrOwner = false;

    /**
     * The keys are literals that only initView in this class reads back. No rank type is stored
     * because each page is given its own.
     */
    public static Fragment newInstance(String url, long roomId,
                                       String unit, boolean managerOrOwner) {
        Fragment fragment = new LiveRankItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("URL_EXTRA", url);
        bundle.putLong("ROOM_ID_EXTRA", roomId);
        bundle.putString("RANK_UNIT_EXTRA", unit);
        bundle.putBoolean("MANAGER_OR_OWNER", managerOrOwner);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Left empty because all setup, including reading the arguments, happens in initView.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    protected boolean isNeedImmersion() {
        return false;
    }

    @Override
    public int contentLayout() {
        return R.layout.fragment_live_rank_item;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mRoomId = getArguments().getLong("ROOM_ID_EXTRA");
        mUrl = getArguments().getString("URL_EXTRA");
        mShowUnit = getArguments().getString("RANK_UNIT_EXTRA");
        mManagerOrOwner = getArguments().getBoolean("MANAGER_OR_OWNER", false);

        mViewPager = findViewById(R.id.view_pager);
        List<Fragment> fragments = new ArrayList<>();
        // Rank types 2, 1 and 0 line up with the day, week and total titles added below. For the
        // in-room URLs, type 0 is the page where getShowCountOrGap in the list is false unless the
        // viewer is manager or owner.
        fragments.add(LiveRankItemListFragment.newInstance(mUrl, mRoomId, 2,
                mShowUnit, mManagerOrOwner));
        fragments.add(LiveRankItemListFragment.newInstance(mUrl, mRoomId, 1,
                mShowUnit, mManagerOrOwner));
        fragments.add(LiveRankItemListFragment.newInstance(mUrl, mRoomId, 0,
                mShowUnit, mManagerOrOwner));
        // The child fragment manager is used because the pages live inside this fragment.
        mViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));
        mTitleTiv = findViewById(R.id.title_indicator_view);
        List<String> titleTexts = new ArrayList<>(3);
        titleTexts.add(getString(R.string.app_rank_title_day));
        titleTexts.add(getString(R.string.app_rank_title_week));
        titleTexts.add(getString(R.string.app_rank_title_total));
        // The indicator is given the pager so the selected tab and the current page follow each
        // other.
        mTitleTiv.setAdapter(new RankTitleAdapter(mContext, titleTexts), mViewPager);
    }
}
