/*
 * Screen for a two-person voice session between an "active" and a "passive" user, whose shared
 * state lives in the TabanRoomDataManager singleton. initData registers this activity with the
 * app-wide media handler and IM handler, builds the gift animation views and the chat list backed
 * by the manager's caches, then either restores the UI from minimized mode or enters the IM room
 * and connects the mic. Incoming events reach it through notifyShowImMessage and
 * notifyUpdateRemainTime, and chat refreshes are batched. Back, mini and hang-up all go through
 * the IM handler's destroy call; onCustomDestroy undoes the registrations.
 */
package com.yx.paopao.ta.accompany.activity;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.databinding.ActivityTabanRoomBinding;
import com.yx.paopao.live.adapter.LiveAdapter;
import com.yx.paopao.live.fragment.LiveGiftListFragment;
import com.yx.paopao.live.http.bean.LiveGiftBean;
import com.yx.paopao.live.http.bean.OnMicBean;
import com.yx.paopao.live.im.LiveRoomFactory;
import com.yx.paopao.live.im.bean.LiveChatBean;
import com.yx.paopao.live.im.controller.TxImDispatcher;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.ta.accompany.handler.TabanMiniPlayerHandler;
import com.yx.paopao.ta.accompany.handler.TabanTxImHandler;
import com.yx.paopao.ta.accompany.handler.TabanUgoMediaHandler;
import com.yx.paopao.ta.accompany.manager.TabanRoomDataManager;
import com.yx.paopao.ta.accompany.mvvm.TabanRoomViewModel;
import com.yx.paopao.ta.accompany.widget.GiftDrawerView;
import com.yx.paopao.util.FragmentUtil;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.view.gift.BigGiftAnimManager;
import com.yx.paopao.view.gift.GiftAnimView;
import com.yx.permission.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import org.webrtc.voiceengine.WebRtcAudioManager;

public class TabanRoomActivity extends PaoPaoMvvmActivity<ActivityTabanRoomBinding, TabanRoomViewModel> implements TabanUgoMediaHandler.ITabanUgoMediaListener,
        TabanTxImHandler.ITabanTxImListener, GiftDrawerView.OnSendGiftClickListener, LiveGiftListFragment.ILiveGiftListListener, PermissionUtils.PermissionsCallback {


    private LiveAdapter mLiveAdapter;
    private GiftAnimView mGiftAnimView;
    private GiftDrawerView mGiftDrawerView;
    /**
     * True while a delayed chat refresh is queued; further refresh requests are dropped until it
     * runs.
     */
    private boolean readyCache = false;
    /**
     * True while the chat list sits at its bottom: new messages then scroll into view; when false,
     * the new-chat tip is shown instead.
     */
    private boolean mIsAutoScroll = true;
    private BigGiftAnimManager mBigGiftAnimManager;

    public static void toTabanRoomActivity(Context pContext) {
        //切换到taban房间必须要先销毁普通直播间
        if (LiveDataManager.getInstance().isInLiveRoom()) {
            PaoPaoApplication.getInstance().getTxImDispatcher().getLiveTxImHandler().destroyLiveActivity(7);
        }
        Intent intent = new Intent(pContext, TabanRoomActivity.class);
        pContext.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_taban_room;
    }

    @Override
    protected boolean isStatusBarDarkMode() {
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-entering the same room keeps the current screen as is; any other room replaces the
        // intent and reruns initData, which registers the listeners again and rebuilds the chat
        // adapter.
        boolean isEnterSameTabanRoom = TabanRoomDataManager.getInstance().isEnterSameTabanRoom();
        PLog.logLive(TAG, "onNewIntent, isEnterSameTabanRoom:" + isEnterSameTabanRoom);
        if (!isEnterSameTabanRoom) {
            setIntent(intent);
            initData(null);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Cleared again in onCustomDestroy, so the flag tracks whether this screen exists.
        TabanRoomDataManager.getInstance().setTabanRoomActivityExist(true);
        WebRtcAudioManager.setVoiceMode(getApplicationContext(), true, "TabanRoomActivity");
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(TabanRoomViewModel.class);
        mBinding.setTabanRoomActivity(this);
        // Both registrations are undone by the unregisterListener calls in onCustomDestroy.
        PaoPaoApplication.getInstance().getTabanUgoMediaHandler().registerListener(this);
        PaoPaoApplication.getInstance().getTxImDispatcher().getTabanTxImHandler().registerListener(this);

        mGiftAnimView = new GiftAnimView(mContext);
        mGiftAnimView.attachMicContainerView(mBinding.rootView);
        mBigGiftAnimManager = new BigGiftAnimManager(this);
        mBinding.rvMsg.setLayoutManager(new LinearLayoutManager(mContext));
        // Seeded with every cached message, cast through a raw List, so the history shows as soon
        // as the screen opens.
        mLiveAdapter = new LiveAdapter((List<LiveChatBean>) (List) TabanRoomDataManager.getInstance().getAllCaches(), mBinding.rvMsg, TxImDispatcher.RoomType.ROOM_TYPE_TABAN);
        mBinding.rvMsg.setAdapter(mLiveAdapter);
        // No item animator, so whole-list refreshes redraw without change animations.
        mBinding.rvMsg.setItemAnimator(null);
        mBinding.rvMsg.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) false means nothing is left below, so the user has
                // reached the bottom and auto scroll resumes.
                if (!mBinding.rvMsg.canScrollVertically(1)) {
                    mBinding.listNewChatTipTv.setVisibility(View.GONE);
                    mIsAutoScroll = true;
                }
            }
        });
        mBinding.rvMsg.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Any touch stops auto scroll, unless the list is already at the bottom, in which
                // case it is turned back on at once.
                mIsAutoScroll = false;
                if (mBinding != null && mBinding.rvMsg != null) {
                    if (!mBinding.rvMsg.canScrollVertically(1)) {
                        mBinding.listNewChatTipTv.setVisibility(View.GONE);
                        mIsAutoScroll = true;
                    }
                }
                return super.onInterceptTouchEvent(rv, e);
            }
        });
        // After each layout pass, either follows new messages to the bottom or shows the tip,
        // depending on mIsAutoScroll.
        mBinding.rvMsg.setOnLayoutCompleteListener(()-> scrollChatList());
        // Runs last so the views, adapter and listeners it uses already exist.
        checkResumeFromMini();
    }

    public void onClickShowGiftList() {
        // The receiver's name and head go with the uid: the gift message sent to the call's chat names them.
        OnMicBean toUser = new OnMicBean();
        if (TabanRoomDataManager.getInstance().isMePassiveInvite()) {
            toUser.uid = TabanRoomDataManager.getInstance().getActiveUid();
            toUser.nickname = TabanRoomDataManager.getInstance().getActiveName();
            toUser.headPortraitUrl = TabanRoomDataManager.getInstance().getActiveHead();
        } else {
            toUser.uid = TabanRoomDataManager.getInstance().getPassiveUid();
            toUser.nickname = TabanRoomDataManager.getInstance().getPassiveName();
            toUser.headPortraitUrl = TabanRoomDataManager.getInstance().getPassiveHead();
        }
        ArrayList<OnMicBean> toUsers = new ArrayList<>();
        toUsers.add(toUser);
        long roomId = TabanRoomDataManager.getInstance().getTabanTempRoomId();
        FragmentUtil.showFragment(this, "LiveGiftListFragment", LiveGiftListFragment.newInstance(LiveGiftListFragment.FROM_TYPE_TABAN, roomId, toUsers, this));
    }

    private void requestGiftList() {
        mViewModel.getGiftList().observe(this, liveGiftListBeans -> {
            // Both must be non-null; a null list or missing drawer leaves the UI unchanged.
            if (liveGiftListBeans != null && mGiftDrawerView != null) {
                mGiftDrawerView.updateGiftListUi(liveGiftListBeans.list);
            }
        });
    }

    @Override
    protected void onCustomDestroy(String whoCall) {
        TabanRoomDataManager.getInstance().setTabanRoomActivityExist(false);
        PaoPaoApplication.getInstance().getTabanUgoMediaHandler().unregisterListener();
        PaoPaoApplication.getInstance().getTxImDispatcher().getTabanTxImHandler().unregisterListener();
        TabanMiniPlayerHandler.getInstance().checkExecuteTabanDestroyType(whoCall);
    }

    @Override
    public void onBackPressed() {
        clickMini();
    }

    /**
     * Resuming from mini clears the mini flag and restores chat, scroll position, mute icons and
     * the timer from the manager without adding a tip. A fresh entry joins the IM room and
     * connects the mic only if RECORD_AUDIO is already granted; otherwise onPermissionsGranted
     * with request code 16 connects it later.
     */
    private void checkResumeFromMini() {
        showTabanRoomUi();
        if (TabanRoomDataManager.getInstance().isTabanMini()) {
            TabanRoomDataManager.getInstance().setTabanMini(false, "resumeFromMini");
            notifyChatListShow();
            ((LinearLayoutManager) mBinding.rvMsg.getLayoutManager()).scrollToPositionWithOffset(mLiveAdapter.getItemCount(), 0);
            mBinding.ivMicMute.setSelected(TabanRoomDataManager.getInstance().isTabanMicMute());
            mBinding.ivRoomMute.setSelected(TabanRoomDataManager.getInstance().isTabanRoomMute());
            notifyUpdateRemainTime(false, "");
        } else {
            PaoPaoApplication.getInstance().getTxImDispatcher().getTabanTxImHandler().enterTxImRoom("taban_room_init");
            if (PermissionUtils.checkPermissions(this, StringUtils.getString(R.string.permission_rationale_request_mic), 16, Manifest.permission.RECORD_AUDIO)) {
                PaoPaoApplication.getInstance().getTabanUgoMediaHandler().prepareConnectMic("taban_room_init");
            }
        }
    }

    private void showTabanRoomUi() {
        // The passive user's head also serves as the full-screen background.
        ImageLoadUtil.loadImageView(mBinding.ivBg, TabanRoomDataManager.getInstance().getPassiveHead(), R.drawable.drawable_tranparent);
        ImageLoadUtil.loadCircleLarge(mBinding.ivPassiveHead, TabanRoomDataManager.getInstance().getPassiveHead(), R.drawable.ic_default_head, 4, getResources().getColor(R.color.white));
        mBinding.tvPassiveName.setText(TabanRoomDataManager.getInstance().getPassiveName());
        ImageLoadUtil.loadCircleLarge(mBinding.ivActiveHead, TabanRoomDataManager.getInstance().getActiveHead(), R.drawable.ic_default_head, 4, getResources().getColor(R.color.white));
        mBinding.tvActiveName.setText(TabanRoomDataManager.getInstance().getActiveName());
    }

    public void clickRule() {

    }

    public void clickContinueTime() {
        // Once the extension succeeds, a countdown message built from server time, real start time
        // and ordered minutes is sent to the group, so the other side receives the new timing.
        mViewModel.continueTime(TabanRoomDataManager.getInstance().getOrderId(), 1).observe(this, isSuccess -> {
            if (isSuccess) {
                PaoPaoApplication.getInstance().getTxImDispatcher().sendMessageC2G(1,
                        LiveRoomFactory.getTpTabanTimeCountDownJson(2
                                , TabanRoomDataManager.getInstance().getServerTimeMills()
                                , TabanRoomDataManager.getInstance().getRealStartTimeMills()
                                , TabanRoomDataManager.getInstance().getOrderMinutes()));
            }
        });
    }

    public void clickMini() {
        // Mini and hang-up differ only in the code passed to the handler's destroy call.
        PaoPaoApplication.getInstance().getTxImDispatcher().getTabanTxImHandler().destroyTabanRoomActivity(1);
    }

    public void clickHangUp() {
        PaoPaoApplication.getInstance().getTxImDispatcher().getTabanTxImHandler().destroyTabanRoomActivity(2);
    }

    public void clickMicMute() {
        // The icon's selected state is the source of truth: it is flipped, then sent to the media
        // handler, to the manager (read back when resuming from mini) and to the icon.
        boolean isMute = mBinding.ivMicMute.isSelected();
        isMute = !isMute;
        PaoPaoApplication.getInstance().getTabanUgoMediaHandler().setMicMute(isMute);
        TabanRoomDataManager.getInstance().setTabanMicMute(isMute);
        mBinding.ivMicMute.setSelected(isMute);
    }

    public void clickRoomMute() {
        boolean isMute = mBinding.ivRoomMute.isSelected();
        isMute = !isMute;
        PaoPaoApplication.getInstance().getTabanUgoMediaHandler().setRoomMute(isMute, "clickRoomMute");
        TabanRoomDataManager.getInstance().setTabanRoomMute(isMute);
        mBinding.ivRoomMute.setSelected(isMute);
    }

    @Override
    public void notifyUpdateRemainTime(boolean isNeedInsertLocalMsg, String tip) {
        // An order of 0 minutes means no time limit, so a fixed symbol replaces the countdown.
        boolean isNoLimit = TabanRoomDataManager.getInstance().getOrderMinutes() == 0 ? true : false;
        if (isNoLimit) {
            mBinding.tvTime.setText("\u221e");
        } else {
            // Remaining seconds from the manager are formatted there too.
            String formatTime = TabanRoomDataManager.getInstance().formatRemainSecondTime(TabanRoomDataManager.getInstance().getRemainTime());
            mBinding.tvTime.setText(formatTime);
        }
        mBinding.tvTime.setVisibility(View.VISIBLE);

        // The tip enters the chat as a local message only when the caller asks for it.
        if (isNeedInsertLocalMsg) {
            insertLocalTip(tip);
        }
    }

    @Override
    public void notifyShowImMessage(boolean isReceive, LiveChatBean liveChatBean) {
        if (liveChatBean != null) {
            switch (liveChatBean.type) {
                // Type 220 carries a gift bean: custom or SVGA gifts play the big animation, all
                // others the normal one, and the chat list is refreshed either way.
                case 220:
                    int giftId = liveChatBean.mGiftMsgBean.giftId;
                    boolean isPlayBigAnim = mBigGiftAnimManager.isCustomBigGift(giftId) || mBigGiftAnimManager.isSvgaGift(giftId);
                    if (isPlayBigAnim) {
                        mBigGiftAnimManager.showBigGiftAnim(liveChatBean);
                    } else {
                        mGiftAnimView.showGiftAnim(liveChatBean);
                    }
                    notifyChatListShow();
                    break;
                case 224:
                    // A missing count bean becomes 0 and is ignored; 1 only redraws the timer, 2
                    // only refreshes the chat list.
                    int isAddTime = liveChatBean.mTabanTimeCountBean == null ? 0 : liveChatBean.mTabanTimeCountBean.isAddTime;
                    if (isAddTime == 1) {
                        notifyUpdateRemainTime(false, "");
                    } else if (isAddTime == 2) {
                        notifyChatListShow();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == 16) {
            PaoPaoApplication.getInstance().getTabanUgoMediaHandler().prepareConnectMic("taban_permission_grant");
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A rationale exists only for request code 16; denials for any other code show nothing.
        String rationale = null;
        if (requestCode == 16) {
            rationale = StringUtils.getString(R.string.permission_rationale_request_mic);
        }

        if (!TextUtils.isEmpty(rationale)) {
            PermissionUtils.showTipDialog(mContext, rationale, null);
        }
    }

    public void listScrollToBottom() {
        // Targets a very large position rather than the last index, and hides the tip because the
        // user is taken to the newest messages.
        mBinding.rvMsg.smoothScrollToPosition(Integer.MAX_VALUE / 2);
        mBinding.listNewChatTipTv.setVisibility(View.GONE);
    }

    private void scrollChatList() {
        // The layout callback can fire once the binding or list is gone, so both are checked
        // first.
        if (mBinding == null) {
            return;
        }
        if (mBinding.rvMsg == null) {
            return;
        }
        if (mIsAutoScroll) {
            listScrollToBottom();
        } else {
            mBinding.listNewChatTipTv.setVisibility(View.VISIBLE);
        }
    }

    // Collapses refresh requests into one chat list update per 400 ms.
    private void notifyChatListShow() {
        // Example: three calls within 100 ms queue a single refresh that runs 400 ms after the
        // first; it reads the caches when it runs, so all three messages appear together.
        if (!readyCache) {
            readyCache = true;
            PaoPaoApplication.getMainHanlder().postDelayed(() -> {
                readyCache = false;
                if (mLiveAdapter != null) {
                    // Shows the chat caches, not the all-caches list used to seed the adapter, and
                    // passes the auto-scroll state along.
                    mLiveAdapter.refreshData((List<LiveChatBean>) (List) TabanRoomDataManager.getInstance().getChatCaches(), mIsAutoScroll);
                }
            }, 400);
        }
    }

    @Override
    public void onGift(int toNumber, LiveGiftBean liveGiftBean) {
        // A null gift is the only case handled here; it asks for the gift list again.
        if (liveGiftBean == null) {
            requestGiftList();
        }
    }

    @Override
    public void onLiveGiftSendResult(boolean isSuccess, int fromType, int remainDiamond, ArrayList<OnMicBean> giftToUserList, LiveGiftBean liveGiftBean, int configNumber) {
        PLog.logLive(TAG, "send gift result, isSuccess:" + isSuccess + ", fromType:" + fromType + ", giftToUserList:" + giftToUserList + ", liveGiftBean:" + liveGiftBean + ", giftNumber:" + configNumber);
        // Without a gift bean there is nothing to announce or animate.
        if (liveGiftBean == null) {
            return;
        }
        if (isSuccess) {
            PaoPaoApplication.getInstance().getTxImDispatcher().sendMessageC2G(1, LiveRoomFactory.getTpSendGiftImJson(0,
                    TabanRoomDataManager.getInstance().isMePassiveInvite() ? 1 : 2, giftToUserList, configNumber, liveGiftBean.id, liveGiftBean.name, liveGiftBean.pic));
        }

        // Unless big animations are shielded, a gift that will play a big animation closes the
        // gift list.
        if (isSuccess && !LiveDataManager.getInstance().isShieldBigAnim()) {
            int giftId = liveGiftBean.id;
            boolean isShowBigAnim = mBigGiftAnimManager.isCustomBigGift(giftId) || mBigGiftAnimManager.isSvgaGift(giftId);
            if (isShowBigAnim) {
                FragmentUtil.hideFragment(this, "LiveGiftListFragment");
            }
        }
    }

    private void insertLocalTip(String localTip) {
        // Goes through the same JSON parse path as received messages, is stored in the manager's
        // cache, and shows with the next batched refresh.
        LiveChatBean liveChatBean = LiveRoomFactory.parseLiveImMsg(LiveRoomFactory.getTpLocalTipJson(localTip));
        TabanRoomDataManager.getInstance().addNewChatBean(liveChatBean);
        notifyChatListShow();
    }
}
