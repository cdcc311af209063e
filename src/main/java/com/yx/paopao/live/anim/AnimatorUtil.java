/*
 * Static helpers that each build a property animation on the given view and start it at once,
 * returning nothing, so a caller cannot cancel it or listen for its end. One shakes the view by
 * rotation; the other two pop the view in by scaling and fading and differ only in duration.
 */
package com.yx.paopao.live.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 动画工具类
 */
public class AnimatorUtil {

    /**
     * 砸蛋时蛋运动摇晃的动画
     */
    public static void startEggRotationAnimator(View view){
        //view旋转动画
        ObjectAnimator rotation= ObjectAnimator.ofFloat(view,"rotation",0f,-15f,0f,15f,0f);
        rotation.setInterpolator(new LinearInterpolator());
        // A repeat count of 10 means 11 plays of 500 ms each, about 5.5 seconds, and each play
        // swings 0, -15, 0, 15, 0 degrees.
        rotation.setRepeatCount(10);
        rotation.setDuration(500).start();

    }

    /**
     * Grows the view from half size to full while alpha goes from 0.9 to 1; the set's 500 ms
     * duration is applied to all three animators.
     */
    public static void openSmashEggPluralGiftAnim(View view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.9f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, alpha);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    /**
     * Same scale and fade as the smash-egg pop-in, but the set's duration is 250 ms, twice as
     * fast.
     */
    public static void openLuckyBagGiftAnim(View view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.9f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, alpha);
        animatorSet.setDuration(250);
        animatorSet.start();
    }
}
