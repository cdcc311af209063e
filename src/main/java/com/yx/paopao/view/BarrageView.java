/*
 * Shows bullet-comment views sliding right to left across the layout, at most five at once.
 * addBarrageView posts each view to a handler after 500 ms, and the handler adds it hidden, or
 * queues it when five children are showing. executeAnimator then checks it against earlier
 * children; on a collision it sends the view back through the delayed path. Otherwise it runs a
 * linear slide, and when the slide ends the view is removed and the next queued one is fed in.
 * Detaching drops the queue and pending messages.
 */
package com.yx.paopao.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;

public class BarrageView extends FrameLayout implements IBarrageView {

    private static final String TAG = "BarrageView";
    private int ANIMATION_TIME = 5000;
    private static final int MAX_BARRAGE_NUMBER = 5;

    private static final int BARRAGE_VIEW_MIN_INTERVAL = 50;  //弹幕间隔
    private static final int BARRAGE_DELAY_TIME = 500;

    /**
     * Updated on every measure; it is both the start position and the base for the speed.
     */
    private int mViewWidth;

    //弹幕消息队列
    private ArrayDeque<View> mCacheQueues = new ArrayDeque<>();

    private Handler mBarrageHandler = new BarrageHandler(this);

    private static class BarrageHandler extends Handler {

        /**
         * Soft reference, so pending delayed messages do not keep the view strongly reachable;
         * once it is cleared, the message is dropped.
         */
        SoftReference<BarrageView> mSoftView;

        private BarrageHandler(BarrageView liveBarrageView) {
            mSoftView = new SoftReference<>(liveBarrageView);
        }

        @Override
        public void handleMessage(Message msg) {
            BarrageView liveBarrageView = mSoftView.get();
            if (liveBarrageView == null) {
                return;
            }
            View barrageView = (View) msg.obj;
            //如果弹幕个数超过弹幕上限，添加到弹幕消息队列等待
            if (liveBarrageView.getChildCount() >= MAX_BARRAGE_NUMBER) {
                // Queued views come out again only when a running slide ends.
                liveBarrageView.getCacheQueues().offer(barrageView);
            } else {
                //如果没超过弹幕上限，直接展示这条弹幕

                barrageView.setVisibility(INVISIBLE);
                // Kept invisible until executeAnimator has placed it, so it does not first show at
                // the left edge.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                liveBarrageView.addView(barrageView,params);
                // Posted so the view is laid out, and its measured width known, before the slide
                // is set up.
                barrageView.post(() -> {
                    liveBarrageView.executeAnimator(barrageView);
                });
            }
        }
    }

    public BarrageView(@NonNull Context context) {
        this(context,null);
    }

    public BarrageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BarrageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mViewWidth = getMeasuredWidth();
    }

    public void executeAnimator(@NonNull View barrageView) {
        int barrageWidth = barrageView.getMeasuredWidth();
        //设置弹幕view初始位置为最右侧边缘
        barrageView.setTranslationX(mViewWidth);
        //判断弹幕是否和之前的弹幕重叠
        int childCount = getChildCount();
        // Only earlier children are compared; the loop stops at the new view, which is already a
        // child.
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            //当前撞到自己了没办法，人家把自己放进去的，让动画执行吧
            if (childView == barrageView) {
                break;
            }
            boolean isOverlap = isOverlapView(childView, barrageView);
            //和之前的弹幕重叠了,把自己移除，稍后重新添加等待展示
            if (isOverlap) {
                // The view leaves the layout and goes back through the 500 ms delay, or into the
                // queue if five are showing.
                removeView(barrageView);
                mCacheQueues.remove(barrageView);
                addBarrageView(barrageView);
                return;
            }
        }
        //获取弹幕动画执行的时间
        long duration = (long) ((mViewWidth + barrageWidth) / (mViewWidth * 1.0f / ANIMATION_TIME));

        //执行弹幕动画
        barrageView.setVisibility(VISIBLE);
        // Speed is mViewWidth / ANIMATION_TIME px per ms for every view. A 1000 px layout gives
        // 0.2 px/ms, so a 250 px barrage travels 1250 px in 6250 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(barrageView, "translationX", mViewWidth, -barrageWidth)
                .setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        //动画结束后重新添加队列头的弹幕, 并且移除该弹幕
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mCacheQueues.remove(barrageView);
                removeView(barrageView);
                // A null poll from an empty queue is ignored by addBarrageView.
                View nextBarrageView = mCacheQueues.poll();
                addBarrageView(nextBarrageView);
                removeBarrageCallback(barrageView);
            }
        });
        addBarrageCallback(barrageView);
    }

    /**
     * Empty hook for subclasses, called once a finished view has been removed; addBarrageCallback
     * is its pair, called after a slide starts.
     */
    protected void removeBarrageCallback(View barrageView) {

    }

    protected void addBarrageCallback(View barrageView) {

    }

    private boolean isOverlapView(View childView, View barrageView) {
        //先渲染的view矩形
        int top = (int) childView.getTranslationY() - getBarrageViewMinInterval();
        // The earlier view's box is widened by the gap upward and to the right, and the new view
        // starts at x = mViewWidth. With a 100 px gap, a 1000 px layout and an earlier 300 px view
        // at x 800, right is 1200, so they overlap if their heights also meet.
        int left = (int) childView.getTranslationX();
        int right = left + childView.getMeasuredWidth() + getBarrageViewMinInterval();
        int bottom = top + childView.getMeasuredHeight() + getBarrageViewMinInterval();
        Rect rc1 = new Rect(left, top, right, bottom);
        //后渲染的view矩形
        top = (int) barrageView.getTranslationY();
        left = (int) barrageView.getTranslationX();
        right = left + barrageView.getMeasuredWidth();
        bottom = top + barrageView.getMeasuredHeight();
        Rect rc2 = new Rect(left, top, right, bottom);
        //判断两个矩形是否有重合
        return Rect.intersects(rc1, rc2);
    }

    @Override
    public void addBarrageView(View view) {
        // mBarrageHandler is null after detach, so adds are dropped until the view is reattached.
        if (view == null || mBarrageHandler == null) return;
        Message message = Message.obtain();
        message.obj = view;
        mBarrageHandler.sendMessageDelayed(message, BARRAGE_DELAY_TIME);
    }

    /**
     * 50 dp in pixels for this display, for example 100 px at density 2.
     */
    public int getBarrageViewMinInterval() {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BARRAGE_VIEW_MIN_INTERVAL,
                getResources().getDisplayMetrics());
    }

    public ArrayDeque<View> getCacheQueues() {
        return mCacheQueues;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mBarrageHandler == null) {
            mBarrageHandler = new BarrageHandler(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Every barrage still waiting or queued is discarded.
        mCacheQueues.clear();
        mBarrageHandler.removeCallbacksAndMessages(null);
        // Nulled after clearing pending messages, so later adds do nothing until reattached.
        mBarrageHandler = null;
    }
}
