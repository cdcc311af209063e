/*
 * Hosts two swipeable lists, attention at index 0 and fans at index 1, under a title indicator
 * bound to the same ViewPager. Three static starters build the intent: two pick a tab by index,
 * and the third carries a LiveInvitationMessage that both list fragments receive. initData reads
 * those extras and builds titles and fragments in matching order. After the views are set up, it
 * moves both the indicator and the pager to the chosen tab.
 */
package com.yx.paopao.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoActivity;
import com.yx.paopao.main.adapter.ViewPagerAdapter;
import com.yx.paopao.user.adapter.FansAttentionTitleAdapter;
import com.yx.paopao.user.attention.AttentionListFragment;
import com.yx.paopao.user.fans.FansListFragment;
import com.yx.paopao.view.indicator.TrackIndicatorView;
import com.yx.push.im.entity.message.LiveInvitationMessage;

import java.util.ArrayList;
import java.util.List;

public class FansAttentionListActivity extends PaoPaoActivity {

    /**
     * Intent key for the starting tab; its values, TAB_ATTENTION and TAB_FANS, double as pager
     * positions.
     */
    private static final String EXTRA_TAB = "EXTRA_TAB";
    public static final String EXTRA_SHARE = "EXTRA_SHARE";
    private static final int TAB_ATTENTION = 0;
    private static final int TAB_FANS = 1;
    /**
     * This initial value is always overwritten in initData, where a missing extra falls back to
     * TAB_FANS instead.
     */
    private int mTab = TAB_ATTENTION;
    private ViewPager mViewPager;
    private TrackIndicatorView mTitleTiv;
    /**
     * Null unless the screen was started through startShareActivity; it is passed unchanged to
     * both fragments.
     */
    private LiveInvitationMessage mInvitationMessage;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_fans_attention_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // startShareActivity puts no tab extra, so shared launches open on the fans tab at index
        // 1.
        mTab = getIntent().getIntExtra(EXTRA_TAB, TAB_FANS);
        mInvitationMessage = (LiveInvitationMessage) getIntent().getSerializableExtra(EXTRA_SHARE);
        mViewPager = findViewById(R.id.view_pager);
        mTitleTiv = findViewById(R.id.title_indicator_view);
        // Title order must match the fragment order below, since the indicator and pager address
        // both by the same index.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.app_text_attention));
        titles.add(getString(R.string.app_text_fans));
        mTitleTiv.setAdapter(new FansAttentionTitleAdapter(this, titles), mViewPager);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(AttentionListFragment.newInstance(mInvitationMessage));
        fragments.add(FansListFragment.newInstance(mInvitationMessage));
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        // Posted to the view's queue, so the indicator scroll and the pager jump run after this
        // setup returns; for the pager, false turns off smooth scrolling.
        mTitleTiv.post(() -> {
            mTitleTiv.scrollBottomTrack(mTab, false);
            mViewPager.setCurrentItem(mTab, false);
        });
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_background));
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    public static void jumpFansList(Context context) {
        Intent intent = new Intent(context, FansAttentionListActivity.class);
        intent.putExtra(EXTRA_TAB, TAB_FANS);
        context.startActivity(intent);
    }

    public static void jumpAttentionList(Context context) {
        Intent intent = new Intent(context, FansAttentionListActivity.class);
        intent.putExtra(EXTRA_TAB, TAB_ATTENTION);
        context.startActivity(intent);
    }

    @Override
    protected boolean isTopImageBackground() {
        return true;
    }

    /**
     * Closes the screen; the View argument is ignored.
     */
    public void finishActivity(View view) {
        finish();
    }

    /**
     * initData reads this message back with getSerializableExtra, so it is expected to travel as a
     * Serializable extra.
     */
    public static void startShareActivity(Context context,LiveInvitationMessage message){
        Intent intent = new Intent(context,FansAttentionListActivity.class);
        intent.putExtra(EXTRA_SHARE,message);
        context.startActivity(intent);
    }
}
