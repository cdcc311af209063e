/*
 * Holds the per-activity state and helpers that PaoPaoActivity and PaoPaoMvvmActivity each own one
 * instance of. It keeps a lazily made ProgressDialog, a main-looper Handler, the time of the last
 * counted back press and a one-shot destroy flag. The owning activity forwards its calls here and
 * calls onDestroy before its own teardown, so pending posts and the dialog are released. isMiniOn
 * is static and reads the two room managers, so it needs no instance.
 */
package com.yx.paopao.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.main.util.StateBarTranslucentUtils;
import com.yx.paopao.R;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.live.miniplayer.MiniPlayerView;
import com.yx.paopao.ta.accompany.manager.TabanRoomDataManager;

/**
 * The behaviour that PaoPaoActivity and PaoPaoMvvmActivity share (they sit on different framework
 * bases): loading dialog, main-thread posts, the floating mini player, the back-twice check and the
 * window setup.
 */
final class PaoPaoActivityHelper {
    /** Two back presses within this time leave the screen when doubleCheck() is on. */
    private static final long DOUBLE_CHECK_INTERVAL = 2000;

    private final Activity mActivity;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
     * them.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Created on the first show and reused after that; set back to null in onDestroy.
     */
    private ProgressDialog mLoadingDialog;
    /**
     * Starts at 0. The first press after creation is therefore always more than two seconds later
     * and only shows the hint.
     */
    private long mLastBackPressedTime;
    /**
     * Set by the first markCustomDestroy call and never reset.
     */
    private boolean mCustomDestroyed;

    PaoPaoActivityHelper(Activity activity) {
        mActivity = activity;
    }

    /**
     * Status bar dark mode is applied only for immersive windows. The keep-on flag is only ever
     * added here.
     */
    void setupWindow(boolean needImmersion, boolean statusBarDarkMode, boolean screenKeepOn) {
        if (needImmersion) {
            StateBarTranslucentUtils.setStatusBarDarkMode(mActivity, statusBarDarkMode);
        }
        if (screenKeepOn) {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    void setTopImageBackground() {
        mActivity.getWindow().setBackgroundDrawableResource(R.drawable.base_top_image_background);
    }

    /**
     * Added last to the decor view, so it draws over the content and layouts need no slot for it.
     */
    MiniPlayerView createMiniPlayer() {
        MiniPlayerView miniPlayerView = new MiniPlayerView(mActivity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Placed at the bottom end corner of the window at its own wrap size.
        params.gravity = Gravity.BOTTOM | Gravity.END;
        ((ViewGroup) mActivity.getWindow().getDecorView()).addView(miniPlayerView, params);
        return miniPlayerView;
    }

    /**
     * True while LiveDataManager reports a minimised room or TabanRoomDataManager reports its room
     * minimised.
     */
    static boolean isMiniOn() {
        return LiveDataManager.getInstance().isMini() || TabanRoomDataManager.getInstance().isTabanMini();
    }

    void showLoadingDialog(String msg) {
        // Ignored once the activity is finishing, so no dialog opens on a closing screen.
        if (mActivity.isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(mActivity);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        // A null or empty message falls back to the shared loading text. A non-empty one replaces
        // the current message even while the dialog is up.
        mLoadingDialog.setMessage(TextUtils.isEmpty(msg) ? mActivity.getString(R.string.base_loading_text) : msg);
        // A second call while the dialog is showing only updates the text, so repeated calls never
        // stack dialogs.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    boolean isLoadingShowing() {
        return mLoadingDialog != null && mLoadingDialog.isShowing();
    }

    /**
     * The short toast is shown without a context, while the long one is shown with the activity.
     * Null long-toast text is passed on as null.
     */
    void showShortToast(CharSequence text) {
        ToastUtils.showToastShortNoContext(text);
    }

    void showLongToast(CharSequence text) {
        ToastUtils.showToastLong(mActivity, text == null ? null : text.toString());
    }

    void postMessage(Runnable runnable) {
        mHandler.post(runnable);
    }

    void postMessageDelay(Runnable runnable, long delayMillis) {
        mHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * Returns true when this back press may close the screen: always without doubleCheck, else
     * only on a second press within two seconds (the first one shows a hint).
     */
    boolean checkBackPressed(boolean doubleCheck) {
        if (!doubleCheck) {
            return true;
        }
        long now = System.currentTimeMillis();
        // Example: a first press at 10000 ms records 10000 and shows the hint. A press at 11500 ms
        // returns true, while one at 12500 ms would record the new time and hint again.
        if (now - mLastBackPressedTime < DOUBLE_CHECK_INTERVAL) {
            return true;
        }
        // The time is stored only on presses that do not close the screen, so each hint opens a
        // fresh two-second window.
        mLastBackPressedTime = now;
        ToastUtils.showToastShortNoContext(R.string.base_press_again_to_exit);
        return false;
    }

    /** True only the first time, so onCustomDestroy runs once per activity. */
    boolean markCustomDestroy() {
        if (mCustomDestroyed) {
            return false;
        }
        mCustomDestroyed = true;
        return true;
    }

    void onDestroy() {
        // A null token removes every pending runnable and message of this handler, delayed ones
        // included.
        mHandler.removeCallbacksAndMessages(null);
        dismissLoadingDialog();
        // Dropped after dismissal, so any later show builds a new dialog.
        mLoadingDialog = null;
    }
}
