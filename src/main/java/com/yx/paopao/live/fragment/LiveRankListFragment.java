/*
 * A centered dialog with two ranking tabs for one room, wealth first and charm second. Each tab is
 * a LiveRankItemFragment given its own endpoint path, the room id and the manager-or-owner flag.
 * Pages sit in a ViewPager, and the TrackIndicatorView tab strip is bound to that pager. The
 * dialog's size scales with the screen from a 375×667 design.
 */
package com.yx.paopao.live.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.paopao.R;
import com.yx.paopao.main.adapter.ViewPagerAdapter;
import com.yx.paopao.main.rank.LiveRankItemFragment;
import com.yx.paopao.user.adapter.FansAttentionTitleAdapter;
import com.yx.paopao.view.indicator.TrackIndicatorView;
import com.yx.ui.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class LiveRankListFragment extends BaseDialogFragment {

    public static final String TAG = LiveRankListFragment.class.getSimpleName();
    private ViewPager mViewPager;
    private TrackIndicatorView mTitleTiv;
    private long mRoomId;

    private boolean mManagerOrOwner = false;

    /**
     * The argument keys set here are the ones initViews reads back.
     */
    public static LiveRankListFragment newInstance(long roomId, boolean managerOrOwner) {
        LiveRankListFragment fragment = new LiveRankListFragment();
        Bundle args = new Bundle();
        args.putLong("ROOM_ID_EXTRA", roomId);
        args.putBoolean("MANAGER_OR_OWNER", managerOrOwner);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_live_rank_list;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getWindowAnimations() {
        return 0;
    }

    @Override
    protected int getWindowHeight() {
        // Scales 620 of a 667-unit design height to the real screen; for example, a 1334px-tall
        // screen gives 1334 × 620 / 667 = 1240px.
        return (int) (ScreenUtil.getScreenHeight(mContext) * 620f / 667f);
    }

    @Override
    protected int getWindowWidth() {
        // Same scaling for width: 345 of 375 units, so a 750px-wide screen gives 690px.
        return (int) (ScreenUtil.getScreenWidth(mContext) * 345f / 375f);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Assumes the fragment was created through newInstance; with no arguments, getArguments()
        // returns null and this line throws.
        mRoomId = getArguments().getLong("ROOM_ID_EXTRA");
        mManagerOrOwner = getArguments().getBoolean("MANAGER_OR_OWNER", false);

        mViewPager = (ViewPager) findViewById(R.id.view_pager);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(LiveRankItemFragment.newInstance("paopao/gift/wealthBillboardInRoom", mRoomId, "", mManagerOrOwner));
        fragments.add(LiveRankItemFragment.newInstance("paopao/gift/charmBillboardInRoom", mRoomId, "", mManagerOrOwner));
        // The child fragment manager makes the two pages belong to this dialog, not to the
        // activity.
        mViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragments));

        mTitleTiv = (TrackIndicatorView) findViewById(R.id.title_indicator_view);
        // Title order must match the fragment list above: index 0 is wealth, index 1 is charm.
        List<String> titles = new ArrayList<>(2);
        titles.add(getString(R.string.app_rank_title_treasure));
        titles.add(getString(R.string.app_rank_title_charm));
        mTitleTiv.setAdapter(new FansAttentionTitleAdapter(mContext, titles), mViewPager);

        findViewById(R.id.close_iv).setOnClickListener((View v) -> dismissFragment());
    }
}
