/*
 * Builds a share panel as a dialog fragment anchored to the top of the screen with a 0.5 dim.
 * Overridden hooks supply the layout, gravity, dim level, a window height equal to the screen
 * height, full-screen mode and a non-cancelable flag. initViews wires one cancel view and four
 * share targets. Each share target passes its own fixed integer code to the optional IShareClick
 * listener set through setOnShareListener, then dismisses the fragment. With no listener set, a
 * share click still closes the panel.
 */
package com.yx.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;

import com.yx.ui.R;
import com.yx.ui.base.BaseDialogFragment;
import com.yx.ui.share.ShareView;

public class BackyardShareFragment extends BaseDialogFragment {
    public static final String TAG = "BackyardShareFragment";

    private ShareView.IShareClick mShareClick;

    @Override
    protected int getGravity() {
        return Gravity.TOP;
    }

    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    /**
     * 获取状态栏高度
     *
     * @return
     */
    public static int getStatusBarHeight(Activity activity) {
        // Fills rect with the area of the decor view that is not covered by system windows, so
        // rect.top is the height taken up by the status bar.
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.top;
    }

    public static int getScreenHeight(Context context) {
        // A null context, for example before the fragment is attached, gives 0 instead of
        // throwing, so getWindowHeight then asks for a zero height.
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    @Override
    protected int getContentLayoutID() {
        return R.layout.ui_layout_backyard_share;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Cancel only dismisses and never reaches the share listener.
        findViewById(R.id.ui_tv_cancel_share_dialog)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissFragment();
                    }
                });

        findViewById(R.id.ui_llayout_share_wx)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is optional, so each share button checks it for null. Each
                        // button passes its own code: 0 here, then 4, 1 and 2 for the three below.
                        // Each one dismisses whether or not a listener exists.
                        if (mShareClick != null) {
                            mShareClick.onClickShareView(0);
                        }
                        dismissFragment();
                    }
                });

        findViewById(R.id.ui_llayout_share_qq_friend)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mShareClick != null) {
                            mShareClick.onClickShareView(4);
                        }
                        dismissFragment();
                    }
                });

        findViewById(R.id.ui_llayout_share_pyq)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mShareClick != null) {
                            mShareClick.onClickShareView(1);
                        }
                        dismissFragment();
                    }
                });

        findViewById(R.id.ui_llayout_share_qq_zone)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mShareClick != null) {
                            mShareClick.onClickShareView(2);
                        }
                        dismissFragment();
                    }
                });

    }

    /**
     * Gives the screen height in pixels, so the window asks for the full display height from the
     * top edge.
     */
    @Override
    protected int getWindowHeight() {
        //窗口高度为屏幕高度
        return getScreenHeight(getContext());
    }

    /**
     * 沉浸式设置
     *
     * @return
     */
    @Override
    protected boolean isNeedFullScreen() {
        return true;
    }

    /**
     * 外按无法关闭
     *
     * @return
     */
    @Override
    protected boolean isCancelableDialog() {
        return false;
    }

    /**
     * The listener is read inside onClick at click time, not captured in initViews, so setting it
     * after the views are wired still takes effect. It returns this so the call can be chained.
     */
    public BackyardShareFragment setOnShareListener(ShareView.IShareClick listener) {
        mShareClick = listener;
        return this;
    }
}
