/*
 * Shows red packet banners one after another in a bound FrameLayout, in live rooms. addToAnimQueue
 * plays a view at once when nothing is animating, or else appends it to a list. Each run swaps the
 * view into the container and animates the container's horizontal translation over 5000 ms. On the
 * end callback, the played view is removed from the list, and after 200 ms the list head is
 * started if nothing else is running. Without bind, reallyAnim returns early, and unbind clears
 * both the list and the container.
 */
package com.yx.paopao.live.manager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.app.PaoPaoApplication;

import java.util.ArrayList;

/**
 * LiveRedBagAnimManager 直播间中红包动画
 */

public class LiveRedBagAnimManager {
    private static final String TAG = "LiveRedBagAnimManager";

    /**
     * 是否正在播放动画
     */
    private boolean isAnimating = false;

    /**
     * 动画集合
     */
    private ArrayList<View> mAnimQueue;

    /**
     * The animated container. It is set by bind and nulled by unbind.
     */
    private FrameLayout flRoot;

    private LiveRedBagAnimManager() {}

    /**
     * A lazily initialised holder for the one instance.
     */
    private static class Singleton {
        private static final LiveRedBagAnimManager INSTANCE = new LiveRedBagAnimManager();
    }

    public static LiveRedBagAnimManager getInstance(){
        return Singleton.INSTANCE;
    }

    /**
     * After unbind, a running animation's end callback finds a null list and only schedules a
     * check, and that check sees size 0.
     */
    public void unbind() {
        if (mAnimQueue != null) {
            mAnimQueue.clear();
            mAnimQueue = null;
        }
        isAnimating = false;

        if (flRoot != null) {
            flRoot.removeAllViews();
            flRoot = null;
        }
    }

    public void bind(FrameLayout frameLayout) {
        this.flRoot = frameLayout;
    }

    public void addToAnimQueue(View animView) {
        // Incoming views are only queued while the flag set in onAnimationStart is true.
        if (isAnimating) {
            if (mAnimQueue == null) {
                mAnimQueue = new ArrayList<>();
            }
            mAnimQueue.add(animView);
        } else {
            reallyAnim(animView);
        }
    }

    private void checkNextAnim() {
        // A missing list is treated as size 0.
        int size = mAnimQueue == null ? 0 : mAnimQueue.size();
        PLog.d(TAG, "size:" + size);
        if (!isAnimating && size > 0) {
            // The head stays in the list while it plays and is removed by the end listener.
            View nextView = mAnimQueue.get(0);
            if (nextView != null) {
                reallyAnim(nextView);
            }
        }
    }

    /**
     * slides in from the right, holds still for a while, then slides out to the left
     */
    private void reallyAnim(View view) {
        if (flRoot == null) {
            return;
        }
        // Removing the old children means only the new banner is visible.
        flRoot.removeAllViews();
        flRoot.addView(view);

        int screenWidth = ScreenUtil.getScreenWidth(PaoPaoApplication.get());
        // The steps run back to back: 300 ms from screen width to 20 px, 1700 ms from 20 px to 0,
        // 2800 ms at 0, then 200 ms to minus the screen width, for 5000 ms in total.
        ObjectAnimator enterAnim = ObjectAnimator.ofFloat(flRoot, "translationX", screenWidth, 20f);
        enterAnim.setInterpolator(new DecelerateInterpolator());
        enterAnim.setDuration(300);

        AnimatorSet translationSet = new AnimatorSet();

        ObjectAnimator translationX = ObjectAnimator.ofFloat(flRoot, "translationX", 20f, 0f);
        translationX.setInterpolator(new DecelerateInterpolator());
        translationX.setDuration(1700);
        translationSet.playTogether(translationX);

        // Animating from 0 to 0 changes nothing visible, but it takes 2800 ms of the sequence,
        // which holds the banner in place.
        ObjectAnimator notMoveAnim = ObjectAnimator.ofFloat(flRoot, "translationX", 0f, 0f);
        notMoveAnim.setInterpolator(new DecelerateInterpolator());
        notMoveAnim.setDuration(2800);

        ObjectAnimator outAnim = ObjectAnimator.ofFloat(flRoot, "translationX", 0f, -screenWidth);
        outAnim.setInterpolator(new DecelerateInterpolator());
        outAnim.setDuration(200);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(enterAnim, translationSet, notMoveAnim, outAnim);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag is reset first, so the delayed check may start the next view.
                isAnimating = false;
                if (mAnimQueue != null) {
                    // A view that was played without queueing is absent, and removing it has no
                    // effect.
                    mAnimQueue.remove(view);
                }
                // The 200 ms pause separates banners. If a new view started during the pause, the
                // check finds isAnimating true and waits.
                PaoPaoApplication.postInMainThreadDelay(() -> checkNextAnim(), 200);
            }
        });
        animatorSet.start();
    }
}
