/*
 * Searches users by keyword and lists the results page by page, showing up to three recent
 * keywords as a header list whenever the search field is empty. Saved history is read from the
 * response cache in initData and written back in onDestroy, and between those times it lives only
 * in mSearchHistory. A search starts from the keyboard's search action or a history tap, stores
 * the keyword in mKeyStr and resets mPageNo, and the refresh and load-more callbacks then reuse
 * both. Clearing the field through the text watcher swaps the results back to the history view.
 */
package com.yx.paopao.user.invitation;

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
import com.yx.paopao.databinding.ActivityBackyardSearchBinding;
import com.yx.paopao.main.find.entity.UserSearchHistory;
import com.yx.paopao.main.find.entity.UserSearchResult;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.user.invitation.adapter.BackyardSearchListAdapter;
import com.yx.paopao.util.ClearRepeatList;
import com.yx.paopao.util.LoadKnifeHelper;
import com.yx.paopao.util.ResponseDataCacheUtil;
import com.yx.ui.view.status.core.KnifeService;

import java.util.List;

/**
 * 后宫搜索页
 */

public class BackyardSearchActivity extends PaoPaoMvvmActivity<ActivityBackyardSearchBinding, InvitationFriendViewModel>
        implements TextWatcher, OnRefreshLoadMoreListener {

    /**
     * Maximum number of keywords kept; the newest is always first.
     */
    private static final int SEARCH_HISTORY_CACHE_COUNT = 3;
    private BackyardSearchListAdapter mAdapter;
    private KnifeService mKnifeService;
    private int mPageNo = 1;
    private int mPageSize = 10;
    private List<UserSearchResult.SearchUserInfo> mUserInfos;
    private UserSearchHistory mSearchHistory;
    private String mKeyStr;
    private View mHistoryHeadView;

    @Override
    public boolean injectable() {
        return false;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_backyard_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The results list is a ClearRepeatList shared with the adapter, so clear and addAll on it
        // followed by notifyDataSetChanged refresh the view.
        mUserInfos = new ClearRepeatList<>();
        mAdapter = new BackyardSearchListAdapter(mUserInfos);
        mBinding.recommendUserWrv.setAdapter(mAdapter);
        mBinding.recommendUserWrv.setOnRefreshLoadMoreListener(this);
        // Pull-to-refresh stays off until a search sets a keyword; searchUser(String) turns it on.
        mBinding.recommendUserWrv.setEnableRefresh(false);

        InvitationFriendModel myAccountModel = new InvitationFriendModel(getApplication());
        mViewModel = new InvitationFriendViewModel(getApplication(), myAccountModel);

        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_background));
        mBinding.setActivity(this);
        // An empty trimmed keyword shows a toast and returns true to consume the action; a valid
        // search returns false, leaving the editor's default handling in place.
        mBinding.userSearchEt.setOnEditorActionListener((view, action, event) -> {
            if (action == EditorInfo.IME_ACTION_SEARCH) {//点击搜索按钮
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
        // The header is inflated once, with the list as parent for layout params but not attached,
        // and is later added or removed as history is shown or hidden.
        mHistoryHeadView = LayoutInflater.from(this).inflate(R.layout.layout_user_serach_head, mBinding.recommendUserWrv, false);
        mHistoryHeadView.findViewById(R.id.clear_search_history).setOnClickListener(v -> clearSearchHistory());
        // If no history was cached, the list starts empty and the header is not shown.
        mSearchHistory = ResponseDataCacheUtil.getCache(UserSearchHistory.class);
        if (mSearchHistory != null) {
            showSearchHistory();
        }

        mBinding.userSearchEt.addTextChangedListener(this);
    }

    //显示搜索历史
    private void showSearchHistory() {
        // The result rows are cleared and a new adapter is set over the same list, and the success
        // state hides any empty view left by an earlier search.
        mUserInfos.clear();
        mAdapter = new BackyardSearchListAdapter(mUserInfos);
        mBinding.recommendUserWrv.setAdapter(mAdapter);
        mKnifeService.showLoadSuccess();
        // The header is only added when there is at least one saved keyword.
        if (mSearchHistory != null && mSearchHistory.history != null && mSearchHistory.history.size() > 0) {
            mBinding.recommendUserWrv.addHeaderView(mHistoryHeadView);
            RecyclerView searchHistoryRv = mHistoryHeadView.findViewById(R.id.search_history_rv);
            searchHistoryRv.setLayoutManager(new LinearLayoutManager(BackyardSearchActivity.this));
            searchHistoryRv.setAdapter(new BaseRecyclerAdapter<String>(R.layout.item_user_serach_history_list_rv, mSearchHistory.history) {
                @Override
                public void convert(BaseViewHolder holder, String item, int position) {
                    holder.setText(R.id.search_history_tv, item);
                    // Tapping a history row fills the field, moves the cursor to the end and runs
                    // the search, which also moves that keyword to the front of the history.
                    holder.setOnItemClickListener(v -> {
                        mBinding.userSearchEt.setText(item);
                        CommonUtils.cursorToEnd(mBinding.userSearchEt);
                        searchUser(item);
                    });
                    holder.setOnClickListener(R.id.delete_item_iv, v -> {
                        // Deleting removes the keyword from the shared history list; once the last
                        // one is gone, clearSearchHistory removes the header and the cached copy.
                        mSearchHistory.history.remove(item);
                        notifyDataSetChanged();
                        if (CommonUtils.isEmpty(mSearchHistory.history)) {
                            clearSearchHistory();
                        }
                    });
                }
            });
        }
    }

    private void clearSearchHistory() {
        mBinding.recommendUserWrv.removeHeaderView(mHistoryHeadView);
        if (mSearchHistory != null) {
            // Only the in-memory list is emptied; the object itself is kept and is still written
            // to the cache in onDestroy.
            mSearchHistory.history.clear();
        }
        ResponseDataCacheUtil.removeCache(UserSearchHistory.class);
    }

    /**
     * 搜索用户信息
     *
     * @param keyStr 关键字
     */
    private void searchUser(String keyStr) {
        // Each new search starts at page 1, enables refresh, and stores the keyword that paging
        // callbacks and the adapter's search key will use.
        mPageNo = 1;
        mBinding.recommendUserWrv.setEnableRefresh(true);
        mKeyStr = keyStr;
        mAdapter.setSearchKey(keyStr);
        // The request runs asynchronously; results arrive later through the observer, after the
        // header has already been removed.
        searchUser();
        mBinding.recommendUserWrv.removeHeaderView(mHistoryHeadView);
        if (mSearchHistory == null) {
            mSearchHistory = new UserSearchHistory();
        }
        // The keyword is moved to the front. For example, [b, a, c] plus "a" becomes [a, b, c],
        // and [a, b, c] plus "d" becomes [d, a, b, c], which is then trimmed to [d, a, b].
        mSearchHistory.history.remove(keyStr);
        mSearchHistory.history.add(0, keyStr);
        while (mSearchHistory.history.size() > SEARCH_HISTORY_CACHE_COUNT) {
            mSearchHistory.history.remove(mSearchHistory.history.size() - 1);
        }
        CommonUtils.hideSoftInputFromWindow(mBinding.userSearchEt);

        // One analytics event is logged for each submitted search.
        UmengStatistics.getInstance().onEvent(mContext, "ss_sendwords");
    }

    private void searchUser() {
        mViewModel.searchUser(mKeyStr, mPageNo, mPageSize).observe(this, userSearchInfos -> {
            // Only an empty first page shows the empty view and logs the no-result event; an empty
            // later page goes to showListData, which appends nothing and turns load-more off.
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
            // Closes whichever of the refresh header or load-more footer started this request.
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
        // Load-more stays on only when a full page of 10 users came back.
        mBinding.recommendUserWrv.setEnableLoadMore(userSearchInfos != null && userSearchInfos.size() >= mPageSize);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Persists the history, including any changes made during this visit, for the next time
        // the page opens.
        ResponseDataCacheUtil.cacheData(mSearchHistory);
    }

    /**
     * 清空搜索内容
     */
    public void clearSearchContent() {
        // Setting empty text fires afterTextChanged, which hides the clear icon and shows the
        // history again.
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
        // Typing never searches by itself; an empty field hides the clear icon and replaces the
        // results with the history view.
        if (s.toString().isEmpty()) {
            mBinding.clearSearchContentIv.setVisibility(View.INVISIBLE);
            showSearchHistory();
        } else {
            mBinding.clearSearchContentIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Loads the next page for the stored keyword; showListData appends because mPageNo is no
        // longer 1.
        mPageNo++;
        searchUser();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads page 1 for the stored keyword, replacing the current rows.
        mPageNo = 1;
        searchUser();
    }
}
