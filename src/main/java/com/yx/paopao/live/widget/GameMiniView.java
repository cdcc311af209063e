/*
 * A floating mini game icon that the user drags with raw screen coordinates and that glides to the
 * nearer screen side on release. A down records start positions and screen size and halts any
 * glide; a move shifts the view by the finger's travel; an up starts MoveAnimator, a main-thread
 * Runnable that reposts itself for 400 ms and then stores the final position in the application
 * object. A press shorter than 150 ms also counts as an icon click, and clicks reach the host
 * through IGameMiniViewListener. A separate rotation animator spins the circle image and resumes
 * from the angle where it was cancelled.
 */
package com.yx.paopao.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.util.SystemUtils;

public class GameMiniView extends FrameLayout {
    /**
     * Last position set by move; handed to the application once a glide ends.
     */
    public float moveX, moveY;

    /**
     * Gap left between the resting view and the screen side, used directly as a pixel value in
     * setX.
     */
    public static final int MARGIN_EDGE = 13;
    /**
     * Press-to-release time below this many milliseconds counts as a click, however far the finger
     * moved.
     */
    private static final int TOUCH_TIME_THRESHOLD = 150;


    private ImageView ivCircle;
    private ImageView ivIcon;
    private ImageView ivClose;

    private ObjectAnimator mAnim;
    private ObjectAnimator mHeadAnim;
    /**
     * Angle captured when the rotation is cancelled, so the next startAnim continues from it
     * instead of jumping.
     */
    private float mAnimCurrentValue;

    private IGameMiniViewListener mListener;

    private float mOriginalX;
    private float mOriginalY;
    private float mOriginalRawX;
    private float mOriginalRawY;

    private long mLastTouchDownTime;

    /**
     * Holds screen width minus view width, the largest x that keeps the view on screen; refreshed
     * on each down by updateSize.
     */
    private int mScreenWidth;
    private int mScreenHeight;
    private int mStatusBarHeight;

    private MoveAnimator mMoveAnimator;

    public GameMiniView(@NonNull Context context) {
        this(context, null);
    }

    public GameMiniView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameMiniView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflated with a null parent, so the layout root's own layout attributes are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.view_game_mini, null);
        this.addView(view);

        mMoveAnimator = new MoveAnimator();

        ivCircle = view.findViewById(R.id.iv_circle);
        ivIcon = view.findViewById(R.id.iv_icon);
        ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onGameMiniViewClickClose();
            }
        });
    }

    public void setListener(IGameMiniViewListener listener) {
        mListener = listener;
    }

    public void updateUi(String url) {
        ImageLoadUtil.loadCircleBig(ivIcon, url, R.drawable.blankpage_man);
    }

    public void startAnim() {
        // Cancelling first keeps a single rotator and saves the current angle.
        cancelAnim();

        mAnim = ObjectAnimator.ofFloat(ivCircle, "Rotation", mAnimCurrentValue, mAnimCurrentValue + 360)
                .setDuration(12000);
        mAnim.setInterpolator(new LinearInterpolator());
        mAnim.setRepeatCount(ValueAnimator.INFINITE);
        mAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                mAnimCurrentValue = (float) mAnim.getAnimatedValue();
            }
        });
        // If the last run stopped at 90, the new run spins 90 to 450 over 12 seconds and repeats
        // without end.
        mAnim.setFloatValues(mAnimCurrentValue, mAnimCurrentValue + 360);
        mAnim.start();
    }

    public void cancelAnim() {
        if (mAnim != null) {
            // cancel fires onAnimationCancel while mAnim is still set, so the angle read there
            // works; the field is cleared only after.
            mAnim.cancel();
            mAnim.end();
            mAnim = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }

        // The action is not masked; other actions, including cancel, do nothing, so a cancelled
        // gesture does not glide to a side.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                changeOriginalTouchParams(event);
                updateSize();
                // Halts a running glide so it does not fight the finger.
                mMoveAnimator.stop();
                break;
            case MotionEvent.ACTION_MOVE:
                updateViewPosition(event);
                break;
            case MotionEvent.ACTION_UP:
                moveToEdge();

                // The test is time-only: a down at t and an up at t + 120 ms counts as a click
                // even after a drag.
                if (isOnClick()) {
                    if (mListener != null) {
                        mListener.onGameMiniViewClickIcon();
                    }
                }

                break;
        }
        return true;
    }

    protected boolean isOnClick() {
        return System.currentTimeMillis() - mLastTouchDownTime < TOUCH_TIME_THRESHOLD;
    }

    private void updateViewPosition(MotionEvent event) {
        // x follows the finger without limits; y is held between mStatusBarHeight and screen
        // height minus view height.
        setX(mOriginalX + event.getRawX() - mOriginalRawX);

        float destY = mOriginalY + event.getRawY() - mOriginalRawY;
        if (destY < mStatusBarHeight) {
            destY = mStatusBarHeight;
        }
        if (destY > mScreenHeight - getHeight()) {
            destY = mScreenHeight - getHeight();
        }
        setY(destY);
    }

    private void changeOriginalTouchParams(MotionEvent event) {
        mOriginalX = getX();
        mOriginalY = getY();
        mOriginalRawX = event.getRawX();
        mOriginalRawY = event.getRawY();
        mLastTouchDownTime = System.currentTimeMillis();
    }

    protected void updateSize() {
        this.mScreenWidth = SystemUtils.getScreenWidth(getContext()) - this.getWidth();
        this.mScreenHeight = SystemUtils.getScreenHeight(getContext());
    }

    public void moveToEdge() {
        // Only x moves to a side; y stays. Screen 1080 and view 150 give mScreenWidth 930 and
        // middle 465, so x 400 ends at 13 and x 500 at 917.
        float moveDistance = isNearestLeft() ? MARGIN_EDGE : mScreenWidth - MARGIN_EDGE;
        mMoveAnimator.start(moveDistance, getY());
    }

    protected boolean isNearestLeft() {
        int middle = mScreenWidth / 2;
        return getX() < middle;
    }

    private void move(float deltaX, float deltaY) {
        moveX = getX() + deltaX;
        moveY = getY() + deltaY;
        setX(moveX);
        setY(moveY);
    }

    protected class MoveAnimator implements Runnable {
        private Handler handler = new Handler(Looper.getMainLooper());
        private float destinationX;
        private float destinationY;
        private long startingTime;

        void start(float x, float y) {
            destinationX = x;
            destinationY = y;
            startingTime = System.currentTimeMillis();
            handler.post(this);
        }

        @Override
        public void run() {
            // A view with no parent on its root is no longer attached, so the glide stops
            // reposting.
            if (getRootView() == null || getRootView().getParent() == null) {
                return;
            }
            float progress = Math.min(1, (System.currentTimeMillis() - startingTime) / 400f);
            // Each frame covers a growing share of the remaining distance and lands exactly on
            // target at progress 1; at 200 ms, progress 0.5 moves x from 400 toward 13 by -193.5,
            // to 206.5.
            float deltaX = (destinationX - getX()) * progress;
            float deltaY = (destinationY - getY()) * progress;
            move(deltaX, deltaY);
            if (progress < 1) {
                handler.post(this);
            }else {
                // The final coordinates are stored only when the glide completes, not when it is
                // stopped early.
                PaoPaoApplication.getInstance().setmFloatWindowX(moveX);
                PaoPaoApplication.getInstance().setmFloatWindowY(moveY);
            }
        }

        private void stop() {
            // Removes pending reposts, so a new touch down ends the glide.
            handler.removeCallbacks(this);
        }
    }

    /**
     * Implemented by the host; both callbacks come from click and touch handling on the main
     * thread.
     */
    public interface IGameMiniViewListener {
        void onGameMiniViewClickClose();

        void onGameMiniViewClickIcon();
    }
}
