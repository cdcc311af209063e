/*
 * Shows the list of room managers for one anchor. jump starts the screen with the anchor uid, and
 * initData reads it back, asks the view model for the list and observes the result. Each non-empty
 * result is copied into mManagers, which backs a ManagerListAdapter created on first use. The
 * title shows the count, and a status view switches between loaded and empty. The adapter calls
 * back into onRemoved so that the title and the empty state follow removals.
 */
package com.yx.paopao.live.setting.manager;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.main.base.adapter.BaseRecyclerAdapter;
import com.yx.paopao.R;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.live.setting.adapter.ManagerListAdapter;
import com.yx.paopao.live.setting.bean.ManagerListResponse;
import com.yx.paopao.util.LoadKnifeHelper;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;
import com.yx.ui.navigationbar.DefaultNavigationBar;
import com.yx.ui.view.status.core.KnifeService;

import java.util.ArrayList;
import java.util.List;

/**房间管理员列表
 */
public class RoomManagerActivity extends PaoPaoMvvmActivity<ViewDataBinding, RoomManagerActivityViewModel> implements BaseRecyclerAdapter.DataRemovedListener {

    /**
     * Intent key shared by jump and initData; the uid is stored as a long, so both sides must use
     * the long put/get pair.
     */
    private static final String EXTRA_ANCHOR_UID = "EXTRA_ANCHOR_UID";

    public static final void jump(Context context, long anchorUid) {
        Intent intent = new Intent(context, RoomManagerActivity.class);
        intent.putExtra(EXTRA_ANCHOR_UID, anchorUid);
        context.startActivity(intent);
    }

    private DefaultNavigationBar mNavigationBar;
    private KnifeService mKnifeService;
    private PaoPaoRefreshRecyclerView mListRv;
    private ManagerListAdapter mManagerListAdapter;
    /**
     * Backing list handed to the adapter once; later results refill this same list instead of
     * replacing it.
     */
    private List<ManagerListResponse.ManagerUser> mManagers;

    /**主播的uid : long*/
    private long mAnchorUid;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_list_rrv;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.app_color_background));
        mListRv = findViewById(R.id.refresh_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mListRv.setLayoutManager(layoutManager);
        mKnifeService = LoadKnifeHelper.attach(mListRv);
        mManagers = new ArrayList<>();
        mViewModel = mViewModelFactory.create(RoomManagerActivityViewModel.class);
        mNavigationBar = new DefaultNavigationBar.Builder(this)
                .fitsStatusBar()
                .create();
        // A missing extra falls back to 0L, which is still passed to the request.
        mAnchorUid = getIntent().getLongExtra(EXTRA_ANCHOR_UID, 0L);
        // An empty or null result shows the empty view and leaves mManagers untouched, so the
        // title then shows the earlier count, or 0 before any list has loaded.
        mViewModel.getAssistManagerList(mAnchorUid).observe(this, managerUsers -> {
            if (!CommonUtils.isEmpty(managerUsers)) {
                mManagers.clear();
                mManagers.addAll(managerUsers);
                // The adapter is built on the first non-empty result and reused after that; later
                // results only need notifyDataSetChanged because the adapter was given mManagers
                // itself.
                if (mManagerListAdapter == null) {
                    mManagerListAdapter = new ManagerListAdapter(mManagers, mAnchorUid);
                    mManagerListAdapter.setOnDataRemovedListener(this);
                    mListRv.setAdapter(mManagerListAdapter);
                } else {
                    mManagerListAdapter.notifyDataSetChanged();
                }
                mKnifeService.showLoadSuccess();
            } else {
                mKnifeService.showEmpty();
            }
            mNavigationBar.setTitleText(getString(R.string.app_text_room_manager_list_title, mManagers.size()));
        });
    }

    @Override
    protected boolean isNeedImmersion() {
        return true;
    }

    @Override
    protected boolean isTopImageBackground() {
        return true;
    }

    /**
     * Called through the listener registered in initData; it re-reads the size of mManagers for
     * the title and switches to the empty view once the list is empty.
     */
    @Override
    public void onRemoved() {
        mNavigationBar.setTitleText(getString(R.string.app_text_room_manager_list_title, mManagers.size()));
        if (CommonUtils.isEmpty(mManagers)) {
            mKnifeService.showEmpty();
        }
    }
}
