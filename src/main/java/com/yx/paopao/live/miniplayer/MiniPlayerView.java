/*
 * Floating, draggable mini window shown while a live or taban room keeps running in the
 * background. It starts hidden; showMiniPlayer fills it in for the current room type, spins the
 * head frame and restores the last saved position. A drag moves the view with the finger; on
 * release MoveAnimator glides it to the nearer side edge and saves the final position on the
 * application, and a short tap reopens the room. While attached it listens on EventBus so the
 * taban countdown stays current.
 */
package com.yx.paopao.live.miniplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.live.event.ShowMiniEvent;
import com.yx.paopao.live.im.controller.TxImDispatcher;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.ta.accompany.event.UpdateMiniTimeEvent;
import com.yx.paopao.ta.accompany.handler.TabanMiniPlayerHandler;
import com.yx.paopao.ta.accompany.manager.TabanRoomDataManager;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.util.SystemUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 可移动的迷你播放器
 */
public class MiniPlayerView extends FrameLayout {

    private static String TAG = "MiniPlayerView";

    /**
     * Gap in pixels kept between the view and the left or right screen edge after snapping.
     */
    public static final int MARGIN_EDGE = 13;// 出现在边缘的距离
    /**
     * A release that comes less than this many milliseconds after ACTION_DOWN counts as a tap.
     */
    private static final int TOUCH_TIME_THRESHOLD = 150;

    public float moveX;
    public float moveY;

    private int mStatusBarHeight;
    /**
     * Set in updateSize to the screen width minus this view's width, which is the largest x at
     * which the view still fits; it stays 0 until the first ACTION_DOWN.
     */
    private int mScreenWidth;
    private int mScreenHeight;

    private MoveAnimator mMoveAnimator;

    private float mOriginalX;
    private float mOriginalY;
    private float mOriginalRawX;
    private float mOriginalRawY;

    private ImageView mMiniPlayerHead;
    private ImageView mMiniPlayerFrame;
    private TextView tvTime;
    private long mLastTouchDownTime;

    private ObjectAnimator mHeadAnim;
    /**
     * Angle saved when the head animation is cancelled, so the next start resumes from that angle
     * instead of jumping back to 0.
     */
    private float mAnimCurrentValue;

    private Context mContext;

    public MiniPlayerView(Context context) {
        this(context, null);
    }

    public MiniPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;

        inflate(context, R.layout.layout_mini_palyer, this);
        setVisibility(View.GONE);

        mMoveAnimator = new MoveAnimator();

        mMiniPlayerHead = (ImageView) findViewById(R.id.iv_mini_head);
        mMiniPlayerFrame = (ImageView) findViewById(R.id.iv_mini_head_frame);
        tvTime = (TextView) findViewById(R.id.tv_time);
        final ImageView close = (ImageView) findViewById(R.id.iv_mini_close);
        // Ends the room that matches the current room type, then hides the window; for any other
        // room type only the event is posted and the window hidden.
        close.setOnClickListener(v -> {
            if (PaoPaoApplication.getInstance().getTxImDispatcher().getRoomType() ==
                    TxImDispatcher.RoomType.ROOM_TYPE_LIVE) {
                MiniPlayer.getInstance().closeMiniPlayer();
            } else if (PaoPaoApplication.getInstance().getTxImDispatcher().getRoomType() ==
                    TxImDispatcher.RoomType.ROOM_TYPE_TABAN) {
                TabanMiniPlayerHandler.getInstance().closeMiniPlayer();
            }
            EventBus.getDefault().post(new ShowMiniEvent(false));
            setVisibility(View.GONE);
        });
    }

    private void move(float dx, float dy) {
        // Moves relative to the current position and keeps the result in moveX and moveY, which
        // MoveAnimator saves when it finishes.
        moveX = getX() + dx;
        moveY = getY() + dy;
        setX(moveX);
        setY(moveY);
    }

    public void change2MiniFlag(){
        // Marks the room as minimized on the manager for the current room type; any other room
        // type is left untouched.
        if(PaoPaoApplication.getInstance().getTxImDispatcher().getRoomType() ==
                TxImDispatcher.RoomType.ROOM_TYPE_LIVE) {
            LiveDataManager.getInstance().setMini(true, "showMiniPlayer");
        } else if (PaoPaoApplication.getInstance().getTxImDispatcher().getRoomType() ==
                TxImDispatcher.RoomType.ROOM_TYPE_TABAN) {
            TabanRoomDataManager.getInstance().setTabanMini(true, "showMiniPlayer");
        }
    }

    public void showMiniPlayer() {
        setVisibility(View.VISIBLE);

        if (PaoPaoApplication.getInstance().getTxImDispatcher().getRoomType() ==
                TxImDispatcher.RoomType.ROOM_TYPE_LIVE) {
            tvTime.setVisibility(View.GONE);
        } else if (PaoPaoApplication.getInstance().getTxImDispatcher().getRoomType() ==
                TxImDispatcher.RoomType.ROOM_TYPE_TABAN){
            updateTimeUi();
            tvTime.setVisibility(View.VISIBLE);
        }

        loadHead(mMiniPlayerHead);
        startHeadAnim(mMiniPlayerFrame);
        // The saved position is applied only when both saved coordinates are non-zero, so a window
        // that has never been moved stays at its layout position.
        if(PaoPaoApplication.getInstance().getmFloatWindowY()!=0&&PaoPaoApplication.getInstance().getmFloatWindowX()!=0){
            setY(PaoPaoApplication.getInstance().getmFloatWindowY());
            setX(PaoPaoApplication.getInstance().getmFloatWindowX());
        }
    }

    public void hideMiniPlayer() {
        setVisibility(View.GONE);
    }

    private void startHeadAnim(ImageView view) {
        cancelHeadAnim();

        // Turns one full circle from the saved angle every 12 seconds at a constant speed,
        // repeating forever.
        mHeadAnim = ObjectAnimator.ofFloat(view,
                "Rotation",
                new float[]{mAnimCurrentValue, mAnimCurrentValue + 360})
       .setDuration(12000);
        mHeadAnim.setInterpolator(new LinearInterpolator());
        mHeadAnim.setRepeatCount(ValueAnimator.INFINITE);
        mHeadAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                // Runs inside cancel(), while mHeadAnim is still set, and captures the angle
                // reached.
                mAnimCurrentValue = (float) mHeadAnim.getAnimatedValue();
            }
        });

        mHeadAnim.setFloatValues(mAnimCurrentValue, mAnimCurrentValue + 360);
        mHeadAnim.start();
    }

    private void cancelHeadAnim() {
        if (mHeadAnim != null) {
            // cancel() fires the listener that reads mHeadAnim to store the angle, so it must run
            // before the field is set to null.
            mHeadAnim.cancel();
            mHeadAnim.end();
            mHeadAnim = null;
        }
    }

    public void onDestroy() {
        cancelHeadAnim();
        mContext = null;
    }

    private void loadHead(ImageView view) {
        if (PaoPaoApplication.getInstance().getTxImDispatcher().getRoomType() ==
                TxImDispatcher.RoomType.ROOM_TYPE_LIVE) {
            ImageLoadUtil.loadCircleBig(view, LiveDataManager.getInstance().getAnchorHead(),
                    R.drawable.blankpage_man);
        } else if (PaoPaoApplication.getInstance().getTxImDispatcher().getRoomType() ==
                TxImDispatcher.RoomType.ROOM_TYPE_TABAN){
            view.setImageResource(R.drawable.pic_voice_small);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration follows attachment and is undone on detachment, so countdown events reach
        // the view only while it is in a window.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateMiniTime(UpdateMiniTimeEvent updateMiniTimeEvent) {
        updateTimeUi();
    }

    private void updateTimeUi() {
        String timeFormat = TabanRoomDataManager.getInstance()
                .formatRemainSecondTime(TabanRoomDataManager.getInstance().getRemainTime());
        tvTime.setText(timeFormat);
    }

    protected boolean isOnClick() {
        // Measures only the time since ACTION_DOWN, not the distance moved, so a quick drag also
        // counts as a tap.
        return System.currentTimeMillis() - mLastTouchDownTime < TOUCH_TIME_THRESHOLD;
    }

    private void updateViewPosition(MotionEvent event) {
        // x follows the finger without limits; y stays between mStatusBarHeight and the screen
        // height minus this view's height. Example: screen height 1920, view height 200 and a
        // target y of 1800 give y 1720.
        setX(mOriginalX + event.getRawX() - mOriginalRawX);

        // 上下不可超过屏幕
        float expectY = mOriginalY + event.getRawY() - mOriginalRawY;
        if (expectY < mStatusBarHeight) {
            expectY = mStatusBarHeight;
        }
        if (expectY > mScreenHeight - getHeight()) {
            expectY = mScreenHeight - getHeight();
        }
        setY(expectY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                changeOriginalTouchParams(event);
                // Screen bounds are refreshed on every press, and any glide still running is
                // stopped so the finger takes over.
                updateSize();
                mMoveAnimator.stop();
                break;
            case MotionEvent.ACTION_MOVE:
                updateViewPosition(event);
                break;
            case MotionEvent.ACTION_UP:
                // Every release snaps the view to an edge, tap or not; only then does a tap open
                // the room for the current type and hide the window.
                moveToEdge();
                if (isOnClick()) {
                    if (PaoPaoApplication.getInstance().getTxImDispatcher().getRoomType() ==
                            TxImDispatcher.RoomType.ROOM_TYPE_LIVE) {
                        MiniPlayer.getInstance().enterLiveRoom(mContext);
                    } else if (PaoPaoApplication.getInstance().getTxImDispatcher().getRoomType()
                            == TxImDispatcher.RoomType.ROOM_TYPE_TABAN) {
                        TabanMiniPlayerHandler.getInstance().backTabanRoom(mContext);
                    }
                    setVisibility(View.GONE);
                }
                break;
            default:
        }
        // Always consumes the event, so this view keeps receiving MOVE and UP for the whole
        // gesture.
        return true;
    }

    /**
     * 记录当前的按下的位置参数
     */
    private void changeOriginalTouchParams(MotionEvent event) {
        mOriginalX = getX();
        mOriginalY = getY();
        mOriginalRawX = event.getRawX();
        mOriginalRawY = event.getRawY();
        mLastTouchDownTime = System.currentTimeMillis();
    }

    protected void updateSize() {
        mScreenWidth = SystemUtils.getScreenWidth(getContext()) - this.getWidth();
        mScreenHeight = SystemUtils.getScreenHeight(getContext());
    }

    public void moveToEdge() {
        // Example: screen width 1080 and view width 200 give mScreenWidth 880 and a middle of 440;
        // at x 500 the view goes right to x 867, and at x 300 it goes left to x 13.
        float moveDistance = isNearestLeft() ? MARGIN_EDGE : mScreenWidth - MARGIN_EDGE;
        mMoveAnimator.start(moveDistance, getY());
    }

    protected boolean isNearestLeft() {
        int middle = mScreenWidth / 2;
        return getX() < middle;
    }

    protected class MoveAnimator implements Runnable {

        private Handler handler = new Handler(Looper.getMainLooper());
        private float destinationX;
        private float destinationY;
        private long startingTime;

        void start(float x, float y) {
            this.destinationX = x;
            this.destinationY = y;
            startingTime = System.currentTimeMillis();
            handler.post(this);
        }

        @Override
        public void run() {
            // Stops without reposting once the view is detached, which ends the glide.
            if (getRootView() == null || getRootView().getParent() == null) {
                return;
            }

            // Each frame closes a growing share of the remaining distance and arrives at 400 ms.
            // Example: at 100 ms progress is 0.25, so moving from x 500 toward 13 shifts the view
            // by (13 - 500) * 0.25 = -121.75 to x 378.25; at progress 1 it lands exactly on the
            // target.
            float progress = Math.min(1, (System.currentTimeMillis() - startingTime) / 400f);
            float deltaX = (destinationX - getX()) * progress;
            float deltaY = (destinationY - getY()) * progress;
            move(deltaX, deltaY);
            if (progress < 1) {
                // Reposts itself on the main looper until progress reaches 1, then stores the
                // final position on the application for showMiniPlayer to restore.
                handler.post(this);
            }else{
                PaoPaoApplication.getInstance().setmFloatWindowX(moveX);
                PaoPaoApplication.getInstance().setmFloatWindowY(moveY);
            }
        }

        private void stop() {
            // Removes any pending frame, so a new press halts the glide where it is.
            handler.removeCallbacks(this);
        }
    }

}
