/*
 * A floating background-music ball that, when built from an activity context, adds itself on top
 * of that activity's content root and lets the user drag the inflated ball inside this frame.
 * Construction inflates the ball, wires its buttons to the shared music manager, and builds a
 * ViewDragHelper whose callbacks clamp positions and, on release, save the spot per room and
 * optionally slide it to a side. showBgmPlayerView posts work that loads the song list, reads the
 * saved spot, copies the bound container's edges into the drag bounds, sets margins through
 * layoutLocationUi and then switches visibility. onLayout re-lays out children only when the size
 * changes or after layoutLocationUi, so a dragged position is not undone by unrelated layout
 * passes.
 */
package com.yx.paopao.live.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.yx.paopao.R;
import com.yx.paopao.database.bgm.LiveBgmInfo;
import com.yx.paopao.live.bgm.LiveBgmPlayFragment;
import com.yx.paopao.live.bgm.manager.LiveBgmDbManager;
import com.yx.paopao.live.bgm.manager.LiveBgmMusicManager;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.live.manager.LiveStatusManager;
import com.yx.paopao.util.FragmentUtil;

import java.util.List;

/**
 * 房间内bgm播放悬浮球
 */
public class BgmPlayerDragView extends FrameLayout {

    /**
     * Created in initDragHelper, fed events by onInterceptTouchEvent and onTouchEvent, and stepped
     * frame by frame from computeScroll while a release slide runs.
     */
    private ViewDragHelper mDragHelper;

    private View mBgmPlayerView; // 拖动视图
    private ImageView ivStatus;
    private ImageView ivPlay;
    private ImageView ivLast;
    private ImageView ivNext;

    private FragmentActivity mActivity;

    /**
     * Only read in the posted work of showBgmPlayerView, so it must be bound before showing; its
     * getTop and related values are relative to its own parent.
     */
    private View mBindDragRangeContainer; // 绑定的控制拖动范围的父容器
    /**
     * These four edges stay zero until a range container is bound; with bottom and top both zero,
     * clampViewPositionVertical pins the ball's top to 0.
     */
    private int mDragLeft; // 拖动范围左边
    private int mDragRight; // 拖动范围右边
    private int mDragTop; // 拖动范围上顶边
    private int mDragBottom; // 拖动范围底边

    /**
     * When true, onViewReleased slides the ball horizontally to the nearer side after the finger
     * lifts.
     */
    private boolean isNeedAside = false; // 是否自动贴边

    /**
     * Read only by the switch in layoutLocationUi to choose the fallback corner when no saved spot
     * exists.
     */
    private InitLocation mInitLocation = InitLocation.LOCATION_LEFT_BOTTOM; // 拖动view初始化位置

    /**
     * Set by layoutLocationUi so the next onLayout applies the new margins even if the frame size
     * did not change; cleared by that onLayout.
     */
    private boolean mIsInitLayout = false; // 是否初始化UI位置，自动贴边也算初始化

    /**
     * Lets showBgmPlayerView ignore a call that asks for the state already requested.
     */
    private boolean isShowing = false; // 当前悬浮球是否正在显示中

    public BgmPlayerDragView(@NonNull Context context) {
        this(context, null);
    }

    public BgmPlayerDragView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BgmPlayerDragView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Without an activity context mActivity stays null and the view is not added to any
        // content root.
        if (context instanceof FragmentActivity) {
            mActivity = (FragmentActivity) context;
        }

        init();
    }

    private void init(){
        // Children may draw outside this frame's bounds.
        setClipChildren(false);

        if(null != mActivity) {
            // 将整个控件作为视图处理，使其悬浮在activity最顶层
            ViewGroup contentRoot = (ViewGroup) mActivity.findViewById(android.R.id.content);
            // Added last, so it draws above the views already in the content root.
            contentRoot.addView(this);
        }

        // 初始化需要拖动的view
        mBgmPlayerView = LayoutInflater.from(getContext()).inflate(R.layout.view_bgm_player_drag, this, false);
        addView(mBgmPlayerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // INVISIBLE still measures the ball, so layoutLocationUi can use its measured size, while
        // onTouchEvent ignores touches until it becomes visible.
        mBgmPlayerView.setVisibility(INVISIBLE);
        ivStatus = (ImageView) mBgmPlayerView.findViewById(R.id.iv_status);
        ivPlay = (ImageView) mBgmPlayerView.findViewById(R.id.iv_play);
        ivLast = (ImageView) mBgmPlayerView.findViewById(R.id.iv_last);
        ivNext = (ImageView) mBgmPlayerView.findViewById(R.id.iv_next);

        initClickListener();

        initDragHelper();
    }

    private void initClickListener(){
        // 点击悬浮球进入普通的播放列表
        ivStatus.setOnClickListener(v -> {
            FragmentUtil.showFragment(mActivity, "LiveBgmPlayFragment", LiveBgmPlayFragment.newInstance());
        });
        // 点击播放(有播放记录则播放当前所指向的音乐,没有记录则播放列表中的第一首歌)
        ivPlay.setOnClickListener(v -> {
            // The stored index is resumed only when a current song exists and the index is
            // non-negative; otherwise index 0 plays if the list has songs, and nothing happens for
            // an empty or null list.
            LiveBgmInfo currentMusic = LiveBgmMusicManager.getInstance().getCurrentPlayMusic();
            int mCurrentPosition = LiveBgmMusicManager.getInstance().getCurrentPosition();
            if(null != currentMusic && mCurrentPosition >=0){
                LiveBgmMusicManager.getInstance().playLiveMusic(mCurrentPosition);
            }else {
                List<LiveBgmInfo> list = LiveBgmMusicManager.getInstance().getLiveMusics();
                if(null != list && list.size() > 0){
                    LiveBgmMusicManager.getInstance().playLiveMusic(0);
                }
            }
        });
        // 上一曲
        ivLast.setOnClickListener(v -> {
            LiveBgmMusicManager.getInstance().playPreviousMusic();
        });
        // 下一曲
        ivNext.setOnClickListener(v -> {
            LiveBgmMusicManager.getInstance().clickPlayNextMusic();
        });
    }

    private void initDragHelper(){
        // A sensitivity of 1f keeps the helper's normal touch slop.
        mDragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return child == mBgmPlayerView;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Horizontal limits use this frame's full width, not mDragLeft or mDragRight: with
                // a 1080 wide frame and a 200 wide ball, left stays within 0..880.
                if(left < 0){
                    left = 0;
                }
                if(left > getMeasuredWidth() - child.getMeasuredWidth()){
                    left = getMeasuredWidth() - child.getMeasuredWidth();
                }
                return left;
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {

                // Bottom is checked before top, so if the range is shorter than the ball the top
                // check wins and the ball sticks to mDragTop.
                if(top > mDragBottom - child.getMeasuredHeight()){
                    top = mDragBottom - child.getMeasuredHeight();
                }

                if(top < mDragTop){
                    top = mDragTop;
                }

                return top;
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // ViewDragHelper checks these ranges when deciding whether a move has passed touch
                // slop over a clickable child, and when timing a settle.
                return getMeasuredWidth() - child.getMeasuredWidth();
            }

            @Override
            public int getViewVerticalDragRange(@NonNull View child) {
                return getMeasuredHeight() - child.getMeasuredHeight();
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                // 记录view位置 方便下次进入房间直接替用户还原悬浮球之前的位置
                LiveStatusManager.getInstance().setRoomBgmDragLocation(LiveDataManager.getInstance().getRoomId()
                        , releasedChild.getTop(), releasedChild.getLeft());

                if (isNeedAside) {
                    int right = releasedChild.getWidth();
                    int bottom = releasedChild.getHeight();
                    int destX = 0;
                    int destY = 0;
                    int oldLeft = releasedChild.getLeft();
                    int oldTop = releasedChild.getTop();

                    // The ball goes left if its left edge is in the left half of the free travel:
                    // frame 1080 and ball 200 give a threshold of 440, so left 400 goes to 0 and
                    // left 500 goes to 880; top is kept.
                    if (oldLeft <= (getMeasuredWidth() - right) / 2) {
                        destX = 0;
                    } else {
                        destX = getMeasuredWidth() - right;
                    }
                    destY = oldTop;

                    // 手指松开时，自动贴边
                    mDragHelper.settleCapturedViewAt(destX, destY);
                    // settleCapturedViewAt only starts the scroller; this invalidate makes
                    // computeScroll run to move it forward.
                    invalidate();
                }
            }
        });
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Skipping the layout call keeps the offsets applied by ViewDragHelper, which a normal
        // FrameLayout pass would reset to the ball's margins.
        if(changed || mIsInitLayout) {
            super.onLayout(changed, left, top, right, bottom);
            mIsInitLayout = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 悬浮球不可见，不消费touch事件
        if (mBgmPlayerView.getVisibility() == INVISIBLE) {
            // Returning false lets touches fall through to views under this overlay while the ball
            // is hidden.
            return false;
        }

        // 只有当touch点在悬浮球内，才消费touch事件
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The ball's screen position is made relative to this frame before it is compared with
            // the event's view-relative coordinates.
            int[] iconLocation = new int[2];
            mBgmPlayerView.getLocationOnScreen(iconLocation);
            int[] selfLocation = new int[2];
            getLocationOnScreen(selfLocation);
            // For example, a ball at screen (300, 900) in a frame at screen (0, 200) sits at (300,
            // 700) in frame coordinates, matching getX and getY.
            int iconLeft = iconLocation[0] - selfLocation[0];
            int iconTop = iconLocation[1] - selfLocation[1];
            if (event.getX() < iconLeft || event.getX() > (iconLeft + mBgmPlayerView.getWidth())
                    || event.getY() < iconTop || event.getY() > (iconTop + mBgmPlayerView.getHeight())) {
                return false;
            }
        }


        // Once a down inside the ball is accepted, every later event of that gesture reaches the
        // helper and is consumed.
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();

        if ((action == MotionEvent.ACTION_CANCEL) || (action == MotionEvent.ACTION_UP)) {
            // Resets the helper at gesture end; not intercepting lets the up reach the buttons so
            // taps still click.
            mDragHelper.cancel();
            return false;
        }

        // Interception begins only when the helper starts dragging the ball, so taps on its
        // buttons are delivered normally.
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    /**
     * 重写此方法才能使拖动view自动贴边
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        // 判断是否还在滚动
        if (mDragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    /**
     * 绑定控制拖动范围的容器
     */
    public void bindDragRangeView(View rangeView) {
        mBindDragRangeContainer = rangeView;
    }

    /**
     * 当悬浮球状态切换时layout一下UI，目的在于让用户感觉上次关闭悬浮球的时候在哪里，当再次打开悬浮球时，还能感觉上次悬浮球在那个位置。
     * 此功能前提是拖动过悬浮球并记住了位置。
     */
    public void layoutLocationUi(DragLocation location) {
        // Forces the next onLayout to run so the margins set below take effect.
        mIsInitLayout = true;

        // A null location, or a saved coordinate of exactly 0, falls back to the corner value:
        // saved top 0 and left 300 give top from the corner and left 300.
        int locationLeft = location == null ? 0 : location.left;
        int locationTop = location == null ? 0 : location.top;

        // Margins decide the ball's place after a full layout, since drag offsets are not kept
        // across one.
        FrameLayout.LayoutParams lp = (LayoutParams) mBgmPlayerView.getLayoutParams();
        switch (mInitLocation) {
            case LOCATION_LEFT_TOP:
                lp.topMargin = locationTop > 0 ? locationTop : mDragTop;
                lp.leftMargin = locationLeft > 0 ? locationLeft : mDragLeft;
                break;

            case LOCATION_RIGHT_TOP:
                lp.topMargin = locationTop > 0 ? locationTop : mDragTop;
                // Right corners subtract the ball width so its right edge meets mDragRight.
                lp.leftMargin = locationLeft > 0 ? locationLeft : mDragRight - mBgmPlayerView.getMeasuredWidth();
                break;

            case LOCATION_LEFT_BOTTOM:
                lp.topMargin = locationTop > 0 ? locationTop : mDragBottom - mBgmPlayerView.getMeasuredHeight();
                lp.leftMargin = locationLeft > 0 ? locationLeft : mDragLeft;
                break;

            case LOCATION_RIGHT_BOTTOM:
                lp.topMargin = locationTop > 0 ? locationTop : mDragBottom - mBgmPlayerView.getMeasuredHeight();
                lp.leftMargin = locationLeft > 0 ? locationLeft : mDragRight - mBgmPlayerView.getMeasuredWidth();
                break;
        }

        // Requests layout; with mIsInitLayout set, onLayout then places the ball at these margins.
        mBgmPlayerView.setLayoutParams(lp);
    }

    /**
     * 直播间中bgm的初始化,从数据库读取所有歌曲并缓存到播放管理器中
     */
    private void initMusicList() {
        // Songs reach the music manager only when the query yields a non-empty list.
        LiveBgmDbManager.getInstance().queryAllBgm()
                .subscribe((List<LiveBgmInfo> allLiveMusics) -> {
                    if (allLiveMusics != null && allLiveMusics.size() > 0) {
                        LiveBgmMusicManager.getInstance().addAllLiveMusics(allLiveMusics);
                    }
                });
    }

    public void showBgmPlayerView(boolean show) {
        // The flag changes at once, so a show quickly followed by a hide posts two jobs that run
        // in order.
        if (isShowing == show) {
            return;
        }
        isShowing = show;

        // Posting defers the work until after pending layout, so the container edges and ball size
        // are read once measured.
        post(() -> {
            DragLocation dragLocation = null;

            if(show){
                // 初始化所有的音乐信息
                initMusicList();

                // 布局悬浮球位置
                dragLocation = LiveStatusManager.getInstance().getRoomBgmDragLocation(LiveDataManager.getInstance().getRoomId());
            }

            // Edges refresh on hide as well; a hide passes a null location, so the ball moves to
            // its corner before turning invisible.
            if(null != mBindDragRangeContainer) {
                mDragTop = mBindDragRangeContainer.getTop();
                mDragLeft = mBindDragRangeContainer.getLeft();
                mDragBottom = mBindDragRangeContainer.getBottom();
                mDragRight = mBindDragRangeContainer.getRight();
            }
            layoutLocationUi(dragLocation);
            if (mBgmPlayerView != null) {
                // 悬浮球可见性处理
                mBgmPlayerView.setVisibility(show ? VISIBLE : INVISIBLE);
            }

        });
    }

    /**
     * 更新当前拖动view音乐播放状态UI
     *
     * @param playing 是否正在播放
     */
    public void changeBgmStatusUi(boolean playing) {
        // The play button's selected state mirrors whether music is playing.
        ivPlay.setSelected(playing);

        if (playing) {
            ivStatus.setBackgroundResource(R.drawable.drawable_live_music_play_anim);
            // The cast relies on the drawable resource being an animation list; a fresh background
            // is set on each call.
            AnimationDrawable anim = (AnimationDrawable) ivStatus.getBackground();
            anim.start();
        } else {
            // clearAnimation touches view animations only; swapping the background is what removes
            // the running frame animation.
            ivStatus.clearAnimation();
            ivStatus.setBackgroundResource(R.drawable.ic_musicplaying03);
        }
    }

    public void destroy() {
        // Hiding goes through the posted path; the view stays in the content root while the
        // activity reference is dropped.
        showBgmPlayerView(false);
        changeBgmStatusUi(false);
        mActivity = null;
    }

    /**
     * Pixel offsets of the ball inside this frame, stored per room through LiveStatusManager.
     */
    public static class DragLocation {
        public int left;
        public int top;
    }

    public enum InitLocation {
        LOCATION_LEFT_TOP, LOCATION_RIGHT_TOP, LOCATION_LEFT_BOTTOM, LOCATION_RIGHT_BOTTOM
    }
}
