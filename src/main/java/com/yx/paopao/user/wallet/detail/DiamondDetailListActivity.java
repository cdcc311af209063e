/*
 * Shows a paged, pull-to-refresh list of diamond detail records directly in an Activity, with no
 * fragment. initData builds the model and ViewModel over the application instance, sets up the
 * title bar, list, adapter and load-state view, and loads page 1. onRefresh and onLoadMore reset
 * or advance mPage and reload. Each reply goes to showListData, which clears on page 1, appends
 * later pages to the list shared with the adapter, and turns load-more off once a page comes back
 * short.
 */
package com.yx.paopao.user.wallet.detail;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.user.http.bean.WalletDetailResponse;
import com.yx.paopao.user.wallet.detail.adapter.DiamondsDetailAdapter;
import com.yx.paopao.util.LoadKnifeHelper;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;
import com.yx.ui.navigationbar.DefaultNavigationBar;
import com.yx.ui.view.status.core.KnifeService;

import java.util.ArrayList;
import java.util.List;

/**
 *@function: 钻石明细
 */
public class DiamondDetailListActivity extends PaoPaoMvvmActivity<ViewDataBinding, WalletDetailViewModel> implements OnRefreshLoadMoreListener {

    /***************持有变量******************/
    private PaoPaoRefreshRecyclerView mRefreshRecyclerView;

    /***************数据成员******************/
    private int mPage=1;
    /**
     * This is the request size and also the cutoff for further pages. A reply of 20 rows keeps
     * load-more on, while 19 or fewer turns it off.
     */
    private int mPageSize=20;

    private KnifeService mKnifeService;
    private DiamondsDetailAdapter mAdapter;
    /**
     * This is the same list instance the adapter holds, so rows are changed in place and followed
     * by notifyDataSetChanged.
     */
    private List<WalletDetailResponse.WalletDetail> mWalletDetails;

    /**
     * 获取布局
     *
     * @param savedInstanceState s
     * @return R.layout.activity_list_rrv
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_list_rrv;
    }

    /**
     * 数据初始化
     *
     * @param savedInstanceState s
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // The ViewModel is created here by hand from the application singleton, and it must exist
        // before loadListData runs at the end of this method.
        WalletDetailModel model=new WalletDetailModel(PaoPaoApplication.getInstance());
        mViewModel=new WalletDetailViewModel(PaoPaoApplication.getInstance(),model);

        mNavigationBar = new DefaultNavigationBar.Builder(this)
                .titleText(getString(R.string.app_diamond_detail_title))
                .fitsStatusBar()
                .create();
        // The window background is painted with the app background color.
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this,R.color.app_color_background));

        mRefreshRecyclerView=(PaoPaoRefreshRecyclerView)findViewById(R.id.refresh_rv);

        // The listener is registered before the first load so pull-down and load-more gestures
        // reach onRefresh and onLoadMore.
        mRefreshRecyclerView.setOnRefreshLoadMoreListener(this);
        mRefreshRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mWalletDetails=new ArrayList<>();
        // The load-state helper wraps the list so showListData can swap between the empty view and
        // the rows.
        mKnifeService = LoadKnifeHelper.attach(mRefreshRecyclerView);
        mAdapter = new DiamondsDetailAdapter(mWalletDetails);

        mRefreshRecyclerView.setAdapter(mAdapter);

        // Loads page 1. The rows appear only when the observer receives the reply.
        loadListData();
    }

    /**
     * 列表数据
     */
    private void loadListData() {
        // The model returns a new LiveData on each call, so this observer serves just this page's
        // request.
        mViewModel.getDiamondDetailList(mPage,mPageSize).observe(this,walletDetails -> {
            showListData(walletDetails);

            // The header or footer closes when a value arrives; the model posts null on a network
            // error, so it closes then too.
            mRefreshRecyclerView.closeHeaderOrFooter();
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
            // Page 1 discards all earlier rows, whether this is the first load or a
            // pull-to-refresh.
            mWalletDetails.clear();

            // An empty or failed first page shows the empty view and returns early, so the
            // load-more setting is left unchanged.
            if (CommonUtils.isEmpty(walletDetails)) {
                mKnifeService.showEmpty();

                mAdapter.notifyDataSetChanged();
                return;
            }
        }

        mKnifeService.showLoadSuccess();

        // Only a later page can be null here. It is treated as zero rows, which appends nothing.
        if (walletDetails==null) walletDetails=new ArrayList<>();
        mWalletDetails.addAll(walletDetails);
        mAdapter.notifyDataSetChanged();

        // For example, a third page of 4 rows gives 4 < 20, which disables load-more. A full page
        // of 20 keeps it enabled.
        boolean enableLoadMore=walletDetails.size()<mPageSize?false:true;
        mRefreshRecyclerView.setEnableLoadMore(enableLoadMore);
    }

    /**
     * 是否顶部背景
     *
     * @return true
     */
    @Override
    protected boolean isTopImageBackground() {
        return true;
    }

    /**
     * 加载更多
     *
     * @param refreshLayout s
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is incremented before the request is sent, so the reply is handled as a
        // later page and appended.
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
        // Resetting to 1 makes the reply replace the current rows.
        mPage=1;

        loadListData();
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
}
