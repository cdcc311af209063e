/*
 * Shows the home live screen: a header with a banner carousel and three rank images, above a
 * two-column grid of live entries with pull-to-refresh and paged loading. initView wires the grid,
 * inflates the header and registers observers on a view model shared with the activity. initData
 * and onRefresh call loadServiceData, which resets paging and requests banner and live data; the
 * observers render whatever arrives. mPage is shared between the request side and
 * showChoiceLiveList, which uses it to choose between replacing and appending. A teenager-mode
 * strip is shown or hidden from a saved flag, at start and on each TeenagersEvent.
 */
package com.yx.paopao.main.find.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import com.dorsabex.library.utils.LvDPUtil;
import com.dorsabex.library.utils.LvUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.R;
import com.yx.paopao.activity.teenagers.TeenagersActivity;
import com.yx.paopao.activity.teenagers.event.TeenagersEvent;
import com.yx.paopao.base.PaoPaoMvvmFragment;
import com.yx.paopao.fragment.BannerViewHolder.LiveBannerViewHolder;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.main.find.adapter.HomeLiveFriendAdapter;
import com.yx.paopao.main.find.entity.ADListResponse;
import com.yx.paopao.main.find.entity.LiveCategoryListResponse;
import com.yx.paopao.main.find.entity.RoomTopRespone;
import com.yx.paopao.main.find.mvvm.FindFragmentViewModel;
import com.yx.paopao.main.rank.HomeRankFragment;
import com.yx.paopao.main.rank.HomeRankItemFragment;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.util.BannerJumpUtils;
import com.yx.paopao.util.ClearRepeatList;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.view.decoration.HomeLiveItemDecoration;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.indicator.IndicatorView;
import com.zhpan.bannerview.utils.BannerUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 首页直播fragment
 */
public class HomeLiveFragment extends PaoPaoMvvmFragment<ViewDataBinding, FindFragmentViewModel> implements View.OnClickListener {


    /**
     * Current live-list page, starting at 1. loadServiceData resets it to 1 and each load-more
     * raises it by one. showChoiceLiveList reads it when a result arrives to pick replace or
     * append.
     */
    private int mPage = 1;
    /**
     * Page size sent with every live-list request.
     */
    private int mPageSize = 20;
    /**
     * Banner container inside the header; it is made visible once a non-empty banner list arrives.
     */
    private View mBannerLayout;
    /**
     * Grid adapter; it is built over mFriendLives, and each result then hands it
     * mLiveCategoryBeans through refreshData.
     */
    private HomeLiveFriendAdapter mFriendAdapter;
    private PaoPaoRefreshRecyclerView mFriendRv;
    /**
     * Head images of the room-top entries: ivKjbHead shows the wealth entry, ivSybHead the charm
     * entry and ivFjbHead the room entry.
     */
    private ImageView ivKjbHead;
    private CircleImageView ivSybHead;
    private CircleImageView ivFjbHead;

    /**
     * Rank images in the header, each handled by onClick: ivLiveSyb opens the charm board,
     * ivLiveKjb the wealth board and ivLiveFjb the room board.
     */
    private ImageView ivLiveSyb;
    private ImageView ivLiveKjb;
    private ImageView ivLiveFjb;

    /**
     * Header inflated in initView; the banner and all rank views are looked up inside it, so it
     * must be set before initDataObserver registers callbacks that use it.
     */
    private View mHeaderView;
    private BannerViewPager<ADListResponse.ADBean, LiveBannerViewHolder> mViewPager;
    /**
     * 直播
     */
    private List<LiveCategoryListResponse.LiveCategoryBean> mLiveCategoryBeans;
    /**
     * Last non-empty banner list; the carousel pages are built from it and the click handler
     * indexes into it by page position.
     */
    private List<ADListResponse.ADBean> mBannerAds;
    private int mScrollDy;
    /**
     * Initial backing list passed to the adapter; this class never adds to it, since results go
     * into mLiveCategoryBeans.
     */
    private List<LiveCategoryListResponse.LiveCategoryBean> mFriendLives = new ArrayList<>();

    /**
     * Header views are looked up before initDataObserver runs, because its callbacks touch
     * mBannerLayout and mHeaderView.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // Scoping the view model to the activity means any fragment of that activity requesting
        // FindFragmentViewModel this way gets the same instance, along with its live data.
        mViewModel = ViewModelProviders.of(getActivity(), mViewModelFactory).get(FindFragmentViewModel.class);
        LvUtils.init(mContext);
        mFriendRv = (PaoPaoRefreshRecyclerView) findViewById(R.id.refresh_rv);

        // The close button on the teenager strip opens TeenagersActivity.
        findViewById(R.id.tv_teenagers_close).setOnClickListener(view -> {
            startActivity(TeenagersActivity.class);
        });
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        mFriendRv.setShowNoMoreData(true);
        mFriendAdapter = new HomeLiveFriendAdapter(mFriendLives);
        // Position 0 takes both spans and fills its own row. Every later position takes one span,
        // so positions 1 and 2 share a row, then 3 and 4, and so on.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return gridLayoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });

        mFriendRv.setLayoutManager(gridLayoutManager);
        // Item spacing of 10dp, converted to pixels before being handed to the decoration.
        mFriendRv.getContentRecyclerView().addItemDecoration(new HomeLiveItemDecoration(LvDPUtil.dip2px(10)));
        mFriendRv.setAdapter(mFriendAdapter);

        // Inflating against the content RecyclerView with attachToRoot false gives the header
        // layout params from that parent without attaching it; addHeaderView then places it in the
        // list.
        mHeaderView = LayoutInflater.from(mContext).inflate(R.layout.layout_fragment_find_header, mFriendRv.getContentRecyclerView(), false);
        mFriendRv.addHeaderView(mHeaderView);
        mBannerLayout = mHeaderView.findViewById(R.id.banner_layout);
        ivLiveSyb = (ImageView) mHeaderView.findViewById(R.id.iv_live_syb);
        ivLiveKjb = (ImageView) mHeaderView.findViewById(R.id.iv_live_kjb);
        ivLiveFjb = (ImageView) mHeaderView.findViewById(R.id.iv_live_fjb);
        ivLiveKjb.setOnClickListener(this);
        ivLiveSyb.setOnClickListener(this);
        ivLiveFjb.setOnClickListener(this);
        // The my-room area goes to enterMyRoom rather than onClick, so onClick only receives the
        // three rank images registered just above.
        mHeaderView.findViewById(R.id.enter_my_room_layout).setOnClickListener(this::enterMyRoom);

        ivSybHead = (CircleImageView) mHeaderView.findViewById(R.id.iv_syb_head);
        ivKjbHead = (ImageView) mHeaderView.findViewById(R.id.iv_kjb_head);
        ivFjbHead = (CircleImageView) mHeaderView.findViewById(R.id.iv_fjb_head);
        initDataObserver();
    }

    /**
     * Called for every non-empty banner result, so each refresh rebuilds the banner from mBannerAds.
     */
    private void initBannerViewPager() {
        mViewPager = mHeaderView.findViewById(R.id.banner_view);
        IndicatorView mIndicatorView = mHeaderView.findViewById(R.id.indicator_view);
        // All options chain on the same BannerViewPager; create(mBannerAds) ends the chain and is
        // the call that receives the ad list.
        mViewPager.setAutoPlay(true)
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setPageStyle(8)
                .setHolderCreator(() -> new LiveBannerViewHolder(getResources().getDimensionPixelOffset(R.dimen.dp_5)))
                .setIndicatorStyle(4)
                .setIndicatorGravity(0)
                .setIndicatorGap(BannerUtils.dp2px(6.0F))
                .setIndicatorHeight(getResources().getDimensionPixelOffset(R.dimen.dp_4))
                .setIndicatorVisibility(View.GONE)
                .setIndicatorView(mIndicatorView)
                .setRoundCorner(BannerUtils.dp2px(6.0F))
                .setIndicatorSlideMode(0)
                .setIndicatorWidth(getResources().getDimensionPixelOffset(R.dimen.dp_4),
                        getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setOnPageClickListener((position) -> {

                    if (mBannerAds != null) {
                        // The event name uses a one-based slot: a click on position 0 logs
                        // sy_bannerclick_1 and position 2 logs sy_bannerclick_3. The ad at that
                        // same index is then handed to BannerJumpUtils.
                        UmengStatistics.getInstance().onEvent(mContext, "sy_bannerclick_" + (position + 1));
                        // 广告跳转
                        BannerJumpUtils.jump(mContext, mBannerAds.get(position));
                    }
                })
                .setIndicatorColor(Color.parseColor("#D8D8D8"), Color.parseColor("#FEDB21"))
                .create(mBannerAds);
    }

    /**
     * The ClearRepeatList is created here, before loadServiceData, because showChoiceLiveList
     * writes into it once the live-list data emits.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        mLiveCategoryBeans = new ClearRepeatList<>();
        // Each room-top part is checked separately, so a missing part leaves its head image
        // untouched while the others still load. R.drawable.sex_boy is passed along with every
        // URL.
        mViewModel.requestRoomTop().observe(this, (RoomTopRespone roomTopRespone) -> {

            if (roomTopRespone.room != null) {
                ImageLoadUtil.loadImageView(ivFjbHead, roomTopRespone.room.headPortraitUrl, R.drawable.sex_boy);
            }

            if (roomTopRespone.wealth != null) {
                ImageLoadUtil.loadImageView(ivKjbHead, roomTopRespone.wealth.headPortraitUrl, R.drawable.sex_boy);
            }

            if (roomTopRespone.charm != null) {
                ImageLoadUtil.loadImageView(ivSybHead, roomTopRespone.charm.headPortraitUrl, R.drawable.sex_boy);
            }
        });
        // Starts the banner request and the first live page; results come back through the
        // observers registered in initDataObserver.
        loadServiceData();

        // Pull-to-refresh reloads from page 1; load-more asks for the next page.
        mFriendRv.setOnRefreshListener(this::onRefresh);
        mFriendRv.setOnLoadMoreListener(this::onLoadMore);

        // Reads the boolean KEY_USER_YOUTH_MODEL from the login preferences, defaulting to false;
        // it only decides whether the ll_teenagers strip is visible.
        boolean isTeenagers = BaseApplication.get().getRepositoryComponent()
                .repositoryManager()
                .obtainSpService(new SpCache.Config().fileName("login"))
                .getBoolean("KEY_USER_YOUTH_MODEL", false);
        if (isTeenagers) {
            findViewById(R.id.ll_teenagers).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ll_teenagers).setVisibility(View.GONE);
        }
    }

    private String getRankTitle(int childIndex) {
        String rankTitle = "";
        switch (childIndex) {
            case 0:
                rankTitle = getString(R.string.app_rank_title_charm);
                break;
            case 1:
                rankTitle = getString(R.string.app_rank_title_treasure);
                break;
            case 2:
                rankTitle = getString(R.string.app_rank_title_room);
                break;
            default:
                rankTitle = getString(R.string.app_rank_title_charm);
                break;
        }
        return rankTitle;
    }

    /**
     * Raises mPage before requesting, so the first load-more asks for page 2 with 20 per page.
     * Because mPage is no longer 1, showChoiceLiveList appends that result.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        mPage++;
        mViewModel.requestChoiceLiveList("", mPage, mPageSize);
    }

    /**
     * Both observers are bound to this fragment's lifecycle and drive all banner and live-list
     * rendering.
     */
    private void initDataObserver() {
        mViewModel.getBannerListMld().observe(this, (List<ADListResponse.ADBean> adBeans) -> {

            // Only a non-empty list replaces mBannerAds and rebuilds the carousel; a null or empty
            // result keeps the previous banner and leaves mBannerLayout as it was.
            if (adBeans != null && adBeans.size() > 0) {
                mBannerAds = adBeans;
                initBannerViewPager();

                mBannerLayout.setVisibility(View.VISIBLE);
            }
        });
        mViewModel.getChoiceLiveMld().observe(this, (List<LiveCategoryListResponse.LiveCategoryBean> liveCategoryBeans) -> {

            if (liveCategoryBeans != null) {

                showChoiceLiveList(liveCategoryBeans);
            }

            // Runs even when the list is null, so the refresh or load-more indicator is closed
            // either way.
            mFriendRv.closeHeaderOrFooter();
        });

    }

    /**
     * Page 1 clears mLiveCategoryBeans and refills it with the new items; any later page is added
     * onto the same list. In both cases the whole list goes to the adapter. For example, a refresh
     * passes 20 items in after the clear, and a following load-more passes 20 more to addAll.
     */
    private void showChoiceLiveList(List<LiveCategoryListResponse.LiveCategoryBean> liveCategories) {

        if (mPage == 1) {
            mLiveCategoryBeans.clear();
            mLiveCategoryBeans.addAll(liveCategories);
            mFriendAdapter.refreshData(mLiveCategoryBeans);
        } else {
            mLiveCategoryBeans.addAll(liveCategories);
            mFriendAdapter.refreshData(mLiveCategoryBeans);
        }
    }

    /**
     * Resets mPage to 1 before asking for the live list, so the next live result replaces the list
     * instead of appending.
     */
    public void loadServiceData() {
        mViewModel.requestBannerList();

        mPage = 1;
        mViewModel.requestChoiceLiveList("", mPage, mPageSize);
    }

    @Override
    public int contentLayout() {
        return R.layout.fragment_home_find;
    }

    @Override
    protected boolean isNeedImmersion() {
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewParent parent = mRootView.getParent();
        if (parent instanceof ViewPager) {

        }
    }

    /**
     * Reloads from page 1 through loadServiceData. It then observes the live list and requests the
     * room-top data again, applying both results the same way as initDataObserver and initData.
     */
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadServiceData();
        mViewModel.getChoiceLiveMld().observe(this, (List<LiveCategoryListResponse.LiveCategoryBean> liveCategoryBeans) -> {

            if (liveCategoryBeans != null) {

                showChoiceLiveList(liveCategoryBeans);

            }

            mFriendRv.closeHeaderOrFooter();
        });

        mViewModel.requestRoomTop().observe(this, (RoomTopRespone roomTopRespone) -> {

            if (roomTopRespone.room != null) {
                ImageLoadUtil.loadImageView(ivFjbHead, roomTopRespone.room.headPortraitUrl, R.drawable.sex_boy);
            }

            if (roomTopRespone.wealth != null) {
                ImageLoadUtil.loadImageView(ivKjbHead, roomTopRespone.wealth.headPortraitUrl, R.drawable.sex_boy);
            }

            if (roomTopRespone.charm != null) {
                ImageLoadUtil.loadImageView(ivSybHead, roomTopRespone.charm.headPortraitUrl, R.drawable.sex_boy);

            }

        });
    }



    /**
     * Opens the live room whose id LoginUserManager holds for the current user, passing false,
     * then records the sy_myshow_myhouse event.
     */
    public void enterMyRoom(View view) {
        LiveActivity.toLiveActivity(mContext, LoginUserManager.instance().getRoomId(), false);
        UmengStatistics.getInstance().onEvent(mContext, "sy_myshow_myhouse");
    }

    /**
     * Every path sets FROM_Place to 0. Each rank image adds liveCatgory 1, 2 or 3 and its board
     * path; the other three extras carry identical values on all three paths, so the boards differ
     * only in category and URL.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getActivity(), HomeRankItemFragment.class);
        intent.putExtra(HomeRankFragment.FROM_Place, "0");
        if (v.getId() == R.id.iv_live_syb) {
            intent.putExtra("liveCatgory", 1);
            intent.putExtra("URL_EXTRA", "paopao/gift/charmBillboard");
            intent.putExtra("ROOM_ID_EXTRA", 0);
            intent.putExtra("RANK_TYPE_EXTRA", "");
            intent.putExtra("MANAGER_OR_OWNER", false);
        } else if (v.getId() == R.id.iv_live_kjb) {
            intent.putExtra("liveCatgory", 2);
            intent.putExtra("URL_EXTRA", "paopao/gift/wealthBillboard");
            intent.putExtra("ROOM_ID_EXTRA", 0);
            intent.putExtra("RANK_TYPE_EXTRA", "");
            intent.putExtra("MANAGER_OR_OWNER", false);
        } else if (v.getId() == R.id.iv_live_fjb) {
            intent.putExtra("liveCatgory", 3);
            intent.putExtra("URL_EXTRA", "paopao/gift/roomBillboard");
            intent.putExtra("ROOM_ID_EXTRA", 0);
            intent.putExtra("RANK_TYPE_EXTRA", "");
            intent.putExtra("MANAGER_OR_OWNER", false);
        }
        startActivity(intent);
    }

    /**
     * 是否使用eventBus
     *
     * @return 是否使用eventBus
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread because it changes view visibility. It ignores the event's
     * contents and rereads the stored flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTeenagers(TeenagersEvent event) {
        boolean isTeenagers = BaseApplication.get().getRepositoryComponent()
                .repositoryManager()
                .obtainSpService(new SpCache.Config().fileName("login"))
                .getBoolean("KEY_USER_YOUTH_MODEL", false);
        if (isTeenagers) {
            findViewById(R.id.ll_teenagers).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.ll_teenagers).setVisibility(View.GONE);
        }
    }
}
