/*
 * Shows the current user's message blacklist as a paged list with pull-to-refresh. Each load asks
 * the view model for one page of blocked users and observes the result. showListData then replaces
 * or extends the list, sets the empty or content state from the first page, and decides whether
 * more pages can load. Refresh resets to page 1, load-more advances the page, and the adapter
 * reports removals so that an emptied list shows the empty state.
 */
package com.yx.paopao.user;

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
import com.yx.paopao.live.setting.blacklist.BlackListActivityViewModel;
import com.yx.paopao.user.adapter.MessageBlackListAdapter;
import com.yx.paopao.util.LoadKnifeHelper;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.ui.navigationbar.DefaultNavigationBar;
import com.yx.ui.view.status.core.KnifeService;

import java.util.ArrayList;
import java.util.List;

public class MessageBlackListActivity extends PaoPaoMvvmActivity<ViewDataBinding,BlackListActivityViewModel> implements OnRefreshLoadMoreListener, BaseRecyclerAdapter.DataRemovedListener {
    private PaoPaoRefreshRecyclerView mListRv;
    private MessageBlackListAdapter mAdapter;
    private List<UserInfoResult.UserInfo> mList = new ArrayList<>();
    /**
     * Pages are 1-based and mPageNo is the page last requested; mPageSize is also the threshold
     * for enabling load-more.
     */
    private int mPageNo = 1, mPageSize = 20;
    /**
     * Status overlay attached to the list; it switches between the empty view and the loaded
     * content.
     */
    private KnifeService mKnifeService;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_list_rrv;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Relies on mViewModelFactory having been set before initData runs.
        mViewModel = mViewModelFactory.create(BlackListActivityViewModel.class);
        new DefaultNavigationBar.Builder(this).titleText(getString(R.string.app_text_room_setting_blacklist))
                .fitsStatusBar().create();
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_background));
        mListRv = findViewById(R.id.refresh_rv);
        mKnifeService = LoadKnifeHelper.attach(mListRv);
        mListRv.setLayoutManager(new LinearLayoutManager(this));
        mListRv.setOnRefreshLoadMoreListener(this);
        mAdapter = new MessageBlackListAdapter(mList);
        mAdapter.setOnDataRemovedListener(this);
        mListRv.setAdapter(mAdapter);

        // The first load runs with mPageNo at 1, so it clears the list and sets the empty or
        // content state.
        loadListData();
    }

    private void loadListData() {
        // Sends the user id, a fixed 2, and the current page and size; each reply also closes
        // whichever refresh header or load footer is open.
        mViewModel.getBlackList(LoginUserManager.instance().getUid(), 2, mPageNo, mPageSize)
                .observe(this, (blackUsers) -> {
                    showListData(blackUsers);
                    mListRv.closeHeaderOrFooter();
                });
    }

    private void showListData(List<UserInfoResult.UserInfo> blackUsers) {
        // A first page replaces the contents; later pages append to them.
        if (mPageNo == 1) {
            mList.clear();
        }
        // The empty or loaded state is decided only from the first page, so an empty later page
        // leaves the content shown.
        if (mPageNo == 1) {
            if (CommonUtils.isEmpty(blackUsers)) {
                mKnifeService.showEmpty();
            } else {
                mKnifeService.showLoadSuccess();
            }
        }
        mList.addAll(blackUsers);
        // Load-more stays on only after a full page: 20 users turns it on, while 13 users or none
        // turns it off.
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
        // Raised before loading, so both the request and showListData see the new page number.
        mPageNo++;
        loadListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPageNo = 1;
        loadListData();
    }

    @Override
    public void onRemoved() {
        // Runs after the adapter reports a removal; the empty view appears once no blocked user is
        // left in mList.
        if (CommonUtils.isEmpty(mList)) {
            mKnifeService.showEmpty();
        }
    }
}
