/*
 * Shows a paged list of invited users together with their total count, asking for 20 entries per
 * request. initData builds the navigation bar, the model and view model, and the list, then
 * requests page 1. Pull-to-refresh resets mPage to 1 and load-more advances it, and both go
 * through requestBackyardUsers. Each response feeds showBackyardList, which either replaces or
 * extends mBackyardUsers and then decides whether another page may be requested.
 */
package com.yx.paopao.user.invitation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivityInvitationRecordBinding;
import com.yx.paopao.user.http.bean.BackyardUserListResponse;
import com.yx.paopao.user.invitation.adapter.InvitationFriendAdapter;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;
import com.yx.ui.navigationbar.DefaultNavigationBar;

import java.util.ArrayList;
import java.util.List;

public class InvitationRecordActivity extends PaoPaoMvvmActivity<ActivityInvitationRecordBinding,InvitationFriendViewModel> implements OnRefreshLoadMoreListener {


    private PaoPaoRefreshRecyclerView mRecyclerView;
    private InvitationFriendAdapter mAdapter;

    /**
     * Backing list handed to the adapter in initData; showBackyardList changes it in place and
     * then notifies the adapter instead of replacing it.
     */
    private List<BackyardUserListResponse.BackyardUser> mBackyardUsers = new ArrayList<>();

    /**
     * 1-based page index sent with each request; the value 1 also tells showBackyardList to drop
     * the rows already shown.
     */
    private int mPage = 1;  //页数默认为1
    private int mPageSize = 20; //默认每页显示数据条数

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Advances before requesting, so the reply is appended because mPage is no longer 1.
        mPage++;
        requestBackyardUsers();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Back to the first page so the reply replaces the current rows.
        mPage = 1;
        requestBackyardUsers();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invitation_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mNavigationBar = new DefaultNavigationBar.Builder(this)
                .titleText("邀请记录")
                .fitsStatusBar()
                .create();


        InvitationFriendModel model = new InvitationFriendModel(getApplication());
        mViewModel = new InvitationFriendViewModel(getApplication(),model);

        mRecyclerView = findViewById(R.id.refresh_rv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new InvitationFriendAdapter(mBackyardUsers);
        mRecyclerView.setAdapter(mAdapter);


        requestBackyardUsers();

    }

    private void requestBackyardUsers(){

        // Each call observes the LiveData returned by the view model, bound to this activity's
        // lifecycle.
        mViewModel.requestBackyardUsers(mPage,mPageSize).observe(this,(backyardResponse -> {

            if (backyardResponse !=null){
                showBackyardList(backyardResponse.pageData);
                // Both labels show the server total rather than the loaded row count, e.g. a
                // dataTotal of 35 gives "35人" even when only 20 rows are loaded.
                mBinding.tvPersonNum1.setText(String.valueOf(backyardResponse.dataTotal)+"人");
                mBinding.tvPersonNum2.setText(String.valueOf(backyardResponse.dataTotal)+"人");
            }
            // Runs even when the response is null, so the refresh header or load-more footer stops
            // in every case.
            mRecyclerView.closeHeaderOrFooter();
        }));
    }

    private void showBackyardList(List<BackyardUserListResponse.BackyardUser> backyardUsers){

        // A null page counts as empty: nothing is appended and load-more is switched off below.
        if (backyardUsers == null){
            backyardUsers =  new ArrayList<>();
        }
        if (mPage == 1) {
            mBackyardUsers.clear();
        }
        mBackyardUsers.addAll(backyardUsers);
        if (mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }
        // Load-more stays on only when a full page came back: 20 rows keeps it on, while 13 rows
        // or none mark the last page.
        mRecyclerView.setEnableLoadMore(!(backyardUsers.size() < mPageSize));
    }
}
