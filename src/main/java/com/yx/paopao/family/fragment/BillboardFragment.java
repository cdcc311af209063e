/*
 * Shows one family's ranking board as a paged list with pull-to-refresh and load-more. newInstance
 * stores the board type and family id as arguments; initView wires the list and status view, then
 * initData reads the arguments and fetches page 1. Every response or failure closes the header or
 * footer and switches the status view between content and empty.
 */
package com.yx.paopao.family.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindFragment;
import com.yx.paopao.databinding.FragmentListRrvBinding;
import com.yx.paopao.family.adapter.FamilyBillboardAdapter;
import com.yx.paopao.family.bean.FamilyListBoard;
import com.yx.paopao.family.http.FamilyRequest;
import com.yx.paopao.util.LoadKnifeHelper;
import com.yx.ui.view.status.core.KnifeService;

/**
 * 家族排行榜
 */
public class BillboardFragment extends PaoPaoBindFragment<FragmentListRrvBinding> implements OnRefreshLoadMoreListener {
    public static final int TYPE_TOTAL = 0;
    public static final int TYPE_WEEKLY = 1;
    public static final int TYPE_DAILY = 2;
    /**
     * Also the last-page threshold: a response shorter than this disables load-more.
     */
    private final int PAGE_SIZE = 50;
    private FamilyBillboardAdapter mFamilyBillboardAdapter;
    private KnifeService mKnifeService;

    /**
     * 1-based page index shared by refresh, load-more and the response handler, which reads it to
     * choose between replacing and appending.
     */
    private int mPageNo = 1;
    private int mType;
    private int mFamilyId;


    /**
     * The keys written here must match the ones read in initData.
     */
    public static BillboardFragment newInstance(int type, int familyId) {
        BillboardFragment fragment = new BillboardFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("familyId", familyId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding.refreshRv.setLayoutManager(new LinearLayoutManager(mContext));
        mFamilyBillboardAdapter = new FamilyBillboardAdapter();
        mBinding.refreshRv.setAdapter(mFamilyBillboardAdapter);
        mBinding.refreshRv.setOnRefreshLoadMoreListener(this);
        mKnifeService = LoadKnifeHelper.attach(mBinding.refreshRv);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mType = getArguments().getInt("type", TYPE_TOTAL);
        mFamilyId = getArguments().getInt("familyId", 0);
        // requestData uses the adapter and status service created in initView, so initView must
        // have run first.
        requestData();
    }

    @Override
    public int contentLayout() {
        return R.layout.fragment_list_rrv;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The page advances before the request, so the response handler appends, because the page
        // is no longer 1.
        mPageNo++;
        requestData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        mPageNo = 1;
        // Re-enabled because an earlier short page may have turned load-more off.
        mBinding.refreshRv.setEnableLoadMore(true);
        requestData();
    }

    private void requestData() {
        FamilyRequest.getInstance().queryFamilyBillBoard(mType, mFamilyId, mPageNo, PAGE_SIZE).subscribe(new BaseResponseObserver<FamilyListBoard>() {
            @Override
            public void onResponse(FamilyListBoard response) {
                // Returns early when the binding is null, so a late response touches no views.
                if (mBinding == null) {
                    return;
                }
                if (!CommonUtils.isEmpty(response.billboard)) {
                    // The adapter's gap flag is true only when response.displayType equals
                    // TYPE_DAILY (2).
                    mFamilyBillboardAdapter.setShowGap(response.displayType == TYPE_DAILY);
                    if (mPageNo == 1) {
                        mFamilyBillboardAdapter.refreshData(response.billboard);
                    } else {
                        mFamilyBillboardAdapter.appendData(response.billboard);
                    }
                    // Example: with PAGE_SIZE 50, a page of 37 entries turns load-more off, while
                    // exactly 50 keeps it on.
                    if (response.billboard.size() < PAGE_SIZE) {
                        mBinding.refreshRv.setEnableLoadMore(false);
                    } else {
                        mBinding.refreshRv.setEnableLoadMore(true);
                    }
                }
                mBinding.refreshRv.closeHeaderOrFooter();
                showEmpty();
            }

            @Override
            public void onException(NetException e) {
                if (mBinding == null) {
                    return;
                }
                // On failure the refresh header or footer is closed as well.
                mBinding.refreshRv.closeHeaderOrFooter();
                showEmpty();
            }
        });
    }

    private void showEmpty() {
        // Uses the adapter's total count, so an empty later page still shows the rows already
        // loaded.
        if (mFamilyBillboardAdapter.getItemCount() > 0) {
            mKnifeService.showLoadSuccess();
        } else {
            mKnifeService.showEmpty();
        }
    }
}
