/*
 * Shows a floating PK card for two users over the current Activity's content. It has two forms: a
 * large card centred on screen and a small card that can be dragged. showPKInfo fills both cards,
 * shows the small one and starts a countdown that ticks once a second on a shared static Handler.
 * When the count reaches zero, a callback posted for 5 s later calls closePK, which hides
 * everything and clears the PK data. A tap on the small card animates the large card from the
 * small card's position to the centre, and the large card's switch icon animates it back. A
 * ViewDragHelper keeps the small card inside the vertical band set by attachLiveMessageView. Taps
 * on either user post a PKSupportEvent on EventBus.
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
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.ViewDragHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.live.event.PKSupportEvent;
import com.yx.paopao.live.http.bean.PKRecordResult;
import com.yx.paopao.util.ImageLoadUtil;

import org.greenrobot.eventbus.EventBus;

public class LivePKView extends FrameLayout {
    private View mMagnifyView;//放大的视图
    private View mShrinkView;//缩小的视图
    /**
     * Becomes true only when the magnify animation ends and false when the shrink animation ends
     * or showPKInfo sets up a new PK. While it is true, onTouchEvent ignores every touch, so the
     * small card can't be dragged or tapped.
     */
    private boolean mIsBigStatus = false;
    /**
     * One-shot flag set by attachLiveMessageView so the next onLayout applies the new margins;
     * onLayout clears it again.
     */
    private boolean mIsInitLayout = false;
    /**
     * Lock shared by both switch methods, so a tap that arrives during the 500 ms animation is
     * ignored instead of starting a competing AnimatorSet.
     */
    private boolean mAnimExecute = false;

    private ViewDragHelper mDragHelper;
    private PKRecordResult.LivePKInfo mPKInfo;
    /**
     * Vertical drag band for the small card, copied from the RecyclerView's top and bottom. Both
     * are 0 until attachLiveMessageView runs, and clampViewPositionVertical then pins the card's
     * top at 0.
     */
    private int mDragTop;
    private int mDragBottom;
    private static final long ANIMATION_TIME = 500L;
    /**
     * Static, so every instance posts its countdown and close callbacks on this one Handler;
     * showPKInfo removes both callbacks before restarting so only one tick chain runs.
     */
    private static final Handler mHandler = new Handler();

    //放大View的PK数据
    private ImageView mMagnifyBgIv;
    private ImageView mMagnifyPkHead1;
    private ImageView mMagnifyPkHead2;
    private TextView mMagnifyPkName1;
    private TextView mMagnifyPkName2;
    private View mMagnifyPkLayout;
    private TextView mMagnifyPkTimeTv;
    private View mMagnifyPkTimeLayout;
    private LivePKProgressBar mMagnifyPkPb;
    private TextView mMagnifyPkTypeName;
    private ImageView mMagnifyPkWinIv1;
    private ImageView mMagnifyPkWinIv2;
    private ImageView mMagnifyPkFlatIv1;
    private ImageView mMagnifyPkFlatIv2;
    private ImageView mMagnifyPkFailIv1;
    private ImageView mMagnifyPkFailIv2;

    //缩小的View的PK的数据
    private LivePKProgressBar mShrinkPkPb;
    private ImageView mShrinkBgIv;
    private ImageView mShrinkPkHead1;
    private ImageView mShrinkPkHead2;
    private TextView mShrinkPkTimeTv;
    private ImageView mShrinkPkWinIv1;
    private ImageView mShrinkPkWinIv2;
    private ImageView mShrinkPkFlatIv1;
    private ImageView mShrinkPkFlatIv2;
    private ImageView mShrinkPkFailIv1;
    private ImageView mShrinkPkFailIv2;

    public LivePKView(@NonNull Context context) {
        this(context, null);
    }

    public LivePKView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LivePKView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);
        // With an Activity context the view adds itself to android.R.id.content, so constructing
        // it is enough to overlay the screen; with any other context it is not attached here.
        if (context instanceof Activity) {
            ViewGroup decorView = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
            decorView.addView(this);
        }
        mMagnifyView = LayoutInflater.from(context).inflate(R.layout.layout_live_pk_magnify_view, this, false);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The large card is added before the small one, so the small card is drawn above it; both
        // start INVISIBLE until showPKInfo.
        addView(mMagnifyView, params);
        mMagnifyView.setVisibility(INVISIBLE);
        mMagnifyView.findViewById(R.id.switch_shrink_status_iv).setOnClickListener(v -> switchShrinkStatus());

        mMagnifyBgIv = mMagnifyView.findViewById(R.id.magnify_bg_iv);
        mMagnifyPkHead1 = mMagnifyView.findViewById(R.id.magnify_pk_head_1);
        mMagnifyPkHead2 = mMagnifyView.findViewById(R.id.magnify_pk_head_2);
        mMagnifyPkName1 = mMagnifyView.findViewById(R.id.magnify_pk_name_1);
        mMagnifyPkName2 = mMagnifyView.findViewById(R.id.magnify_pk_name_2);
        mMagnifyPkLayout = mMagnifyView.findViewById(R.id.magnify_pk_layout);
        mMagnifyPkTimeTv = mMagnifyView.findViewById(R.id.magnify_pk_time_tv);
        mMagnifyPkTimeLayout = mMagnifyView.findViewById(R.id.magnify_pk_time_layout);
        mMagnifyPkPb = mMagnifyView.findViewById(R.id.magnify_progress_bar);
        mMagnifyPkTypeName = mMagnifyView.findViewById(R.id.magnify_pk_type_name);
        mMagnifyPkWinIv1 = mMagnifyView.findViewById(R.id.magnify_pk_win_iv_1);
        mMagnifyPkWinIv2 = mMagnifyView.findViewById(R.id.magnify_pk_win_iv_2);
        mMagnifyPkFlatIv1 = mMagnifyView.findViewById(R.id.magnify_pk_flat_iv_1);
        mMagnifyPkFlatIv2 = mMagnifyView.findViewById(R.id.magnify_pk_flat_iv_2);
        mMagnifyPkFailIv1 = mMagnifyView.findViewById(R.id.magnify_pk_fail_iv_1);
        mMagnifyPkFailIv2 = mMagnifyView.findViewById(R.id.magnify_pk_fail_iv_2);

        // The first user area maps to index 0 (user A) and the second to index 1 (user B) in
        // supportPKUser.
        mMagnifyView.findViewById(R.id.pk_user_layout_1).setOnClickListener(v -> {
            supportPKUser(0);
        });

        mMagnifyView.findViewById(R.id.pk_user_layout_2).setOnClickListener(v -> {
            supportPKUser(1);
        });


        mShrinkView = LayoutInflater.from(context).inflate(R.layout.layout_live_pk_shrink_view, this, false);
        addView(mShrinkView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mShrinkView.setVisibility(INVISIBLE);
        mShrinkPkPb = mShrinkView.findViewById(R.id.shrink_pk_pb);
        mShrinkBgIv = mShrinkView.findViewById(R.id.shrink_bg_iv);
        mShrinkPkHead1 = mShrinkView.findViewById(R.id.shrink_pk_head_1);
        mShrinkPkHead2 = mShrinkView.findViewById(R.id.shrink_pk_head_2);
        mShrinkPkTimeTv = mShrinkView.findViewById(R.id.shrink_pk_time_tv);
        mShrinkPkWinIv1 = mShrinkView.findViewById(R.id.shrink_pk_win_iv_1);
        mShrinkPkWinIv2 = mShrinkView.findViewById(R.id.shrink_pk_win_iv_2);
        mShrinkPkFlatIv1 = mShrinkView.findViewById(R.id.shrink_pk_flat_iv_1);
        mShrinkPkFlatIv2 = mShrinkView.findViewById(R.id.shrink_pk_flat_iv_2);
        mShrinkPkFailIv1 = mShrinkView.findViewById(R.id.shrink_pk_fail_iv_1);
        mShrinkPkFailIv2 = mShrinkView.findViewById(R.id.shrink_pk_fail_iv_2);

        // Runs after the first layout pass, so measured sizes are real. The large card stays laid
        // out at the top-left and is centred by translation; e.g. parent 1080 wide with a card 800
        // wide gives translationX 140.
        post(() -> {
            mMagnifyView.setTranslationX((getMeasuredWidth() - mMagnifyView.getMeasuredWidth()) / 2);
            mMagnifyView.setTranslationY((getMeasuredHeight() - mMagnifyView.getMeasuredHeight()) / 2);

            LayoutParams pkParams = (LayoutParams) mMagnifyPkLayout.getLayoutParams();
            // Overlay positions are fractions of the background image so they follow the image's
            // scaled size; e.g. a background 500 px high gives a top margin of 50.
            pkParams.topMargin = (int) (mMagnifyBgIv.getMeasuredHeight() * 0.1f);
            mMagnifyPkLayout.setLayoutParams(pkParams);

            LayoutParams magnifyPkWinParams1 = (LayoutParams) mMagnifyPkWinIv1.getLayoutParams();
            magnifyPkWinParams1.topMargin = (int) (mMagnifyBgIv.getMeasuredHeight() * 0.18f);
            // Negative margins push the win badges outward past the background's edges, by 18% of
            // its width on the left and 12% on the right.
            magnifyPkWinParams1.leftMargin = (int) (-mMagnifyBgIv.getMeasuredWidth() * 0.18f);
            mMagnifyPkWinIv1.setLayoutParams(magnifyPkWinParams1);

            LayoutParams magnifyPkWinParams2 = (LayoutParams) mMagnifyPkWinIv2.getLayoutParams();
            magnifyPkWinParams2.topMargin = (int) (mMagnifyBgIv.getMeasuredHeight() * 0.18f);
            magnifyPkWinParams2.rightMargin = (int) (-mMagnifyBgIv.getMeasuredWidth() * 0.12f);
            mMagnifyPkWinIv2.setLayoutParams(magnifyPkWinParams2);

            LinearLayout.LayoutParams pbParams = (LinearLayout.LayoutParams) mShrinkPkPb.getLayoutParams();
            // Progress bar height and bottom margin are fractions of the small background's
            // height; e.g. height 308 gives 308*103/616 = 51 and 308*42/616 = 21.
            pbParams.height = (int) (mShrinkBgIv.getMeasuredHeight() * 103.0f / 616);
            pbParams.bottomMargin = (int) (mShrinkBgIv.getMeasuredHeight() * 42.0f / 616);
            mShrinkPkPb.setLayoutParams(pbParams);


            LayoutParams shrinkPkWinParams1 = (LayoutParams) mShrinkPkWinIv1.getLayoutParams();
            // As in the large card, negative margins let the small card's win badges stick out
            // past its left and right edges.
            shrinkPkWinParams1.leftMargin = (int) (-mShrinkBgIv.getMeasuredWidth() * 0.34f);
            mShrinkPkWinIv1.setLayoutParams(shrinkPkWinParams1);

            LayoutParams shrinkPkWinParams2 = (LayoutParams) mShrinkPkWinIv2.getLayoutParams();
            shrinkPkWinParams2.rightMargin = (int) (-mShrinkBgIv.getMeasuredWidth() * 0.27f);
            mShrinkPkWinIv2.setLayoutParams(shrinkPkWinParams2);
        });
    }

    /**
     * Does nothing while no PK is held, that is before showPKInfo or after closePK. Position 0
     * picks user A's id, nickname and head picture; any other value picks user B's.
     */
    private void supportPKUser(int userPosition) {
        if (null != mPKInfo) {
            long supportUid = userPosition == 0 ? mPKInfo.userAId : mPKInfo.userBId;
            String nickName = userPosition == 0 ? mPKInfo.userANickname : mPKInfo.userBNickname;
            String headPic = userPosition == 0 ? mPKInfo.userAHeadPic : mPKInfo.userBHeadPic;
            EventBus.getDefault().post(new PKSupportEvent(supportUid, mPKInfo.pkType, nickName, headPic));
        }
    }

    private void switchShrinkStatus() {
        if (mAnimExecute) return;
        mAnimExecute = true;
        // Scale that makes the large card the same size as the small card.
        float scaleX = mShrinkView.getMeasuredWidth() * 1.0f / mMagnifyView.getMeasuredWidth();
        float scaleY = mShrinkView.getMeasuredHeight() * 1.0f / mMagnifyView.getMeasuredHeight();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(mMagnifyView, "scaleX", 1.0f, scaleX);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(mMagnifyView, "scaleY", 1.0f, scaleY);
        // Scaling pivots on the card's centre, so the scaled card's visible left edge is
        // translationX + (1 - s) * W / 2. Solving for the small card's left gives this value; e.g.
        // W 800, s 0.25, small left 880 gives 880 - 300 = 580.
        float finalTranslationX = mShrinkView.getLeft() - (1 - scaleX) * mMagnifyView.getMeasuredWidth() * 0.5f;
        float finalTranslationY = mShrinkView.getTop() - (1 - scaleY) * mMagnifyView.getMeasuredHeight() * 0.5f;
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(mMagnifyView, "translationX", mMagnifyView.getTranslationX(), finalTranslationX);
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(mMagnifyView, "translationY", mMagnifyView.getTranslationY(), finalTranslationY);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, translationXAnimator, translationYAnimator);
        animatorSet.setDuration(ANIMATION_TIME);
        animatorSet.start();
        // The cards swap only at the end of the animation. The large card keeps its shrunken
        // scale, which switchMagnifyStatus uses as its start value.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mIsBigStatus = false;
                mMagnifyView.setVisibility(View.INVISIBLE);
                mShrinkView.setVisibility(View.VISIBLE);
                mAnimExecute = false;
            }
        });
    }

    private void switchMagnifyStatus() {
        if (mAnimExecute) return;
        mAnimExecute = true;
        // The large card becomes visible at its current scale before the animation starts, so it
        // appears to grow out of the small card it replaces.
        mMagnifyView.setVisibility(View.VISIBLE);
        mShrinkView.setVisibility(View.INVISIBLE);
        float scaleX = 1;
        float scaleY = 1;
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(mMagnifyView, "scaleX", mMagnifyView.getScaleX(), scaleX);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(mMagnifyView, "scaleY", mMagnifyView.getScaleY(), scaleY);
        // The start position is worked out again from where the small card is now, because it may
        // have been dragged since the last shrink. The formula is the same centre-pivot one as in
        // switchShrinkStatus.
        float startTranslationX = mShrinkView.getLeft() - (1 - mMagnifyView.getScaleX()) * mMagnifyView.getMeasuredWidth() * 0.5f;
        float startTranslationY = mShrinkView.getTop() - (1 - mMagnifyView.getScaleY()) * mMagnifyView.getMeasuredHeight() * 0.5f;
        // Same centring as the first post in the constructor, so the card grows back to the spot
        // it started from.
        float finalTranslationX = (getMeasuredWidth() - mMagnifyView.getMeasuredWidth()) / 2;
        float finalTranslationY = (getMeasuredHeight() - mMagnifyView.getMeasuredHeight()) / 2;
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(mMagnifyView, "translationX", startTranslationX, finalTranslationX);
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(mMagnifyView, "translationY", startTranslationY, finalTranslationY);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, translationXAnimator, translationYAnimator);
        animatorSet.setDuration(ANIMATION_TIME);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The small card stays INVISIBLE while the large one is shown; only the end of
                // switchShrinkStatus makes it visible again.
                mIsBigStatus = true;
                mAnimExecute = false;
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are placed by their margins only when this view's bounds change or when
        // attachLiveMessageView has just set new margins. Otherwise a routine layout pass would
        // snap the dragged card back to its margin position, so they are laid out where they are.
        if (changed || mIsInitLayout) {
            super.onLayout(changed, left, top, right, bottom);
            // Clearing the flag keeps margin-based placement to the one pass right after
            // attachLiveMessageView.
            mIsInitLayout = false;
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.layout(child.getLeft(), child.getTop(), child.getLeft() + child.getMeasuredWidth(), child.getTop() + child.getMeasuredHeight());
            }
        }
    }

    private float mTouchDownX;
    private float mTouchDownY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The overlay covers the whole content area. Returning false while the large card is shown
        // or no PK is visible lets touches reach the views underneath.
        if (mIsBigStatus || mShrinkView.getVisibility() == INVISIBLE) {
            return false;
        }
        // A DOWN outside the small card's bounds returns false, so this view gets none of the rest
        // of that gesture and the views below handle it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float globalX = mShrinkView.getLeft();
            float globalY = mShrinkView.getTop();
            if (event.getX() < globalX || event.getX() > globalX + mShrinkView.getWidth() ||
                    event.getY() < globalY || event.getY() > globalY + mShrinkView.getHeight()) {
                return false;
            }
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchDownX = event.getRawX();
                mTouchDownY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                float distanceX = Math.abs(event.getRawX() - mTouchDownX);
                float distanceY = Math.abs(event.getRawY() - mTouchDownY);
                // An UP within 5 raw pixels of the DOWN on both axes counts as a tap and opens the
                // large card. Any larger movement is treated as a drag.
                if (distanceX < 5 && distanceY < 5) {
                    switchMagnifyStatus();
                }
                break;
        }
        // Every gesture that gets this far is passed to the drag helper, which captures only the
        // small card through tryCaptureView.
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = event.getActionMasked();
        // UP or CANCEL resets the helper. Otherwise the helper decides whether to take the gesture
        // from a child once the movement passes the touch slop.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mDragHelper.cancel();
            return false;
        }
        return mDragHelper.shouldInterceptTouchEvent(event);
    }

    private ViewDragHelper.Callback mDragCallback = new ViewDragHelper.Callback() {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == mShrinkView;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Keeps the card fully on screen horizontally, between 0 and the parent width minus
            // the card width.
            if (left < 0) {
                left = 0;
            }
            if (left > getMeasuredWidth() - child.getMeasuredWidth()) {
                left = getMeasuredWidth() - child.getMeasuredWidth();
            }
            return left;
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // The bottom limit is applied before the top limit, so if the band is shorter than the
            // card the top limit wins. With both bounds at 0 and a card 200 high, top becomes -200
            // and then 0.
            if (top > mDragBottom - child.getMeasuredHeight()) {
                top = mDragBottom - child.getMeasuredHeight();
            }
            if (top < mDragTop) {
                top = mDragTop;
            }
            return top;
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int width = releasedChild.getWidth();
            int height = releasedChild.getHeight();
            int left = releasedChild.getLeft();
            int top = releasedChild.getTop();
            // snap to the nearer horizontal edge
            int finalLeft = 0, finalTop = top;
            // The threshold is the middle of the horizontal travel range; e.g. parent 1080 and
            // card 200 give 440, so a release at left 500 settles at 880. The vertical position is
            // kept.
            if (left > (getMeasuredWidth() - width) / 2) {
                finalLeft = getMeasuredWidth() - width;
            }
            // Only starts the settle; computeScroll moves the card frame by frame until it
            // arrives.
            mDragHelper.settleCapturedViewAt(finalLeft, finalTop);
            invalidate();
        }
    };

    @Override
    public void computeScroll() {
        super.computeScroll();
        // continueSettling(true) moves the card one step, and invalidate schedules the next
        // computeScroll until the settle reports it has finished.
        if (mDragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    {
        // Instance initializers run in textual order after super(), so mDragCallback, declared
        // above, already exists when the helper is created.
        mDragHelper = ViewDragHelper.create(this, 1f, mDragCallback);
    }

    /**
     * Waits until the RecyclerView is laid out, then takes its top and bottom as the drag band and
     * puts the small card at the band's top on the right edge. getTop and getBottom are relative
     * to the RecyclerView's own parent.
     */
    public void attachLiveMessageView(RecyclerView liveRv) {
        liveRv.post(() -> {
            mDragTop = liveRv.getTop();
            mDragBottom = liveRv.getBottom();
            mIsInitLayout = true;
            LayoutParams params = (LayoutParams) mShrinkView.getLayoutParams();
            params.topMargin = mDragTop;
            params.leftMargin = getMeasuredWidth() - mShrinkView.getMeasuredWidth();
            mShrinkView.setLayoutParams(params);
        });
    }

    /**
     * The full setup runs only while both cards are INVISIBLE, so on the first call of a PK. Later
     * calls only update the scores and restart the countdown from the new data's countdownTime.
     */
    public void showPKInfo(PKRecordResult.LivePKInfo pkInfo) {
        this.mPKInfo = pkInfo;
        if (mMagnifyView.getVisibility() == INVISIBLE && mShrinkView.getVisibility() == INVISIBLE) {
            ImageLoadUtil.loadCircleNormal(mMagnifyPkHead1, pkInfo.userAHeadPic, R.drawable.blankpage_man);
            ImageLoadUtil.loadCircleNormal(mMagnifyPkHead2, pkInfo.userBHeadPic, R.drawable.blankpage_man);
            mMagnifyPkName1.setText(pkInfo.userANickname);
            mMagnifyPkName2.setText(pkInfo.userBNickname);
            ImageLoadUtil.loadCircleNormal(mShrinkPkHead1, pkInfo.userAHeadPic, R.drawable.blankpage_man);
            ImageLoadUtil.loadCircleNormal(mShrinkPkHead2, pkInfo.userBHeadPic, R.drawable.blankpage_man);
            String[] pkTypes = StringUtils.formatArray(R.array.app_live_pk_type);
            // pkType is 1-based here: pkType 1 reads pkTypes[0].
            mMagnifyPkTypeName.setText(pkTypes[pkInfo.pkType - 1]);
            mShrinkView.setVisibility(VISIBLE);
            // The hidden large card is shrunk in advance to the small card's size so the first
            // magnify animation starts from the small card's size.
            float scaleX = mShrinkView.getMeasuredWidth() * 1.0f / mMagnifyView.getMeasuredWidth();
            float scaleY = mShrinkView.getMeasuredHeight() * 1.0f / mMagnifyView.getMeasuredHeight();
            mMagnifyView.setScaleX(scaleX);
            mMagnifyView.setScaleY(scaleY);
            mIsBigStatus = false;
        }
        mMagnifyPkPb.setLeftScore(pkInfo.resultA);
        mMagnifyPkPb.setRightScore(pkInfo.resultB);
        mShrinkPkPb.setLeftScore(pkInfo.resultA);
        mShrinkPkPb.setRightScore(pkInfo.resultB);
        // Drops any pending tick or close callback so repeated calls don't start parallel
        // countdown chains or close a PK that has been refreshed.
        mHandler.removeCallbacks(mCutDownRunnable);
        mHandler.removeCallbacks(mClosePKRunnable);
        startCutDownTime();
    }

    private void startCutDownTime() {
        // The background changes to the countdown style once 10 s or less remain.
        if (mPKInfo.countdownTime <= 10) {
            mMagnifyPkTimeLayout.setBackgroundResource(R.drawable.drawable_live_pk_time_bg_cutdown);
            mShrinkPkTimeTv.setBackgroundResource(R.drawable.drawable_live_pk_time_bg_cutdown);
        } else {
            mMagnifyPkTimeLayout.setBackgroundResource(R.drawable.drawable_live_pk_time_bg_normal);
            mShrinkPkTimeTv.setBackgroundResource(R.drawable.drawable_live_pk_time_bg_normal);
        }
        // At zero or below the label shows 00:00 and ticking stops; the close callback is posted
        // to hide the card 5000 ms later.
        if (mPKInfo.countdownTime <= 0) {
            mMagnifyPkTimeTv.setText(formatDate(0));
            mShrinkPkTimeTv.setText(formatDate(0));
            mHandler.postDelayed(mClosePKRunnable, 5000);
        } else {
            mMagnifyPkTimeTv.setText(formatDate(mPKInfo.countdownTime));
            mShrinkPkTimeTv.setText(formatDate(mPKInfo.countdownTime));
            mHandler.postDelayed(mCutDownRunnable, 1000);
        }
    }

    private Runnable mClosePKRunnable = () -> closePK();

    /**
     * Lowers countdownTime on the held data object itself and redraws. From 2 it shows 00:02, then
     * 00:01, then 00:00, which posts the close callback. It stops without rescheduling once
     * closePK has cleared mPKInfo.
     */
    private Runnable mCutDownRunnable = new Runnable() {
        @Override
        public void run() {
            if (mPKInfo == null) return;
            mPKInfo.countdownTime--;
            startCutDownTime();
        }
    };

    /**
     * Splits seconds into minutes and seconds, each padded to two digits; e.g. 125 gives 2 and 5,
     * so "02:05". Minutes above 99 print with more digits.
     */
    private static String formatDate(long time) {
        Integer minutes = (int) (time / 60);
        Integer seconds = (int) (time - minutes * 60);
        return String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
    }

    /**
     * True from showPKInfo until closePK clears the data.
     */
    public boolean hashPK() {
        return this.mPKInfo != null;
    }

    public void showPKResult(PKRecordResult.LivePKInfo livePKBean) {
        // A result with no current PK is ignored. Names and avatars come from the stored data, and
        // only scores and winner come from the argument.
        if (mPKInfo == null) return;
        mMagnifyPkPb.setLeftScore(livePKBean.resultA);
        mMagnifyPkPb.setRightScore(livePKBean.resultB);
        mShrinkPkPb.setLeftScore(livePKBean.resultA);
        mShrinkPkPb.setRightScore(livePKBean.resultB);
        // winUserId 0 means a draw: both draw badges show and both avatars get the same ring
        // colour. Rings are 2 wide on the small card and 3 on the large one.
        if (livePKBean.winUserId == 0) {
            mMagnifyPkFlatIv1.setVisibility(VISIBLE);
            mMagnifyPkFlatIv2.setVisibility(VISIBLE);

            mShrinkPkFlatIv1.setVisibility(VISIBLE);
            mShrinkPkFlatIv2.setVisibility(VISIBLE);

            ImageLoadUtil.loadCircleNormal(mShrinkPkHead1, mPKInfo.userAHeadPic, R.drawable.blankpage_man, 2, ContextCompat.getColor(getContext(), R.color.color_92f5ff));
            ImageLoadUtil.loadCircleNormal(mShrinkPkHead2, mPKInfo.userBHeadPic, R.drawable.blankpage_man, 2, ContextCompat.getColor(getContext(), R.color.color_92f5ff));

            ImageLoadUtil.loadCircleNormal(mMagnifyPkHead1, mPKInfo.userAHeadPic, R.drawable.blankpage_man, 3, ContextCompat.getColor(getContext(), R.color.color_92f5ff));
            ImageLoadUtil.loadCircleNormal(mMagnifyPkHead2, mPKInfo.userBHeadPic, R.drawable.blankpage_man, 3, ContextCompat.getColor(getContext(), R.color.color_92f5ff));
        } else {
            // A winUserId that is not 0 and not user A's id is treated as a win for user B.
            if (livePKBean.winUserId == mPKInfo.userAId) {
                mMagnifyPkWinIv1.setVisibility(VISIBLE);
                mMagnifyPkFailIv2.setVisibility(VISIBLE);

                mShrinkPkWinIv1.setVisibility(VISIBLE);
                mShrinkPkFailIv2.setVisibility(VISIBLE);

                ImageLoadUtil.loadCircleNormal(mShrinkPkHead1, mPKInfo.userAHeadPic, R.drawable.blankpage_man, 2, ContextCompat.getColor(getContext(), R.color.color_fada00));
                ImageLoadUtil.loadCircleNormal(mShrinkPkHead2, mPKInfo.userBHeadPic, R.drawable.blankpage_man, 2, ContextCompat.getColor(getContext(), R.color.color_e4e4e4));

                ImageLoadUtil.loadCircleNormal(mMagnifyPkHead1, mPKInfo.userAHeadPic, R.drawable.blankpage_man, 3, ContextCompat.getColor(getContext(), R.color.color_fada00));
                ImageLoadUtil.loadCircleNormal(mMagnifyPkHead2, mPKInfo.userBHeadPic, R.drawable.blankpage_man, 3, ContextCompat.getColor(getContext(), R.color.color_e4e4e4));
            } else {
                mMagnifyPkWinIv2.setVisibility(VISIBLE);
                mMagnifyPkFailIv1.setVisibility(VISIBLE);

                mShrinkPkWinIv2.setVisibility(VISIBLE);
                mShrinkPkFailIv1.setVisibility(VISIBLE);

                ImageLoadUtil.loadCircleNormal(mShrinkPkHead1, mPKInfo.userAHeadPic, R.drawable.blankpage_man, 2, ContextCompat.getColor(getContext(), R.color.color_e4e4e4));
                ImageLoadUtil.loadCircleNormal(mShrinkPkHead2, mPKInfo.userBHeadPic, R.drawable.blankpage_man, 2, ContextCompat.getColor(getContext(), R.color.color_fada00));

                ImageLoadUtil.loadCircleNormal(mMagnifyPkHead1, mPKInfo.userAHeadPic, R.drawable.blankpage_man, 3, ContextCompat.getColor(getContext(), R.color.color_e4e4e4));
                ImageLoadUtil.loadCircleNormal(mMagnifyPkHead2, mPKInfo.userBHeadPic, R.drawable.blankpage_man, 3, ContextCompat.getColor(getContext(), R.color.color_fada00));
            }
        }
    }

    /**
     * Hides both cards and every result badge, which only showPKResult makes visible. Clearing
     * mPKInfo makes hashPK false and stops a pending tick on its next run. Scale, translation and
     * mIsBigStatus are left as they are, and showPKInfo sets up scale and mIsBigStatus again.
     */
    public void closePK() {
        mMagnifyView.setVisibility(INVISIBLE);
        mShrinkView.setVisibility(INVISIBLE);

        mMagnifyPkFlatIv1.setVisibility(INVISIBLE);
        mMagnifyPkFlatIv2.setVisibility(INVISIBLE);
        mMagnifyPkWinIv1.setVisibility(INVISIBLE);
        mMagnifyPkWinIv2.setVisibility(INVISIBLE);
        mMagnifyPkFailIv1.setVisibility(INVISIBLE);
        mMagnifyPkFailIv2.setVisibility(INVISIBLE);

        mShrinkPkFlatIv1.setVisibility(INVISIBLE);
        mShrinkPkFlatIv2.setVisibility(INVISIBLE);
        mShrinkPkWinIv1.setVisibility(INVISIBLE);
        mShrinkPkWinIv2.setVisibility(INVISIBLE);
        mShrinkPkFailIv1.setVisibility(INVISIBLE);
        mShrinkPkFailIv2.setVisibility(INVISIBLE);
        mPKInfo = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes a pending tick so the static Handler no longer runs this view's countdown after
        // detachment.
        mHandler.removeCallbacks(mCutDownRunnable);
    }

    /**
     * Returns the held object itself, whose countdownTime the tick callback lowers once per
     * second.
     */
    public PKRecordResult.LivePKInfo getCurrentPKInfo() {
        return this.mPKInfo;
    }
}
