/*
 * Shows a lucky-bag result by first playing a one-shot SVGA opening animation sized to a
 * background image, then revealing a three-column grid of won gifts over that background. The grid
 * hides again after three seconds, or sooner when a small region near the right of the
 * background's upper part is tapped. showLuckyBagGiftList is the entry point: it binds the gifts,
 * picks a background and animation by type, and either starts the animation or only restarts the
 * dismiss timer. The view itself is the Runnable posted to the application's main handler for
 * dismissal, so removeCallbacks(this) cancels a pending dismissal before a new one is queued.
 */
package com.yx.paopao.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.live.adapter.LiveLuckyBagGiftAdapter;
import com.yx.paopao.live.anim.AnimatorUtil;
import com.yx.paopao.live.http.bean.LiveSmashEggResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LiveLuckyBagView extends FrameLayout implements Runnable {

    /**
     * Milliseconds the gift list stays visible before the main handler calls run() to hide it.
     */
    private static final int DELAY_DISMISS_TIME = 3000;

    private RecyclerView mSmashEggPluralRv;
    private ImageView mListBgIv;
    private SVGAImageView mLuckBagAnimIv;
    private View mGiftListLayout;
    /**
     * True from the moment an SVGA animation is requested until onFinished; while set, further
     * calls only push the dismiss time back instead of starting a second animation.
     */
    private boolean mSVGAnimExecute = false;
    /**
     * Optional; every call site checks it for null before use.
     */
    private LiveLuckyBagDismissListener mListener;

    public LiveLuckyBagView(Context context) {
        this(context, null);
    }

    public LiveLuckyBagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveLuckyBagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout into this FrameLayout, so the four views looked up below must exist
        // in that layout.
        inflate(context, R.layout.ui_layout_smash_egg_view, this);
        mListBgIv = findViewById(R.id.list_bg_iv);
        mSmashEggPluralRv = findViewById(R.id.smash_egg_plural_rv);
        mLuckBagAnimIv = findViewById(R.id.luck_bag_anim_iv);
        mGiftListLayout = findViewById(R.id.gift_list_layout);
        mSmashEggPluralRv.setLayoutManager(new GridLayoutManager(context, 3));

        ViewGroup.LayoutParams params = mListBgIv.getLayoutParams();
        // The background is 307/376 of the screen width; on a 1080 px screen that is 1080 * 307 /
        // 376 = 881.8, truncated to 881 px.
        params.width = (int) (ScreenUtil.getScreenWidth(context) * 307f / 376f);
        mListBgIv.setLayoutParams(params);

        // Deferred with post because in the constructor nothing has been measured yet, and every
        // size read here would be zero.
        post(() -> {
            int listBgHeight = mListBgIv.getMeasuredHeight();
            int listBgWidth = mListBgIv.getMeasuredWidth();
            // The grid sits 15% in from the background's left and 33% down from its top, at 72% of
            // its width and 60% of its height; an 881 x 600 background gives margins 132 and 198
            // and a 634 x 360 grid.
            int leftMargin = (int) (listBgWidth * 0.15f);
            int topMargin = (int) (listBgHeight * 0.33f);
            // The cast requires the grid's layout params to be FrameLayout.LayoutParams.
            FrameLayout.LayoutParams listParams = (LayoutParams) mSmashEggPluralRv.getLayoutParams();
            listParams.leftMargin = leftMargin;
            listParams.topMargin = topMargin;
            listParams.width = (int) (listBgWidth * 0.72f);
            listParams.height = (int) (listBgHeight * 0.6f);
            mSmashEggPluralRv.setLayoutParams(listParams);

            // The animation view is given exactly the background's size so the animation covers
            // it.
            ViewGroup.LayoutParams animParams = mLuckBagAnimIv.getLayoutParams();
            animParams.width = listBgWidth;
            animParams.height = listBgHeight;
            mLuckBagAnimIv.setLayoutParams(animParams);
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The hit box is rebuilt from current sizes on every event, assuming the background is
        // centred: x from 83% to 95% of its width, y from 16% to 31% of its height. With this view
        // at 1080 x 1920 and the background at 881 x 600: left 99 + 731 = 830, right 935, top 660
        // + 96 = 756, bottom 846.
        int listBgHeight = mListBgIv.getMeasuredHeight();
        int listBgWidth = mListBgIv.getMeasuredWidth();

        int left = (getMeasuredWidth() - listBgWidth) / 2;
        left = (int) (left + listBgWidth * 0.83f);
        int right = (int) (left + listBgWidth * 0.12f);
        int top = (getMeasuredHeight() - listBgHeight) / 2;
        top = (int) (top + listBgHeight * 0.16f);
        int bottom = (int) (top + listBgHeight * 0.15f);
        // Only a finger lift while the list is visible counts, so taps during the opening
        // animation are ignored.
        if (event.getAction() == MotionEvent.ACTION_UP && mGiftListLayout.getVisibility() == VISIBLE) {
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                run();
            }
        }
        // The event is passed to the children whether or not it hit the box.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Hides the list with INVISIBLE, so it keeps its layout space, and then tells the listener; it
     * is reached both from the delayed post and from a tap.
     */
    @Override
    public void run() {
        mGiftListLayout.setVisibility(View.INVISIBLE);
        if (mListener != null) {
            mListener.onDismiss();
        }
    }

    /**
     * 展示砸蛋礼物展示view，并播放SVGA动画
     *
     * @param type 1蓝色、10紫色、100红色
     * @param data 礼物list data
     */
    public void showLuckyBagGiftList(int type, List<LiveSmashEggResult.SmashEggGiftInfo> data) {
        // A new adapter is set on every call, replacing any gifts already on screen.
        mSmashEggPluralRv.setAdapter(new LiveLuckyBagGiftAdapter(data));
        // Types other than 1, 10 and 100 leave the previous background in place.
        switch (type) {
            case 1:
                mListBgIv.setImageResource(R.drawable.pic_liveroom_blue_bg);
                break;
            case 10:
                mListBgIv.setImageResource(R.drawable.pic_liveroom_purpel_bg);
                break;
            case 100:
                mListBgIv.setImageResource(R.drawable.pic_liveroom_red_bg);
                break;
            default:
                break;
        }

        // The animation plays only when the list is hidden and none is running; otherwise the else
        // branch just extends how long the list stays up.
        if (mGiftListLayout.getVisibility() != VISIBLE && !mSVGAnimExecute) {
            mSVGAnimExecute = true;
            // Unknown types fall back to the blue animation.
            String assetsName = "svga/lucky_bag_blue.svga";
            switch (type) {
                case 1:
                    assetsName = "svga/lucky_bag_blue.svga";
                    break;
                case 10:
                    assetsName = "svga/lucky_bag_purple.svga";
                    break;
                case 100:
                    assetsName = "svga/lucky_bag_red.svga";
                    break;
                default:
                    break;
            }
            // onShow fires as soon as parsing starts, before any frame is drawn.
            if (mListener != null) {
                mListener.onShow();
            }
            SVGAParser svgaParser = new SVGAParser(getContext());
            svgaParser.parse(assetsName, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    mLuckBagAnimIv.setImageDrawable(drawable);
                    // A single loop means onFinished is reached once per showing.
                    mLuckBagAnimIv.setLoops(1);
                    mLuckBagAnimIv.startAnimation();
                    mLuckBagAnimIv.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {

                        }

                        @Override
                        public void onFinished() {
                            // When the animation ends the list is revealed with its opening
                            // animation, and the dismiss timer is cancelled and reposted so at
                            // most one dismissal is pending.
                            mGiftListLayout.setVisibility(VISIBLE);
                            AnimatorUtil.openLuckyBagGiftAnim(mGiftListLayout);
                            PaoPaoApplication.getMainHanlder().removeCallbacks(LiveLuckyBagView.this);
                            PaoPaoApplication.getMainHanlder().postDelayed(LiveLuckyBagView.this, DELAY_DISMISS_TIME);
                            // Clearing the flag lets the next call start a new animation.
                            mSVGAnimExecute = false;
                        }

                        @Override
                        public void onRepeat() {

                        }

                        @Override
                        public void onStep(int i, double v) {

                        }
                    });
                }

                @Override
                public void onError() {

                }
            });
        } else {
            // Pushes the dismissal back by the full delay, measured from this call.
            PaoPaoApplication.getMainHanlder().removeCallbacks(this);
            PaoPaoApplication.getMainHanlder().postDelayed(this, DELAY_DISMISS_TIME);
        }
    }

    public void setLiveLuckyBagDismissListener(LiveLuckyBagDismissListener listener) {
        mListener = listener;
    }

    /**
     * Lets the host react when the lucky-bag view starts showing and when its gift list is hidden.
     */
    public interface LiveLuckyBagDismissListener {
        void onDismiss();

        void onShow();
    }
}
