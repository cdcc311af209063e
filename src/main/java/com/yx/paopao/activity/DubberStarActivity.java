/*
 * Shows a pageable, pull-to-refresh list of popular voice actors fetched through
 * OrderRequest.searchPopularAnthor. Refresh and load-more only move mPage and issue a request. The
 * response, or null on error, is written to a MutableLiveData, and its one observer merges it into
 * the adapter by page number, toggles load-more and closes the refresh header or footer. The
 * adapter is also bound to HomeOrderListPlayerManager with this activity as listener, which can
 * trigger a full reload through notifyRefreshList.
 */
package com.yx.paopao.activity;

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
import com.yx.paopao.adapter.DubberStarAdapter;
import com.yx.paopao.base.PaoPaoBindActivity;
import com.yx.paopao.databinding.ActivityDubberStarBinding;
import com.yx.paopao.main.dynamic.manager.HomeOrderListPlayerManager;
import com.yx.paopao.main.dynamic.manager.base.BaseOrderListManager;
import com.yx.paopao.user.order.http.OrderRequest;
import com.yx.paopao.user.order.http.response.SearchAnchorListResponse;
import com.yx.paopao.util.LoadKnifeHelper;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;
import com.yx.ui.navigationbar.DefaultNavigationBar;
import com.yx.ui.view.status.core.KnifeService;

import java.util.ArrayList;

public class DubberStarActivity extends PaoPaoBindActivity<ActivityDubberStarBinding> implements OnRefreshListener, OnLoadMoreListener, BaseOrderListManager.IDaoDaoManagerListener {

    private DubberStarAdapter dubberStarAdapter;
    private PaoPaoRefreshRecyclerView refreshRv;
    private KnifeService mKnifeService;
    /**
     * Pages start at 1; when mPage is 1 the next result replaces the rows instead of extending
     * them.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    private MutableLiveData<ArrayList<SearchAnchorListResponse.SearchAnchorResponse>> mSearchPopularAnthorListMld = new MutableLiveData<>();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_dubber_star;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mNavigationBar = new DefaultNavigationBar.
                Builder(this)
                .titleText("人气声优").fitsStatusBar()
                .leftIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                })
                .create();

        refreshRv = findViewById(R.id.refresh_rv);
        refreshRv.setLayoutManager(new LinearLayoutManager(this));
        dubberStarAdapter = new DubberStarAdapter();
        refreshRv.setAdapter(dubberStarAdapter);
        refreshRv.setOnRefreshListener(this);
        refreshRv.setOnLoadMoreListener(this);
        refreshRv.setShowNoMoreData(true);

        initDataObserver();
        requestData();

        HomeOrderListPlayerManager.getInstance().bindDaoDaoListAdapter(dubberStarAdapter, this);

        mKnifeService = LoadKnifeHelper.getDefault().attach(refreshRv);
        // The empty state stays until a successful response switches to the loaded view through
        // showLoadSuccess.
        mKnifeService.showEmpty();

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request so the observer sees mPage above 1 and appends
        // the result.
        mPage = mPage + 1;
        requestData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        requestData();
    }

    @Override
    public void notifyRefreshList() {
        // onRefresh never reads its argument, so passing null just resets mPage to 1 and reloads.
        onRefresh(null);
    }

    @Override
    public void notifyDeleteDaoDaoSuccess(long did) {
    }

    private void requestData() {
        requestSearchPopularAnthorList(mPage, mPageSize);
    }

    private void initDataObserver() {
        getSearchPopularAnthorList().observe(this, searchPopularAnthorList -> {
            // A null or empty page leaves the current rows untouched, even on a refresh.
            if (null != searchPopularAnthorList && 0 != searchPopularAnthorList.size()) {
                if (mPage == 1) {
                    dubberStarAdapter.getData().clear();
                    dubberStarAdapter.getData().addAll(searchPopularAnthorList);
                } else {
                    dubberStarAdapter.getData().addAll(searchPopularAnthorList);
                }
                dubberStarAdapter.notifyDataSetChanged();
            }
            // Load-more stays enabled only when a full page came back: 10 rows with mPageSize 10
            // enables it, while 7 rows or an error (null, counted as 0) disables it.
            refreshRv.setEnableLoadMore((searchPopularAnthorList == null ? 0 : searchPopularAnthorList.size()) < mPageSize ? false : true);
            // Runs in every case so a pending refresh or load-more animation ends.
            refreshRv.closeHeaderOrFooter();
        });
    }

    private void requestSearchPopularAnthorList(int pageNo, int pageSize) {
        OrderRequest.getInstance()
                .searchPopularAnthor(pageNo, pageSize)
                .subscribe(new BaseResponseObserver<SearchAnchorListResponse>() {
                    @Override
                    public void onResponse(SearchAnchorListResponse searchPopularAnthorListResponse) {
                        mSearchPopularAnthorListMld.setValue(searchPopularAnthorListResponse.data);
                        mKnifeService.showLoadSuccess();
                    }

                    @Override
                    public void onException(NetException e) {
                        // Publishing null sends the failure through the observer, which closes the
                        // header or footer and disables load-more. The empty view appears only if
                        // no rows are already on screen.
                        mSearchPopularAnthorListMld.setValue(null);
                        if (dubberStarAdapter.getData().isEmpty()) {
                            mKnifeService.showEmpty();
                        }
                    }
                });
    }

    private MutableLiveData<ArrayList<SearchAnchorListResponse.SearchAnchorResponse>> getSearchPopularAnthorList() {
        return mSearchPopularAnthorListMld;
    }
}
