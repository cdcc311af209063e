/*
 * Shows a paged, pull-to-refresh list of withdrawal detail records. initView builds the ViewModel
 * over the host Activity's Application, and initData wires the list, adapter and load-state view,
 * then asks for page 1. Refresh and load-more set mPage and reload. showListData replaces rows on
 * page 1, appends later pages, and stops load-more after a short page.
 */
package com.yx.paopao.user.wallet.detail;

import android.app.Activity;
import android.app.Application;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmFragment;
import com.yx.paopao.user.http.bean.WalletDetailResponse;
import com.yx.paopao.user.wallet.detail.adapter.WithdrawDetailAdapter;
import com.yx.paopao.util.LoadKnifeHelper;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;
import com.yx.ui.view.status.core.KnifeService;

import java.util.ArrayList;
import java.util.List;

/**
 *@function: 提现明细
 */
public class WithdrawDetailListFragment extends PaoPaoMvvmFragment<ViewDataBinding, WalletDetailViewModel> implements OnRefreshLoadMoreListener {
    /***************持有变量******************/
    private PaoPaoRefreshRecyclerView mRefreshRv;

    /***************数据成员******************/
    private int mPage=1;
    /**
     * This value is both the page size requested and the full-page mark. Fewer rows than this
     * means there is no next page, so 20 rows keep load-more on and 8 turn it off.
     */
    private int mPageSize=20;

    /**
     * Shared with the adapter from initData onward, so it must stay the same instance.
     */
    private List<WalletDetailResponse.WalletDetail> mWalletDetails;
    private KnifeService mKnifeService;
    private WithdrawDetailAdapter mAdapter;

    /**
     * 初始化bind view
     *
     * @param savedInstanceState s
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        mRefreshRv = (PaoPaoRefreshRecyclerView) findViewById(R.id.refresh_rv);

        // mContext must be an Activity or the cast fails. The model and ViewModel are created
        // directly instead of being injected.
        Application application = ((Activity) mContext).getApplication();
        WalletDetailModel model=new WalletDetailModel(application);
        mViewModel=new WalletDetailViewModel(application,model);
    }

    /**
     * 数据初始化
     *
     * @param savedInstanceState s
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Needs mRefreshRv and mViewModel from initView, so initView has to run first.
        mRefreshRv.setOnRefreshLoadMoreListener(this);
        mRefreshRv.setLayoutManager(new LinearLayoutManager(mContext));

        mWalletDetails=new ArrayList<>();
        // Attached before the first request so an empty first page can show the empty view.
        mKnifeService = LoadKnifeHelper.attach(mRefreshRv);
        mAdapter=new WithdrawDetailAdapter(mWalletDetails);

        mRefreshRv.setAdapter(mAdapter);

        // Sends the first request, for page 1.
        loadListData();
    }

    /**
     * 列表数据
     */
    private void loadListData() {
        // A new LiveData comes back for every request, so this lambda sees only the reply to this
        // page.
        mViewModel.getWithDrawDetailList(mPage,mPageSize).observe(this,walletDetails -> {
            showListData(walletDetails);

            // Closes the header or footer on a posted value; a network error posts null.
            mRefreshRv.closeHeaderOrFooter();
        });
    }

    /**
     * 显示列表数据
     *
     * @param walletDetails 数据结果
     */
    private void showListData(List<WalletDetailResponse.WalletDetail> walletDetails) {
        // 下拉刷新 第一页清空
        if (mPage==1) {
            // Page 1 replaces everything, both on first load and on pull-to-refresh.
            mWalletDetails.clear();

            // A failed (null) or empty first page shows the empty view, redraws the now-empty list
            // and returns without touching load-more.
            if (CommonUtils.isEmpty(walletDetails)) {
                mKnifeService.showEmpty();

                mAdapter.notifyDataSetChanged();
                return;
            }
        }

        mKnifeService.showLoadSuccess();

        // Only a page after the first can still be null here, and it is treated as zero rows.
        if (walletDetails==null) walletDetails=new ArrayList<>();
        mWalletDetails.addAll(walletDetails);
        mAdapter.notifyDataSetChanged();

        // For example, page 3 returning 20 rows keeps load-more on, while 12 rows or a null page
        // turn it off.
        boolean enableLoadMore=walletDetails.size()<mPageSize?false:true;
        mRefreshRv.setEnableLoadMore(enableLoadMore);
    }

    /**
     * 是否绑定
     *
     * @return false
     */
    @Override
    public boolean injectable() {
        return false;
    }

    /**
     * 加载更多
     *
     * @param refreshLayout s
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is incremented before the request, so the reply is appended as a later
        // page.
        mPage++;

        loadListData();
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout s
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // With the page back at 1, the reply clears the existing rows before showing the new ones.
        mPage=1;

        loadListData();
    }

    /**
     * 获取布局
     *
     * @return fragment_list_rrv
     */
    @Override
    public int contentLayout() {
        return R.layout.fragment_list_rrv;
    }

    /**
     * 是否沉浸式
     *
     * @return false
     */
    @Override
    protected boolean isNeedImmersion() {
        return false;
    }
}
