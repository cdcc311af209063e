/*
 * Paged list of the logged-in user's sent red bag records. walletSendLog requests one page of
 * mPageSize items for mPage and posts the response into the data LiveData. The observer replaces
 * the adapter's rows on page 1 and appends them on later pages. onRefresh resets mPage to 1 and
 * onLoadMore advances it before requesting, so mPage always names the page in flight. The
 * KnifeService status view starts in the empty state and switches to loaded on a successful
 * response.
 */
package com.yx.paopao.im.activity;

import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindActivity;
import com.yx.paopao.live.adapter.LiveSendRedBagRecordListAdapter;
import com.yx.paopao.ta.accompany.http.TabanHttpRequest;
import com.yx.paopao.ta.accompany.http.bean.RedBagLogListResponse;
import com.yx.paopao.util.LoadKnifeHelper;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.ui.navigationbar.DefaultNavigationBar;
import com.yx.ui.view.status.core.KnifeService;

public class SendRedBagRecordActivity extends PaoPaoBindActivity implements OnRefreshListener, OnLoadMoreListener {

    private PaoPaoRefreshRecyclerView refreshRv;
    /**
     * 1-based page number shared by the request and the observer; the observer uses it to choose
     * replace or append.
     */
    private int mPage = 1;
    /**
     * Items per page sent with each request.
     */
    private int mPageSize = 20;
    private KnifeService mKnifeService;
    /**
     * Receives each page response, or null after a failure so the observer still closes the header
     * or footer.
     */
    MutableLiveData<RedBagLogListResponse> data = new MutableLiveData<>();
    private LiveSendRedBagRecordListAdapter liveSendRedBagRecordListAdapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_live_send_red_bag_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mNavigationBar = new DefaultNavigationBar.Builder(this)
                .titleText("红包记录")
                .fitsStatusBar()
                .leftIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                }).create();

        // The observer is registered before the first request is issued.
        initDataObserver();

        requestData();

        refreshRv = (PaoPaoRefreshRecyclerView) findViewById(R.id.refresh_rv);
        refreshRv.setLayoutManager(new LinearLayoutManager(this));
        liveSendRedBagRecordListAdapter = new LiveSendRedBagRecordListAdapter(R.layout.item_live_send_red_bag_record, null);
        refreshRv.setAdapter(liveSendRedBagRecordListAdapter);
        refreshRv.setOnRefreshListener(this);
        refreshRv.setOnLoadMoreListener(this);
        refreshRv.setShowNoMoreData(true);
        mKnifeService = LoadKnifeHelper.getDefault().attach(refreshRv);
        // The empty state shows until a response calls showLoadSuccess.
        mKnifeService.showEmpty();

    }

    private void initDataObserver() {
        data.observe(this, data -> {
            // A null or empty page leaves the rows untouched; for example, page 3 returning no
            // items keeps pages 1 and 2 on screen.
            if (data != null && data.balanceLogList.size() > 0) {
                if (mPage == 1) {
                    liveSendRedBagRecordListAdapter.refreshData(data.balanceLogList);
                } else {
                    // Appends by mutating the adapter's own list and then redrawing everything.
                    liveSendRedBagRecordListAdapter.getData().addAll(data.balanceLogList);
                    liveSendRedBagRecordListAdapter.notifyDataSetChanged();
                }
            }
            // Runs for every value, including null, so pull-to-refresh and load-more indicators
            // always stop.
            refreshRv.closeHeaderOrFooter();
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPage++;
        requestData();
    }

    private void requestData() {
        walletSendLog();

    }

    private void walletSendLog() {
        TabanHttpRequest.getInstance().walletSendLog(LoginUserManager.instance().getUid(), mPage, mPageSize).subscribe(new BaseResponseObserver<RedBagLogListResponse>() {
            @Override
            public void onResponse(RedBagLogListResponse response) {
                // Any successful response switches to the loaded state, even one with an empty
                // list.
                mKnifeService.showLoadSuccess();
                data.setValue(response);
            }

            @Override
            public void onException(NetException e) {
                // The empty state is shown only when no rows are loaded yet; rows from earlier
                // pages stay visible after a failed page.
                if (liveSendRedBagRecordListAdapter.getData().isEmpty()) {
                    mKnifeService.showEmpty();
                }
                data.setValue(null);
                refreshRv.closeHeaderOrFooter();
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets to the first page so the observer replaces rows instead of appending.
        mPage = 1;
        requestData();
    }
}
