/*
 * Shows a paged, pull-to-refresh list of recommended users, plus a dismissible header that opens
 * voice recording when the logged-in user's profile has no voice introduction. initView wires the
 * list to the adapter and to the shared MakeFriendVoiceListManager singleton, which holds the
 * accumulated items the adapter renders. onRefresh and onLoadMore only adjust mPage and call
 * requestData; results come back through the view model's LiveData observer. The observer reads
 * mPage when data arrives, so the page number must be changed before each request.
 */
package com.yx.paopao.ta.accompany.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmFragment;
import com.yx.paopao.databinding.ActivityTaFriendListBinding;
import com.yx.paopao.main.dynamic.adapter.ItemMakeFriendRecommendAdapter;
import com.yx.paopao.main.dynamic.manager.MakeFriendVoiceListManager;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListViewModel;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;

public class TaFriendListFragment extends PaoPaoMvvmFragment<ActivityTaFriendListBinding, TaFriendListViewModel> implements OnRefreshListener,
        OnLoadMoreListener {


    public static Fragment newInstance() {
        TaFriendListFragment fragment = new TaFriendListFragment();
        return fragment;
    }

    private ItemMakeFriendRecommendAdapter mAdapter;
    /**
     * One-based page counter: reset to 1 by refresh, bumped by load more, and read by the observer
     * to tell a first page from a later one.
     */
    private int mPage = 1;
    /**
     * Also the threshold for paging: a page shorter than this is taken as the last one.
     */
    private int mPageSize = 20;
    private View headView;
    /**
     * Set once the user closes the header, so later user-info results never add it back while this
     * fragment lives.
     */
    private boolean isClose = false ;

    @Override
    public void initView(Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(TaFriendListViewModel.class);
        mAdapter = new ItemMakeFriendRecommendAdapter();
        mBinding.refreshRv.setAdapter(mAdapter);
        mBinding.refreshRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.refreshRv.setOnRefreshListener(this);
        mBinding.refreshRv.setOnLoadMoreListener(this);
        // The manager is a singleton, so this screen sets its state and adapter before any data
        // arrives; the list the manager keeps is what the adapter shows.
        MakeFriendVoiceListManager.getInstance().setState(MakeFriendVoiceListManager.State.STATE_TABAN_LIST);
        MakeFriendVoiceListManager.getInstance().setAdapter(mAdapter);
        initHeadView();
        // The header depends on the logged-in user's own profile, fetched once by uid.
        mViewModel.queryUserInfo(LoginUserManager.instance().getUid()).observe(this, userInfoResult -> setHeadViewVisible(userInfoResult));

        mViewModel.getTaAccompanyListMld().observe(this,(liveCategoryBeans) ->{
            if(liveCategoryBeans!=null) {
                // Passes whether this is the first page: after a refresh mPage is 1 and the flag
                // is true; after two load-mores mPage is 3 and it is false.
                MakeFriendVoiceListManager.getInstance().setList(mPage == 1, liveCategoryBeans);
                mAdapter.refreshData(MakeFriendVoiceListManager.getInstance().getList());
            }
            // Example: 20 results keep load more enabled; 12 results or a null list give a count
            // below 20, so load more is turned off.
            mBinding.refreshRv.setEnableLoadMore(((liveCategoryBeans==null?0:liveCategoryBeans.size()) >= mPageSize));
            // Runs even on null data so a pending refresh or load-more indicator always stops.
            mBinding.refreshRv.closeHeaderOrFooter();
        });
        requestData();
    }

    private void initHeadView() {
        int width = ScreenUtil.getScreenWidth(mContext);
        // The header spans the full screen width with a fixed 56dp height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, ScreenUtil.dip2px(mContext, 56));
        LayoutInflater layoutInflater = LayoutInflater.from(mContext)     ;
         // Inflated without a parent, so the layout params are set by hand just below.
         headView = layoutInflater.inflate(R.layout.view_ta_accompany_list_head,null);
        headView.setLayoutParams(params);
        headView.setOnClickListener(v -> {
                    VoiceRecordActivity.startVoiceRecordActivity(mContext,2);
                }
        );
        // Closing both removes the header now and blocks setHeadViewVisible from re-adding it.
        headView.findViewById(R.id.iv_close).setOnClickListener( v ->{
            isClose = true ;
            mBinding.refreshRv.removeHeaderView(headView);
        });


    }

    /**
     * A null result or null baseInfo leaves the introduction empty, which shows the header unless
     * the user closed it; a non-empty introduction always removes it.
     */
    private void setHeadViewVisible(UserInfoResult userInfoResult) {
        String taVoiceIntroduce = "" ;
        if(userInfoResult!=null && userInfoResult.baseInfo!=null){
            taVoiceIntroduce = userInfoResult.baseInfo.taVoiceIntroduce;
        }
        if(!TextUtils.isEmpty(taVoiceIntroduce)){
            mBinding.refreshRv.removeHeaderView(headView);
        }else{
            if(!isClose){
                mBinding.refreshRv.addHeaderView(headView);
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public int contentLayout() {
        return R.layout.activity_ta_friend_list;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request so the observer sees a page above 1 and does not treat
        // the result as a first page.
        mPage += 1;
        requestData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Back to page 1 so the next result is treated as a first page.
        mPage = 1;
        requestData();
    }

    private void requestData() {
    }

}
