/*
 * Shows a drive animation in a bottom-anchored dialog as wide as the screen and as tall as the
 * screen height, then closes itself. The caller passes the animation address and the background
 * dim through newInstance, and initView reads them back from the arguments. When the address is
 * present, the animation plays once and the dialog dismisses when it finishes; an empty address
 * skips playback, zeroes the dim, shows a toast and dismisses half a second later.
 */
package com.yx.paopao.main.dressup.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;

import com.opensource.svgaplayer.SVGACallback;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.base.PaoPaoBindDialogFragment;
import com.yx.paopao.databinding.FragmentDriveShowBinding;
import com.yx.svga.util.SvgaRelease;

public class DriveShowFragment extends PaoPaoBindDialogFragment<FragmentDriveShowBinding> {

    public static final String TAG = "DriveShowFragment";

    private static final String KEY_SVG_URL = "key_svg_url";
    private static final String KEY_ALPHA = "key_alpha";

    private String mSvgUrl;
    private float mAlpha = 0.5f;

    /**
     * Packs the address and dim into the arguments Bundle so they survive the fragment being
     * recreated; the fields are filled only later, in initView.
     */
    public static DriveShowFragment newInstance(String svgUrl, float alpha) {
        DriveShowFragment tempFragment = new DriveShowFragment();
        Bundle tempBundle = new Bundle();
        tempBundle.putString(KEY_SVG_URL, svgUrl);
        tempBundle.putFloat(KEY_ALPHA, alpha);
        tempFragment.setArguments(tempBundle);
        return tempFragment;
    }

    @Override
    protected int getWindowWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getWindowHeight() {
        return ScreenUtil.getScreenHeight(mContext);
    }

    @Override
    protected float getDimAmount() {
        // Returns whatever mAlpha holds: 0.5 by default, the value from the arguments, or 0 once
        // initView finds the address empty.
        return mAlpha;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected boolean isNeedFullScreen() {
        return false;
    }

    @Override
    protected int getContentLayoutID() {
        return R.layout.fragment_drive_show;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Stays false when getArguments returns null, so only a present but empty address takes
        // the toast branch.
        boolean isEmpty = false;
        Bundle tempArgument = getArguments();
        if (tempArgument != null) {
            mSvgUrl = tempArgument.getString(KEY_SVG_URL);
            mAlpha = tempArgument.getFloat(KEY_ALPHA, 0.5f);
            isEmpty = TextUtils.isEmpty(mSvgUrl);
            // Example: newInstance("", 0.8f) gives isEmpty true, so mAlpha becomes 0 and the
            // screen is not dimmed.
            if (isEmpty) {
                mAlpha = 0f;
            }
        }
        mBinding.ivClose.setOnClickListener(view -> dismissFragment());
        if (!isEmpty) {
            // With one loop, onFinished fires after a single play, and that callback closes the
            // dialog.
            mBinding.csvgViewDrive.setLoops(1);
            mBinding.csvgViewDrive.setCallBack(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    dismissFragment();
                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int frame, double percentage) {

                }
            });
            mBinding.csvgViewDrive.updateUi(mSvgUrl);
        } else {
            ToastUtils.showToastShortNoContext("svg_url_empty");
            // Closes the dialog 500 ms later on the main thread instead of at once.
            PaoPaoApplication.postInMainThreadDelay(() -> {
                dismissFragment();
            }, 500);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands the inner SVGA view to SvgaRelease.release after the base class has run its own
        // teardown.
        SvgaRelease.release(mBinding.csvgViewDrive.getSvgView());
    }
}
