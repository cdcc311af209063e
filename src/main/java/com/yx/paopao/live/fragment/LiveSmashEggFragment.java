/*
 * Egg-smashing dialog for a live room, with two pages. The main page holds the egg animation, the
 * diamond balance and buttons that smash 1, 10 or 100 times. The second page switches its title
 * and one visible pane between help, award list and paged smash records. A multi-smash shows a
 * grid of won gifts that this class's run() hides 3 seconds later. Each successful smash reloads
 * records from page 1 and writes the returned balance into the cached wallet, which is broadcast
 * over EventBus and shown through walletNotify; registration in initViews is paired with
 * unregistration in onDestroy.
 */
package com.yx.paopao.live.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.live.adapter.SmashEggAwardAdapter;
import com.yx.paopao.live.adapter.SmashEggPluralGiftAdapter;
import com.yx.paopao.live.adapter.SmashEggRecordAdapter;
import com.yx.paopao.live.anim.AnimatorUtil;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.live.http.bean.LiveGiftListBean;
import com.yx.paopao.live.http.bean.LiveSmashEggResult;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.user.http.bean.MyWalletResponse;
import com.yx.paopao.user.wallet.UserRechargeActivity;
import com.yx.paopao.util.LoadKnifeHelper;
import com.yx.paopao.view.LiveSmashEggView;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;
import com.yx.ui.base.BaseDialogFragment;
import com.yx.ui.view.status.core.KnifeService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播间-砸蛋页面
 */
public class LiveSmashEggFragment extends BaseDialogFragment implements OnRefreshLoadMoreListener, Runnable {
    public static final String TAG = "LiveSmashEggFragment";

    /**
     * Static, so the click throttle is shared by every instance of this dialog and survives
     * reopening it.
     */
    private static long mLastClickTime = 0;
    private static final long mDelayTime = 500;

    private LiveSmashEggView mLiveSmashEggView;

    private View mFirstContainer;
    private View mSecondContainer;
    private RecyclerView mAwardRv;
    private PaoPaoRefreshRecyclerView mRecordRv;
    private View mHelpSv;
    private TextView mTitleTv;
    private View mAwardContainer;
    private View mRecordContainer;
    private View mTimesContainer;
    private TextView mSmashEggDescTv;
    private RecyclerView mSmashEggPluralRv;
    private View mSmashEggPluralAwardLayout;
    private TextView mHelpTv;
    private TextView mSmashEggOnceBt;
    private TextView mSmashEggTenBt;
    private TextView mSmashEggHundredBt;
    private TextView mRemainMoneyTv;
    private View mRechargeArea;
    private View mRootView;
    private View mTitleImage;

    /**
     * One-based record page: onLoadMore advances it, onRefresh resets it and a failed request
     * rolls it back.
     */
    private int mRecordPage = 1;
    private int mPageSize = 20;

    /**
     * The list instance handed to the record adapter; it is refilled in place and the change
     * announced with notifyDataSetChanged.
     */
    private List<LiveSmashEggResult.SmashEggGiftInfo> mRecords = new ArrayList<>();
    private MyWalletResponse mMyWalletResponse;
    private SmashEggRecordAdapter mRecordAdapter;
    private KnifeService mKnifeService;

    public LiveSmashEggFragment() {
    }

    /**
     * Rejects a click within 500 ms of the last accepted one, and rejected clicks do not move the
     * timestamp. Example: accepted at 1000 ms, 1300 ms is rejected, and 1600 ms is accepted
     * because 600 ms have passed since 1000. Math.abs also rejects a click when the clock moved
     * back by less than 500 ms.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (Math.abs(time - mLastClickTime) < mDelayTime) {
            return true;
        } else {
            mLastClickTime = time;
            return false;
        }
    }

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_live_smash_egg;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        mFirstContainer = findViewById(R.id.first_container);
        mSecondContainer = findViewById(R.id.second_container);

        mLiveSmashEggView = findViewById(R.id.live_smash_egg_view);

        mTitleTv = findViewById(R.id.title_tv);

        mAwardRv = findViewById(R.id.award_rv);
        mAwardRv.setLayoutManager(new LinearLayoutManager(mContext));

        mRecordRv = findViewById(R.id.record_rv);
        mRecordRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRecordRv.setOnRefreshLoadMoreListener(this);

        mHelpSv = findViewById(R.id.help_sv);
        mHelpTv = findViewById(R.id.help_tv);

        mTimesContainer = findViewById(R.id.times_container);
        mSmashEggPluralRv = findViewById(R.id.smash_egg_plural_rv);
        mSmashEggPluralRv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSmashEggPluralAwardLayout = findViewById(R.id.smash_egg_plural_award_layout);

        mAwardContainer = findViewById(R.id.award_container);
        mRecordContainer = findViewById(R.id.record_container);
        mRootView = findViewById(R.id.root_view);

        mTitleImage = findViewById(R.id.title_image);

        // Posted so the image has been measured first; a negative top margin of 73% of its height
        // lifts it, e.g. 100 px tall gives -73 px.
        mTitleImage.post(() -> {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mTitleImage.getLayoutParams();
            lp.topMargin = (int) (-mTitleImage.getMeasuredHeight() * 0.73f);
            mTitleImage.setLayoutParams(lp);
        });

        mSmashEggDescTv = findViewById(R.id.smash_egg_desc_tv);
        mSmashEggDescTv.setText(Html.fromHtml("20钻石1次，最高可出<font color='#fa665c'>“男神驾到”</font>"));

        mRemainMoneyTv = findViewById(R.id.tv_remain_money);
        // Shows the cached balance at once; walletNotify updates it later.
        mMyWalletResponse = MyWalletResponse.getCacheMyWallet();
        if (mMyWalletResponse != null) {
            mRemainMoneyTv.setText(String.valueOf(mMyWalletResponse.rechargeDiamond));
        }
        mRechargeArea = findViewById(R.id.recharge_area);
        mRechargeArea.setOnClickListener(v -> UserRechargeActivity.startNativeRecharge(mContext));

        findViewById(R.id.help_jump_tv).setOnClickListener(v -> showHelpPage());
        findViewById(R.id.award_jump_tv).setOnClickListener(v -> showAwardPage());
        findViewById(R.id.record_jump_tv).setOnClickListener(v -> showRecordPage());
        findViewById(R.id.back_iv).setOnClickListener(v -> closeSecondPage());
        findViewById(R.id.close_iv).setOnClickListener(v -> dismissFragment());

        mSmashEggOnceBt = findViewById(R.id.smash_egg_once);
        // Each button passes its own smash count, and because all three share one timestamp, a tap
        // on any button within 500 ms of the last accepted one is dropped.
        mSmashEggOnceBt.setOnClickListener(v -> {
            if (!isFastDoubleClick()) {
                requestSmashEgg(1);
            }
        });
        mSmashEggTenBt = findViewById(R.id.smash_egg_ten);
        mSmashEggTenBt.setOnClickListener(v -> {
            if (!isFastDoubleClick()) {
                requestSmashEgg(10);
            }
        });
        mSmashEggHundredBt = findViewById(R.id.smash_egg_hundred);
        mSmashEggHundredBt.setOnClickListener(v -> {
            if (!isFastDoubleClick()) {
                requestSmashEgg(100);
            }
        });

        // Attaches the load-state view to the record list; record requests switch it to success,
        // and an empty record set shows its empty state.
        mKnifeService = LoadKnifeHelper.attach(mRecordRv);

        percentInitInterval();
    }

    private void percentInitInterval() {
        // Posted so the root view has a measured height, and bottom spacing is scaled against a
        // 400 base. Example: height 800 gives 34 px recharge padding, 40 px times padding, 60 px
        // description padding and a 48 px egg view margin.
        mRootView.post(() -> {
            // 按根布局高度比例设置各区域底部间距
            int height = mRootView.getMeasuredHeight();
            mRechargeArea.setPadding(mRechargeArea.getPaddingLeft(), mRechargeArea.getPaddingTop(),
                    mRechargeArea.getPaddingRight(), (int) (height * 17f / 400f));

            mTimesContainer.setPadding(mTimesContainer.getPaddingLeft(), mTimesContainer.getPaddingTop(),
                    mTimesContainer.getPaddingRight(), (int) (height * 20f / 400f));

            mSmashEggDescTv.setPadding(mSmashEggDescTv.getPaddingLeft(), mSmashEggDescTv.getPaddingTop(),
                    mSmashEggDescTv.getPaddingRight(), (int) (height * 30f / 400f));

            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mLiveSmashEggView.getLayoutParams();
            lp.bottomMargin = (int) (height * 24f / 400f);
            mLiveSmashEggView.setLayoutParams(lp);
        });
    }

    @Override
    protected void initData() {
        // The award list is fetched once per initData. A null or empty response leaves the list
        // without an adapter, and isAdded guards against a reply arriving after the dialog
        // detached.
        LiveHttpRequest.getInstance().requestSmashEggAwardList().subscribe(new BaseResponseObserver<LiveGiftListBean>() {
            @Override
            public void onResponse(LiveGiftListBean response) {
                if (response == null) {
                    return;
                }

                if (CommonUtils.isEmpty(response.list)) {
                    return;
                }

                if (isAdded()) {
                    mAwardRv.setAdapter(new SmashEggAwardAdapter(response.list));
                }
            }

            @Override
            public void onException(NetException e) {
            }
        });

        requestSmashEggRecordList();
    }

    /**
     * 请求砸蛋记录
     */
    private void requestSmashEggRecordList() {
        // Requests whatever mRecordPage holds at call time, so callers set the page before
        // calling.
        LiveHttpRequest.getInstance().requestSmashEggRecordList(mRecordPage, mPageSize).subscribe(new BaseResponseObserver<LiveSmashEggResult>() {
            @Override
            public void onResponse(LiveSmashEggResult response) {
                // The loading state is cleared on success and on failure alike.
                mKnifeService.showLoadSuccess();
                if (response == null) {
                    return;
                }

                showRecordList(response.list);

                mRecordRv.closeHeaderOrFooter();
            }

            @Override
            public void onException(NetException e) {
                mKnifeService.showLoadSuccess();
                // Rolls back a page advanced by onLoadMore so the next load-more retries it; page
                // 1 is never decremented.
                if (mRecordPage > 1) {
                    mRecordPage--;
                }
                mRecordRv.closeHeaderOrFooter();
            }
        });
    }

    /**
     * 展示砸蛋记录
     */
    private void showRecordList(List<LiveSmashEggResult.SmashEggGiftInfo> smashEggList) {
        // Page 1 replaces the records and later pages append.
        if (mRecordPage == 1) {
            mRecords.clear();
        }

        if (smashEggList == null) {
            smashEggList = new ArrayList<>();
        }

        mRecords.addAll(smashEggList);

        // Checked after appending, so the empty state appears only when no records exist at all,
        // not when just a later page is empty.
        if (CommonUtils.isEmpty(mRecords)) {
            mKnifeService.showEmpty();
        }

        // The adapter is created on the first result and reused afterwards. Load more then stays
        // enabled only when this page came back full (20 items) and the page number is under 15,
        // so paging stops at page 15, i.e. 300 records.
        if (mRecordAdapter == null) {
            mRecordAdapter = new SmashEggRecordAdapter(mRecords);
            mRecordRv.setAdapter(mRecordAdapter);
        } else {
            mRecordAdapter.notifyDataSetChanged();
        }

        // 数据小于20条没有更多
        // 数据到达300条没有更多
        mRecordRv.setEnableLoadMore(smashEggList.size() >= mPageSize && mRecordPage < 15);
    }

    /**
     * 砸蛋
     */
    private void requestSmashEgg(final int num) {
        // num is 1, 10 or 100 from the buttons, and the room id is read when the request is made.
        LiveHttpRequest.getInstance().requestSmashEgg(num, LiveDataManager.getInstance().getRoomId(),
                0, 0L, 0, 0).subscribe(new BaseResponseObserver<LiveSmashEggResult>() {
            @Override
            public void onResponse(LiveSmashEggResult response) {
                if (response == null) {
                    return;
                }

                if (CommonUtils.isEmpty(response.giftInfo)) {
                    return;
                }

                if (isAdded()) {
                    // A single smash passes the first gift's url to the egg animation.
                    // Multi-smashes animate without an image and list all gifts once the animation
                    // ends.
                    if (num == 1) {
                        mLiveSmashEggView.startAnim(response.giftInfo.get(0).url, num, null);
                    } else {
                        // Cancels any pending 3-second hide from an earlier multi-smash so it
                        // cannot close the new gift grid early; showPluralGiftList posts a fresh
                        // one.
                        PaoPaoApplication.getMainHanlder().removeCallbacks(LiveSmashEggFragment.this);
                        mLiveSmashEggView.startAnim("", num, new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                showPluralGiftList(response.giftInfo);
                            }
                        });
                    }

                    // Reloads records from page 1 so the new results appear in the record pane.
                    onRefresh(mRecordRv);

                    mSmashEggOnceBt.setPressed(false);
                }

                // Runs even when the dialog is detached. The cached wallet takes the server's
                // remaining diamonds, is saved, is posted to EventBus subscribers and is applied
                // here directly. Without a cached wallet nothing is updated.
                MyWalletResponse mywallet = MyWalletResponse.getCacheMyWallet();
                if (mywallet == null) {
                    return;
                }
                mywallet.rechargeDiamond = response.remainDiamond;

                MyWalletResponse.saveCacheMyWallet(mywallet);
                EventBus.getDefault().post(mywallet);
                walletNotify(mywallet);
            }

            @Override
            public void onException(NetException e) {
                // Re-enables all three smash buttons after a failed request.
                setSmashEggEnable(true);
            }
        });
    }

    /**
     * 展示连砸礼物
     */
    private void showPluralGiftList(List<LiveSmashEggResult.SmashEggGiftInfo> giftInfo) {
        if (CommonUtils.isEmpty(giftInfo)) {
            return;
        }

        // The open animation plays only when the grid is hidden, so back-to-back multi-smashes
        // just swap in a new adapter.
        if (mSmashEggPluralAwardLayout.getVisibility() != View.VISIBLE) {
            AnimatorUtil.openSmashEggPluralGiftAnim(mSmashEggPluralAwardLayout);
        }

        mSmashEggPluralRv.setAdapter(new SmashEggPluralGiftAdapter(giftInfo));
        mSmashEggPluralAwardLayout.setVisibility(View.VISIBLE);

        mLiveSmashEggView.run();
        // Hides the grid 3000 ms later through run(); it is cancelled if another multi-smash
        // result arrives first.
        PaoPaoApplication.getMainHanlder().postDelayed(this, 3 * 1000);
    }

    /**
     * Returns to the main smash page.
     */
    private void closeSecondPage() {
        mFirstContainer.setVisibility(View.VISIBLE);

        mSecondContainer.setVisibility(View.GONE);
    }

    private void showRecordPage() {
        initShowSecondPage();

        mTitleTv.setText(StringUtils.getString(R.string.app_live_smash_egg_record_text));
        mRecordContainer.setVisibility(View.VISIBLE);
    }

    private void showAwardPage() {
        initShowSecondPage();

        mTitleTv.setText(StringUtils.getString(R.string.app_live_smash_egg_award_text));
        mAwardContainer.setVisibility(View.VISIBLE);
    }

    private void showHelpPage() {
        initShowSecondPage();

        mTitleTv.setText(StringUtils.getString(R.string.app_live_smash_egg_help_text));
        mHelpSv.setVisibility(View.VISIBLE);
    }

    /**
     * Hides all three panes so that each show method leaves exactly its own pane visible under the
     * shared title.
     */
    private void initShowSecondPage() {
        mFirstContainer.setVisibility(View.GONE);
        mSecondContainer.setVisibility(View.VISIBLE);

        mHelpSv.setVisibility(View.GONE);
        mAwardContainer.setVisibility(View.GONE);
        mRecordContainer.setVisibility(View.GONE);
    }

    @Override
    protected float getDimAmount() {
        return 0.6f;
    }

    @Override
    protected int getWindowAnimations() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Balances the register call in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void walletNotify(MyWalletResponse walletResponse) {
        // Events may arrive while the dialog is detached; then neither the balance text nor the
        // snapshot changes.
        if (isAdded()) {
            mRemainMoneyTv.setText(String.valueOf(walletResponse.rechargeDiamond));
            mMyWalletResponse = walletResponse;
        }
    }

    /**
     * 设置砸蛋按钮是否可点击
     */
    public void setSmashEggEnable(boolean enable) {
        // Guarded by isAdded because the button views are only used while the fragment is
        // attached.
        if (isAdded()) {
            mSmashEggOnceBt.setEnabled(enable);
            mSmashEggTenBt.setEnabled(enable);
            mSmashEggHundredBt.setEnabled(enable);
        }
    }

    @Override
    public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
        // The page is advanced before the request goes out. A failed request rolls it back.
        mRecordPage++;
        requestSmashEggRecordList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Also called after every successful smash, with the record list passed as the layout
        // argument.
        mRecordPage = 1;
        requestSmashEggRecordList();
    }

    @Override
    public void run() {
        // Posted on the main handler by showPluralGiftList; hides the multi-smash gift grid.
        mSmashEggPluralAwardLayout.setVisibility(View.GONE);
    }
}
