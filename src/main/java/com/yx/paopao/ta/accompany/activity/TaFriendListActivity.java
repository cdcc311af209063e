/*
 * Paged list of users shown through ItemMakeFriendRecommendAdapter and the
 * MakeFriendVoiceListManager singleton, with pull-to-refresh and load-more. mPage and mPageSize
 * drive each request. The view model's list observer hands each page to the manager along with a
 * flag saying whether it is the first page. A header asking the user to record a voice intro
 * appears while the logged-in user's profile has none, unless the user has closed it, and profile
 * changes arriving over EventBus re-check it.
 */
package com.yx.paopao.ta.accompany.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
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
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivityTaFriendListBinding;
import com.yx.paopao.main.dynamic.adapter.ItemMakeFriendRecommendAdapter;
import com.yx.paopao.main.dynamic.manager.MakeFriendVoiceListManager;
import com.yx.paopao.ta.accompany.mvvm.TaFriendListViewModel;
import com.yx.paopao.user.profile.UserProfileTask;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.ui.navigationbar.DefaultNavigationBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 他陪好友列表
 */
public class TaFriendListActivity extends PaoPaoMvvmActivity<ActivityTaFriendListBinding, TaFriendListViewModel> implements OnRefreshListener,
        OnLoadMoreListener {
    private ItemMakeFriendRecommendAdapter mAdapter;
    /**
     * 1-based page number: onRefresh resets it to 1, and onLoadMore adds one before each request.
     */
    private int mPage = 1;
    /**
     * The page size sent with each request, and also the threshold for enabling load-more.
     */
    private int mPageSize = 20;
    private View headView;
    /**
     * Set once the user closes the header; from then on, setHeadViewVisible never adds it back in
     * this activity instance.
     */
    private boolean isClose = false;

    public static void toTaFriendListActivity(Context context) {
        Intent intent = new Intent(context, TaFriendListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_ta_friend_list;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(TaFriendListViewModel.class);
        mNavigationBar = new DefaultNavigationBar.Builder(this)
                .titleText(getString(R.string.app_ta_accompany_text))
                .fitsStatusBar()
                .create();
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_background));
        mAdapter = new ItemMakeFriendRecommendAdapter();
        mBinding.refreshRv.setAdapter(mAdapter);
        mBinding.refreshRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.refreshRv.setOnRefreshListener(this);
        mBinding.refreshRv.setOnLoadMoreListener(this);
        // The manager is a singleton, so this screen sets its state and adapter before any page
        // arrives.
        MakeFriendVoiceListManager.getInstance().setState(MakeFriendVoiceListManager.State.STATE_TABAN_LIST);
        MakeFriendVoiceListManager.getInstance().setAdapter(mAdapter);
        initHeadView();
        // Fetches the logged-in user's info to decide whether the voice-intro header is needed.
        mViewModel.queryUserInfo(LoginUserManager.instance().getUid()).observe(this, userInfoResult -> {
            setHeadViewVisible(userInfoResult);
        });
        mViewModel.getTaAccompanyListMld().observe(this, liveCategoryBeans -> {
            if (liveCategoryBeans != null) {
                // The first-page flag tells the manager whether this page starts the list; the
                // adapter then shows the manager's whole list.
                MakeFriendVoiceListManager.getInstance().setList(mPage == 1, liveCategoryBeans);
                mAdapter.refreshData(MakeFriendVoiceListManager.getInstance().getList());
            }
            // Load-more stays on only after a full page: 20 items enable it, while 7 items or a
            // null result (counted as 0) turn it off.
            mBinding.refreshRv.setEnableLoadMore(((liveCategoryBeans == null ? 0 : liveCategoryBeans.size()) >= mPageSize) ? true : false);
            // Runs even for a null result, so the header or footer animation always ends.
            mBinding.refreshRv.closeHeaderOrFooter();
        });
        requestData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lets the shared list manager react to the screen leaving the foreground.
        MakeFriendVoiceListManager.getInstance().handleOnPause();
    }

    /**
     * 初始化没有声音Intro的时候，显示的布局
     */
    private void initHeadView() {
        // The header spans the full screen width and is 56 dp tall.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ScreenUtil.getScreenWidth(mContext), ScreenUtil.dip2px(mContext, 56));
        headView = LayoutInflater.from(mContext).inflate(R.layout.view_ta_accompany_list_head, null);
        headView.setLayoutParams(params);
        headView.setOnClickListener(v -> {
            VoiceRecordActivity.startVoiceRecordActivity(mContext,2);
        });
        headView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            isClose = true;
            mBinding.refreshRv.removeHeaderView(headView);
        });
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request, so the observer sees mPage > 1 and tells the
        // manager this is not the first page.
        mPage++;
        requestData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        requestData();
    }

    private void requestData() {
        mViewModel.requestTaAccompanyList(mPage, mPageSize, "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventProfileChange(UserProfileTask.UserProfileChangeEvent event) {
        // Re-checks against LoginUserManager's current user info instead of querying the view
        // model again.
        setHeadViewVisible(LoginUserManager.instance().getUserInfo());
    }

    /**
     * 如果没有Intro需要显示提示
     * @param userInfoResult
     */
    private void setHeadViewVisible(UserInfoResult userInfoResult) {
        String intro = "";
        if (null != userInfoResult && null != userInfoResult.baseInfo) {
            intro = userInfoResult.baseInfo.taVoiceIntroduce;
        }
        // Any non-empty intro removes the header; a null user, a null baseInfo or an empty intro
        // counts as missing.
        if (!TextUtils.isEmpty(intro)) {
            mBinding.refreshRv.removeHeaderView(headView);
        } else {
            if (!isClose) {
                mBinding.refreshRv.addHeaderView(headView);
            }
        }
    }
}
