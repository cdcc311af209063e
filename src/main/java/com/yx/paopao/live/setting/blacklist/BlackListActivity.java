/*
 * Shows a paged, pull-to-refresh list of blocked users for one anchor. jump starts it with the
 * anchor uid in an extra, and initData wires the list, adapter and loading-state service, reads
 * the uid and loads page one. Each load asks the view model for a page, and the observer merges it
 * into mList, which the adapter shares. Refresh and load-more both go through loadListData, and
 * mPageNo decides whether the list is replaced or appended. Removals reported by the adapter
 * switch to the empty state once mList is empty.
 */
package com.yx.paopao.live.setting.blacklist;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.live.setting.adapter.RoomBlackListAdapter;
import com.yx.paopao.util.LoadKnifeHelper;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.ui.navigationbar.DefaultNavigationBar;
import com.yx.ui.view.status.core.KnifeService;

import java.util.ArrayList;
import java.util.List;

public class BlackListActivity extends PaoPaoMvvmActivity<ViewDataBinding, BlackListActivityViewModel> implements OnRefreshLoadMoreListener, BaseRecyclerAdapter.DataRemovedListener {

    /**
     * Intent extra key that carries the anchor uid from jump to initData.
     */
    private static final String EXTRA_ANCHOR_UID = "EXTRA_ANCHOR_UID";
    private PaoPaoRefreshRecyclerView mListRv;
    private RoomBlackListAdapter mAdapter;
    /**
     * Backing list shared by reference with the adapter; it is only cleared and refilled in place,
     * so the adapter keeps seeing the same list.
     */
    private List<UserInfoResult.UserInfo> mList = new ArrayList<>();

    /**
     * Page number of the next request, starting at 1; refresh resets it to 1 and load-more
     * increments it before loading.
     */
    private int mPageNo = 1;
    /**
     * Requested page size; any page shorter than this turns load-more off.
     */
    private int mPageSize = 20;
    private KnifeService mKnifeService;
    private long mAnchorUid;

    public static final void jump(Context context, long anchorUid) {
        Intent intent = new Intent(context, BlackListActivity.class);
        intent.putExtra(EXTRA_ANCHOR_UID, anchorUid);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_list_rrv;
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        mViewModel = mViewModelFactory.create(BlackListActivityViewModel.class);

        //初始化标题栏
        new DefaultNavigationBar.Builder(this)
                .titleText(getString(R.string.app_text_room_setting_blacklist))
                .fitsStatusBar()
                .create();

        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_background));

        mListRv = (PaoPaoRefreshRecyclerView) findViewById(R.id.refresh_rv);
        mListRv.setLayoutManager(new LinearLayoutManager(this));
        mListRv.setOnRefreshLoadMoreListener(this);
        mKnifeService = LoadKnifeHelper.attach(mListRv);

        mAdapter = new RoomBlackListAdapter(mList);
        mAdapter.setOnDataRemovedListener(this);
        mListRv.setAdapter(mAdapter);

        // A missing extra yields 0, which is then sent to the request as the anchor uid.
        mAnchorUid = this.getIntent().getLongExtra(EXTRA_ANCHOR_UID, 0L);

        // The first load runs with mPageNo still 1, so showListData clears the list and chooses
        // between the empty and success states.
        loadListData();
    }

    private void loadListData() {
        // The second argument, 1, is passed as the request type. Each call gets a fresh LiveData,
        // observed with this activity as lifecycle owner.
        mViewModel.getBlackList(mAnchorUid, 1, mPageNo, mPageSize).observe(this, blackUsers -> {
            showListData(blackUsers);
            // A failed request posts null, so the header or footer closes then too.
            mListRv.closeHeaderOrFooter();
        });
    }

    private void showListData(List<UserInfoResult.UserInfo> blackUsers) {

        // Page one replaces the list and sets the page-level state; later pages only append, so an
        // empty later page leaves the existing rows and the current state untouched.
        if (mPageNo == 1) {
            mList.clear();

            if (CommonUtils.isEmpty(blackUsers)) {
                mKnifeService.showEmpty();
            } else {
                mKnifeService.showLoadSuccess();
            }
        }

        if (!CommonUtils.isEmpty(blackUsers)) {
            mList.addAll(blackUsers);
        }

        // With page size 20, a page of 20 keeps load-more on, while a page of 7, an empty list or
        // null turns it off, because a short page is taken as the last one.
        mListRv.setEnableLoadMore(!CommonUtils.isEmpty(blackUsers) && blackUsers.size() >= mPageSize);

        mAdapter.notifyDataSetChanged();
    }


    @Override
    protected boolean isNeedImmersion() {
        return true;
    }


    @Override
    protected boolean isTopImageBackground() {
        return true;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increments before loading so the request asks for the next page; showListData then
        // appends, because mPageNo is above 1.
        mPageNo++;
        loadListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next response replace the list instead of appending to it.
        mPageNo = 1;
        loadListData();
    }

    @Override
    public void onRemoved() {
        // Called by the adapter after it removes an item; switches to the empty view only once the
        // last row is gone.
        if (CommonUtils.isEmpty(mList)) {
            mKnifeService.showEmpty();
        }
    }
}
