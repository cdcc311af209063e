/*
 * Shows the user's orders as a paged list with pull-to-refresh and lets the user act on single
 * orders. Each page result, or null after a failure, is set on a LiveData. Its observer replaces
 * the adapter's list for page 1 and appends for later pages, then decides whether load-more stays
 * on. Because the observer's branch reads mPage when the reply arrives, refresh and load-more must
 * set mPage before they request. Order actions from the adapter go to the anchor or boss endpoint,
 * chosen by the isAnchor argument, and a reply updates the clicked item in place.
 */
package com.yx.paopao.user.order;

import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindFragment;
import com.yx.paopao.user.adapter.MyOrderAdapter;
import com.yx.paopao.user.order.http.OrderRequest;
import com.yx.paopao.user.order.http.response.OrderAnchorOperateResponse;
import com.yx.paopao.user.order.http.response.OrderBossOperateResponse;
import com.yx.paopao.user.order.http.response.OrderListResponse;
import com.yx.paopao.util.LoadKnifeHelper;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;
import com.yx.ui.view.status.core.KnifeService;

import java.util.ArrayList;

public class MyOrderFragment extends PaoPaoBindFragment implements OnRefreshListener, OnLoadMoreListener,
        MyOrderAdapter.OperateOrderListener {

    private PaoPaoRefreshRecyclerView refreshRv;
    private MyOrderAdapter myOrderAdapter;
    private KnifeService mKnifeService;

    /**
     * Current page, starting at 1; the observer treats page 1 as a replacement and any later page
     * as an append.
     */
    private int mPage = 1;
    /**
     * Sent as the page size and also used as the load-more threshold: a page shorter than this is
     * taken as the last one.
     */
    private int mPageSize = 20;
    /**
     * Carries each page result, or null after a failed request, from the network callback to the
     * observer set up in initDataObserver.
     */
    private MutableLiveData<ArrayList<OrderListResponse.OrderListItem>> mMyOrderListMld = new MutableLiveData<>();
    /**
     * Chooses the list type sent to getOrders, the adapter's mode and which operate endpoint is
     * called.
     */
    private boolean isAnchor;

    @Override
    public void initView(Bundle savedInstanceState) {
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // The fragment needs arguments; a missing isAnchor key reads as false.
        isAnchor = getArguments().getBoolean("isAnchor");

        // The observer is registered before the first request so that the first page reaches it.
        initDataObserver();
        requestData();
        refreshRv = (PaoPaoRefreshRecyclerView) findViewById(R.id.refresh_rv);
        refreshRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        myOrderAdapter = new MyOrderAdapter(getActivity(), isAnchor);
        myOrderAdapter.setOperateOrderListener(this);
        refreshRv.setAdapter(myOrderAdapter);
        refreshRv.setOnRefreshListener(this);
        refreshRv.setOnLoadMoreListener(this);
        refreshRv.setShowNoMoreData(true);
        // The list is wrapped in a status view that starts out empty; a successful response
        // switches it to the loaded state.
        mKnifeService = LoadKnifeHelper.getDefault().attach(refreshRv);
        mKnifeService.showEmpty();

    }

    @Override
    public int contentLayout() {
        return R.layout.fragment_myorder;
    }


    private void initDataObserver() {
        // This fragment is the lifecycle owner, so values are delivered only while it is active.
        getmMyOrderListMld().observe(this, myOrderList -> {
            // A null or empty result leaves the current rows untouched, so a failed refresh keeps
            // the old orders on screen.
            if (myOrderList != null && myOrderList.size() != 0) {
                if (mPage == 1) {
                    myOrderAdapter.getData().clear();
                    myOrderAdapter.getData().addAll(myOrderList);
                } else {
                    myOrderAdapter.getData().addAll(myOrderList);
                }
                myOrderAdapter.notifyDataSetChanged();
            }
            // With mPageSize 20, a full page of 20 keeps load-more on, while a page of 7 or a null
            // result (counted as 0) turns it off.
            refreshRv.setEnableLoadMore((myOrderList == null ? 0 : myOrderList.size()) < mPageSize ? false : true);
            // Ends whichever refresh or load-more animation started this request, after success
            // and failure alike.
            refreshRv.closeHeaderOrFooter();
        });
    }

    private void requestData() {
        requestMyOrderList(mPage, mPageSize);
    }

    private void requestMyOrderList(int pageNo, int pageSize) {
        // The list type is 2 when isAnchor is set and 1 otherwise.
        OrderRequest.getInstance().getOrders(isAnchor ? 2 : 1, pageNo, pageSize).subscribe(
                new BaseResponseObserver<OrderListResponse>() {
                    @Override
                    public void onResponse(OrderListResponse response) {
                        mMyOrderListMld.setValue(response.data);
                        mKnifeService.showLoadSuccess();
                    }

                    @Override
                    public void onException(NetException e) {
                        mMyOrderListMld.setValue(null);
                        // The empty state is shown only when nothing has been loaded yet, so
                        // earlier rows stay visible after a later failure.
                        if (myOrderAdapter.getData().isEmpty()) {
                            mKnifeService.showEmpty();
                        }
                    }
                });
    }

    private MutableLiveData<ArrayList<OrderListResponse.OrderListItem>> getmMyOrderListMld() {
        return mMyOrderListMld;
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request, so the observer appends the result.
        mPage += 1;
        requestData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the observer replace the whole list with the new result.
        mPage = 1;
        requestData();
    }

    /**
     * On a non-null reply, writes the returned status into the adapter item at pos and clears its
     * remainTime. pos must still point at the same item when the reply arrives.
     */
    private void OperateOrder(String orderId, int operateType, int pos) {
        if (isAnchor) {
            OrderRequest.getInstance().anchorOperate(orderId, operateType).subscribe(
                    new BaseResponseObserver<OrderAnchorOperateResponse>() {
                        @Override
                        public void onResponse(OrderAnchorOperateResponse response) {
                            Log.d(TAG, "onResponse: Anchor" + (response != null ? response.orderStatus : null));
                            if (response != null) {
                                myOrderAdapter.getData().get(pos).orderStatus = response.orderStatus;
                                myOrderAdapter.getData().get(pos).remainTime = null;
                                myOrderAdapter.notifyDataSetChanged();
                            } else {
                                // A null reply gets the same toast as a network failure, and the
                                // item is left unchanged.
                                ToastUtils.showToastShort(mContext, "网络异常");
                            }
                        }

                        @Override
                        public void onException(NetException e) {
                            ToastUtils.showToastShort(mContext, "网络异常");
                        }
                    });
        } else {
            OrderRequest.getInstance().bossOperate(orderId, operateType).subscribe(
                    new BaseResponseObserver<OrderBossOperateResponse>() {
                        @Override
                        public void onResponse(OrderBossOperateResponse response) {
                            Log.d(TAG, "onResponse: " + (response != null ? response.orderStatus : null));
                            if (response != null) {
                                myOrderAdapter.getData().get(pos).orderStatus = response.orderStatus;
                                myOrderAdapter.getData().get(pos).remainTime = null;
                                myOrderAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showToastShort(mContext,  "网络异常");
                            }
                        }

                        @Override
                        public void onException(NetException e) {
                            ToastUtils.showToastShort(mContext,  "网络异常");
                        }
                    });
        }
    }

    @Override
    public void onOrderOperateOrderItemClick(String orderId, int operateType, int pos) {
        OperateOrder(orderId, operateType, pos);
    }
}
