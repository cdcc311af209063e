/*
 * Animates an egg being smashed and the gifts that fly out of it. At rest it loops a start SVGA;
 * startAnim plays a frame-by-frame egg drawable once, reports to the caller's listener, and queues
 * gift image URLs. Those gifts are then shown one after another: each grows over the egg, flies to
 * one of four fixed points, shakes and shrinks away. mAnimIsExecute, mQueueIsNull and the gift
 * queue are shared by these steps, and the view itself is a Runnable posted 4 s after the latest
 * egg or gift step to return to the resting state.
 */
package com.yx.paopao.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yx.paopao.R;
import com.yx.paopao.util.ImageLoadUtil;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.Random;

import org.jetbrains.annotations.NotNull;

public class LiveSmashEggView extends FrameLayout implements Runnable {
    /**
     * Gift landing points: x is a fraction of the background's width, and y is a fraction of its
     * height measured up from this view's bottom, so 1.1 lands above a background that sits at the
     * bottom.
     */
    private List<PointF> mRandomPoints = new ArrayList<>();
    /**
     * Gift image URLs waiting to be shown; only single-smash requests add to it.
     */
    private Queue<String> mGiftQueue = new ArrayDeque<>();
    private ImageView mBgIv;
    private ImageView mEggAnimIv;
    private SVGAImageView mSVGAImageView;

    private AnimationDrawable mEggAnimDrawable;
    /**
     * Set when the egg animation starts and cleared only by run(), so it stays true until 4 s
     * after the last egg or gift step.
     */
    private boolean mAnimIsExecute = false;
    /**
     * Sum of all frame durations of the egg drawable; ten 80 ms frames would give 800 ms.
     */
    private long mAnimDuration;
    /**
     * A quarter of the egg image's measured width, and zero until that measurement is taken.
     */
    private int mGiftSize = 0;
    /**
     * Set when the gift chain finds the queue empty, so the next single request restarts the chain
     * without replaying the egg.
     */
    private boolean mQueueIsNull = false;

    public LiveSmashEggView(@NonNull Context context) {
        this(context, null);
    }

    public LiveSmashEggView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveSmashEggView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The cast requires the resource to be an AnimationDrawable.
        mEggAnimDrawable = (AnimationDrawable) ContextCompat.getDrawable(context, R.drawable.anim_live_smash_egg);
        int animNum = mEggAnimDrawable.getNumberOfFrames();
        for (int i = 0; i < animNum; i++) {
            mAnimDuration += mEggAnimDrawable.getDuration(i);
        }

        mRandomPoints.add(new PointF(0.07f, 0.725f));
        mRandomPoints.add(new PointF(0.058f, 0.225f));
        mRandomPoints.add(new PointF(0.628f, 1.1f));
        mRandomPoints.add(new PointF(0.815f, 0.4f));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are looked up by index only when exactly four are present: background, egg
        // image and, at index 3, the SVGA view.
        if (getChildCount() == 4) {
            mBgIv = (ImageView) getChildAt(0);
            mEggAnimIv = (ImageView) getChildAt(1);
            mSVGAImageView = (SVGAImageView) getChildAt(3);
            mEggAnimIv.post(() -> {
                // Runs after measurement so the gift size and offsets use real sizes.
                mGiftSize = (int) (mEggAnimIv.getMeasuredWidth() * 0.25f);
                // Centres the egg and shifts it right by 4% of the background width; a 1080 px
                // view, a 400 px egg and a 1000 px background give 540 - 200 + 40 = 380.
                mEggAnimIv.setTranslationX(getMeasuredWidth() / 2 -
                        mEggAnimIv.getMeasuredWidth() / 2 + mBgIv.getMeasuredWidth() * 0.04f);
                FrameLayout.LayoutParams layoutParams = (LayoutParams) mSVGAImageView.getLayoutParams();
                // Raises the SVGA view above the bottom by 52% of the egg drawable's intrinsic
                // height.
                layoutParams.bottomMargin = (int) (mEggAnimDrawable.getIntrinsicHeight() * 0.52f);
                mSVGAImageView.setLayoutParams(layoutParams);
                initEggStartAnim();
            });
        }
    }

    /**
     * 设置蛋动画播放的初始状态
     */
    private void initEggStartAnim() {
        // Shows the resting SVGA again; startAnim hides it while the egg drawable plays.
        mSVGAImageView.setVisibility(VISIBLE);
        SVGAParser svgaParser = new SVGAParser(getContext());
        svgaParser.parse("svga/live_smash_egg_start.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                mSVGAImageView.setImageDrawable(drawable);
                // Zero loops keeps the resting animation repeating until it is hidden.
                mSVGAImageView.setLoops(0);
                mSVGAImageView.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * 砸蛋动画
     *
     * @param giveSign         礼物图片
     * @param giveCountRequest 次数
     */
    public void startAnim(String giveSign, final int giveCountRequest, Animator.AnimatorListener listener) {
        // Only single-smash requests enqueue a gift image; larger counts never show gift icons.
        if (giveCountRequest == 1) {
            mGiftQueue.add(giveSign);
        }
        // A multi-smash request while an egg run is active is reported finished at once, and
        // nothing is played for it.
        if (mAnimIsExecute && giveCountRequest > 1) {
            //当连续派发砸蛋消息时，对其中1个做正式展示
            if (listener != null) listener.onAnimationEnd(null);
            return;
        }
        // If the gift chain has stopped on an empty queue but the egg run is still active, the new
        // gift is shown straight away without replaying the egg; the listener is not called on
        // this path.
        if (mQueueIsNull && mAnimIsExecute) {
            mQueueIsNull = false;
            startGiftIconAnim();
            return;
        }
        //防止同时执行动画
        if (mAnimIsExecute) {
            return;
        }
        mAnimIsExecute = true;
        // Hides the resting SVGA and replays the egg from frame 0 once: unscheduling and selecting
        // the first frame resets a drawable that may have stopped on its last frame.
        mSVGAImageView.setVisibility(INVISIBLE);
        mEggAnimIv.setBackground(mEggAnimDrawable);
        mEggAnimDrawable.setOneShot(true);
        mEggAnimDrawable.unscheduleSelf(null);
        mEggAnimDrawable.selectDrawable(0);
        mEggAnimDrawable.start();
        // Starts the 4 s reset window from this smash.
        restartTimes();
        //轮序执行蛋壳动画 给蛋动画最末尾增加一些延迟时间， 以便蛋动画完成
        postDelayed(() -> {
            if (listener != null) listener.onAnimationEnd(null);
        }, mAnimDuration + 300);

        // The gift chain starts 600 ms into the egg animation.
        if (giveCountRequest == 1) {
            postDelayed(() -> startGiftIconAnim(), 600);
        }
    }

    /**
     * 重置计时器，防止动画间隔4s未播放，让动画进入下一次循环播放
     */
    private void restartTimes() {
        // There is no handler while the view is detached, and then no reset is scheduled.
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(this);
            // Removing before posting means the reset runs 4000 ms after the latest call, not
            // after the first.
            handler.postDelayed(this, 4000);
        }
    }

    /**
     * 获取礼物icon 并展示
     */
    private void startGiftIconAnim() {
        // An empty queue ends the chain and records that it stopped.
        if (mGiftQueue.isEmpty()) {
            mQueueIsNull = true;
            return;
        }
        // Each gift shown pushes the reset back by another 4 s.
        restartTimes();
        String giftUrl = mGiftQueue.poll();
        final ImageView giftIv = new ImageView(getContext());
        giftIv.setVisibility(INVISIBLE);
        // One new square ImageView per gift, kept invisible until it has been positioned.
        addView(giftIv, new LayoutParams(mGiftSize, mGiftSize));
        ImageLoadUtil.loadNormalImageView(giftIv, giftUrl, -1);
        // Posted so the start position uses measured sizes.
        giftIv.post(() -> {
            giftIv.setTranslationX(getMeasuredWidth() / 2 + mEggAnimIv.getMeasuredWidth() * 0.08f);
            giftIv.setTranslationY(getMeasuredHeight() - mEggAnimIv.getMeasuredHeight() * 0.67f);
            giftIv.setVisibility(VISIBLE);
            ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(giftIv, "scaleX", 0.2f, 0.5f);
            ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(giftIv, "scaleY", 0.2f, 0.5f);
            AnimatorSet animatorSet = new AnimatorSet();
            // Growth lasts the egg duration minus the 600 ms start delay, so it ends with the egg;
            // an 800 ms egg gives 200 ms.
            animatorSet.setDuration(mAnimDuration - 600);

            animatorSet.playTogether(animatorScaleX, animatorScaleY);
            animatorSet.start();
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    startGiftIconTranslationAnim(giftIv);
                    // The chain is continued here and again when the flight ends, so the next
                    // queued gift can start from either point.
                    startGiftIconAnim();
                }
            });

        });
    }

    /**
     * 礼物图片动画
     *
     * @param giftIv giftIv
     */
    private void startGiftIconTranslationAnim(final View giftIv) {
        // One of the four landing points is picked at random for each gift.
        PointF targetPoint = mRandomPoints.get(new Random().nextInt(mRandomPoints.size()));

        // The x target is the background width times the point's x; a 1000 px background and 0.628
        // give 628.
        ObjectAnimator animatorTranslationX = ObjectAnimator.ofFloat(giftIv, "translationX",
                giftIv.getTranslationX(),
                mBgIv.getMeasuredWidth() * targetPoint.x);

        // The y target is measured up from the bottom; a 1200 px view, an 800 px background and
        // 1.1 give 1200 - 880 = 320.
        ObjectAnimator animatorTranslationY = ObjectAnimator.ofFloat(giftIv, "translationY",
                giftIv.getTranslationY(),
                getMeasuredHeight() - mBgIv.getMeasuredHeight() * targetPoint.y);

        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(giftIv, "scaleX", 0.5f, 1f);
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(giftIv, "scaleY", 0.5f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new DecelerateInterpolator());

        animatorSet.playTogether(animatorTranslationX, animatorTranslationY, animatorScaleX, animatorScaleY);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startGiftIconShakeAnim(giftIv);
                startGiftIconAnim();
            }
        });

    }

    /**
     * 礼物图片动画
     *
     * @param giftIv giftIv
     */
    private void startGiftIconShakeAnim(View giftIv) {
        // The gift bobs by 10% of its size through two up-and-down swings over 1500 ms, finishing
        // shakeZoom below where it started.
        float shakeZoom = mGiftSize * 0.1f;
        float giftIvTranslationY = giftIv.getTranslationY();

        ObjectAnimator translateAnimation = ObjectAnimator.ofFloat(giftIv, "translationY", giftIvTranslationY,
                giftIvTranslationY - shakeZoom, giftIvTranslationY + shakeZoom,
                giftIvTranslationY - shakeZoom, giftIvTranslationY + shakeZoom);
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.setDuration(1500);
        translateAnimation.start();
        translateAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startDismissAnim(giftIv);
            }
        });
    }

    /**
     * 礼物图片移除
     *
     * @param giftIv giftIv
     */
    private void startDismissAnim(final View giftIv) {
        // The gift fades to 30% and shrinks to nothing in 200 ms, then is removed from this
        // layout.
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(giftIv, "alpha", 1f, 0.3f);
        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(giftIv, "scaleX", 1f, 0f);
        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(giftIv, "scaleY", 1f, 0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.playTogether(animatorAlpha, animatorScaleX, animatorScaleY);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(giftIv);
            }
        });
    }

    @Override
    public void run() {
        mAnimIsExecute = false;
        mEggAnimIv.setBackgroundResource(R.drawable.live_smash_egg_anim_start);
        Handler handler = getHandler();
        if (handler != null) {
            handler.postDelayed(() -> initEggStartAnim(), 500);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the egg drawable and drops it as background when the view leaves the window.
        mEggAnimIv.setBackground(null);
        mEggAnimDrawable.stop();
    }
}
