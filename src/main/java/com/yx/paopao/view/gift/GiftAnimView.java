/*
 * Plays gift animations on top of the screen: every queued gift sends up to five staggered copies
 * to each recipient, and each copy pops in, grows at the screen centre, then shrinks and flies to
 * the recipient's seat. Seat views come from walking a container for numeric String tags, and the
 * anchor view is bound separately; both are read when copies are positioned. showGiftAnim enqueues
 * and startGiftAnim drains the queue, sending each gift down a seated-sender or floor-sender chain
 * whose steps link through animator end listeners and delayed main-thread posts. Finished item
 * views are removed and pooled, and on detach the queue and pool are cleared while every step
 * checks the detached flag so leftover posts do nothing.
 */
package com.yx.paopao.view.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.live.http.bean.OnMicBean;
import com.yx.paopao.live.im.bean.GiftMsgBean;
import com.yx.paopao.live.im.bean.LiveChatBean;
import com.yx.paopao.live.im.controller.TxImDispatcher;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.util.ImageLoadUtil;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * 礼物动画视图
 */
public class GiftAnimView extends FrameLayout implements IGiftAnim {
    /**
     * 入场动画 缩放时间
     */
    private static final long ENTER_ANIMATOR_TIME = 300;
    /**
     * 底部到中间移动动画时间
     */
    private static final long BOTTOM_TO_MIDDLE_TIME = 1000;
    /**
     * Gap between staggered copies of one gift: copy i waits i × 200 ms, so five copies start at
     * 0, 200, 400, 600 and 800 ms.
     */
    private static final long MULTI_ANIM_DELAY_TIME = 200;
    /**
     * 中间停留时间
     */
    private static final long MIDDLE_STANDING_TIME = 2000;
    /**
     * 中间到麦位移动动画时间
     */
    private static final long MIDDLE_TO_MIC_TIME = 1000;
    /**
     * Key for a view tag that marks an item view as having been pooled; its presence makes the
     * start methods reset scale before reuse.
     */
    private static final int VIEW_RECYCLED_TAG_ID = Integer.MAX_VALUE;
    private static final String VIEW_RECYCLED_TAG = "VIEW_RECYCLED_TAG";
    /**
     * Cap on copies per gift, however large giftNumber is.
     */
    private static final int MAX_ANIM_NUMBER = 5;
    /**
     * Static, so it is created on the thread that first loads this class and is shared by all
     * instances; delayed callbacks outlive a detached view and stop only through the isDetached
     * checks.
     */
    private static Handler mMainHandler = new Handler();
    /**
     * Matched against the whole string with ASCII digits only, so a sign, space or decimal point
     * fails.
     */
    private static Pattern NUMBER_PATTERN = Pattern.compile("[0-9]+");
    /**
     * Gifts waiting to be started; added at the tail and polled from the head.
     */
    private final Deque<LiveChatBean> giftAnims = new ArrayDeque<>();
    /**
     * Seat index to seat view, rebuilt by attachMicContainerView; when empty, every copy is
     * recycled at the centre instead of flying to a seat.
     */
    private Map<Integer, View> mMicViews = new HashMap<>(MIC_NUMBER);
    private View mAnchorView;
    /**
     * 当前正在播放的礼物
     */
    private LiveChatBean mCurrentGiftBean;
    /**
     * Side length of each item view, 30% of screen width, e.g. 324 px on a 1080 px screen.
     */
    private int mAnimSize;
    private Context mContext;
    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * Set on detach and never cleared in this class, so a reattached view plays nothing more.
     */
    private boolean isDetached = false;
    /**
     * 动画视图缓存容器
     */
    private Deque<ItemGiftAnimView> mCacheAnimViews;

    public GiftAnimView(@NonNull Context context) {
        this(context, null);
    }

    public GiftAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCacheAnimViews = new ArrayDeque<>();
        mContext = context;
        mScreenWidth = ScreenUtil.getScreenWidth(mContext);
        mScreenHeight = ScreenUtil.getScreenHeight(mContext);
        // With an Activity context the view adds itself over the activity's content view; with any
        // other context the caller has to add it.
        if (context instanceof Activity) {
            ViewGroup contentRoot = ((Activity) context).findViewById(android.R.id.content);
            contentRoot.addView(this);
        }
        mAnimSize = (int) (mScreenWidth * 0.3f);
    }

    @Override
    public void attachMicContainerView(ViewGroup micContainerView) {
        // Clearing first keeps seats from a previously bound container from lingering.
        mMicViews.clear();
        analysisMicView(micContainerView);
    }

    /**
     * 解析麦位视图
     */
    private void analysisMicView(ViewGroup parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = parent.getChildAt(i);
            Object tag = childView.getTag();
            // Untagged ViewGroups are searched recursively; a child with any tag is never
            // descended into, and only String tags made of digits are registered.
            if (tag == null && childView instanceof ViewGroup) {
                analysisMicView((ViewGroup) childView);
            } else if (tag != null && tag instanceof String) {
                String micIndexTag = (String) tag;
                if (isNumeric(micIndexTag)) {
                    // "03" maps to seat 3, a later view with the same number replaces an earlier
                    // one, and a digit string past int range makes parseInt throw.
                    Integer micIndex = Integer.parseInt(micIndexTag);
                    mMicViews.put(micIndex, childView);
                }
            }
        }
    }

    /**
     * 判断传进来的字符串是否是数字
     */
    private boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        return NUMBER_PATTERN.matcher(str).matches();
    }


    @Override
    public void attachAnchorView(View anchorView) {
        mAnchorView = anchorView;
    }

    @Override
    public void showGiftAnim(@NonNull LiveChatBean liveChatBean) {
        // Every call tries to drain the whole queue at once.
        giftAnims.add(liveChatBean);
        startGiftAnim();
    }


    /**
     * 开始动画
     */
    private void startGiftAnim() {
        if (isDetached) {
            return;
        }
        //无论如何都继续把礼物动画放完
        if (!giftAnims.isEmpty()) {
            // The recursion below takes every queued gift in one call, scheduling each one's
            // copies on the handler, so gifts overlap rather than wait; mCurrentGiftBean ends as
            // the last gift polled, and startGiftAnim runs again as each copy finishes to pick up
            // later arrivals.
            mCurrentGiftBean = giftAnims.poll();
            ArrayList<OnMicBean> micBeans = mCurrentGiftBean.mGiftMsgBean.giftToList;
            // A gift with a null or empty recipient list is dropped and the next one is taken.
            if (CommonUtils.isEmpty(micBeans)) {
                startGiftAnim();
                return;
            }
            // 麦上麦下礼物动画分开来播放
            if (mCurrentGiftBean.mGiftMsgBean.fromMicSeq > 0 && mCurrentGiftBean.mGiftMsgBean.fromMicSeq != MIC_NUMBER) {
                // Sender seats above zero other than MIC_NUMBER take the seated path; fromMicSeq
                // 0, a negative value or 7 goes to the floor path.
                micUpSendGiftAnim(mCurrentGiftBean);
            } else {
                micDownSendGiftAnim(mCurrentGiftBean);
            }
            startGiftAnim();
        }
    }


    /**
     * 麦上 送礼物 到麦上
     * 收礼人可能多人
     */
    private void micUpSendGiftAnim(LiveChatBean liveChatBean) {
        // Copy count: giftNumber of 1 or less gives 1 copy, 3 gives 3, 6 gives 5.
        int maxAnimNumber = 1;
        int giftNumber = liveChatBean.mGiftMsgBean.giftNumber;
        if (giftNumber > 1) {
            maxAnimNumber =  giftNumber < MAX_ANIM_NUMBER ? giftNumber : MAX_ANIM_NUMBER;
        }
        for (int i = 0; i < maxAnimNumber; i++) {
            long delayTime = MULTI_ANIM_DELAY_TIME * i;
            // Each copy checks seat visibility when it fires, not when it is scheduled, so a seat
            // hidden meanwhile drops only the later copies.
            mMainHandler.postDelayed(() -> {
                startMicUpSendGiftAnim(liveChatBean);
            }, delayTime);
        }
    }

    /**
     * 麦下送礼物到麦上、麦下，或多个人，或单人
     */
    private void micDownSendGiftAnim(LiveChatBean liveChatBean) {
        // Same count and stagger as the seated path; 10 gifts give five copies 200 ms apart.
        int maxAnimNumber = 1;
        int giftNumber = liveChatBean.mGiftMsgBean.giftNumber;
        if (giftNumber > 1) {
            maxAnimNumber =  giftNumber < MAX_ANIM_NUMBER ? giftNumber : MAX_ANIM_NUMBER;
        }
        for (int i = 0; i < maxAnimNumber; i++) {
            long delayTime = MULTI_ANIM_DELAY_TIME * i;
            mMainHandler.postDelayed(() -> startMicDownSendGiftAnim(liveChatBean), delayTime);
        }
    }

    /**
     * 麦下送礼
     */
    private void startMicDownSendGiftAnim(LiveChatBean liveChatBean) {
        if (isDetached) {
            return;
        }
        // Each copy creates one item view per recipient.
        ArrayList<OnMicBean> micBeans = liveChatBean.mGiftMsgBean.giftToList;
        for (OnMicBean micBean : micBeans) {
            int micIndex = micBean.phoneIndex;
            // A seat index missing from the map gives null here, and that recipient is still
            // animated; its final target is resolved on arrival.
            View micView = mMicViews.get(micIndex);
            // A hidden recipient mic is skipped; later recipients in the list still get their
            // animation.
            if (micView != null && micView.getVisibility() != VISIBLE) {
                continue;
            }
            ItemGiftAnimView animIv = null;
            // A pooled view that still has a parent is discarded and a new one built, since
            // addView throws for a child that already has a parent.
            if (!mCacheAnimViews.isEmpty()) {
                animIv = mCacheAnimViews.poll();
                if (animIv.getParent() != null) {
                    animIv = null;
                }
            }
            if (animIv == null) {
                animIv = new ItemGiftAnimView(getContext());
                LayoutParams params = new LayoutParams(mAnimSize, mAnimSize);
                animIv.setLayoutParams(params);
            }
            // Pooled views end their last run at scale 0.35 and full alpha; resetting them avoids
            // showing that state before the posted enter animation sets its own start values.
            if (VIEW_RECYCLED_TAG.equals(animIv.getTag(VIEW_RECYCLED_TAG_ID))) {
                animIv.setScaleX(0.1f);
                animIv.setScaleY(0.1f);
                animIv.setAlpha(0.2f);
            }
            addView(animIv);
            // Starts at the top centre: on a 1080 px screen, x = (1080 − 324) / 2 = 378 and y = 0.
            float translationX = (mScreenWidth - mAnimSize) / 2;
            float translationY = 0;
            // When the sender is the anchor, the copy starts centred over the anchor view, e.g. an
            // anchor at x 40 and 200 wide gives 40 + 100 − 162 = −22.
            if (LiveDataManager.getInstance().getAnchorUid() == liveChatBean.uid) {
                int[] position = new int[2];
                mAnchorView.getLocationInWindow(position);
                translationX = position[0] + mAnchorView.getMeasuredWidth() / 2 - mAnimSize / 2;
                translationY = position[1] + mAnchorView.getMeasuredHeight() / 2 - mAnimSize / 2;
            }
            animIv.setTranslationX(translationX);
            animIv.setTranslationY(translationY);
            ItemGiftAnimView finalAnimIv = animIv;
            animIv.startSvgAnim();
            // The SVGA effect starts now, while the enter animation is posted to run in a later
            // main-thread message.
            animIv.post(() -> startAddEnterAnimator(liveChatBean, finalAnimIv, micBean.phoneIndex, micBean.uid));
        }
    }


    /**
     * 麦上向麦上送礼
     */
    private void startMicUpSendGiftAnim(LiveChatBean liveChatBean) {
        if (isDetached) {
            return;
        }
        int fromMicSeq = liveChatBean.mGiftMsgBean.fromMicSeq;
        // A sender seat missing from the map leaves this null, and the copy is then not played.
        View fromMicView = mMicViews.get(fromMicSeq);
        // A hidden sender seat drops this copy for every recipient, not just one.
        if (fromMicView == null || fromMicView.getVisibility() != VISIBLE) {
            return;
        }
        for (OnMicBean micBean : liveChatBean.mGiftMsgBean.giftToList) {
            int toMicIndex = micBean.phoneIndex;
            View toMicView = mMicViews.get(toMicIndex);
            // As in the floor path, a recipient seat absent from the map still gets a copy, and
            // only a hidden one is skipped.
            if (toMicView != null && toMicView.getVisibility() != VISIBLE) {
                continue;
            }
            ItemGiftAnimView animIv = null;
            if (!mCacheAnimViews.isEmpty()) {
                animIv = mCacheAnimViews.poll();
                if (animIv.getParent() != null) {
                    animIv = null;
                }
            }
            if (animIv == null) {
                animIv = new ItemGiftAnimView(getContext());
                LayoutParams params = new LayoutParams(mAnimSize, mAnimSize);
                animIv.setLayoutParams(params);
            }
            // Only scale is reset here; the enter animation starts alpha from 0.2 itself.
            if (VIEW_RECYCLED_TAG.equals(animIv.getTag(VIEW_RECYCLED_TAG_ID))) {
                animIv.setScaleX(0.1f);
                animIv.setScaleY(0.1f);
            }

            addView(animIv);
            int[] position = new int[2];
            fromMicView.getLocationInWindow(position);
            // Centres the item over the sender seat: a 200 px wide seat at x 100 gives 100 − (324
            // − 200) / 2 = 38.
            int translationX = position[0] - (mAnimSize - fromMicView.getMeasuredWidth()) / 2;
            int translationY = position[1] - (mAnimSize - fromMicView.getMeasuredHeight()) / 2;
            animIv.setTranslationX(translationX);
            animIv.setTranslationY(translationY);
            ItemGiftAnimView finalAnimIv = animIv;
            animIv.startSvgAnim();
            animIv.post(() -> startMicUpAddEnterAnimator(liveChatBean, finalAnimIv, micBean.phoneIndex, micBean.uid));
        }
    }


    /**
     * Loads the gift picture, with the default head image as placeholder, then scales the item
     * from 0.1 to 0.35 and fades it from 0.2 to 1 over 300 ms; only when that ends does the seated
     * chain move on to the centre.
     */
    private void startMicUpAddEnterAnimator(LiveChatBean liveChatBean, ItemGiftAnimView animIv, int micIndex, long uid) {
        if (isDetached) {
            return;
        }
        ImageLoadUtil.loadImageView(animIv.getIvGift(), liveChatBean.mGiftMsgBean.giftPic, R.drawable.ic_default_head);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(animIv, "scaleX", 0.1f, 0.35f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(animIv, "scaleY", 0.1f, 0.35f);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(animIv, "alpha", 0.2f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator);
        animatorSet.setDuration(ENTER_ANIMATOR_TIME);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startMicToMiddleAnim(animIv, micIndex, uid);
            }
        });
    }

    /**
     * Moves the item from the sender seat to the horizontal centre at 40% of screen height while
     * scaling 0.35 to 1 over 1000 ms, then waits the full 2000 ms after the move ends before the
     * flight to the recipient, about 4300 ms per copy in all.
     */
    private void startMicToMiddleAnim(ItemGiftAnimView animIv, int micIndex, long uid) {
        if (isDetached) {
            return;
        }
        float finalTranslationY = mScreenHeight * 0.4f;
        float finalTranslationX = (mScreenWidth - mAnimSize) / 2;
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(animIv, "translationX", animIv.getTranslationX(), finalTranslationX);
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(animIv, "translationY", animIv.getTranslationY(), finalTranslationY);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(animIv, "scaleX", 0.35f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(animIv, "scaleY", 0.35f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, translationXAnimator, translationYAnimator);
        animatorSet.setDuration(BOTTOM_TO_MIDDLE_TIME);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mMainHandler.postDelayed(() -> startMiddleToMicAnim(animIv, micIndex, uid), MIDDLE_STANDING_TIME);
            }
        });
    }

    /**
     * Same entrance as the seated path, but it continues into the floor chain.
     */
    private void startAddEnterAnimator(LiveChatBean liveChatBean, ItemGiftAnimView animIv, int micIndex, long uid) {
        if (isDetached) {
            return;
        }
        ImageLoadUtil.loadImageView(animIv.getIvGift(), liveChatBean.mGiftMsgBean.giftPic, R.drawable.ic_default_head);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(animIv, "scaleX", 0.1f, 0.35f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(animIv, "scaleY", 0.1f, 0.35f);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(animIv, "alpha", 0.2f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator);
        animatorSet.setDuration(ENTER_ANIMATOR_TIME);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startToMiddleAnim(animIv, micIndex, uid);
            }
        });
    }


    /**
     * The 2000 ms wait is posted when the 1000 ms move starts, not when it ends, so the floor path
     * rests about 1000 ms at the centre and a copy lasts about 3300 ms.
     */
    private void startToMiddleAnim(ItemGiftAnimView animIv, int micIndex, long uid) {
        if (isDetached) {
            return;
        }
        // Target height is 40% of the screen, e.g. 768 px on a 1920 px screen.
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(animIv, "translationY", animIv.getTranslationY(), mScreenHeight * 0.4f);
        final ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(animIv, "translationX", animIv.getTranslationX(), (mScreenWidth - mAnimSize) / 2);
        final ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(animIv, "scaleX", 0.35f, 1f);
        final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(animIv, "scaleY", 0.35f, 1f);
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, translationYAnimator, translationXAnimator);
        animatorSet.setDuration(BOTTOM_TO_MIDDLE_TIME);
        animatorSet.start();
        mMainHandler.postDelayed(() -> startMiddleToMicAnim(animIv, micIndex, uid), MIDDLE_STANDING_TIME);
    }


    /**
     * Resolves the recipient's target view on arrival, flies the item there while shrinking it
     * from 1 to 0.35 over 1000 ms, then recycles it and restarts the queue.
     */
    private void startMiddleToMicAnim(ItemGiftAnimView animIv, int micIndex, long recipientUid) {
        if (isDetached) {
            return;
        }
        //没有麦位可移动时直接播放下一个
        if (mMicViews.isEmpty()) {
            // With no seats bound the item is recycled in place: SVGA stopped, view removed,
            // pooled and tagged, then the queue is checked again.
            animIv.stopSvgAnim();
            removeView(animIv);
            mCacheAnimViews.add(animIv);
            animIv.setTag(VIEW_RECYCLED_TAG_ID, VIEW_RECYCLED_TAG);
            startGiftAnim();
            return;
        }
        View targetView = mAnchorView;
        int finalMic = micIndex;
        // In live rooms the seat is looked up by recipient uid at this moment, so a recipient who
        // changed seats is followed; in other room types the seat from the gift message is used.
        if (PaoPaoApplication.getInstance().getTxImDispatcher().getRoomType() == TxImDispatcher.RoomType.ROOM_TYPE_LIVE) {
            //找到数据中收礼人当前麦位
            finalMic = LiveDataManager.getInstance().getMicSeqByUid(recipientUid);
        }
        // Seat 3 targets mMicViews.get(3), which may be null; seat 0 targets the anchor view if
        // the recipient is the anchor, otherwise nothing.
        if (finalMic != 0) {
            targetView = mMicViews.get(finalMic);
        } else if (LiveDataManager.getInstance().getAnchorUid() != recipientUid) {
            targetView = null;
        }
        float finalTranslationY = animIv.getTranslationY();
        // Without a target the item slides off the left edge at its current height.
        float finalTranslationX = -mAnimSize;
        if (targetView != null) {
            int[] position = new int[2];
            targetView.getLocationInWindow(position);
            // Centres the item on the target, e.g. a 200 × 200 seat at (100, 1500) with size 324
            // gives (38, 1438).
            finalTranslationX = position[0] + targetView.getMeasuredWidth() / 2 - mAnimSize / 2;
            finalTranslationY = position[1] + targetView.getMeasuredHeight() / 2 - mAnimSize / 2;
        }
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(animIv, "translationX", animIv.getTranslationX(), finalTranslationX);
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(animIv, "translationY", animIv.getTranslationY(), finalTranslationY);

        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(animIv, "scaleX", 1f, 0.35f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(animIv, "scaleY", 1f, 0.35f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationXAnimator, translationYAnimator, scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(MIDDLE_TO_MIC_TIME);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animIv.stopSvgAnim();
                removeView(animIv);
                // Removing before pooling lets the parent check on reuse pass; the tag marks the
                // view for the scale reset.
                mCacheAnimViews.add(animIv);
                animIv.setTag(VIEW_RECYCLED_TAG_ID, VIEW_RECYCLED_TAG);
                // Picks up any gifts queued while this copy was flying.
                startGiftAnim();
            }
        });
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops every chained step, since each one returns early on this flag.
        isDetached = true;
        // Pending handler posts are not removed; they still run and return on isDetached.
        giftAnims.clear();
        mCacheAnimViews.clear();
    }


    /**
     * Builds a gift with a random sender seat from 0 to 7, so either path can run, ten recipients
     * on seats 0 to 9 with uid left unset, and giftNumber 6, which plays five copies.
     */
    public void testAnim() {
        GiftMsgBean giftMsgBean = new GiftMsgBean();
        giftMsgBean.fromMicSeq = new Random().nextInt(8);
        giftMsgBean.giftPic = "https://res.cdn.example/game/yinghua.png";
        giftMsgBean.giftToList = new ArrayList<>();
        int i = new Random().nextInt(8) + 1;
        for (int i1 = 0; i1 <= 9; i1++) {
            OnMicBean micBean = new OnMicBean();
            giftMsgBean.giftToList.add(micBean);
            micBean.phoneIndex = i1;
        }
        giftMsgBean.giftNumber = 6;
        LiveChatBean liveChatBean = new LiveChatBean();
        liveChatBean.mGiftMsgBean = giftMsgBean;
        showGiftAnim(liveChatBean);
    }
}
