/*
 * A centered dialog, 310dp wide and 67% of the screen height, that renders one of four pages
 * chosen by the "type" argument: help text, box description, the egg-smash award list or the
 * user's paged smash records. instance stores the type, and initView reads it, sets the title and
 * switches between the text scroll view and the record container. The award page makes one request
 * and shows the result with refresh and paging turned off. The record page pages through
 * requestSmashEggRecordList: onRefresh and onLoadMore move mRecordPage, and showRecordList merges
 * each page into mRecords, the list the record adapter shares.
 */
package com.yx.paopao.live.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoBindDialogFragment;
import com.yx.paopao.databinding.FragmentLiveExplainContentBinding;
import com.yx.paopao.live.adapter.SmashEggAwardAdapter;
import com.yx.paopao.live.adapter.SmashEggRecordAdapter;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.live.http.bean.LiveGiftListBean;
import com.yx.paopao.live.http.bean.LiveSmashEggResult;
import com.yx.paopao.util.LoadKnifeHelper;
import com.yx.ui.view.status.core.KnifeService;

import java.util.ArrayList;
import java.util.List;

public class LiveGiftExplainContentFragment extends PaoPaoBindDialogFragment<FragmentLiveExplainContentBinding> implements OnRefreshLoadMoreListener {
    public static final String TAG = "LiveGiftExplainContentFragment";
    /**
     * Values stored under the "type" argument; any other value falls into the record branch of
     * initView and gets an empty title from showTitle.
     */
    public static final int TYPE_HELP = 0;
    public static final int TYPE_GIFT = 1;
    public static final int TYPE_RECORD = 2;
    public static final int TYPE_BOX = 3;
    private int mType;
    /**
     * A 1-based page index: onRefresh resets it to 1, onLoadMore raises it before requesting, and
     * a failed request rolls it back.
     */
    private int mRecordPage = 1;
    private int mPageSize = 20;
    /**
     * Created once and afterwards only cleared or appended to, so the record adapter keeps the
     * same list reference and just needs notifying.
     */
    private List<LiveSmashEggResult.SmashEggGiftInfo> mRecords;


    private SmashEggRecordAdapter mRecordAdapter;

    public static LiveGiftExplainContentFragment instance(int type) {
        LiveGiftExplainContentFragment fragment = new LiveGiftExplainContentFragment();
        Bundle b = new Bundle();
        b.putInt("type", type);
        fragment.setArguments(b);
        return fragment;
    }

    public LiveGiftExplainContentFragment() {
        mRecords = new ArrayList<>();
    }

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_live_explain_content;
    }

    private KnifeService mKnifeService;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // Without arguments mType stays 0, so the help page is shown.
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
        }
        showTitle();

        mBinding.backIv.setOnClickListener(v -> dismissFragment());
        // The loading-state helper is attached on every page type, but only the record request
        // calls it, with showLoadSuccess on both success and failure.
        mKnifeService = LoadKnifeHelper.attach(mBinding.recordRv);
        if (mType == TYPE_HELP) {
            mBinding.helpSv.setVisibility(View.VISIBLE);
            mBinding.recordContainer.setVisibility(View.GONE);
            mBinding.helpTv.setText(StringUtils.getString(R.string.app_live_explain_help_content));
        } else if (mType == TYPE_BOX) {
            mBinding.helpSv.setVisibility(View.VISIBLE);
            mBinding.recordContainer.setVisibility(View.GONE);
            mBinding.helpTv.setText(StringUtils.getString(R.string.app_live_im_box_desc));
        } else {
            mBinding.helpSv.setVisibility(View.GONE);
            mBinding.recordContainer.setVisibility(View.VISIBLE);
            mBinding.recordRv.setLayoutManager(new LinearLayoutManager(mContext));
            if (mType == TYPE_GIFT) {
                // The award list is a single request without pages, so both pull gestures are off.
                mBinding.recordRv.setEnableLoadMore(false);
                mBinding.recordRv.setEnableRefresh(false);
                mBinding.tvBottom.setText(StringUtils.getString(R.string.app_live_smash_egg_plural_award_desc_));
                requestEggAwardList();
            } else {
                mBinding.recordRv.setEnableLoadMore(true);
                // This fragment receives the refresh and load-more gestures through its
                // OnRefreshLoadMoreListener methods.
                mBinding.recordRv.setOnRefreshLoadMoreListener(this);
                mBinding.tvBottom.setText(StringUtils.getString(R.string.app_live_smash_egg_plural_record_desc));
                requestSmashEggRecordList();
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    @Override
    protected int getWindowWidth() {
        return ScreenUtil.dip2px(mContext,310);
    }

    @Override
    protected int getWindowHeight() {
        // For example, a 1920px-tall screen gives 1920 × 0.67 = 1286.4, truncated to 1286px.
        return (int) (ScreenUtil.getScreenHeight(mContext)*0.67f);
    }

    @Override
    protected float getDimAmount() {
        return 0f;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected boolean isNeedFullScreen() {
        return false;
    }

    @Override
    protected boolean isCancelableDialog() {
        return true;
    }

    private void showTitle() {
        // Stays empty for any type outside the four cases.
        String title = "";
        switch (mType) {
            case TYPE_HELP:
                title = StringUtils.getString(R.string.app_live_explain_help);
                break;
            case TYPE_GIFT:
                title = StringUtils.getString(R.string.app_live_explain_box_gift);
                break;
            case TYPE_RECORD:
                title = StringUtils.getString(R.string.app_live_explain_box_record);
                break;
            case TYPE_BOX:
                title = StringUtils.getString(R.string.app_live_box_help);
                break;
        }
        mBinding.titleTv.setText(title);
    }

    private void requestEggAwardList() {
        LiveHttpRequest.getInstance().requestSmashEggAwardList().subscribe(new BaseResponseObserver<LiveGiftListBean>() {
            @Override
            public void onResponse(LiveGiftListBean response) {
                // A null or empty response leaves the list without an adapter, and the adapter is
                // set only while the fragment is still added.
                if (response == null) return;
                if (CommonUtils.isEmpty(response.list)) return;
                if (isAdded()) {
                    mBinding.recordRv.setAdapter(new SmashEggAwardAdapter(response.list));
                }
            }

            @Override
            public void onException(NetException e) {

            }
        });
    }


    private void requestSmashEggRecordList() {
        LiveHttpRequest.getInstance().requestSmashEggRecordList(mRecordPage, mPageSize).subscribe(new BaseResponseObserver<LiveSmashEggResult>() {

            @Override
            public void onResponse(LiveSmashEggResult result) {
                // The loading state is cleared before the null check, so a null result still ends
                // the loading display.
                mKnifeService.showLoadSuccess();
                if (result == null) return;
                showRecordList(result.list);
                mBinding.recordRv.closeHeaderOrFooter();
            }

            @Override
            public void onException(NetException e) {
                mKnifeService.showLoadSuccess();
                // After a failed load of page 3 the index returns to 2, so the next load-more asks
                // for page 3 again; page 1 is never lowered.
                if (mRecordPage > 1) {
                    mRecordPage--;
                }
                mBinding.recordRv.closeHeaderOrFooter();
            
            }
        });
    }

    private void showRecordList(List<LiveSmashEggResult.SmashEggGiftInfo> list) {
        // Page 1 replaces the accumulated records, while later pages are appended.
        if (mRecordPage == 1) {
            mRecords.clear();
        }
        // A null page counts as empty: page 1 is still cleared, and load-more is then disabled
        // because size 0 is below mPageSize.
        if (list == null) {
            list = new ArrayList<>();
        }
        mRecords.addAll(list);
        // Empty state appears only when nothing has accumulated, for example when a refresh
        // returns an empty page.
        if (CommonUtils.isEmpty(mRecords)) {
            mKnifeService.showEmpty();
        }
        // The first result creates the adapter over mRecords; after that, because the list is
        // shared, a notify is enough.
        if (mRecordAdapter == null) {
            mRecordAdapter = new SmashEggRecordAdapter(mRecords);
            mBinding.recordRv.setAdapter(mRecordAdapter);
        } else {
            mRecordAdapter.notifyDataSetChanged();
        }
        // Stop paging after a short page or after page 15
        mBinding.recordRv.setEnableLoadMore(list.size() >= mPageSize && mRecordPage < 15);
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request; onException lowers it again if the load fails.
        mRecordPage++;
        requestSmashEggRecordList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Going back to page 1 makes showRecordList clear the old records when the response
        // arrives.
        mRecordPage = 1;
        requestSmashEggRecordList();
    }
}
