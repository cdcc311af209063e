/*
 * Shows one skill's anchors as a paged, pull-to-refresh list. initView reads the tab position and
 * picks one of two adapters. initData reads the skill id, registers the LiveData observer and
 * fetches page 1. Each network result is posted to mSearchPopularAnthorListMld. The observer then
 * replaces the list on page 1 or appends to it on later pages, decides whether load-more stays on,
 * and closes the refresh header or footer. Refresh resets mPage to 1 and load-more advances it, so
 * mPage always matches the page the observer is about to receive. The observer and the error path
 * both use the adapter that initView chose.
 */
package com.yx.paopao.user.order.fragment;

import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindFragment;
import com.yx.paopao.databinding.FragmentHomeOrderSheetBinding;
import com.yx.paopao.main.dynamic.manager.HomeOrderListPlayerManager;
import com.yx.paopao.main.dynamic.manager.base.BaseOrderListManager;
import com.yx.paopao.user.adapter.HomeOrderSheet2Adapter;
import com.yx.paopao.user.adapter.HomeOrderSheetAdapter;
import com.yx.paopao.user.order.http.OrderRequest;
import com.yx.paopao.user.order.http.response.SearchAnchorListResponse;
import com.yx.paopao.util.LoadKnifeHelper;
import com.yx.ui.view.status.core.KnifeService;

import java.util.ArrayList;

public class HomeOrderSheetFragment extends PaoPaoBindFragment<FragmentHomeOrderSheetBinding> implements OnRefreshListener, OnLoadMoreListener, BaseOrderListManager.IDaoDaoManagerListener {

    /**
     * Argument key under which newInstance stores the skill id; initData reads it back into
     * fragmentId.
     */
    public static final String ORDER_SHEET_FRAGMENT_ID = "ORDER_SHEET_FRAGMENT_ID";

    /**
     * Page number sent with each request, starting at 1; the observer treats the value 1 as
     * "replace the list" and any other value as "append".
     */
    private int mPage = 1;
    /**
     * Also the load-more threshold: a page shorter than this is taken as the last one.
     */
    private int mPageSize = 10;


    /**
     * Carries the latest fetched page to the observer, or null after a failed request; it is
     * created in the constructor so it exists before initData observes it.
     */
    private MutableLiveData<ArrayList<SearchAnchorListResponse.SearchAnchorResponse>> mSearchPopularAnthorListMld;
    private KnifeService mKnifeService;

    private HomeOrderSheetAdapter homeOrderSheetAdapter;
    private HomeOrderSheet2Adapter homeOrderSheet2Adapter;

    private int fragmentId;
    /**
     * Tab index from the arguments; 0 selects HomeOrderSheetAdapter and any other value selects
     * HomeOrderSheet2Adapter, so only one of the two adapter fields is set.
     */
    private int pos;

    public HomeOrderSheetFragment() {
        mSearchPopularAnthorListMld = new MutableLiveData<>();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Arguments come from newInstance, which always puts "pos".
        pos = (int) getArguments().get("pos");

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setOnRefreshListener(this);
        mBinding.recyclerView.setOnLoadMoreListener(this);
        if (pos == 0) {
            homeOrderSheetAdapter = new HomeOrderSheetAdapter(R.layout.item_dubber_star);
            mBinding.recyclerView.setAdapter(homeOrderSheetAdapter);
        } else {
            homeOrderSheet2Adapter = new HomeOrderSheet2Adapter(R.layout.item_dubber_star2);
            mBinding.recyclerView.setAdapter(homeOrderSheet2Adapter);
        }

        mBinding.recyclerView.setShowNoMoreData(true);

        // The empty view shown here stays until a successful response calls showLoadSuccess.
        mKnifeService = LoadKnifeHelper.getDefault().attach(mBinding.recyclerView);

        // Registers this fragment as the manager's listener, so notifyRefreshList can reload the
        // first page.
        HomeOrderListPlayerManager.getInstance().bindDaoDaoListAdapter(homeOrderSheetAdapter, this);
        mKnifeService.showEmpty();

    }

    public static HomeOrderSheetFragment newInstance(int pos, int orderSheetFragmentId) {
        Bundle args = new Bundle();
        HomeOrderSheetFragment fragment = new HomeOrderSheetFragment();
        args.putInt(ORDER_SHEET_FRAGMENT_ID, orderSheetFragmentId);
        args.putInt("pos", pos);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        fragmentId = (int) getArguments().get(ORDER_SHEET_FRAGMENT_ID);
        initDataObserver();
        requestData();
    }

    private void requestData() {
        requestSearchPopularAnthorList(fragmentId, mPage, mPageSize);
    }

    private void initDataObserver() {
        // Bound to this fragment's lifecycle, so updates arrive only while it is active.
        getSearchPopularAnthorList().observe(this, searchPopularAnthorList -> {

            // A null or empty page leaves the current items untouched.
            if (searchPopularAnthorList != null && searchPopularAnthorList.size() != 0) {
                // Example: after onRefresh mPage is 1, so ten new items replace the old ones;
                // after one onLoadMore mPage is 2, so they are appended.
                if (mPage == 1) {
                    if (pos == 0) {
                        homeOrderSheetAdapter.getData().clear();
                        homeOrderSheetAdapter.getData().addAll(searchPopularAnthorList);
                    } else {
                        homeOrderSheet2Adapter.getData().clear();
                        homeOrderSheet2Adapter.getData().addAll(searchPopularAnthorList);
                    }
                } else {
                    if (pos == 0) {
                        homeOrderSheetAdapter.getData().addAll(searchPopularAnthorList);
                    } else {
                        homeOrderSheet2Adapter.getData().addAll(searchPopularAnthorList);
                    }
                }
                if (pos == 0) {
                    homeOrderSheetAdapter.notifyDataSetChanged();
                } else {
                    homeOrderSheet2Adapter.notifyDataSetChanged();
                }
            }
            // Example: a 10-item page keeps load-more on, a 7-item page turns it off, and null
            // counts as 0, which also turns it off.
            mBinding.recyclerView.setEnableLoadMore((searchPopularAnthorList == null ? 0 : searchPopularAnthorList.size()) >= mPageSize);
            // Runs for failures too, because the error path posts null, so a spinning header or
            // footer is always stopped.
            mBinding.recyclerView.closeHeaderOrFooter();


        });

    }

    private void requestSearchPopularAnthorList(int skillId, final int pageNo, int pageSize) {
        OrderRequest.getInstance().searchAnchor(skillId, pageNo, pageSize)
                .subscribe(new BaseResponseObserver<SearchAnchorListResponse>() {
                    @Override
                    public void onResponse(SearchAnchorListResponse response) {
                        mSearchPopularAnthorListMld.setValue(response.data);
                        mKnifeService.showLoadSuccess();
                    }

                    @Override
                    public void onException(NetException e) {
                        // Posting null still wakes the observer, which disables load-more and
                        // closes the header or footer.
                        mSearchPopularAnthorListMld.setValue(null);
                        // The empty view appears only when nothing is listed; items already shown
                        // stay visible after a failed page.
                        if ((pos == 0 ? homeOrderSheetAdapter.getData() : homeOrderSheet2Adapter.getData()).isEmpty()) {
                            mKnifeService.showEmpty();
                        }
                    }
                });

    }

    private MutableLiveData<ArrayList<SearchAnchorListResponse.SearchAnchorResponse>> getSearchPopularAnthorList() {
        return mSearchPopularAnthorListMld;
    }

    @Override
    protected boolean isNeedImmersion() {
        return false;
    }

    @Override
    public int contentLayout() {
        return R.layout.fragment_home_order_sheet;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: going from 1 to 2 fetches the second page, which the observer appends.
        mPage++;
        requestData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPage = 1;
        requestData();
    }

    @Override
    public void notifyDeleteDaoDaoSuccess(long did) {

    }

    @Override
    public void notifyRefreshList() {
        // Reloads from page 1, replacing the current list.
        onRefresh(null);
    }


}
