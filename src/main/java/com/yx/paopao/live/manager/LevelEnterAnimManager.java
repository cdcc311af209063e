/*
 * Plays level entry banners in a live room one at a time, inside a bound FrameLayout. A view that
 * arrives while a banner is animating waits in a list, and otherwise it plays at once. Each play
 * replaces the container's children and slides the whole container in from the right edge, lets it
 * settle, then slides it out to the left. When the animation ends, the view leaves the list, and
 * 200 ms later the head of the list is played. bind must come first, or nothing plays, and unbind
 * drops the pending views and empties the container.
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
 * LevelEnterAnimManager 直播间中等级进场动画
 */

public class LevelEnterAnimManager {
    private static final String TAG = "LevelEnterAnimManager";

    /**
     * 是否正在播放动画
     */
    private boolean isAnimating = false;

    /**
     * 动画集合
     */
    private ArrayList<View> mAnimQueue;

    /**
     * The container that is animated. It is null before bind and after unbind.
     */
    private FrameLayout flRoot;

    private LevelEnterAnimManager() {}

    /**
     * A holder class, so the single instance is created on first use of getInstance.
     */
    private static class Singleton {
        private static final LevelEnterAnimManager INSTANCE = new LevelEnterAnimManager();
    }

    public static LevelEnterAnimManager getInstance(){
        return Singleton.INSTANCE;
    }

    /**
     * An animation that is still running will still reach onAnimationEnd, where the null list is
     * tolerated.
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
        // The list is created lazily and is only filled while a banner is playing.
        if (isAnimating) {
            if (mAnimQueue == null) {
                mAnimQueue = new ArrayList<>();
            }
            mAnimQueue.add(animView);
        } else {
            audienceEnterLiveAnim(animView);
        }
    }

    private void checkNextAnim() {
        // A null list counts as empty.
        int size = mAnimQueue == null ? 0 : mAnimQueue.size();
        PLog.d(TAG, "size:" + size);
        if (!isAnimating && size > 0) {
            // The head is only read here. It is removed in onAnimationEnd through remove(view)
            // once its animation finishes.
            View nextView = mAnimQueue.get(0);
            if (nextView != null) {
                audienceEnterLiveAnim(nextView);
            }
        }
    }

    private void audienceEnterLiveAnim(View view) {
        if (flRoot == null) {
            return;
        }
        // Clearing first keeps exactly one banner in the container.
        flRoot.removeAllViews();
        flRoot.addView(view);

        int screenWidth = ScreenUtil.getScreenWidth(PaoPaoApplication.get());
        // The container moves, not the view. The timeline is 300 ms from screen width to 20 px,
        // then 1700 ms from 20 px to 0, then 200 ms to minus the screen width, for 2200 ms in
        // total.
        ObjectAnimator enterAnim = ObjectAnimator.ofFloat(flRoot, "translationX", screenWidth, 20f);
        enterAnim.setInterpolator(new DecelerateInterpolator());
        enterAnim.setDuration(300);

        AnimatorSet translationSet = new AnimatorSet();

        ObjectAnimator translationX = ObjectAnimator.ofFloat(flRoot, "translationX", 20f, 0f);
        translationX.setInterpolator(new DecelerateInterpolator());
        translationX.setDuration(1700);
        translationSet.playTogether(translationX);

        ObjectAnimator outAnim = ObjectAnimator.ofFloat(flRoot, "translationX", 0f, -screenWidth);
        outAnim.setInterpolator(new DecelerateInterpolator());
        outAnim.setDuration(200);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(enterAnim, translationSet, outAnim);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag is cleared before the next check, so checkNextAnim can start the next
                // banner.
                isAnimating = false;
                if (mAnimQueue != null) {
                    // This removes the first occurrence. A view that was played directly was never
                    // queued, so nothing is removed for it.
                    mAnimQueue.remove(view);
                }
                // This is the 200 ms gap between banners. A view added during the gap plays at
                // once, and checkNextAnim then sees isAnimating and leaves the queue for the next
                // end.
                PaoPaoApplication.postInMainThreadDelay(() -> checkNextAnim(), 200);
            }
        });
        animatorSet.start();
    }
}
