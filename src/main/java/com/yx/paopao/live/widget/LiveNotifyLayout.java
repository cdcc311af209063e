/*
 * Queues gift notifications and shows them one at a time as a banner that slides in from the
 * right, holds, and slides out to the left. showNotify appends to mLiveGiftBeans and calls show,
 * which returns early while isShowing is set; otherwise it takes the oldest entry, fills the
 * single reused content view through refresh, and starts slideIn. The end of slideIn schedules
 * slideOut three seconds later, and the end of slideOut clears isShowing and calls show again, so
 * the queue drains in arrival order. A tap on the banner passes that notification's roomId to the
 * INotifyAll listener.
 */
package com.yx.paopao.live.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.live.im.bean.GiftNotifyBean;
import com.yx.paopao.util.ImageLoadUtil;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 礼物通知
 */

public class LiveNotifyLayout extends FrameLayout {

    /**
     * Read in init; sizes the SVGA view and the sender-name margin, and sets the start and end
     * positions of both slides.
     */
    private int mScreenWidth;
    private TextView mSenderName;
    private TextView mReceiverName;
    private ImageView mIvGiftIcon;
    private ImageView mIvCount;
    private TextView tvCount;
    private SVGAImageView mSVGAImageView;

    /**
     * Pending notifications, oldest first; created on the first showNotify call.
     */
    private ArrayList<GiftNotifyBean> mLiveGiftBeans;

    private View content;
    /**
     * Set when an entry is taken off the queue and cleared when its slide-out ends, so show never
     * starts a second banner while one is animating.
     */
    private boolean isShowing = false;
    private INotifyAll mINotifyAll;

    public LiveNotifyLayout(@NonNull Context context) {
        super(context);
    }

    public LiveNotifyLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveNotifyLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LiveNotifyLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void setNotfiyClickListener(INotifyAll notfiyClickListener){
        this.mINotifyAll = notfiyClickListener;
    }

    /**
     * The screen width must be read before inflate, because inflate derives the sizes from it;
     * setClipChildren(false) keeps the content child from being clipped to this layout's bounds.
     */
    private void init(){
        mScreenWidth = ScreenUtil.getScreenWidth(getContext());
        inflate();
        setClipChildren(false);
    }

    /**
     * 加载View
     */
    private void inflate(){
        // content is inflated once and reused for every notification, so the later inflate call
        // from createView does nothing.
        if(content == null) {
            content = LayoutInflater.from(getContext()).inflate(R.layout.layout_gift_notify_all, null);
            mSenderName = (TextView) content.findViewById(R.id.sender_name_tv);
            mReceiverName = (TextView) content.findViewById(R.id.receiver_name_tv);
            mSVGAImageView = (SVGAImageView) content.findViewById(R.id.custom_svg_view);
            mIvGiftIcon = (ImageView) content.findViewById(R.id.gift_icon_iv);
            // A loop count of 0 makes the SVGA animation repeat until slideOut stops it.
            mSVGAImageView.setLoops(0);

            //设置组件位置大小
            mIvCount = (ImageView) content.findViewById(R.id.iv_count);
            tvCount = content.findViewById(R.id.tv_count);

            // The cast needs the SVGA view's parent in the layout to be a FrameLayout; on a 1080px
            // screen the view becomes a 216px square.
            LayoutParams params = (LayoutParams) mSVGAImageView.getLayoutParams();
            params.width = (int) (mScreenWidth * 0.2f);
            params.height = params.width;
            mSVGAImageView.setLayoutParams(params);

            // 动画向左、向下超出自身宽度的 0.15
            params.leftMargin = (int) (-params.width * 0.15f);
            // Continuing the 216px example, leftMargin = (int) -32.4 = -32 and bottomMargin =
            // (int) -38.4 = -38, so the animation overhangs the left and bottom edges.
            params.bottomMargin = (int) (params.leftMargin * 1.2f);

            // The cast needs the sender name to sit in a LinearLayout; its left margin is 15% of
            // the screen, 162px on a 1080px screen.
            LinearLayout.LayoutParams nameParams = (LinearLayout.LayoutParams) mSenderName.getLayoutParams();
            nameParams.leftMargin = (int) (mScreenWidth * 0.15f);
            mSenderName.setLayoutParams(nameParams);
        }
    }

    /**
     * Any bean is queued, including null; when show reaches a null entry it hides the layout and
     * returns without moving on to the next entry.
     */
    public void showNotify(GiftNotifyBean bean){
        if(mLiveGiftBeans == null) {
            mLiveGiftBeans = new ArrayList<>();
        }
        mLiveGiftBeans.add(bean);
        show();
    }

    /**
     * 显示View
     */
    private void show(){
        if(isShowing){
            return;
        }
        // An empty queue at the end of a cycle hides the whole layout.
        if(CommonUtils.isEmpty(mLiveGiftBeans)){
            setVisibility(View.GONE);
            return;
        }
        GiftNotifyBean bean = mLiveGiftBeans.remove(0);
        if(bean != null) {
            isShowing = true;
            // content is reused, so it is detached here first; adding a view that still has a
            // parent throws IllegalStateException.
            removeAllViews();
            setVisibility(VISIBLE);
            createView(bean);
        }else{
            setVisibility(View.GONE);
        }
    }


    /**
     * 创建View
     */
    private void createView(GiftNotifyBean bean){
        inflate();
        refresh(bean);
        setClickListener(bean.roomId);
        // content is added again on every cycle, which is why show clears the children before
        // calling this.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        startAnimation(content, null);

    }

    /**
     * 更新View的内容
     */
    private void refresh(GiftNotifyBean bean){
        // Both names go through clipString with a limit of 6 before display.
        mSenderName.setText(StringUtils.clipString(6, bean.fromName));
        mReceiverName.setText(StringUtils.clipString(6, bean.toName));
        ImageLoadUtil.loadImageView(mIvGiftIcon, bean.giftIcon, R.drawable.blankpage_man);
        setCount(bean.giftNum);

        // Each notification creates a new parser for the asset; on success the drawable is
        // replaced and looping starts, and on error the view keeps whatever drawable it had.
        SVGAParser svgaParser = new SVGAParser(getContext());
        svgaParser.parse("svga/live_big_gift_notice.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                mSVGAImageView.setImageDrawable(drawable);
                mSVGAImageView.startAnimation();
            }

            @Override
            public void onError() {
            }
        });
    }


    /**
     * 设置点击监听
     */
    private void setClickListener(long roomId){
        // roomId is captured per notification, while the listener is read at click time, so a
        // listener set later still receives clicks.
        content.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mINotifyAll != null) {
                    mINotifyAll.onNotifyClick(roomId);
                }
            }
        });
    }

    private void startAnimation(final View view, final ImageView giftBg){
        slideIn(view);
    }


    private void slideIn(final View view){
        // Moves from fully off-screen right (translationX = screen width) to 16dp over one second.
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(view, "translationX",
                mScreenWidth, ScreenUtil.dip2px(getContext(), 16));
        slideIn.setDuration(1000);
        slideIn.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Holds the banner for three seconds, so one notification takes about five
                // seconds: one second in, three held, one out.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        slideOut(view);
                    }
                }, 3 * 1000);
            }
        });
        slideIn.start();
    }

    private void slideOut(final View view){
        // Moves from the resting 16dp position to fully off-screen left.
        ObjectAnimator slideOut = ObjectAnimator.ofFloat(view, "translationX",
                ScreenUtil.dip2px(getContext(), 16), -mScreenWidth);
        slideOut.setDuration(1000);
        slideOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // isShowing must be cleared before show(), or show would return at once and the
                // queue would stall; show makes the layout visible again if more entries wait.
                setVisibility(View.GONE);
                isShowing = false;
                show();
                mSVGAImageView.stopAnimation();//动画停止
            }
        });
        slideOut.start();
    }


    /**
     * Nine fixed counts have an image; any other value, including 0 and negatives, falls back to
     * text, e.g. 520 shows biggift_num520 and 7 shows "X 7".
     */
    private void setCount(int num){
        int resId = 0;
        switch (num){
            case 1:
                resId = R.drawable.biggift_num1;
                break;
            case 5:
                resId = R.drawable.biggift_num5;
                break;
            case 10:
                resId = R.drawable.biggift_num10;
                break;
            case 38:
                resId = R.drawable.biggift_num38;
                break;
            case 66:
                resId = R.drawable.biggift_num66;
                break;
            case 99:
                resId = R.drawable.biggift_num99;
                break;
            case 188:
                resId = R.drawable.biggift_num188;
                break;
            case 520:
                resId = R.drawable.biggift_num520;
                break;
            case 1314:
                resId = R.drawable.biggift_num1314;
                break;
            case 0:
            default:
                break;
        }
        // resId stays 0 exactly when no case matched.
        if (resId == 0) {
            tvCount.setVisibility(VISIBLE);
            mIvCount.setVisibility(GONE);
            tvCount.setText("X " + num);
        } else {
            tvCount.setVisibility(GONE);
            mIvCount.setVisibility(VISIBLE);
            mIvCount.setImageResource(resId);
        }

    }


    /**
     * Receives the roomId of the tapped notification.
     */
    public interface INotifyAll {
        void onNotifyClick(long roomId);
    }
}
