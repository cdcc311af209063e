/*
 * Shows a paged, pull-to-refresh list of coin detail records. initView builds a
 * WalletDetailViewModel by hand, and initData wires the list, adapter and load-state view, then
 * asks for page 1. onRefresh and onLoadMore reset or advance mPage before calling loadListData
 * again. Each load observes a fresh LiveData from the model, and showListData merges the reply
 * into mWalletDetails, the single list the adapter reads.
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
import com.yx.paopao.user.wallet.detail.adapter.CoinsDetailAdapter;
import com.yx.paopao.util.LoadKnifeHelper;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;
import com.yx.ui.view.status.core.KnifeService;

import java.util.ArrayList;
import java.util.List;

/**
 *@function: 道具明细
 */
public class CoinsDetailListFragment extends PaoPaoMvvmFragment<ViewDataBinding, WalletDetailViewModel> implements OnRefreshLoadMoreListener {
    /***************持有变量******************/
    private PaoPaoRefreshRecyclerView mRefreshRv;

    /***************数据成员******************/
    private int mPage=1;
    /**
     * This is both the page size sent to the server and the threshold for more pages. For example,
     * 20 rows back keep load-more on, while 13 rows switch it off.
     */
    private int mPageSize=20;

    /**
     * Created once in initData and handed to the adapter, so it is only cleared and appended to,
     * never reassigned, or the adapter would keep showing the old list.
     */
    private List<WalletDetailResponse.WalletDetail> mWalletDetails;
    private KnifeService mKnifeService;
    private CoinsDetailAdapter mAdapter;

    /**
     * 初始化bind view
     *
     * @param savedInstanceState s
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        mRefreshRv = (PaoPaoRefreshRecyclerView) findViewById(R.id.refresh_rv);

        // mContext must be an Activity here or the cast throws. The model and ViewModel are built
        // directly over that Activity's Application.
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
        // Relies on initView having already set mRefreshRv and mViewModel.
        mRefreshRv.setOnRefreshLoadMoreListener(this);
        mRefreshRv.setLayoutManager(new LinearLayoutManager(mContext));

        mWalletDetails=new ArrayList<>();
        // The load-state helper is attached before the first request so showListData can switch
        // between the empty view and the list.
        mKnifeService = LoadKnifeHelper.attach(mRefreshRv);
        mAdapter=new CoinsDetailAdapter(mWalletDetails);

        mRefreshRv.setAdapter(mAdapter);

        // Requests page 1; rows appear only when the observer receives the reply.
        loadListData();
    }

    /**
     * 列表数据
     */
    private void loadListData() {
        // Each call gets a new LiveData, so this lambda handles only that one request's value.
        mViewModel.getCoinsDetailList(mPage,mPageSize).observe(this,walletDetails -> {
            showListData(walletDetails);

            // Closes the refresh header or load-more footer when a value arrives; a failed
            // request posts null, so the spinner closes then too.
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
            // Page 1 replaces all rows, both on the first load and after a pull-to-refresh.
            mWalletDetails.clear();

            // A null (failed) or empty first page shows the empty state and returns early, leaving
            // the load-more setting as it was.
            if (CommonUtils.isEmpty(walletDetails)) {
                mKnifeService.showEmpty();

                mAdapter.notifyDataSetChanged();
                return;
            }
        }

        mKnifeService.showLoadSuccess();

        // Only pages after the first can arrive here as null, since a null page 1 returned above.
        // A null page is treated as zero rows.
        if (walletDetails==null) walletDetails=new ArrayList<>();
        mWalletDetails.addAll(walletDetails);
        mAdapter.notifyDataSetChanged();

        // For example, page 2 returning 7 rows gives 7 < 20, so load-more is disabled. A null page
        // 2 counts as 0 rows and disables it too.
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
        // The page number advances before the request is sent, so showListData sees the new page
        // when the reply comes in.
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
        // Going back to page 1 makes showListData clear the old rows once the fresh reply arrives.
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
