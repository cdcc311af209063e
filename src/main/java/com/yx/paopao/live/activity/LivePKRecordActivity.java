/*
 * Shows the current live room's PK records as a paged list with pull-to-refresh and load-more.
 * initData builds the view model and the list, then loads page 1. onRefresh resets the page to 1
 * and onLoadMore advances it, and both go through requestPKRecordList. Its result is merged by
 * showRecordList into the shared mPKRecords list that backs the adapter.
 */
package com.yx.paopao.live.activity;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.live.adapter.PKRecordAdapter;
import com.yx.paopao.live.http.bean.PKRecordResult;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.live.model.LiveModel;
import com.yx.paopao.live.viewmodel.LiveViewModel;
import com.yx.paopao.util.LoadKnifeHelper;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;
import com.yx.ui.navigationbar.DefaultNavigationBar;
import com.yx.ui.view.status.core.KnifeService;

import java.util.ArrayList;
import java.util.List;

/**
 * describe：直播PK记录页面
 */

public class LivePKRecordActivity extends PaoPaoMvvmActivity<ViewDataBinding, LiveViewModel> implements OnRefreshLoadMoreListener {

    private PaoPaoRefreshRecyclerView mRefreshRV;
    private KnifeService mKnifeService;
    /**
     * One-based page number sent with each request; a value of 1 tells showRecordList to replace
     * the records rather than append to them.
     */
    private int mPage = 1;
    /**
     * Page size requested from the server; a returned page shorter than this turns load-more off.
     */
    private int mPageSize = 10;
    /**
     * Accumulates every loaded page and is handed to the adapter once, so it has to be changed in
     * place rather than reassigned.
     */
    private List<PKRecordResult.LivePKInfo> mPKRecords;
    private PKRecordAdapter mAdapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_list_rrv;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mNavigationBar = new DefaultNavigationBar.Builder(this)
                .fitsStatusBar()
                .titleText(StringUtils.getString(R.string.app_live_pk_record_title))
                .create();
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_background));
        LiveModel model = new LiveModel(getApplication());
        mViewModel = new LiveViewModel(getApplication(), model);
        mRefreshRV = findViewById(R.id.refresh_rv);
        mRefreshRV.setLayoutManager(new LinearLayoutManager(this));
        mRefreshRV.setOnRefreshLoadMoreListener(this);
        mKnifeService = LoadKnifeHelper.attach(mRefreshRV);
        mPKRecords = new ArrayList<>();
        requestPKRecordList();
    }

    private void requestPKRecordList() {
        // Uses the room id held by LiveDataManager. The observer hides the loading state, merges
        // the page and ends any running refresh or load-more animation.
        mViewModel.requestPKRecord(LiveDataManager.getInstance().getRoomId(), mPage, mPageSize)
                .observe(this, pkRecords -> {
                    mKnifeService.showLoadSuccess();
                    showRecordList(pkRecords);
                    mRefreshRV.closeHeaderOrFooter();
                });
    }

    private void showRecordList(List<PKRecordResult.LivePKInfo> pkRecords) {

        if(pkRecords == null) {
            pkRecords = new ArrayList<>();
        }

        // Page 1 comes from the first load or a pull-to-refresh, so earlier records are dropped.
        if(mPage == 1) {
            mPKRecords.clear();
        }
        mPKRecords.addAll(pkRecords);

        // Checked on the accumulated list, so an empty later page keeps the records already shown.
        if(CommonUtils.isEmpty(mPKRecords)) {
            mKnifeService.showEmpty();
        }

        if(mAdapter == null) {
            mAdapter = new PKRecordAdapter(mPKRecords);
            mRefreshRV.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }

        // Based on this page alone: with mPageSize 10, a page of 10 keeps load-more on and a page
        // of 7 turns it off.
        mRefreshRV.setEnableLoadMore(pkRecords.size() >= mPageSize);
    }

    @Override
    public boolean injectable() {
        return false;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request, so the response is appended as page 2 or later.
        mPage++;
        requestPKRecordList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        requestPKRecordList();
    }
}
