package com.yx.paopao.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.R;
import com.yx.paopao.activity.teenagers.TeenagersActivity;
import com.yx.paopao.activity.teenagers.event.TeenagersEvent;
import com.yx.paopao.adapter.CircleOfFriendsListAdapter;
import com.yx.paopao.base.PaoPaoMvvmFragment;
import com.yx.paopao.databinding.FragmentCircleOfFriendsBinding;
import com.yx.paopao.ta.accompany.http.bean.CircleOfFriendsListResponse;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListViewModel;
import com.yx.paopao.util.ClearRepeatList;
import com.yx.paopao.util.ObjectWriter;
import com.yx.paopaobase.data.login.LoginUserManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleOfFriendsFragment extends PaoPaoMvvmFragment<FragmentCircleOfFriendsBinding, TaFriendListViewModel> implements OnRefreshListener, OnLoadMoreListener {

    private int mPage = 1;
    private int mPageSize = 10;
    public ClearRepeatList<CircleOfFriendsListResponse.CircleOfFriendItem> mDatas = new ClearRepeatList<>();
    // Last page whose results were applied, so a repeated delivery of the same page is not appended twice
    private int currentPage;
    private CircleOfFriendsListAdapter circleOfFriendsListAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(TaFriendListViewModel.class);
        mBinding.refreshRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        circleOfFriendsListAdapter = new CircleOfFriendsListAdapter(this,mDatas);
        ArrayList<CircleOfFriendsListResponse.CircleOfFriendItem> localListData = (ArrayList<CircleOfFriendsListResponse.CircleOfFriendItem>)ObjectWriter.read(mContext,"CircleOfFriendsList.Data");
        if(localListData != null){
            circleOfFriendsListAdapter.refreshData(localListData);
        }
        mBinding.refreshRv.setAdapter(circleOfFriendsListAdapter);
        mBinding.refreshRv.setOnRefreshListener(this);
        mBinding.refreshRv.setOnLoadMoreListener(this);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initDataObserver();
        requestAllData();
        boolean isTeenagers = BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainSpService(new SpCache.Config().fileName("login")).getBoolean("KEY_USER_YOUTH_MODEL", false);
        if(isTeenagers){
            findViewById(R.id.ll_teenagers).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_teenagers_close).setOnClickListener((view) -> startActivity(TeenagersActivity.class));
        }else{
            findViewById(R.id.ll_teenagers).setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN )
    public void onEventTeenagers(TeenagersEvent event){
        boolean isTeenagers = BaseApplication.get().getRepositoryComponent().repositoryManager()
                .obtainSpService(new SpCache.Config().fileName("login")).getBoolean("KEY_USER_YOUTH_MODEL", false);
        Log.d(TAG, "onEventTeenagers: "+isTeenagers);
        if(isTeenagers){
            mBinding.llTeenagers.setVisibility(View.VISIBLE);
        }else{
            mBinding.llTeenagers.setVisibility(View.GONE);
        }
    }


    @Override
    protected boolean isNeedImmersion() {
        return false;
    }

    private void requestAllData() {
        mViewModel.requestCircleOfFriendsList(LoginUserManager.instance().getUid(), 7, 2, mPage, mPageSize);
    }

    private void initDataObserver(){
        mViewModel.getCircleOfFriendsList().observe(this, circleOfFriendsBeans -> {
            if(circleOfFriendsBeans != null && circleOfFriendsBeans.size() != 0) {
                if (mPage == 1) {
                    mDatas.clear();
                    mDatas.addAll(circleOfFriendsBeans);
                    circleOfFriendsListAdapter.refreshData(mDatas);
                    if(mPage == 1){
                        ObjectWriter.write(mContext, circleOfFriendsBeans, "CircleOfFriendsList.Data");
                    }
                } else if (mPage != currentPage) {
                    Log.d(TAG, "requestCircleOfFriends: " + mPage);
                    mDatas.addAll(circleOfFriendsBeans);
                    circleOfFriendsListAdapter.refreshData(mDatas);
                }
                currentPage = mPage;
            }
            mBinding.refreshRv.setEnableLoadMore((circleOfFriendsBeans == null?0:circleOfFriendsBeans.size()) < mPageSize ?false :true);
            mBinding.refreshRv.closeHeaderOrFooter();
        });

        mViewModel.getCircleOfFriend().observe(this,circleOfFriendResponse -> {
            if(circleOfFriendResponse != null){
                if(circleOfFriendResponse.canCreateStatus == 1){
                    HomeGroupFragment homeGroupFragment = (HomeGroupFragment) getParentFragment();
                    if(homeGroupFragment != null && homeGroupFragment.ivSendDynamic != null){
                        homeGroupFragment.canCreateStatus = true;
                        homeGroupFragment.ivSendDynamic.setVisibility(View.VISIBLE);
                    }
                }else{
                    HomeGroupFragment homeGroupFragment = (HomeGroupFragment) getParentFragment();
                    if(homeGroupFragment != null && homeGroupFragment.ivSendDynamic != null){
                        homeGroupFragment.canCreateStatus = false;
                        homeGroupFragment.ivSendDynamic.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public int contentLayout() {
        return R.layout.fragment_circle_of_friends;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPage++;
        requestData();
    }


    private void requestCircleOfFriends() {
        mViewModel.requestCircleOfFriendsList(LoginUserManager.instance().getUid(),7,2, mPage, mPageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        requestData();
    }



    public void requestData() {
        requestCircleOfFriends();
    }
}
