/*
 * Shows one flat rank list with pull-to-refresh and is used as a page inside LiveRankItemFragment.
 * initData reads the arguments, builds the view model by hand, binds the adapter to the shared
 * mRankUsers list and starts the first request; onRefresh repeats that request. Unlike the home
 * list there is no top-three header, so every user stays in the list and numbering starts at 1.
 * getShowCountOrGap chooses both the adapter mode and the request type from the same unchanging
 * arguments, so the two agree.
 */
package com.yx.paopao.main.rank;

import android.app.Application;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.base.PaoPaoMvvmFragment;
import com.yx.paopao.main.rank.adapter.RankListAdapter;
import com.yx.paopao.main.rank.bean.RankUserBean;
import com.yx.paopao.main.rank.model.RankListFragmentModel;
import com.yx.paopao.main.rank.model.RankListFragmentViewModel;
import com.yx.paopao.util.LoadKnifeHelper;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;
import com.yx.ui.view.status.core.KnifeService;

import java.util.ArrayList;
import java.util.List;

/**
 * Needs the bundle from newInstance, because getArguments() is read without a null check.
 */
public class LiveRankItemListFragment extends PaoPaoMvvmFragment<ViewDataBinding, RankListFragmentViewModel>
        implements OnRefreshLoadMoreListener {

    public static final String URL_EXTRA = "URL_EXTRA";
    public static final String ROOM_ID_EXTRA = "ROOM_ID_EXTRA";
    public static final String RANK_TYPE_EXTRA = "RANK_TYPE_EXTRA";
    public static final String RANK_UNIT_EXTRA = "RANK_UNIT_EXTRA";
    public static final String MANAGER_OR_OWNER = "MANAGER_OR_OWNER";

    private long mRoomId;
    private String mUrl;
    private int mRankType;
    private String mShowUnit;
    private boolean mManagerOrOwner = false;
    private PaoPaoRefreshRecyclerView mRefreshRv;
    private KnifeService mKnifeService;
    private RankListAdapter mRankListAdapter;
    /**
     * The same instance is kept for the adapter's lifetime and refreshed with clear and addAll.
     */
    private List<RankUserBean> mRankUsers;

    @Override
    public int contentLayout() {
        return R.layout.fragment_list_rrv;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mRefreshRv = (PaoPaoRefreshRecyclerView) findViewById(R.id.refresh_rv);
        mRefreshRv.setLayoutManager(new LinearLayoutManager(mContext));
    }

    public static Fragment newInstance(String url, long roomId, int type,
                                       String unit, boolean managerOrOwner) {
        Fragment fragment = new LiveRankItemListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(URL_EXTRA, url);
        bundle.putLong(ROOM_ID_EXTRA, roomId);
        bundle.putInt(RANK_TYPE_EXTRA, type);
        bundle.putString(RANK_UNIT_EXTRA, unit);
        bundle.putBoolean(MANAGER_OR_OWNER, managerOrOwner);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reports false from injectable(); mViewModel is assigned directly in initData.
     */
    @Override
    public boolean injectable() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mRoomId = getArguments().getLong(ROOM_ID_EXTRA);
        mUrl = getArguments().getString(URL_EXTRA);
        mRankType = getArguments().getInt(RANK_TYPE_EXTRA);
        mShowUnit = getArguments().getString(RANK_UNIT_EXTRA);
        mManagerOrOwner = getArguments().getBoolean(MANAGER_OR_OWNER, false);
        // Takes the application singleton instead of going through getActivity().
        Application application = PaoPaoApplication.getInstance();
        RankListFragmentModel model = new RankListFragmentModel(application);
        mViewModel = new RankListFragmentViewModel(application, model);
        mRankUsers = new ArrayList<>();
        // The adapter also receives this fragment, along with the same flag that decides the
        // request type.
        mRankListAdapter = new RankListAdapter(mRankUsers,
                mShowUnit, mUrl, getShowCountOrGap(), this);
        mRefreshRv.setAdapter(mRankListAdapter);
        mRefreshRv.setOnRefreshLoadMoreListener(this);
        requestListData();
        // LoadKnifeHelper supplies the loading and empty states that the request observer switches
        // between.
        mKnifeService = LoadKnifeHelper.attach(mRefreshRv);
    }

    /**
     * The type is 1 when getShowCountOrGap is true and 2 otherwise. For example, the in-room
     * wealth billboard sends 1 on its day page (rank type 2) and 2 on its total page (rank type
     * 0), unless the viewer is manager or owner.
     */
    private void requestListData() {
        int type = 2;
        if (getShowCountOrGap()) {
            type = 1;
        }
        // A null or empty result shows the empty state and keeps the old rows; the refresh
        // indicator closes in both cases.
        mViewModel.requestRankList(mUrl, mRoomId, mRankType, type)
                .observe(this, attentionUsers -> {
                    if (!CommonUtils.isEmpty(attentionUsers)) {
                        mKnifeService.showLoadSuccess();
                        showListData(attentionUsers);
                    } else {
                        mKnifeService.showEmpty();
                    }
                    mRefreshRv.closeHeaderOrFooter();
                });
    }

    /**
     * The whole list is replaced, and rows are numbered from 1 since no header takes the top
     * three.
     */
    private void showListData(List<RankUserBean> rankUsers) {
        mRankUsers.clear();
        mRankUsers.addAll(rankUsers);
        mRankListAdapter.setStartRankNumber(1);
        mRankListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //暂无加载更多功能
    }

    @Override
    protected boolean isNeedImmersion() {
        return false;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestListData();
    }

    /**
     * && binds before ||, so a manager or owner always gets true. Otherwise only the in-room charm
     * and wealth URLs with a non-zero rank type return true.
     */
    private boolean getShowCountOrGap() {
        boolean isRoomRank = false;
        if ("paopao/gift/charmBillboardInRoom".equals(mUrl) || "paopao/gift/wealthBillboardInRoom".equals(mUrl)) {
            isRoomRank = true;
        }
        if (isRoomRank && mRankType != 0 || mManagerOrOwner) {
            return true;
        }
        return false;
    }
}
