/*
 * A bottom-anchored, full-height, cancelable dialog shows the gift tab navigation layout. Tapping
 * anywhere on the root view closes it, and tapping the package icon closes it and then forwards
 * the tap to the single listener set through setOnNavigationClickListener.
 */
package com.yx.paopao.live.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import com.yx.paopao.R;
import com.yx.paopao.live.widget.SignGiftNavigationView;
import com.yx.ui.base.BaseDialogFragment;

public class SignGiftNavigationFragment extends BaseDialogFragment {

    public static final String TAG = "SignGiftNavigationFragment";
    private SignGiftNavigationView.OnNavigationClickListener mListener;

    @Override
    protected int getContentLayoutID() {
        return R.layout.layout_gift_tab_navigation;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Because the window height is MATCH_PARENT, the root spans the full height, so a tap on
        // any area the layout's children do not handle closes the dialog.
        mRootView.setOnClickListener(v -> dismissFragment());
        findViewById(R.id.package_iv).setOnClickListener(v -> {
            // With no listener set, a tap on the package icon does nothing at all, not even close
            // the dialog, because the icon handles the click instead of the root.
            if (mListener != null) {
                dismissFragment();
                mListener.onClick();
            }
        });
    }

    @Override
    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getWindowAnimations() {
        return -1;
    }

    @Override
    protected boolean isNeedFullScreen() {
        return false;
    }

    @Override
    protected boolean isCancelableDialog() {
        return true;
    }

    public void setOnNavigationClickListener(SignGiftNavigationView.OnNavigationClickListener listener) {
        mListener = listener;
    }
}
