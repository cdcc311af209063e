/*
 * Shows a paged list of orders with pull-to-refresh, always requesting list type 2, the value
 * MyOrderFragment sends when isAnchor is set. initView builds the list and its listeners, and
 * initData registers the observer and sends the first request. Each page result, or null on
 * failure, passes through a LiveData to an observer. The observer replaces the adapter's data on
 * page 1 and appends on later pages. It turns load-more off once a page comes back shorter than
 * mPageSize. Unlike MyOrderFragment, it has no status view and no per-order actions.
 */
package com.yx.paopao.user.order;

import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindFragment;
import com.yx.paopao.user.adapter.MyOrderReceivedAdapter;
import com.yx.paopao.user.order.http.OrderRequest;
import com.yx.paopao.user.order.http.response.OrderListResponse;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;

import java.util.ArrayList;

public class MyOrderReceivedFragment extends PaoPaoBindFragment implements OnRefreshListener, OnLoadMoreListener {

    private PaoPaoRefreshRecyclerView refreshRv;
    private MyOrderReceivedAdapter myOrderReceivedAdapter;

    private int mPage = 1;
    private int mPageSize = 20;
    private MutableLiveData<ArrayList<OrderListResponse.OrderListItem>> mMyOrderListMld = new MutableLiveData<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        refreshRv = (PaoPaoRefreshRecyclerView) findViewById(R.id.refresh_rv);
        refreshRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with null data; the observer fills it through getData().
        myOrderReceivedAdapter = new MyOrderReceivedAdapter(R.layout.item_my_order, null);
        refreshRv.setAdapter(myOrderReceivedAdapter);
        refreshRv.setOnRefreshListener(this);
        refreshRv.setOnLoadMoreListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initDataObserver();
        requestData();
    }

    @Override
    public int contentLayout() {
        return R.layout.fragment_myorder_received;
    }


    private void initDataObserver() {
        getmMyOrderListMld().observe(this, myOrderList -> {
            // A null or empty result leaves the shown rows unchanged.
            if (myOrderList != null && myOrderList.size() != 0 ) {
                if (mPage == 1) {
                    myOrderReceivedAdapter.getData().clear();
                    myOrderReceivedAdapter.getData().addAll(myOrderList);
                } else {
                    myOrderReceivedAdapter.getData().addAll(myOrderList);
                }
                // After the backing list has been updated, the page just received is also passed
                // to refreshData.
                myOrderReceivedAdapter.refreshData(myOrderList );
            }
            // With mPageSize 20, a result of 20 items keeps load-more on; 12 items or a failure
            // (null, counted as 0) turns it off.
            refreshRv.setEnableLoadMore((myOrderList == null ? 0 : myOrderList.size()) < mPageSize ? false : true);
            refreshRv.closeHeaderOrFooter();
        });
    }

    private void requestData() {
        requestMyOrderList(mPage, mPageSize);
    }

    private void requestMyOrderList(int pageNo, int pageSize) {
        OrderRequest.getInstance().getOrders(2, pageNo, pageSize).subscribe(
                new BaseResponseObserver<OrderListResponse>() {
                    @Override
                    public void onResponse(OrderListResponse response) {
                        mMyOrderListMld.setValue(response.data);
                    }

                    @Override
                    public void onException(NetException e) {
                        // Null is still posted, so the observer runs and closes the refresh or
                        // load-more indicator.
                        mMyOrderListMld.setValue(null);
                    }
                });
    }

    private MutableLiveData<ArrayList<OrderListResponse.OrderListItem>> getmMyOrderListMld() {
        return mMyOrderListMld;
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Once mPage is past 1, the observer appends the next page instead of replacing the list.
        mPage += 1;
        requestData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Going back to page 1 makes the observer replace the list with the fresh result.
        mPage = 1;
        requestData();
    }
}
