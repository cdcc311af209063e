/*
 * Shows a paged list of virtual-girlfriend items below a banner header. initView first shows the
 * last cached first page from ObjectWriter, so the list has content before the network answers. It
 * then attaches an observer to the view model's LiveData and requests page 1. The observer
 * replaces mData and rewrites the cache on page 1, appends on later pages, and passes the whole
 * list to the adapter. Load-more stays enabled only while full pages arrive. The banner is built
 * in initData and again in every onResume, and each time it is added as a list header.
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
import com.yx.paopao.adapter.VirtualGirlfriendListAdapter;
import com.yx.paopao.base.PaoPaoMvvmFragment;
import com.yx.paopao.databinding.FragmentHomeVirtualGirlBinding;
import com.yx.paopao.fragment.BannerViewHolder.ImageResourceViewHolder;
import com.yx.paopao.ta.accompany.http.bean.VirtualGirlListResponse;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListViewModel;
import com.yx.paopao.user.UserFirstChargeIntroduceActivity;
import com.yx.paopao.user.invitation.InvitationFriendActivity;
import com.yx.paopao.util.ClearRepeatList;
import com.yx.paopao.util.ObjectWriter;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.IndicatorView;
import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;

/**
 * 虚拟女友页
 */
public class VirtualGirlfriendFragment extends PaoPaoMvvmFragment<FragmentHomeVirtualGirlBinding, TaFriendListViewModel>
        implements OnRefreshListener, OnLoadMoreListener {


    private int mPage = 1;
    private int mPageSize = 10;
    /**
     * A fixed value sent with every list request.
     */
    private String label = "photo";
    private View banner_layout;

    private BannerViewPager<Integer, ImageResourceViewHolder> mViewPager;
    /**
     * Holds every loaded page and is passed whole to the adapter on each update.
     */
    private ClearRepeatList<VirtualGirlListResponse.VirtualGirlItem> mData = new ClearRepeatList<>();
    private VirtualGirlfriendListAdapter virtualGirlfriendListAdapter;
    @Override
    public void initView(Bundle savedInstanceState) {
        // mViewModelFactory must already be injected at this point; the members injector sets it.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(TaFriendListViewModel.class);
        mBinding.refreshRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        virtualGirlfriendListAdapter = new VirtualGirlfriendListAdapter();
        // Uses the same key as the write in the observer; null when nothing is cached yet. The
        // cast requires the stored object to be an ArrayList of items.
        ArrayList<VirtualGirlListResponse.VirtualGirlItem> localListData = (ArrayList<VirtualGirlListResponse.VirtualGirlItem>) ObjectWriter.read(mContext, "VirtualGirlfriendList.Data");
        if (localListData != null) {
            virtualGirlfriendListAdapter.refreshData(localListData);
        }
        mBinding.refreshRv.setOnRefreshListener(this);
        mBinding.refreshRv.setOnLoadMoreListener(this);
        mBinding.refreshRv.setAdapter(virtualGirlfriendListAdapter);
        mBinding.refreshRv.setShowNoMoreData(true);
        // The observer is attached before the first request so the page-1 result reaches it.
        initDataObserver();
        requestData();
    }

    private void initDataObserver() {
        mViewModel.getVirtualGirlfriendList().observe(this, liveCategoryBeans -> {
            if (liveCategoryBeans != null) {
                Log.d(TAG, "requestVirtualGirlfriend: " + liveCategoryBeans.size());
                if (liveCategoryBeans.size() != 0) {
                    // Only page 1 is written to the cache, so a cold start shows the first page
                    // again.
                    if (mPage == 1) {
                        mData.clear();
                        mData.addAll(liveCategoryBeans);
                        ObjectWriter.write(mContext, liveCategoryBeans, "VirtualGirlfriendList.Data");
                    } else {
                        mData.addAll(liveCategoryBeans);
                    }
                    virtualGirlfriendListAdapter.refreshData(mData);
                }
            }
            // A null (failed) result counts as size 0. Example with a page size of 10: 10 items
            // keep load-more on, while 7 items or a failure turn it off.
            int size = liveCategoryBeans == null ? 0 : liveCategoryBeans.size();
            mBinding.refreshRv.setEnableLoadMore(size >= mPageSize);
            // Runs for every result so the header and footer never stay open.
            mBinding.refreshRv.closeHeaderOrFooter();
        });

    }

    /**
     * 请求虚拟女友列表
     */
    private void requestVirtualGirlfriend() {
        mViewModel.requestVirtualGirlfriendList(mPage, mPageSize, label);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Inflated once; every initBanner call reuses this same view.
        banner_layout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_banner_view, null);
        initBanner();

    }

    @Override
    public void onResume() {
        super.onResume();
        initBanner();
    }

    private void initBanner() {
        ArrayList<Integer> integers = new ArrayList<>();
        // When getIsGs() is true, the banner gets no images. Otherwise, positions 0 and 1 are
        // these two images in this order, and the click handler relies on that order.
        if (!LoginUserManager.instance().getIsGs()) {
            integers.add(R.drawable.banner_yaoqing);
            integers.add(R.drawable.banner_chongzhi);
        }
        //indicatorView
        IndicatorView mIndicatorView = banner_layout.findViewById(R.id.indicator_view);
        mViewPager = banner_layout.findViewById(R.id.banner_view);
        mViewPager.setAutoPlay(true)
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_10))//实际view的margin
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.dp_10))//两遍的view占出的空间
                .setPageStyle(8)
                .setHolderCreator(() ->
                        new ImageResourceViewHolder(getResources().getDimensionPixelOffset(R.dimen.dp_5))
                )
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
                    public void onPageClick(int position) {
                        // The flag is checked again at click time, because it may have changed
                        // since the banner was built.
                        if (LoginUserManager.instance().getIsGs()) {
                            return;
                        }
                        if (position == 0) {
                            startActivity(InvitationFriendActivity.class);
                        } else if (position == 1) {
                            UserFirstChargeIntroduceActivity.startActivity(mContext);
                        }
                    }
                })
                .setIndicatorColor(Color.parseColor("#D8D8D8"), Color.parseColor("#FEDB21"))
                .create(integers);
        // Called from initData and again on each onResume with the same banner_layout.
        mBinding.refreshRv.addHeaderView(banner_layout);
    }

    @Override
    public int contentLayout() {
        return R.layout.fragment_home_virtual_girl;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The observer appends this page to mData because mPage is no longer 1.
        mPage++;
        requestData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 makes the observer replace mData and rewrite the cache.
        mPage = 1;
        requestData();
    }

    private void requestData() {
        requestVirtualGirlfriend();
    }

    @Override
    protected boolean isNeedImmersion() {
        return false;
    }
}
