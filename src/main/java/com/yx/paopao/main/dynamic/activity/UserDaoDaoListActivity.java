/*
 * Shows one user's published clips in a paged, pull-to-refresh list. The uid comes from the
 * starting intent. Each refresh or load-more sets mPage and asks the view model for that page. A
 * single observer passes each result to the shared UserDaoDaoListManager with a first-page flag,
 * then redraws the adapter from the manager's list. The manager is bound to this adapter and
 * listener in initData, told about onPause, and unbound in onDestroy. Through the listener it can
 * ask for a full refresh or report a deletion, which is passed on to other list managers.
 */
package com.yx.paopao.main.dynamic.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivityUserDaoDaoListBinding;
import com.yx.paopao.main.dynamic.adapter.ItemUserDaoDaoListAdapter;
import com.yx.paopao.main.dynamic.manager.DaoDaoListManager;
import com.yx.paopao.main.dynamic.manager.UserDaoDaoListManager;
import com.yx.paopao.main.dynamic.manager.UserDaoDaoViewDataManager;
import com.yx.paopao.main.dynamic.manager.base.BaseDaoDaoListManager;
import com.yx.paopao.main.dynamic.mvvm.DynamicViewModel;

/**
 * 功    能：用户的叨叨列表
 */
public class UserDaoDaoListActivity extends PaoPaoMvvmActivity<ActivityUserDaoDaoListBinding, DynamicViewModel> implements OnRefreshListener, OnLoadMoreListener, BaseDaoDaoListManager.IDaoDaoManagerListener {
    private static final String KEY_UID = "key_uid";
    // 用户 ID
    private long mUid;
    /**
     * Current page, counted from 1; the observer reads it to tell the first page from later ones,
     * so it must be set before each request.
     */
    private int mPage = 1;
    /**
     * Also decides load-more: a page with fewer than this many items turns load-more off.
     */
    private int mPageSize = 20;
    private ItemUserDaoDaoListAdapter mItemUserDaoDaoListAdapter;

    public static void toUserDaoDaoListActivity(Context context, long uid) {
        Intent intent = new Intent(context, UserDaoDaoListActivity.class);
        intent.putExtra(KEY_UID, uid);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_dao_dao_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The uid must be read before the first request at the end of this method.
        initParams();
        mViewModel = ViewModelProviders.of(this, mViewModelFactory)
                .get(DynamicViewModel.class);
        mItemUserDaoDaoListAdapter = new ItemUserDaoDaoListAdapter();
        mBinding.refreshRv.setAdapter(mItemUserDaoDaoListAdapter);
        mBinding.refreshRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.refreshRv.setOnRefreshListener(this);
        mBinding.refreshRv.setOnLoadMoreListener(this);
        // 绑定数据管理器
        UserDaoDaoListManager.getInstance().bindDaoDaoListAdapter(mItemUserDaoDaoListAdapter, this);
        // The observer is attached first, then the page-1 request is sent.
        initDataObserver();
        requestUserDaoDaoListData();
    }

    @Override
    protected boolean isCreateTitle() {
        return true;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        mNavigationBar.fitsStatusBar();
        mNavigationBar.setTitleText("");
    }

    @Override
    protected void onPause() {
        super.onPause();
        UserDaoDaoListManager.getInstance().handleOnPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 解绑数据管理器
        UserDaoDaoListManager.getInstance().unbindDaoDaoListAdapter();
    }

    private void initParams() {
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to 0 when no uid was passed.
            mUid = intent.getLongExtra(KEY_UID, 0);
        }
    }

    /**
     * 初始化监听数据变化
     */
    private void initDataObserver() {
        mViewModel.getUserDaoDaoData().observe(this, responseUserDynamic -> {
            // mPage == 1 tells the manager whether this result is the first page or a later one.
            UserDaoDaoListManager.getInstance().setDaoDaoList(mPage == 1, responseUserDynamic.data);
            mItemUserDaoDaoListAdapter.setUserInfo(responseUserDynamic.userResp);
            mItemUserDaoDaoListAdapter.refreshData(UserDaoDaoListManager.getInstance().getDaoDaoList());
            // Load-more stays on only after a full page: with a page size of 20, 20 results keep
            // it on, while 7 results or a null list turn it off.
            mBinding.refreshRv.setEnableLoadMore(((responseUserDynamic.data == null) ? 0 : (responseUserDynamic.data.size())) >= mPageSize);
            // Closes whichever refresh header or load-more footer started this request.
            mBinding.refreshRv.closeHeaderOrFooter();
        });
    }

    /**
     * 请求某人叨叨列表
     */
    private void requestUserDaoDaoListData() {
        mViewModel.querySomeBodyDaoDaoData(mPage, mPageSize, mUid);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The page is advanced before the request, so the observer sees the new number when the
        // result arrives.
        mPage++;
        requestUserDaoDaoListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        mPage = 1;
        requestUserDaoDaoListData();
    }

    @Override
    public void notifyRefreshList() {
        // A refresh asked for by the manager reuses onRefresh; that method ignores the layout
        // argument, so null is passed.
        onRefresh(null);
    }

    /**
     * After a deletion, the other views of the same item are updated: the user view data is
     * refreshed, and the square list drops the item by its id.
     */
    @Override
    public void notifyDeleteDaoDaoSuccess(long daoDaoId) {
        // 关注列表看到对应的自己的叨叨删除
        UserDaoDaoViewDataManager.getInstance().notifyRefreshUserDaoDaoViewData();
        // 叨叨广场看到对应的自己的叨叨删除
        DaoDaoListManager.getInstance().deleteLocalDaoDaoItem(daoDaoId);
    }
}
