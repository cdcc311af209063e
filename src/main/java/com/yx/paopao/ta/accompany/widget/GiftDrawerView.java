/*
 * Bottom gift drawer that attaches itself over an Activity's content. The drawer panel is dragged
 * vertically with ViewDragHelper between a closed position, where only the tab divider shows at
 * the screen bottom, and an open position, where the whole panel shows. onTouchEvent,
 * onInterceptTouchEvent, computeScroll and onLayout share the mMenuIsOpen flag: drags, flings,
 * taps on the divider and taps outside the panel all move the panel and flip that flag, and
 * onLayout reapplies the position after each layout pass. The view also shows the wallet balance
 * through EventBus, a gift list, a pop-up to pick how many gifts to send, and a lucky-bag area.
 * Sending is reported to OnSendGiftClickListener.
 */
package com.yx.paopao.ta.accompany.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.ViewDragHelper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.live.adapter.CommonViewPagerAdapter;
import com.yx.paopao.live.adapter.LiveGiftListAdapter;
import com.yx.paopao.live.adapter.LiveGiftNumberListAdapter;
import com.yx.paopao.live.fragment.LiveGiftListFragment;
import com.yx.paopao.live.http.bean.LiveGiftBean;
import com.yx.paopao.live.http.bean.LiveGiftNumberListBean;
import com.yx.paopao.live.http.bean.LiveSmashEggResult;
import com.yx.paopao.live.widget.LiveGiftListView;
import com.yx.paopao.user.http.bean.MyWalletResponse;
import com.yx.paopao.user.wallet.UserRechargeActivity;
import com.yx.paopao.view.LiveLuckyBagView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiftDrawerView extends FrameLayout implements LiveGiftListAdapter.ILiveGiftListAdapterListener {

    private Context mContext;
    private ViewPager mGiftContainerVp;
    private View mGiftRootView;
    private View mTabDivider;
    private TextView mRemainMoneyTv;
    private TextView mSendNumberTv;
    private TextView mSendTv;

    /**
     * The single source of truth for the drawer's position; toggleMenu, onViewReleased and
     * onLayout all read or set it.
     */
    private boolean mMenuIsOpen = false;

    /**
     * The Y at which a down touch landed on the tab divider, or -1 when no such touch is in
     * progress.
     */
    private int mTabDividerDownY = -1;

    private ViewDragHelper mDragHelper;
    private PopupWindow mPopupWindow;
    private OnSendGiftClickListener mListener;
    private int mScreenHeight;

    /**
     * The number of gifts to send. It stays 1 until the user picks another value from the pop-up.
     */
    private int mSelectGiftNum = 1;
    private LiveGiftBean mCurrentSelectGift;
    private LiveLuckyBagView mLuckyBagView;
    private LiveGiftListView mGiftListView;

    public GiftDrawerView(Context context) {
        this(context, null);
    }

    public GiftDrawerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftDrawerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_gift_drawer_view, this);
        mContext = context;
        mScreenHeight = ScreenUtil.getScreenHeight(context);
        // When built with an Activity context, the drawer adds itself to the Activity's content
        // root, so the caller does not need to add it to a layout.
        if (context instanceof Activity) {
            ViewGroup contentRoot = (ViewGroup) ((Activity) context).findViewById(
                    android.R.id.content);
            contentRoot.addView(this);
        }
        mDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                // Only the drawer panel can be dragged; the lucky-bag container and any other
                // children stay in place.
                return child == mGiftRootView;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Horizontal movement is locked, so the panel only slides up and down.
                return 0;
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                // A fast downward fling, above 3000 px/s, closes an open panel, and a fast upward
                // fling opens a closed one. A fling in the other direction falls through to the
                // position test below.
                if (mMenuIsOpen && yvel > 3000) {
                    toggleMenu();
                    return;
                }

                if (!mMenuIsOpen && yvel < -3000) {
                    toggleMenu();
                    return;
                }

                int releasedChildTop = releasedChild.getTop();
                int screenHeight = ScreenUtil.getScreenHeight(mContext);
                int childHeight = releasedChild.getMeasuredHeight();
                // The panel snaps by its top edge compared with this midpoint. Example: with a
                // 1920 px screen, an 800 px panel and a 100 px divider, closed is 1820, open is
                // 1120 and the midpoint is 1520. Releasing at a top of 1600 closes the panel;
                // releasing at 1400 opens it.
                int middleHeight = screenHeight - childHeight / 2;

                int finalTop;
                int tabDividerHeight = mTabDivider.getMeasuredHeight();
                if (releasedChildTop > middleHeight) {
                    finalTop = screenHeight - tabDividerHeight;
                    mMenuIsOpen = false;
                } else {
                    mMenuIsOpen = true;
                    finalTop = screenHeight - childHeight;
                }

                // Starts the settle animation; computeScroll keeps it moving frame by frame.
                mDragHelper.settleCapturedViewAt(0, finalTop);
                invalidate();
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                int screenHeight = ScreenUtil.getScreenHeight(mContext);
                int childHeight = child.getMeasuredHeight();
                if (top < screenHeight - childHeight) {
                    top = screenHeight - childHeight;
                }

                int tabDividerHeight = mTabDivider.getMeasuredHeight();
                return top > screenHeight - tabDividerHeight ? screenHeight - tabDividerHeight : top;
            }
        });

        mGiftContainerVp = (ViewPager) findViewById(R.id.vp_gift_container);
        mGiftRootView = findViewById(R.id.cl_fragment_root);
        mRemainMoneyTv = (TextView) findViewById(R.id.tv_remain_money);
        mTabDivider = findViewById(R.id.tab_divider);

        mSendNumberTv = (TextView) findViewById(R.id.tv_send_number);
        mSendNumberTv.setOnClickListener(v -> showPopupWindow());

        findViewById(R.id.tv_recharge).setOnClickListener(v -> UserRechargeActivity.startNativeRecharge(mContext));

        mSendTv = (TextView) findViewById(R.id.tv_send);
        mSendTv.setOnClickListener(v -> {
            if (mListener != null) {
                // Lucky-bag gifts (type 4) are always sent one at a time, whatever count was
                // picked; other gifts use mSelectGiftNum.
                mListener.onGift(mCurrentSelectGift != null && mCurrentSelectGift.type == 4
                        ? 1 : mSelectGiftNum, mCurrentSelectGift);
            }
        });

        // Registered here so walletNotify gets balance updates; onDetachedFromWindow undoes this.
        EventBus.getDefault().register(this);
        MyWalletResponse walletResponse = MyWalletResponse.getCacheMyWallet();
        // Shows the cached balance at once instead of waiting for the first EventBus update.
        walletNotify(walletResponse);

        mGiftListView = new LiveGiftListView(mContext, LiveGiftListFragment.TAB_GIFT, 0);
        // The drawer receives gift-item clicks, which update the selected gift and the labels on
        // the send controls.
        mGiftListView.setLiveGiftListListener(GiftDrawerView.this);
        ArrayList viewPagerDatas = new ArrayList<>();
        viewPagerDatas.add(mGiftListView);
        CommonViewPagerAdapter mViewPagerAdapter = new CommonViewPagerAdapter();
        mGiftContainerVp.setAdapter(mViewPagerAdapter);
        mViewPagerAdapter.notifyDataSetChanged(viewPagerDatas);

        // 幸运礼物列表
        FrameLayout bagViewContainer = new FrameLayout(context);
        // The lucky-bag area fills the screen height minus 290 dp. It is added after the inflated
        // layout, so it sits on top of it.
        int bagViewContainerHeight = mScreenHeight - ScreenUtil.dip2px(context, 290);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, bagViewContainerHeight);

        addView(bagViewContainer, params);
        mLuckyBagView = new LiveLuckyBagView(mContext);
        bagViewContainer.addView(mLuckyBagView);
    }

    /**
     * Animates the panel to whichever position is opposite the current one, then flips the flag.
     * The target is computed from the flag's old value, so the flip must come after it.
     */
    public void toggleMenu() {
        int finalTop;
        if (mMenuIsOpen) {
            finalTop = mScreenHeight - mTabDivider.getMeasuredHeight();
        } else {
            finalTop = mScreenHeight - mGiftRootView.getMeasuredHeight();
        }
        mDragHelper.smoothSlideViewTo(mGiftRootView, 0, finalTop);
        invalidate();
        mMenuIsOpen = !mMenuIsOpen;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //如果菜单关闭，点在主布局上要处理掉，否则会传到下面的控件
                int[] location = new int[2];
                mGiftRootView.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                // A down touch outside the panel bounds is let through to the views underneath
                // while the drawer is closed. While it is open, the same touch closes the drawer.
                if (event.getRawX() < x ||
                        event.getRawX() > x + mGiftRootView.getMeasuredWidth() ||
                        event.getRawY() < y ||
                        event.getRawY() > y + mGiftRootView.getMeasuredHeight()) {

                    if (!mMenuIsOpen) {
                        return false;
                    } else {
                        toggleMenu();
                    }
                }

                mTabDivider.getLocationOnScreen(location);
                y = location[1];
                // A down touch inside the divider's vertical band arms tap detection for
                // ACTION_UP.
                if (event.getRawY() > y &&
                        event.getRawY() < y + mTabDivider.getMeasuredHeight()) {
                    // Keeps the down Y, so ACTION_UP can spot a tap on the divider.
                    mTabDividerDownY = (int) event.getY();
                }
                break;

            case MotionEvent.ACTION_UP:
                // An up touch less than 5 px from the recorded down Y counts as a tap and toggles
                // the drawer; the recorded Y is then cleared.
                if ((int) Math.abs(event.getY() - mTabDividerDownY) < 5) {
                    toggleMenu();
                }
                mTabDividerDownY = -1;
                break;

            default:
                break;
        }

        // Every touch is also fed to the drag helper, and the method returns true, so this view
        // keeps receiving the rest of the gesture.
        mDragHelper.processTouchEvent(event);
        return true;
    }

    /**
     * 要参与事件拦截必须先重写这个才能进行
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        final int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL ||
                action == MotionEvent.ACTION_UP) {
            // A finished or cancelled gesture ends any drag in progress and is not intercepted, so
            // children still get the up event.
            mDragHelper.cancel();
            return false;
        }
        // 判断传进来的事件是否应该由viewDragHelper拦截，如果能拦截就直接交给触摸事件处理
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        //这个方法就是做动画用的，如果发现继续动一下
        if (mDragHelper.continueSettling(true)) {
            invalidate();
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // By default the panel is laid out closed, with only the divider above the screen bottom.
        // When open, it is pinned flush with the bottom instead. This keeps a relayout from moving
        // the panel back to the position set in the XML layout.
        int menuTop = mScreenHeight - mTabDivider.getMeasuredHeight();
        int menuBottom = menuTop + mGiftRootView.getMeasuredHeight();

        if (mMenuIsOpen) {
            menuTop = mScreenHeight - mGiftRootView.getMeasuredHeight();
            menuBottom = mScreenHeight;
        }
        mGiftRootView.layout(0, menuTop, right, menuBottom);
    }

    private void showPopupWindow() {
        if (mPopupWindow == null) {
            initPopupWindow();
        }
        if (mPopupWindow != null) {
            // The content view was measured in initPopupWindow, so this height is known before the
            // pop-up is first shown.
            int popupHeight = mPopupWindow.getContentView().getMeasuredHeight();
            int[] location = new int[2];
            mSendNumberTv.getLocationOnScreen(location);
            // Subtracts the pop-up height from the count label's top, so the pop-up opens just
            // above the label, 45 dp in from the left.
            int y = location[1] - popupHeight;
            mPopupWindow.showAtLocation(mSendNumberTv, Gravity.TOP, ScreenUtil.dip2px(mContext, 45), y);
        }
    }

    private void initPopupWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.view_live_gift_number_list, null, false);
        RecyclerView rvGiftNumberList = (RecyclerView) contentView.findViewById(R.id.rv_gift_number_list);
        LiveGiftNumberListAdapter liveGiftNumberListAdapter = new LiveGiftNumberListAdapter(rvGiftNumberList, new LiveGiftNumberListAdapter.ILiveGiftNumberListListener() {
            @Override
            public void onLiveGiftNumberListItemClick(int giftNumber, boolean isCustomNumber) {
                // Each pick updates the count and its label. A preset number closes the pop-up; a
                // custom number leaves it open.
                mSelectGiftNum = giftNumber;
                mSendNumberTv.setText(String.valueOf(giftNumber));
                if (!isCustomNumber) {
                    hidePopupWindow();
                }
            }
        });
        rvGiftNumberList.setAdapter(liveGiftNumberListAdapter);
        rvGiftNumberList.setLayoutManager(new LinearLayoutManager(mContext));
        liveGiftNumberListAdapter.setNewData(getGiftNumberListData());
        mPopupWindow = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        // Measured with no constraints, so showPopupWindow can read the content height before the
        // window has ever been laid out.
        contentView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
    }

    private ArrayList<LiveGiftNumberListBean> getGiftNumberListData() {
        int[] giftNumberList = mContext.getResources().getIntArray(R.array.live_gift_number_list);
        String[] giftNumberDescList = mContext.getResources().getStringArray(R.array.live_gift_number_desc_list);
        ArrayList<LiveGiftNumberListBean> giftNumberListBeans = new ArrayList<>();
        // Uses every entry except the last two: eight numbers give six rows. The description array
        // must have at least as many entries as this loop reads.
        for (int i = 0; i < giftNumberList.length - 2; ++i) {
            LiveGiftNumberListBean liveGiftNumberListBean = new LiveGiftNumberListBean();
            liveGiftNumberListBean.giftNumber = giftNumberList[i];
            liveGiftNumberListBean.giftNumberDesc = giftNumberDescList[i];
            giftNumberListBeans.add(liveGiftNumberListBean);
        }
        return giftNumberListBeans;
    }

    private void hidePopupWindow() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void walletNotify(MyWalletResponse walletResponse) {
        mRemainMoneyTv.setText(String.valueOf(walletResponse.rechargeDiamond));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaces the gift list, then selects its default item.
     */
    public void updateGiftListUi(ArrayList<LiveGiftBean> giftBeans) {
        mGiftListView.updateGiftListUi(giftBeans);
        mGiftListView.initDefaultSelectItem();
    }

    public interface OnSendGiftClickListener {
        void onGift(int number, LiveGiftBean gift);
    }

    public void setOnSendGiftClickListener(OnSendGiftClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onLiveGiftListAdapterItemClick(int tab, int position, LiveGiftBean liveGiftBean) {
        mCurrentSelectGift = liveGiftBean;
        // Lucky-bag gifts (type 4) hide the count selector and relabel the send button as "open";
        // any other gift restores the count selector and the "send" label.
        if (liveGiftBean.type == 4) {
            mSendNumberTv.setVisibility(View.INVISIBLE);
            mSendTv.setText(StringUtils.getString(R.string.live_gift_bag_open));
        } else {
            mSendNumberTv.setVisibility(View.VISIBLE);
            mSendTv.setText(StringUtils.getString(R.string.live_gift_send));
        }
    }

    public void showLuckyBagGiftList(int times, List<LiveSmashEggResult.SmashEggGiftInfo> giftInfo) {
        mLuckyBagView.showLuckyBagGiftList(times, giftInfo);
    }

    public boolean isOpen() {
        return mMenuIsOpen;
    }
}
