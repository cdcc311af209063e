/*
 * Shows a paged list of the user's fans in a pull-to-refresh recycler view, with an optional
 * header listing new fans above it. initView wires up the view model, the refresh and load-more
 * listener and the empty-state service. initData reads the invitation message from the arguments,
 * creates both lists and starts the first load. Each load reads the last fetch time from the
 * "user" preferences, requests page mPageNo and, on a non-null response, passes it to
 * showListAdapter and stores the current time. onRefresh resets mPageNo to 1 and onLoadMore
 * advances it; that shared counter decides whether lists are cleared or appended to.
 */
package com.yx.paopao.user.fans;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmFragment;
import com.yx.paopao.user.adapter.FansListAdapter;
import com.yx.paopao.user.http.bean.FansListResponse;
import com.yx.paopao.util.ClearRepeatList;
import com.yx.paopao.util.LoadKnifeHelper;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;
import com.yx.push.im.entity.message.LiveInvitationMessage;
import com.yx.ui.view.status.core.KnifeService;

import java.util.ArrayList;
import java.util.List;

public class FansListFragment extends PaoPaoMvvmFragment<ViewDataBinding, FansListFragmentViewModel> implements OnRefreshLoadMoreListener {

    private PaoPaoRefreshRecyclerView mRefreshRv;
    private RecyclerView.Adapter mNewFansAdapter;
    /**
     * Sent as the page size with every request, and also the threshold that turns load-more on or
     * off in showListAdapter.
     */
    private int mPageSize = 20;
    /**
     * One-based page number of the most recent request; set back to 1 by refresh and rolled back
     * when a request fails.
     */
    private int mPageNo = 1;
    /**
     * Backs mListAdapter; page 1 clears it and later pages append to it.
     */
    private List<FansListResponse.FansUser> mListDatas;
    private BaseRecyclerAdapter mListAdapter;
    private KnifeService mKnifeService;
    private View mNewFansHeadView;
    private RecyclerView mNewFansRv;
    /**
     * Backs the header's adapter; its contents are replaced, not appended, on each response that
     * carries new fans.
     */
    private List<FansListResponse.FansUser> mNewFansList;
    private LiveInvitationMessage mInvitationMessage;

    @Override
    protected boolean isNeedImmersion() {
        return false;
    }

    @Override
    public int contentLayout() {
        return R.layout.fragment_list_rrv;
    }

    /**
     * The message is stored under "EXTRA_SHARE", read back in initData and handed to both
     * adapters.
     */
    public static Fragment newInstance(LiveInvitationMessage invitationMessage) {
        FansListFragment fragment = new FansListFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_SHARE", invitationMessage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Scoped to the activity rather than the fragment, so the instance is shared with anything
        // else in the same activity that asks for this class; mViewModelFactory must already be
        // injected.
        mViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(FansListFragmentViewModel.class);

        mRefreshRv = findViewById(R.id.refresh_rv);

        mRefreshRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshRv.setOnRefreshLoadMoreListener(this);

        //空页面处理
        LoadKnifeHelper.setEmptyResource(R.string.app_text_fans_attention_list_empty_tip,
                R.drawable.blankpage_nofollow);
        // mKnifeService switches the recycler view between the empty page configured above and the
        // loaded content.
        mKnifeService = LoadKnifeHelper.attach(mRefreshRv);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Requires the fragment to be created through newInstance; without arguments
        // getArguments() returns null and this line throws.
        mInvitationMessage = (LiveInvitationMessage) getArguments().getSerializable("EXTRA_SHARE");
        mListDatas = new ClearRepeatList<>();
        mNewFansList = new ClearRepeatList<>();

        // First request, for page 1.
        loadListData();
    }

    /**
     * 加载数据
     */
    private void loadListData() {

        // Timestamp written after the previous non-null response, sent so the server can relate
        // this request to the last fetch.
        long time = BaseApplication.get().getRepositoryComponent()
                .repositoryManager()
                .obtainSpService(new SpCache.Config().fileName("user"))
                .getLong("FANS_LIST_LAST_TIME_KEY");

        // Each call returns a new LiveData, so every load registers its own observer tied to this
        // fragment's lifecycle.
        mViewModel.getFansList(time, mPageSize, mPageNo).observe(this, response -> {
            // Null means the request failed. The empty page appears only if nothing was ever
            // shown, and the page is rolled back: a failed load of page 3 leaves mPageNo at 2, so
            // the next load-more asks for 3 again.
            if (response == null) {
                if (mListAdapter == null) {
                    mKnifeService.showEmpty();
                }
                if (mPageNo > 1) {
                    mPageNo--;
                }
                mRefreshRv.closeHeaderOrFooter();
                return;
            }

            // Empty only on page 1 with both lists empty; an empty later page still goes through
            // showListAdapter, where 0 < mPageSize disables load-more.
            if (mPageNo == 1 && CommonUtils.isEmpty(response.fansList) && CommonUtils.isEmpty(response.newFansList)) {

                mKnifeService.showEmpty();

            } else {

                showListAdapter(response);
                mKnifeService.showLoadSuccess();
            }

            // Stored after every non-null response, empty ones included.
            BaseApplication.get().getRepositoryComponent()
                    .repositoryManager()
                    .obtainSpService(new SpCache.Config().fileName("user"))
                    .put("FANS_LIST_LAST_TIME_KEY", System.currentTimeMillis());

            // Ends the refresh or load-more animation on success as well as on the failure path
            // above.
            mRefreshRv.closeHeaderOrFooter();
        });
    }

    private void showListAdapter(FansListResponse response) {

        if (mPageNo == 1) {
            mListDatas.clear();
        }

        // Normalised so the addAll and size() calls below cannot fail on a null list.
        if (response.fansList == null) {
            response.fansList = new ArrayList<>();
        }

        mListDatas.addAll(response.fansList);

        //重新加载过的不用再次创建
        if (mListAdapter != null && CommonUtils.isEmpty(response.newFansList)) {

            mListAdapter.notifyDataSetChanged();

        } else {

            mListAdapter = new FansListAdapter(mListDatas, mInvitationMessage);
            mRefreshRv.setAdapter(mListAdapter);
        }

        //加载更多
        mRefreshRv.setEnableLoadMore(response.fansList.size() >= mPageSize);

        //新增粉丝列表展示
        if (mNewFansHeadView != null) {

            mRefreshRv.removeHeaderView(mNewFansHeadView);

        } else {

            mNewFansHeadView = LayoutInflater.from(mContext).inflate(R.layout.layout_new_fans_list_head, mRefreshRv, false);
            mNewFansRv = mNewFansHeadView.findViewById(R.id.new_fans_rv);
        }

        // With no new fans the header stays removed.
        if (CommonUtils.isEmpty(response.newFansList)) {
            return;
        }

        mRefreshRv.addHeaderView(mNewFansHeadView);

        TextView mNewAddFansDescTv = mNewFansHeadView.findViewById(R.id.new_add_fans_desc_tv);
        mNewAddFansDescTv.setText(getString(R.string.app_text_new_add_fans_desc, response.newFansList.size()));

        mNewFansList.clear();
        mNewFansList.addAll(response.newFansList);

        if (mNewFansAdapter == null) {

            mNewFansAdapter = new FansListAdapter(mNewFansList, mInvitationMessage);
            mNewFansRv.setAdapter(mNewFansAdapter);

        } else {

            mNewFansAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number moves forward before the request is sent; a failed request moves it
        // back, so the next load-more asks for the same page.
        mPageNo++;
        loadListData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 makes showListAdapter clear mListDatas instead of appending.
        mPageNo = 1;
        loadListData();
    }
}
