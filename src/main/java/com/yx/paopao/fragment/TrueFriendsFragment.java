/*
 * Shows the 交友 friends list as a paged refresh list with a banner header. initView shows the first
 * page cached on disk, wires pull-to-refresh and load-more, registers the LiveData observer and
 * requests page mPage from TaFriendListViewModel. Refresh resets mPage to 1 and load-more
 * increments it. The observer reads mPage to decide whether results start or extend the shared
 * MakeFriendVoiceListManager list and whether to rewrite the cache. initData inflates the banner
 * header, and onResume rebuilds the banner so its pages follow the user's current getIsGs state.
 */
package com.yx.paopao.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yx.paopao.R;
import com.yx.paopao.adapter.TrueFriendsListAdapter;
import com.yx.paopao.base.PaoPaoMvvmFragment;
import com.yx.paopao.databinding.FragmentTrueFriendsBinding;
import com.yx.paopao.fragment.BannerViewHolder.ImageResourceViewHolder;
import com.yx.paopao.main.dynamic.manager.MakeFriendVoiceListManager;
import com.yx.paopao.ta.accompany.http.bean.TaAccompanyListResponse;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListViewModel;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.user.UserFirstChargeIntroduceActivity;
import com.yx.paopao.user.invitation.InvitationFriendActivity;
import com.yx.paopao.util.ObjectWriter;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.IndicatorView;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class TrueFriendsFragment extends PaoPaoMvvmFragment<FragmentTrueFriendsBinding, TaFriendListViewModel> implements OnRefreshListener, OnLoadMoreListener {

    private BannerViewPager<Integer, ImageResourceViewHolder> mViewPager;

    /**
     * Inflated in initData. initBanner looks up views inside it, so initData must have run before
     * initBanner is called.
     */
    private View     banner_layout;

    private TrueFriendsListAdapter trueFriendsListAdapter;

    /**
     * A 1-based page number. The observer reads it when results arrive, so it has to still match
     * the page that was requested.
     */
    private int mPage     = 1;
    /**
     * Used both as the request size and as the threshold for keeping load-more enabled.
     */
    private int mPageSize = 10;
    private String label="mic";

    @Override
    public int contentLayout() {
        return R.layout.fragment_true_friends;
    }

    @Override
    protected boolean isNeedImmersion() {
        return false;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(TaFriendListViewModel.class);

        mBinding.refreshRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        trueFriendsListAdapter = new TrueFriendsListAdapter();
        // The first page saved by an earlier run is shown at once, so the list isn't blank while
        // the request is in flight. The read returns null when nothing was saved.
        ArrayList<TaAccompanyListResponse.TaAccompanyUser> localListData = (ArrayList<TaAccompanyListResponse.TaAccompanyUser>) ObjectWriter.read(mContext, "TrueFriendsList.Data");
        if (localListData != null) {
            trueFriendsListAdapter.refreshData(localListData);
        }
        mBinding.refreshRv.setOnRefreshListener(this);
        mBinding.refreshRv.setOnLoadMoreListener(this);
        mBinding.refreshRv.setAdapter(trueFriendsListAdapter);
        mBinding.refreshRv.setShowNoMoreData(true);

        initDataObserver();
        requestData();
    }

    private void initDataObserver() {
        mViewModel.getmTaAccompanyListMld().observe(this, tureFriendsbeans -> {

            // A null or empty result leaves the adapter's data untouched.
            if (tureFriendsbeans != null && tureFriendsbeans.size() != 0) {
                // The first argument tells the manager whether this is page 1. The adapter is then
                // given the manager's whole list, not just the new items.
                MakeFriendVoiceListManager.getInstance().setList(mPage == 1, tureFriendsbeans);
                if (mPage == 1) {
                    // Only page 1 is cached, which is the data initView reads back on the next
                    // start.
                    ObjectWriter.write(mContext, MakeFriendVoiceListManager.getInstance().getList(), "TrueFriendsList.Data");
                }
                trueFriendsListAdapter.refreshData(MakeFriendVoiceListManager.getInstance().getList());
            }
            // Example: 10 items on a page size of 10 keep load-more on, while 7 items, an empty
            // list or null turn it off. Empty results still reach this line, so the footer stops
            // offering more.
            mBinding.refreshRv.setEnableLoadMore((tureFriendsbeans == null ? 0 : tureFriendsbeans.size()) >= mPageSize);
            // Ends the header or footer animation in every case, including empty results.
            mBinding.refreshRv.closeHeaderOrFooter();
        });
    }

    /**
     * 请求交友列表
     */
    private void requestTrueFriendsList() {
        mViewModel.requestTaAccompanyList(mPage, mPageSize,label);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request so the observer sees the page that is in flight.
        mPage++;
        requestData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        Log.d(TAG, "onRefresh: --------------------------");
        // Back to page 1 so the observer restarts the shared list and rewrites the cache.
        mPage = 1;
        requestData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Inflated with no parent, filled by initBanner, then added as the list header.
        banner_layout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_banner_view, null);
        initBanner();
        mBinding.refreshRv.addHeaderView(banner_layout);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt on every resume so the banner pages follow the current getIsGs value.
        initBanner();//重新初始化banner
    }

    private void initBanner() {
        List<Integer> integers = new ArrayList<>();
        // When getIsGs is true the list stays empty and the banner gets no pages.
        if (!LoginUserManager.instance().getIsGs()) {//目前不是官舍用户才加
            integers.add(R.drawable.banner_yaoqing);
            integers.add(R.drawable.banner_chongzhi);
        }
        IndicatorView mIndicatorView = banner_layout.findViewById(R.id.indicator_view);
        mViewPager = banner_layout.findViewById(R.id.banner_view);
        mViewPager.setAutoPlay(true)
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setPageStyle(8)
                .setHolderCreator(() -> new ImageResourceViewHolder(getResources().getDimensionPixelOffset(R.dimen.dp_5)))
                .setIndicatorStyle(4)
                .setIndicatorGravity(0)
                .setIndicatorGap(BannerUtils.dp2px(6))
                .setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp_4))
                .setIndicatorVisibility(View.GONE)
                .setIndicatorView(mIndicatorView)
                .setRoundCorner(BannerUtils.dp2px(6))
                .setIndicatorSlideMode(0)
                .setIndicatorWidth(getResources().getDimensionPixelOffset(R.dimen.dp_4), getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(int i) {
                        // Clicks are ignored in that same state. Otherwise the index follows the
                        // order of integers: 0 opens the invitation screen and 1 opens the
                        // first-charge introduction.
                        if (LoginUserManager.instance().getIsGs()) {
                            return;
                        }
                        if (i == 0) {
                            startActivity(InvitationFriendActivity.class);
                        } else if (i == 1) {
                            UserFirstChargeIntroduceActivity.startActivity(mContext);
                        }
                        // Logged for any page clicked once the getIsGs check has passed.
                        UmengStatistics.getInstance().onEvent(mContext, "human_banner", "" + LoginUserManager.instance().getUid());

                    }
                })
                .setIndicatorColor(Color.parseColor("#D8D8D8"), Color.parseColor("#FEDB21"))
                .create(integers);
    }


    /**
     * The single entry point that both refresh and load-more use to request the list.
     */
    private void requestData() {
        requestTrueFriendsList();
    }
}
