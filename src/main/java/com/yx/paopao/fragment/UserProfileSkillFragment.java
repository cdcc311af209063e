/*
 * Shows a user's skills and their paged evaluations on a profile screen. initData attaches one
 * LiveData observer per list and then requests both for the uid held by the host
 * UserProfileActivity. Each network callback stores its result, or null on failure, in the
 * matching MutableLiveData, and that observer redraws its adapter. Refresh and load-more on the
 * skill list only change mPage and request both lists again; mPage pages the evaluations, while
 * the skill request always fetches the whole list. userProfileActivity is assigned in initView, so
 * initView must have run before any request.
 */
package com.yx.paopao.fragment;

import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.adapter.UserCommentAdapter;
import com.yx.paopao.adapter.UserSkillAdapter;
import com.yx.paopao.base.PaoPaoBindFragment;
import com.yx.paopao.user.order.http.OrderRequest;
import com.yx.paopao.user.order.http.response.BaseDataArrayList;
import com.yx.paopao.user.order.http.response.UserEvaluation;
import com.yx.paopao.user.order.http.response.UserSkillListResponse;
import com.yx.paopao.user.profile.activity.UserProfileActivity;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;

import java.util.ArrayList;

public class UserProfileSkillFragment extends PaoPaoBindFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Starts false, so the collapsed view is shown first; only the expand icon toggles it.
     */
    boolean isExpand;
    private PaoPaoRefreshRecyclerView rvSkill, rvComment;
    private UserSkillAdapter userSkillAdapter;
    private UserCommentAdapter userCommentAdapter;
    /**
     * Written only by the request callbacks and read only by the observers from initDataObserver;
     * a null value marks a failed request.
     */
    private MutableLiveData<BaseDataArrayList<UserSkillListResponse.UserSkillResponse>> mSkillListMld = new MutableLiveData<>();
    private MutableLiveData<ArrayList<UserEvaluation.EvaluationResponse>> mUserEvaluationListMld = new MutableLiveData<>();
    private ImageView ivExpandStatus;
    private TextView tvEvaluationNums;
    /**
     * One-based evaluation page, reset by onRefresh and advanced by onLoadMore; the evaluation
     * observer reads it to choose between replacing and appending.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    private UserProfileActivity userProfileActivity;
    /**
     * Taken from the last refresh or load-more callback so the evaluation observer can stop its
     * indicators; it stays null during the first load, which then skips that step.
     */
    private RefreshLayout mRefreshLayout;

    @Override
    public void initView(Bundle savedInstanceState) {
        rvSkill = findViewById(R.id.rv_skill);
        rvSkill.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvSkill.setOnRefreshListener(this);
        rvSkill.setOnLoadMoreListener(this);
        // getArguments() must not be null here, so the fragment needs an arguments Bundle; if the
        // "isMe" key is absent, getBoolean returns false.
        boolean isMe = getArguments().getBoolean("isMe");
        userSkillAdapter = new UserSkillAdapter(isMe);
        rvSkill.setAdapter(userSkillAdapter);
        rvSkill.setShowNoMoreData(true);

        rvComment = findViewById(R.id.rv_comment);
        ivExpandStatus = findViewById(R.id.iv_expand_status);
        tvEvaluationNums = findViewById(R.id.tv_evaluation_nums);
        // Each tap flips between showing the first three skills and the full list, then requests
        // the skills again so the observer redraws in the new mode.
        ivExpandStatus.setOnClickListener(v->{
            isExpand=!isExpand;
            if(isExpand){
                ivExpandStatus.setImageDrawable(getResources().getDrawable(R.drawable.iv_shouqiquanbu));
            }else{
                ivExpandStatus.setImageDrawable(getResources().getDrawable(R.drawable.iv_chankanquanbu));
            }
            // Only the skill list is fetched again; the evaluations and mPage are left as they
            // are.
            requestSkillList(userProfileActivity.mFriendUid);
        });
        rvComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        userCommentAdapter = new UserCommentAdapter();
        rvComment.setAdapter(userCommentAdapter);
        rvComment.setShowNoMoreData(true);
        // The cast requires the host to be a UserProfileActivity; its mFriendUid is the uid for
        // every request.
        userProfileActivity=(UserProfileActivity)getActivity();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initDataObserver();
        // Both lists are requested for page 1, after the observers are in place.
        requestData();
    }

    @Override
    public int contentLayout() {
        return R.layout.fragment_user_profiledata_skill;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
        // Both lists are requested again; only the evaluation request uses the new page, and the
        // skill request returns the full list.
        mPage++;
        requestData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
        mPage = 1;
        requestData();
    }

    /**
     * Connects each LiveData to its adapter for as long as this fragment's lifecycle is active.
     */
    private void initDataObserver() {
        getSkillList().observe(this, skillList -> {
            // A failed request (null) or an empty list leaves the shown skills unchanged.
            if (skillList != null) {
                if (skillList.size() != 0) {
                    if(isExpand){
                        userSkillAdapter.refreshData(skillList);
                    }else{
                        // Collapsed mode: with 5 skills, the first three are copied and the icon
                        // is shown; with 2 skills, the icon is hidden but keeps its space, and
                        // both skills are shown.
                        userSkillAdapter.getData().clear();
                        ArrayList<UserSkillListResponse.UserSkillResponse> dataCache=new ArrayList();
                        if(skillList.size()>3){
                            for(int i=0;i<3;i++){
                                dataCache.add(skillList.get(i));
                            }
                            ivExpandStatus.setVisibility(View.VISIBLE);
                            userSkillAdapter.getData().addAll(dataCache);
                            userSkillAdapter.notifyDataSetChanged();
                        }else{
                            ivExpandStatus.setVisibility(View.INVISIBLE);
                            userSkillAdapter.refreshData(skillList);
                        }
                    }
                }
            }
        });
        getUserEvaluationList().observe(this,userEvaluationList->{
            // The indicators stop on every result, including failures and empty pages, before the
            // list is checked.
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
            if (userEvaluationList != null) {
                if (userEvaluationList.size() != 0) {
                    // Page 1 replaces the list and later pages append to it. An empty or failed
                    // page changes nothing.
                    if (mPage == 1) {
                        userCommentAdapter.getData().clear();
                        userCommentAdapter.getData().addAll(userEvaluationList);
                    } else {
                        userCommentAdapter.getData().addAll(userEvaluationList);
                    }
                    userCommentAdapter.notifyDataSetChanged();
                    // The count is the size of the latest page only; for example, a second page
                    // with 4 entries shows "(4)".
                    tvEvaluationNums.setText("("+userEvaluationList.size()+")");

                }
            }
        });
    }

    private void requestData() {
        requestSkillList(userProfileActivity.mFriendUid);
        requestUserEvaluation(userProfileActivity.mFriendUid);
    }

    private MutableLiveData<BaseDataArrayList<UserSkillListResponse.UserSkillResponse>> getSkillList() {
        return mSkillListMld;
    }
    private MutableLiveData<ArrayList<UserEvaluation.EvaluationResponse>> getUserEvaluationList() {
        return mUserEvaluationListMld;
    }

    /**
     * No page arguments are sent, so each call replaces the whole skill list through the observer.
     */
    private void requestSkillList(long uid) {
        OrderRequest.getInstance().getUserSkillList(uid).subscribe(new BaseResponseObserver<BaseDataArrayList<UserSkillListResponse.UserSkillResponse>>() {
            @Override
            public void onResponse(BaseDataArrayList<UserSkillListResponse.UserSkillResponse> response) {
                mSkillListMld.setValue(response);
            }

            @Override
            public void onException(NetException e) {
                mSkillListMld.setValue(null);
            }
        });
    }

    private void requestUserEvaluation(long uid) {
        OrderRequest.getInstance().userEvaluation(mPageSize,mPage,uid).subscribe(new BaseResponseObserver<UserEvaluation>() {
            @Override
            public void onResponse(UserEvaluation response) {
                // Only the data list is passed on; the observer treats null and empty alike.
                mUserEvaluationListMld.setValue(response.data);
            }
            @Override
            public void onException(NetException e) {
                mUserEvaluationListMld.setValue(null);
            }
        });
    }

}
