/*
 * Builds a property animation for one view by collecting ObjectAnimators into a list and then
 * handing that list to a single AnimatorSet. The Builder creates the set, the list and the target
 * view, and bulid passes all three to the instance, which holds the same objects. Callers add
 * animations, optionally set a duration and a listener, then call playTogether or playSequentially
 * before start, since only those two calls register the collected animators with the set.
 */
package com.yx.paopao.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个简单的动画构造器
 */
public class AnimBuilderUtil {
    private final AnimatorSet mAnimatorSet;
    private final List<Animator> mItems;
    private final View mView;

    /**
     * Private, so instances come only from Builder.bulid.
     */
    private AnimBuilderUtil(Builder builder) {
        mAnimatorSet = builder.animatorSet;
        mItems = builder.items;
        mView = builder.view;
    }

    /**
     * 添加X轴缩放动画
     *
     * @param values
     *
     * @return
     */
    public AnimBuilderUtil addAnimScaleX(float... values) {
        // Each add method resolves the view property by name through ObjectAnimator and passes the
        // values as keyframes; a single value animates from the property's current value to it.
        mItems.add(ObjectAnimator.ofFloat(mView, "ScaleX", values));
        return this;
    }

    /**
     * 添加Y轴缩放动画
     *
     * @param values
     *
     * @return
     */
    public AnimBuilderUtil addAnimScaleY(float... values) {
        mItems.add(ObjectAnimator.ofFloat(mView, "ScaleY", values));
        return this;
    }

    /**
     * 添加透明度动画
     *
     * @param values
     *
     * @return
     */
    public AnimBuilderUtil addAnimAlpha(float... values) {
        mItems.add(ObjectAnimator.ofFloat(mView, "alpha", values));
        return this;
    }

    /**
     * 添加X方向的平移动画
     *
     * @param values
     *
     * @return
     */
    public AnimBuilderUtil addAnimTranslationX(float... values) {
        mItems.add(ObjectAnimator.ofFloat(mView, "translationX", values));
        return this;
    }

    /**
     * 添加Y方向的平移动画
     *
     * @param values
     *
     * @return
     */
    public AnimBuilderUtil addAnimTranslationY(float... values) {
        mItems.add(ObjectAnimator.ofFloat(mView, "translationY", values));
        return this;
    }

    /**
     * 添加沿X轴旋转的动画
     *
     * @param values
     *
     * @return
     */
    public AnimBuilderUtil addAnimRotationX(float values) {
        // Takes one value, so the rotation runs from the view's current rotationX to this target.
        mItems.add(ObjectAnimator.ofFloat(mView, "rotationX", values));
        return this;
    }

    /**
     * 添加沿Y轴旋转的动画
     *
     * @param values
     *
     * @return
     */
    public AnimBuilderUtil addAnimRotationY(float values) {
        mItems.add(ObjectAnimator.ofFloat(mView, "rotationY", values));
        return this;
    }

    /**
     * 旋转动画
     *
     * @param values
     *
     * @return
     */
    public AnimBuilderUtil addAnimRotation(float... values) {
        mItems.add(ObjectAnimator.ofFloat(mView, "rotation", values));
        return this;
    }

    /**
     * 添加动画监听器
     *
     * @param listener 用户实现的动画监听器
     *
     * @return
     */
    public AnimBuilderUtil addListener(Animator.AnimatorListener listener) {
        // Attached to the whole set, so the listener reports on the group rather than on each
        // animator.
        mAnimatorSet.addListener(listener);
        return this;
    }

    /**
     * 设置动画持续时间，注意这里的持续时间是一组动画的持续时间，即：如果在一组动画中每个动画的持续时间都不一样，那么有些动画的真实持续时间将被改写
     *
     * @param duration
     *
     * @return
     */
    public AnimBuilderUtil setDuration(long duration) {
        // AnimatorSet applies this duration to each child animation when the set starts.
        mAnimatorSet.setDuration(duration);
        return this;
    }

    /**
     * 让一组动画一起播放
     *
     * @return
     */
    public AnimBuilderUtil playTogether() {
        // Reads the list as it stands now; animators added after this call are not part of the
        // set.
        mAnimatorSet.playTogether(mItems);
        return this;
    }

    /**
     * 让一组动画有序的播放
     *
     * @return
     */
    public AnimBuilderUtil playSequentially() {
        mAnimatorSet.playSequentially(mItems);
        return this;
    }

    /**
     * 开始动画
     */
    public void start() {
        mAnimatorSet.start();
    }


    /**
     * 动画构造器
     */
    public static class Builder {
        /**
         * 动画集合
         */
        private final AnimatorSet animatorSet;

        private final List<Animator> items;

        private final View view;

        /**
         * Each builder owns a new, empty set and list, so separate builders never share
         * animations.
         */
        public Builder(View view) {
            this.animatorSet = new AnimatorSet();
            this.items = new ArrayList<>();
            this.view = view;
        }

        /**
         * 构造动画
         *
         * @return
         */
        public AnimBuilderUtil bulid() {
            // Calling bulid twice returns two wrappers over the same set and list.
            return new AnimBuilderUtil(this);
        }

    }

}
