/*
 * Lets the user search for other users by keyword, shows paged results and keeps a short list of
 * recent keywords. initData wires up the search button, the keyboard search action and the text
 * watcher, and it restores the history from ResponseDataCacheUtil; onDestroy writes it back. A
 * search resets the page and stores the keyword. The private searchUser() then asks the view model
 * for one page and observes the result, and onLoadMore and onRefresh re-run it with the next page
 * or the first page. Emptying the text box swaps the result list back to the history header.
 */
package com.yx.paopao.main.find;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.framework.main.base.adapter.BaseViewHolder;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivitySearchBinding;
import com.yx.paopao.main.find.adapter.UserSearchListAdapter;
import com.yx.paopao.main.find.entity.UserSearchHistory;
import com.yx.paopao.main.find.entity.UserSearchResult;
import com.yx.paopao.main.find.mvvm.SearchActivityViewModel;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.util.ClearRepeatList;
import com.yx.paopao.util.LoadKnifeHelper;
import com.yx.paopao.util.ResponseDataCacheUtil;
import com.yx.ui.view.status.core.KnifeService;

import java.util.List;

/**
 * 搜索界面
 */
public class SearchActivity extends PaoPaoMvvmActivity<ActivitySearchBinding, SearchActivityViewModel>
        implements TextWatcher, OnRefreshLoadMoreListener {
    /**
     * Upper bound on remembered keywords; searchUser(String) trims the history to this size after
     * each search.
     */
    private static final int SEARCH_HISTORY_CACHE_COUNT = 3;

    private UserSearchListAdapter mAdapter;
    private List<UserSearchResult.SearchUserInfo> mUserInfos;
    /**
     * One-based page number; 1 tells the observer to replace the list rather than append to it.
     */
    private int mPageNo = 1;
    private int mPageSize = 10;
    /**
     * Keyword of the latest search, reused for every later page request from load-more or refresh.
     */
    private String mKeyStr;

    private KnifeService mKnifeService;
    private UserSearchHistory mSearchHistory;
    private View mHistoryHeadView;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mUserInfos = new ClearRepeatList<>();
        mAdapter = new UserSearchListAdapter(mUserInfos);
        mBinding.recommendUserWrv.setAdapter(mAdapter);
        mBinding.recommendUserWrv.setOnRefreshLoadMoreListener(this);
        // Pull-to-refresh stays off until a first search supplies a keyword; searchUser(String)
        // turns it on.
        mBinding.recommendUserWrv.setEnableRefresh(false);
        mBinding.userSearchEt.requestFocus();
        mViewModel = mViewModelFactory.create(SearchActivityViewModel.class);
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_background));
        mBinding.setActivity(this);
        mBinding.searchBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String keyStr = mBinding.userSearchEt.getText().toString().trim();
                if (TextUtils.isEmpty(keyStr)) {
                    ToastUtils.showToastShortNoContext(R.string.app_text_user_search_is_empty_tip);
                    return;
                }
                searchUser(keyStr);
            }
        });
        // For an empty keyword, returning true consumes the search action. Other actions and
        // started searches return false, so default handling still runs.
        mBinding.userSearchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyStr = mBinding.userSearchEt.getText().toString().trim();
                if (TextUtils.isEmpty(keyStr)) {
                    ToastUtils.showToastShortNoContext(R.string.app_text_user_search_is_empty_tip);
                    return true;
                }
                searchUser(keyStr);
            }
            return false;
        });
        mKnifeService = LoadKnifeHelper.attach(mBinding.recommendUserWrv);
        mBinding.recommendUserWrv.setLayoutManager(new LinearLayoutManager(this));
        // The history header is inflated once and reused, attached to and detached from the result
        // list as the screen switches between history and results.
        mHistoryHeadView = LayoutInflater.from(this).inflate(R.layout.layout_user_serach_head, mBinding.recommendUserWrv, false);
        mHistoryHeadView.findViewById(R.id.clear_search_history).setOnClickListener(v -> clearSearchHistory());

        // A saved history, if there is one, is shown at once so that recent keywords appear under
        // the empty box.
        mSearchHistory = (UserSearchHistory) ResponseDataCacheUtil.getCache(UserSearchHistory.class);
        if (mSearchHistory != null) {
            showSearchHistory();
        }
        mBinding.userSearchEt.addTextChangedListener(this);
    }

    //显示搜搜历史
    private void showSearchHistory() {
        // The shared result list is emptied and a fresh adapter is set, so old results disappear
        // while history is shown.
        mUserInfos.clear();
        mAdapter = new UserSearchListAdapter(mUserInfos);
        mBinding.recommendUserWrv.setAdapter(mAdapter);
        mKnifeService.showLoadSuccess();
        if (mSearchHistory != null && mSearchHistory.history != null && mSearchHistory.history.size() > 0) {
            mBinding.recommendUserWrv.addHeaderView(mHistoryHeadView);
            RecyclerView searchHistoryRv = mHistoryHeadView.findViewById(R.id.search_history_rv);
            searchHistoryRv.setLayoutManager(new LinearLayoutManager(this));
            BaseRecyclerAdapter<String> adapter = new BaseRecyclerAdapter<String>(R.layout.item_user_serach_history_list_rv, mSearchHistory.history) {
                @Override
                public void convert(BaseViewHolder holder, String item, int position) {
                    holder.setText(R.id.search_history_tv, item);
                    // Tapping an entry fills the box with it, moves the cursor to the end and runs
                    // the same search as the button.
                    holder.setOnItemClickListener(v -> {
                        mBinding.userSearchEt.setText(item);
                        CommonUtils.cursorToEnd(mBinding.userSearchEt);
                        searchUser(item);
                    });
                    holder.setOnClickListener(R.id.delete_item_iv, v -> {
                        // Removing the last entry goes on to clearSearchHistory, which also
                        // detaches the header and drops the cached copy.
                        mSearchHistory.history.remove(item);
                        notifyDataSetChanged();
                        if (CommonUtils.isEmpty(mSearchHistory.history)) {
                            clearSearchHistory();
                        }
                    });
                }
            };
            searchHistoryRv.setAdapter(adapter);
        }
    }

    //清空历史记录
    private void clearSearchHistory() {
        mBinding.recommendUserWrv.removeHeaderView(mHistoryHeadView);
        if (mSearchHistory != null) {
            mSearchHistory.history.clear();
        }
        ResponseDataCacheUtil.removeCache(UserSearchHistory.class);
    }

    //搜索用户
    private void searchUser(String keyStr) {
        // A new keyword always starts from page 1 and enables refresh, so the observer replaces
        // results instead of appending.
        mPageNo = 1;
        mBinding.recommendUserWrv.setEnableRefresh(true);
        mKeyStr = keyStr;
        mAdapter.setSearchKey(keyStr);
        searchUser();

        mBinding.recommendUserWrv.removeHeaderView(mHistoryHeadView);
        if (mSearchHistory == null) {
            mSearchHistory = new UserSearchHistory();
        }
        // Removing and then inserting at index 0 moves a repeated keyword to the front instead of
        // storing it twice. History [b, a, c] searched with "a" becomes [a, b, c], and a new "d"
        // then gives [d, a, b, c], trimmed to [d, a, b].
        mSearchHistory.history.remove(keyStr);
        mSearchHistory.history.add(0, keyStr);

        while (mSearchHistory.history.size() > SEARCH_HISTORY_CACHE_COUNT) {
            mSearchHistory.history.remove(mSearchHistory.history.size() - 1);
        }

        CommonUtils.hideSoftInputFromWindow(mBinding.userSearchEt);

        UmengStatistics.getInstance().onEvent(mContext, "ss_sendwords");
    }

    private void searchUser() {
        // Each call observes a fresh LiveData for the current keyword and page, and mPageNo is
        // read again when the data arrives.
        mViewModel.searchUser(mKeyStr, mPageNo, mPageSize).observe(this, userSearchInfos -> {
            // An empty first page shows the empty state and clears old results. An empty later
            // page goes to showListData, which only turns load-more off.
            if (mPageNo == 1 && CommonUtils.isEmpty(userSearchInfos)) {
                LoadKnifeHelper.setEmptyText(R.string.ui_text_empty_common_tip);
                mKnifeService.showEmpty();
                mUserInfos.clear();
                mAdapter.notifyDataSetChanged();
                UmengStatistics.getInstance().onEvent(mContext, "ss_noresult");
            } else {
                showListData(userSearchInfos);
                mKnifeService.showLoadSuccess();
            }
            // Ends any running refresh or load-more animation, whichever branch ran.
            mBinding.recommendUserWrv.closeHeaderOrFooter();
        });
    }

    private void showListData(List<UserSearchResult.SearchUserInfo> userSearchInfos) {
        if (mPageNo == 1) {
            mUserInfos.clear();
        }
        if (userSearchInfos != null) {
            mUserInfos.addAll(userSearchInfos);
        }
        // Load-more stays on only when a full page came back; with a page size of 10, receiving 7
        // items means there is nothing more to fetch.
        mBinding.recommendUserWrv.setEnableLoadMore(userSearchInfos != null && userSearchInfos.size() >= mPageSize);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // History edits made while the screen is open are saved in one write when it closes.
        ResponseDataCacheUtil.cacheData(mSearchHistory);
    }

    //清空搜索内容
    public void clearSearchContent() {
        // Setting empty text fires afterTextChanged, which hides the clear icon and brings the
        // history back.
        mBinding.userSearchEt.setText("");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text hides the clear icon (INVISIBLE keeps its space) and shows history again.
        // Non-empty text only reveals the icon and never starts a search.
        if (s.toString().isEmpty()) {
            mBinding.clearSearchContentIv.setVisibility(View.INVISIBLE);
            showSearchHistory();
        } else {
            mBinding.clearSearchContentIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page uses the stored mKeyStr rather than the box text, so editing the box
        // doesn't change what is being paged.
        mPageNo++;
        searchUser();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh reloads page 1 for the stored keyword, replacing the list.
        mPageNo = 1;
        searchUser();
    }
}
