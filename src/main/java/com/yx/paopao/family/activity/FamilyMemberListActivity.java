/*
 * Lists the members of one family in a paged, searchable list that supports pull-to-refresh and
 * load-more. startActivity passes the family id as an intent extra, and initData reads it, builds
 * the view model, wires the search box and list, and loads page 1 with an empty keyword. Every
 * load goes through searchUser(), which sends the current family id, keyword, page number and page
 * size. Results are merged into the one shared list mUserInfos, which the adapter displays.
 * mPageNo and mKeyStr are shared state: a new keyword or a refresh resets the page to 1, and
 * load-more increments it.
 */
package com.yx.paopao.family.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivityFamilyMemberListBinding;
import com.yx.paopao.family.FamilyModel;
import com.yx.paopao.family.FamilyViewModel;
import com.yx.paopao.family.adapter.FamilyMemberListAdapter;
import com.yx.paopao.family.bean.FamilyDetailResult;
import com.yx.paopao.family.bean.FamilyMemberListResult;
import com.yx.paopao.util.ClearRepeatList;
import com.yx.paopao.util.LoadKnifeHelper;
import com.yx.ui.navigationbar.DefaultNavigationBar;
import com.yx.ui.view.status.core.KnifeService;

import java.util.List;

public class FamilyMemberListActivity extends PaoPaoMvvmActivity<ActivityFamilyMemberListBinding, FamilyViewModel> implements TextWatcher,OnRefreshLoadMoreListener {

    private FamilyMemberListAdapter mAdapter;
    /**
     * Holds all pages loaded so far. The same instance is handed to the adapter, so results are
     * written into this list and then announced with notifyDataSetChanged.
     */
    private List<FamilyDetailResult.FamilyMember> mUserInfos;
    private KnifeService mKnifeService;

    /**
     * Stays 0 when the starting intent carries no family id extra.
     */
    private int mFamilyId = 0;
    private int mPageNo = 1;
    /**
     * Also serves as the full-page threshold: a page with fewer than 30 members turns load-more
     * off.
     */
    private int mPageSize = 30;
    /**
     * An empty string means no filter, which is how the first load and a cleared search box ask
     * for every member.
     */
    private String mKeyStr = "";

    private static final String FAMILY_ID_EXTRA = "FAMILY_ID_EXTRA";

    public static void startActivity(Context context, int familyId) {
        Intent intent = new Intent(context, FamilyMemberListActivity.class);
        intent.putExtra(FAMILY_ID_EXTRA, familyId);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_family_member_list;
    }

    @Override
    public boolean injectable() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mFamilyId = intent.getIntExtra(FAMILY_ID_EXTRA,mFamilyId);
        mUserInfos = new ClearRepeatList<>();

        mBinding.recommendUserWrv.setOnRefreshLoadMoreListener(this);

        FamilyModel familyModel = new FamilyModel(getApplication());
        // The view model is built here with its own FamilyModel instead of coming from an injected
        // factory.
        mViewModel = new FamilyViewModel(getApplication(),familyModel);

        mNavigationBar = new DefaultNavigationBar.Builder(this)
                .fitsStatusBar()
                .titleText(getString(R.string.app_family_member_list_title))
                .create();
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this,R.color.app_color_background));

        mBinding.setActivity(this);

        // On the keyboard search key, blank input shows the field's hint as a toast and consumes
        // the event by returning true. Any other input starts a new search and returns false.
        mBinding.userSearchEt.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyStr= mBinding.userSearchEt.getText().toString().trim();
                if (TextUtils.isEmpty(keyStr)) {
                    ToastUtils.showToastShortNoContext(mBinding.userSearchEt.getHint());
                    return true;
                }
                searchUser(keyStr);
                return false;
            }
            return false;
        });

        // Attaches the load/empty state view to the list so it can switch between the empty tip
        // and the loaded content.
        mKnifeService = LoadKnifeHelper.attach(mBinding.recommendUserWrv);

        mBinding.recommendUserWrv.setLayoutManager(new LinearLayoutManager(this));

        mBinding.userSearchEt.addTextChangedListener(this);

        mBinding.userSearchEt.requestFocus();

        searchUser();
    }

    /**
     * Starts a fresh search for keyStr. The page goes back to 1 and the adapter gets the new key
     * before the request is sent, and then the soft keyboard is hidden.
     */
    private void searchUser(String keyStr){
        mPageNo = 1;
        mKeyStr = keyStr;
        if (mAdapter != null) {
            mAdapter.setSearchKey(mKeyStr);
        }

        searchUser();

        CommonUtils.hideSoftInputFromWindow(mBinding.userSearchEt);

    }

    private void searchUser(){
        // Sends a request for the current family, keyword and page. A null result only closes the
        // refresh header or load-more footer.
        mViewModel.requestFamilyMemberList(mFamilyId, mKeyStr, mPageNo, mPageSize).observe(this, familyMemberListResult -> {
            if (familyMemberListResult == null) {
                mBinding.recommendUserWrv.closeHeaderOrFooter();
                return;
            }

            // The empty view appears only when page 1 comes back empty. The shared list is cleared
            // too, so rows from an earlier keyword don't stay on screen. An empty later page goes
            // to showListData, where it adds nothing and turns off load-more.
            if(mPageNo == 1 && CommonUtils.isEmpty(familyMemberListResult.members)){
                LoadKnifeHelper.setEmptyText(R.string.ui_text_empty_common_tip);
                mKnifeService.showEmpty();

                mUserInfos.clear();
                if (mAdapter!=null) {
                    mAdapter.notifyDataSetChanged();
                }
            }else {
                showListData(familyMemberListResult);
                mKnifeService.showLoadSuccess();
            }

            mBinding.recommendUserWrv.closeHeaderOrFooter();
        });
    }

    private void showListData(FamilyMemberListResult familyMemberList){
        if(familyMemberList == null || familyMemberList.members == null){
            return;
        }

        // Page 1 replaces the contents, and any later page is appended.
        if (mPageNo == 1 ) {
            mUserInfos.clear();
        }
        mUserInfos.addAll(familyMemberList.members);
        // For example, 30 members returned (equal to mPageSize) keeps load-more on, while 12 turns
        // it off.
        mBinding.recommendUserWrv.setEnableLoadMore(familyMemberList.members.size() >= mPageSize);

        if (mAdapter == null) {
            // The adapter is created from the first result with members. It keeps that result's
            // isFamilyOwner flag, and later loads only call notifyDataSetChanged.
            mAdapter = new FamilyMemberListAdapter(mUserInfos, mFamilyId, familyMemberList.isFamilyOwner);
            mBinding.recommendUserWrv.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 清除搜索框中的内容
     */
    public void clearSearchContent(){
        // Emptying the text fires afterTextChanged, which hides the clear icon and reloads the
        // unfiltered list.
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
        // Whenever the box becomes empty, the list goes back to every member from page 1. Text
        // that isn't empty only shows the clear icon and waits for an explicit search.
        if (s.toString().isEmpty()) {
            mBinding.clearSearchContentIv.setVisibility(View.INVISIBLE);
            searchUser("");
        } else {
            mBinding.clearSearchContentIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Moves to the next page using the current keyword, and showListData then appends the
        // result.
        mPageNo++;
        searchUser();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads page 1 with the current keyword, so showListData clears the list before adding.
        mPageNo = 1;
        searchUser();
    }

    /**
     * Does the same as the keyboard search action: blank input only shows the hint as a toast.
     */
    public void searchFamilyMember(){
        String keyStr= mBinding.userSearchEt.getText().toString().trim();
        if (TextUtils.isEmpty(keyStr)) {
            ToastUtils.showToastShortNoContext(mBinding.userSearchEt.getHint());
        }else {
            searchUser(keyStr);
        }
    }

}
