/*
 * Hosts a paged, pull-to-refresh list of DaoDao posts, or a radio variant, chosen by the FROM_TYPE
 * argument (1 or 0). For type 1, the adapter is registered with the DaoDaoListManager singleton
 * and the saved first page is shown at once. Each page from DynamicViewModel is then handed to the
 * manager and redrawn from its list, and page 1 is also written back to the saved copy. Refresh
 * resets mPage to 1 and load-more increments it; publish, login and manager callbacks all trigger
 * a refresh. EventBus events also toggle the teenager banner and pause one voice player when the
 * other reports playback, and the add button opens voice recording after a permission check.
 */
package com.yx.paopao.main.dynamic.fragment;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.log.LogUtils;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.R;
import com.yx.paopao.activity.teenagers.TeenagersActivity;
import com.yx.paopao.activity.teenagers.event.TeenagersEvent;
import com.yx.paopao.base.PaoPaoMvvmFragment;
import com.yx.paopao.databinding.FragmentDaoDaoListBinding;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.login.event.LoginSucceedEvent;
import com.yx.paopao.main.activity.LiveCategoryActivity;
import com.yx.paopao.main.dynamic.adapter.ItemDaoDaoListAdapter;
import com.yx.paopao.main.dynamic.adapter.ItemMakeFriendRecommendAdapter;
import com.yx.paopao.main.dynamic.event.DaoDaoCreateSuccessEvent;
import com.yx.paopao.main.dynamic.event.PlayVoiceEvent;
import com.yx.paopao.main.dynamic.http.bean.DynamicBean;
import com.yx.paopao.main.dynamic.manager.DaoDaoListManager;
import com.yx.paopao.main.dynamic.manager.MakeFriendVoiceListManager;
import com.yx.paopao.main.dynamic.manager.base.BaseDaoDaoListManager;
import com.yx.paopao.main.dynamic.mvvm.DynamicViewModel;
import com.yx.paopao.main.dynamic.widget.FirstPageHeadView;
import com.yx.paopao.main.find.SearchActivity;
import com.yx.paopao.ta.accompany.activity.TaFriendListActivity;
import com.yx.paopao.ta.accompany.activity.VoiceRecordActivity;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.util.ObjectWriter;
import com.yx.permission.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 叨叨列表界面
 */
public class DaoDaoListFragment extends PaoPaoMvvmFragment<FragmentDaoDaoListBinding, DynamicViewModel> implements OnRefreshListener, OnLoadMoreListener,
        BaseDaoDaoListManager.IDaoDaoManagerListener,
        PermissionUtils.PermissionsCallback{


    private View addScaleView;
    private FirstPageHeadView mFirstPageHeadView;
    /**
     * 1-based page index; the observer reads it when a reply arrives to decide whether the reply
     * is the first page.
     */
    private int mPage = 1;
    /**
     * A reply with fewer than this many items turns load-more off.
     */
    private int mPageSize = 10;
    private int mScrollDy;
    private ItemMakeFriendRecommendAdapter mItemFriendAdapter;
    private ItemDaoDaoListAdapter mItemDaoDaoListAdapter;
    public static String FROM_TYPE = "From_type";
    //1 叨叨  0 电台
    private int mtype;

    /**
     * showUnit becomes the FROM_TYPE argument; initView and initDataObserver call getArguments()
     * with no null check, so instances must be created here.
     */
    public static Fragment newInstance(int showUnit) {
        DaoDaoListFragment daoDaoListFragment = new DaoDaoListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(FROM_TYPE, showUnit);
        daoDaoListFragment.setArguments(bundle);
        return daoDaoListFragment;
    }

    @Override
    public int contentLayout() {
        return R.layout.fragment_dao_dao_list;
    }

    @Override
    protected boolean isNeedImmersion() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(DynamicViewModel.class);
        mBinding.setFragment(this);
        findViewById(R.id.tv_daodao_title).setVisibility(View.GONE);
        addScaleView = findViewById(R.id.add_scale_view);

        addScaleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 16 is the request code that onPermissionsGranted matches. When checkPermissions
                // returns true, recording opens at once; otherwise onPermissionsGranted opens it
                // for that code once permission is granted.
                if (PermissionUtils.checkPermissions(getActivity(),
                        StringUtils.getString(R.string.permission_rationale_daodao),
                        16,
                        Manifest.permission.RECORD_AUDIO,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // 发布叨叨
                    VoiceRecordActivity.startVoiceRecordActivity(mContext, 1);
                } else {
                    // When LiveDataManager reports mini mode, a toast says posting is possible
                    // after leaving the live room.
                    if(LiveDataManager.getInstance().isMini()){
                        ToastUtils.showToastShort(getActivity(),"退出直播间后可以发布爆音");
                    }
                }
            }
        });


        mtype = getArguments().getInt(FROM_TYPE);
        // Only type 1 builds an adapter; for any other type mItemDaoDaoListAdapter stays null and
        // no adapter is set on refreshRv here.
        switch (mtype){
            case 1:
                //叨叨
                mItemDaoDaoListAdapter = new ItemDaoDaoListAdapter();
                mBinding.refreshRv.setAdapter(mItemDaoDaoListAdapter);
                //注册叨叨列表adapter
                DaoDaoListManager.getInstance().bindDaoDaoListAdapter(mItemDaoDaoListAdapter, this);



                // Shows the first page saved by the type 1 observer before the network reply
                // arrives; a null read leaves the adapter empty.
                ArrayList<DynamicBean> localListData = (ArrayList<DynamicBean>) ObjectWriter.read(
                        mContext,
                        "DaoDaoList.Data");
                if (localListData != null) {
                    mItemDaoDaoListAdapter.refreshData(localListData);
                }
                break;
        }

        // 初始化配置
        mBinding.refreshRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.refreshRv.setOnRefreshListener(this);
        mBinding.refreshRv.setOnLoadMoreListener(this);
        mBinding.refreshRv.setShowNoMoreData(true);


    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initDataObserver();
        // requestAllData queries DaoDao data for the current page whatever the type.
        requestAllData();

        // 从sp中获取是否青少年模式
        boolean isTeenagers = BaseApplication.get().getRepositoryComponent().repositoryManager().obtainSpService(new SpCache.Config().fileName("login"))
                .getBoolean("KEY_USER_YOUTH_MODEL", false);
        // The youth-mode flag is read once here from the "login" sp file; later changes arrive
        // through onEventTeenagers.
        if(isTeenagers){
            // 青少年模式
            findViewById(R.id.ll_teenagers).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_teenagers_close).setOnClickListener(view -> {
                startActivity(TeenagersActivity.class);
            });
        }else{
            // 普通模式
            findViewById(R.id.ll_teenagers).setVisibility(View.GONE);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTeenagers(TeenagersEvent event) {
        // 从sp中获取是否青少年模式
        boolean isTeenagers = BaseApplication.get().getRepositoryComponent().repositoryManager().obtainSpService(new SpCache.Config().fileName("login"))
                .getBoolean("KEY_USER_YOUTH_MODEL", false);
        // The event's contents are not used; the banner follows the flag stored in the sp file at
        // the time the event arrives.
        if(isTeenagers){
            // 青少年模式
            mBinding.llTeenagers.setVisibility(View.VISIBLE);
        }else{
            // 普通模式
            mBinding.llTeenagers.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both players are paused whenever the fragment is paused.
        DaoDaoListManager.getInstance().handleOnPause();
        MakeFriendVoiceListManager.getInstance().handleOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume puts the make-friend player back in its first-page state.
        MakeFriendVoiceListManager.getInstance().setState(MakeFriendVoiceListManager.State.STATE_FIRST_PAGE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the bindDaoDaoListAdapter call made in initView for type 1.
        DaoDaoListManager.getInstance().unbindDaoDaoListAdapter();
    }

    private void initDataObserver() {
        //根据标识符注册监听的内容，1代表观察叨叨 0代表观察电台
        mtype = getArguments().getInt(FROM_TYPE);
        // Type 0 observes radio recommendations and type 1 observes DaoDao pages; any other value
        // registers neither observer.
        if(mtype==0){
            //电台数据
            LogUtils.d(TAG, "电台数据----");
            mViewModel.getRadioRecommendListData().observe(this, liveCategoryBeans -> {
                if (mFirstPageHeadView != null) {
                    mFirstPageHeadView.updateRadioUi(liveCategoryBeans);
                }
                //设置电台标识是否显示在悬浮顶部
                mBinding.tivRadio.setMoreViewVisible(!CommonUtils.isEmpty(liveCategoryBeans));
                // Ends the refresh or load-more animation once radio data arrives.
                mBinding.refreshRv.closeHeaderOrFooter();
            });
        }else if(mtype==1){
            //动态数据
            mViewModel.getDaoDaoListData().observe(this, dynamicBeans -> {
                // 将叨叨列表块的数据下传
                DaoDaoListManager.getInstance().setDaoDaoList(mPage == 1, dynamicBeans);
                // mPage still holds the page that was requested, so page 1 is flagged to the
                // manager, and only page 1 overwrites the DaoDaoList.Data copy read in initView.
                if (mPage == 1) {
                    ObjectWriter.write(mContext, dynamicBeans, "DaoDaoList.Data");
                }
                // 更新第一页上部UI
                if (mFirstPageHeadView != null) {
                    mFirstPageHeadView.updateDynamicUi(dynamicBeans);
                }
                // Redraws from the manager's list rather than from this reply's dynamicBeans
                // alone.
                mItemDaoDaoListAdapter.refreshData(DaoDaoListManager.getInstance().getDaoDaoList());
                // Example: a reply of 10 items keeps load-more on, while 7 items or a null reply
                // turns it off.
                mBinding.refreshRv.setEnableLoadMore((dynamicBeans == null ? 0 : dynamicBeans.size()) >= mPageSize);
                mBinding.refreshRv.closeHeaderOrFooter();
            });
        }

        // All three top title views start hidden; the click handlers set below take effect only if
        // something shows them later.
        dismissTopCeilingView();
        mBinding.tivRadio.setOnClickListener(v -> LiveCategoryActivity.start(v.getContext(), 1));
        mBinding.tivFriend.setOnClickListener(v -> TaFriendListActivity.toTaFriendListActivity(v.getContext()));
    }

    private void requestAllData() {
        mViewModel.queryDaoDaoData(mPage, mPageSize);
    }



    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The increment must happen before the query, because the observer reads mPage to decide
        // whether a reply is page 1.
        mPage++;
        mViewModel.queryDaoDaoData(mPage, mPageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // With mPage back at 1, the observer hands the next reply to the manager as the first page
        // and saves it.
        mPage = 1;
        requestAllData();
    }

    /**
     * 隐藏顶部悬浮View
     */
    private void dismissTopCeilingView() {
        mBinding.tivRadio.setVisibility(View.GONE);
        mBinding.tivFriend.setVisibility(View.GONE);
        mBinding.tivDynamic.setVisibility(View.GONE);
    }

    public void jumpSearch() {
        UmengStatistics.getInstance().onEvent(mContext, "sy_tagclick");
        startActivity(SearchActivity.class);
    }

    /**
     * DaoDaoListManager的回调
     */
    @Override
    public void notifyRefreshList() {
        // Passes null, which is safe because onRefresh never reads its RefreshLayout argument.
        onRefresh(null);
    }

    @Override
    public void notifyDeleteDaoDaoSuccess(long did) {

    }

    /**
     * 接收到发布叨叨成功事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCreateDaoDaoSuccess(DaoDaoCreateSuccessEvent event) {
        if (event != null) {
            onRefresh(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLoginSuccess(LoginSucceedEvent loginEvent) {
        onRefresh(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPlayVoiceEvent(PlayVoiceEvent event) {
        // Only the opposite player is paused: DaoDao playback pauses make-friend voice,
        // TA_BAN_VOICE pauses the DaoDao list, and PLAY_TYPE_NONE does nothing.
        if (event.mPlayType == PlayVoiceEvent.PlayType.PLAY_TYPE_DAO_DAO) {
            if (MakeFriendVoiceListManager.getInstance().isPlaying()) {
                MakeFriendVoiceListManager.getInstance().handleOnPause();
            }
        } else if (event.mPlayType == PlayVoiceEvent.PlayType.PLAY_TYPE_TA_BAN_VOICE) {
            if (DaoDaoListManager.getInstance().isPlaying()) {
                DaoDaoListManager.getInstance().handleOnPause();
            }
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only the add button's request code 16 starts recording.
        if (requestCode == 16) {
            VoiceRecordActivity.startVoiceRecordActivity(mContext, 1);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denial for any request code shows the DaoDao rationale dialog, provided the string is
        // non-empty.
        String rationale = StringUtils.getString(R.string.permission_rationale_daodao);
        if (!TextUtils.isEmpty(rationale)) {
            PermissionUtils.showTipDialog(mContext, rationale, null);
        }
    }



    public void autoRefresh(){
        // The null checks let callers invoke this before the binding exists.
        if(mBinding!=null&&mBinding.refreshRv!=null){
            mBinding.refreshRv.autoRefresh();
        }

    }
}
