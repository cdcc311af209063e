/*
 * Turns a single add button into an expandable menu and back again, animating each change with
 * SVGA files played in csvAnim. Each tap on the add icon, add view or close view goes to
 * handleOnClick, which flips currentIsOut, resizes flRoot and starts the expand or collapse
 * animation. The animation callbacks show or hide the radio, dynamic, close and add views to match
 * the new state. The two flags are shared between tap handling, the animation callbacks and
 * reset(), which returns the view to its collapsed state at any time. Radio and dynamic taps are
 * only forwarded to the listener.
 */
package com.yx.paopao.main.dynamic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.view.CustomSvgView;

/**
 * description：添加事件
 */
public class AddScaleView extends FrameLayout {

    private FrameLayout flRoot;
    private CustomSvgView csvAnim;

    private View viewRadio;
    private View viewDynamic;
    private View  viewClose;
    private View  viewAdd;
    private ImageView ivAdd;

    /**
     * Set when an expand or collapse animation starts and cleared in its onFinished callback;
     * while set, further taps are ignored.
     */
    private boolean isPlayingAnim = false;//正在播放动画
    /**
     * True when the menu is expanded; it decides the root size, which child views are visible and
     * which animation file the next tap plays.
     */
    private boolean currentIsOut = false;//是否是展开状态

    private IAddScaleViewListener mListener;

    public AddScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public AddScaleView(Context context) {
        this(context, null);
    }

    public AddScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private void initView(Context context) {
        // Inflated with no parent and then added as the only child, so the layout's own root
        // params are not applied until addView gives it default ones.
        View layoutView = LayoutInflater.from(context).inflate(R.layout.view_add_scale, null);
        addView(layoutView);

        flRoot = (FrameLayout) layoutView.findViewById(R.id.fl_root);
        csvAnim = (CustomSvgView) layoutView.findViewById(R.id.csv_anim);
        viewRadio = layoutView.findViewById(R.id.view_radio);
        viewDynamic = layoutView.findViewById(R.id.view_dynamic);
        viewClose = layoutView.findViewById(R.id.view_close);
        viewAdd = layoutView.findViewById(R.id.view_add);
        ivAdd = (ImageView) layoutView.findViewById(R.id.iv_add);

        //重置
        viewRadio.setVisibility(GONE);
        // All menu children start hidden; only ivAdd is left as declared in the layout until the
        // first toggle or reset().
        viewDynamic.setVisibility(GONE);
        viewClose.setVisibility(GONE);
        viewAdd.setVisibility(GONE);

        //消费触摸事件，避免穿透到下层
        flRoot.setOnTouchListener((view, motionEvent) -> true);

        viewRadio.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onAddScaleViewClickRadio();
            }
        });

        viewDynamic.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onAddScaleViewClickDynamic();
            }
        });

        // Close, add and the add icon all toggle the same state, so the meaning of a tap depends
        // only on currentIsOut at that moment.
        viewClose.setOnClickListener(view -> handleOnClick());
        viewAdd.setOnClickListener(view -> handleOnClick());
        ivAdd.setOnClickListener(view -> handleOnClick());

    }

    /**
     * 重置
     */
    public void reset() {
        // This reads currentIsOut before it is cleared: an expanded view pins the loaded animation
        // at 0%, a collapsed one at 100%, and the animation view is then hidden.
        stepToPercentage(currentIsOut ? 0d : 1d, false);
        currentIsOut = false;
        isPlayingAnim = false;
        csvAnim.setVisibility(GONE);
        setRootLayoutParams();
        viewRadio.setVisibility(GONE);
        viewDynamic.setVisibility(GONE);
        viewClose.setVisibility(GONE);
        viewAdd.setVisibility(GONE);
        ivAdd.setVisibility(VISIBLE);
    }

    private void handleOnClick() {
        // Drops taps while an animation runs, so the state cannot flip twice before the callbacks
        // below have updated the views.
        if (isPlayingAnim) {
            return;
        }
        isPlayingAnim = true;
        currentIsOut = !currentIsOut;
        csvAnim.setVisibility(VISIBLE);
        csvAnim.setDuration(1);
        if (currentIsOut) {
            ivAdd.setVisibility(GONE);
            // On expand the root grows before the animation starts so the taller animation has
            // room; on collapse it shrinks only in onFinished, after the closing animation has
            // played.
            setRootLayoutParams();
            //展开动画
            csvAnim.showLocalSvg("svga/add_scale_out.svga", 1, new CustomSvgView.CustomSvgCallback() {
                @Override
                public void onFinished() {
                    super.onFinished();
                    setViewVisible();
                    isPlayingAnim = false;
                    //跳转到最后一帧
                    stepToPercentage(1d, false);
                }
            });
        } else {
            //收起动画
            csvAnim.showLocalSvg("svga/add_scale_in.svga", 1, new CustomSvgView.CustomSvgCallback() {
                @Override
                public void onFinished() {
                    super.onFinished();
                    isPlayingAnim = false;
                    setViewVisible();
                    stepToPercentage(1d, false);
                    setRootLayoutParams();
                    ivAdd.setVisibility(VISIBLE);
                }
            });
        }
    }

    /**
     * @param per     进度
     * @param andPlay 是否继续播放动画，false代表停留在此进度
     */
    private void stepToPercentage(double per, boolean andPlay) {
        csvAnim.getSvgView().stepToPercentage(per, andPlay);
    }

    /**
     * 设置View的布局，根据不同的状态设置不同的高度和宽度
     */
    private void setRootLayoutParams() {

        // Expanded size is 52 by 180 dp, collapsed is 52 by 52 dp; both are converted with the
        // application context, so the pixel size follows screen density.
        int width;
        int height;
        if (currentIsOut) {
            width = ScreenUtil.dip2px(PaoPaoApplication.getInstance(), 52);
            height = ScreenUtil.dip2px(PaoPaoApplication.getInstance(), 180);

        } else {
            width = ScreenUtil.dip2px(PaoPaoApplication.getInstance(), 52);
            height = ScreenUtil.dip2px(PaoPaoApplication.getInstance(), 52);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        flRoot.setLayoutParams(params);
    }

    /**
     * Expanded shows radio, dynamic and close and hides add; collapsed shows only add, and ivAdd
     * is set separately by the callers.
     */
    private void setViewVisible() {
        if (currentIsOut) {
            viewRadio.setVisibility(VISIBLE);
            viewDynamic.setVisibility(VISIBLE);
            viewClose.setVisibility(VISIBLE);
            viewAdd.setVisibility(GONE);

        } else {
            viewRadio.setVisibility(GONE);
            viewDynamic.setVisibility(GONE);
            viewClose.setVisibility(GONE);
            viewAdd.setVisibility(VISIBLE);
        }
    }

    public void setListener(IAddScaleViewListener listener) {
        mListener = listener;
    }

    /**
     * Implemented by the host to react to the two menu entries; neither call changes the expanded
     * state.
     */
    public interface IAddScaleViewListener {
        void onAddScaleViewClickRadio();

        void onAddScaleViewClickDynamic();
    }

}
