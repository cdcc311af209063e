/*
 * MVVM twin of PaoPaoActivity, with the same hooks and helper calls, built on BaseMvvmActivity so
 * binding and view model come from that base. Setting the layout triggers onContentViewSet,
 * onResume refreshes the mini player, and back presses pass the press-twice check. Unlike
 * PaoPaoActivity it does not override finish(). onCustomDestroy is therefore reached only from
 * onDestroy, and release needed at finish time has to be done by the subclass.
 */
package com.yx.paopao.base;

import android.content.Intent;
import android.databinding.ViewDataBinding;

import com.yx.framework.main.base.component.BaseMvvmActivity;
import com.yx.framework.main.mvvm.model.IViewModel;
import com.yx.paopao.live.miniplayer.MiniPlayerView;
import com.yx.ui.navigationbar.DefaultNavigationBar;

/**
 * App MVVM activity (layout bound to mBinding, mViewModel from the injected factory). Like
 * PaoPaoActivity it adds the optional title bar
 * (isCreateTitle / initTitle, kept in mNavigationBar), the floating mini player of a minimised
 * room, a loading dialog, toasts, main-thread posts, a back-twice check and onCustomDestroy, which
 * runs once when the screen is destroyed (a finish() during initData lets initData run on).
 */
public abstract class PaoPaoMvvmActivity<DB extends ViewDataBinding, VM extends IViewModel> extends BaseMvvmActivity<DB, VM> {

    protected DefaultNavigationBar mNavigationBar;

    protected MiniPlayerView mMiniPlayerView;

    /**
     * One helper per instance, so dialog, handler and destroy flag are never shared between
     * screens.
     */
    private final PaoPaoActivityHelper mHelper = new PaoPaoActivityHelper(this);

    @Override
    protected void onSetContentView(int layoutId) {
        // The base sets the layout first, so the decor view holds content before the player is
        // added.
        super.onSetContentView(layoutId);
        onContentViewSet();
    }

    /**
     * Runs right after the layout is set and before initData: window flags, title bar, mini player.
     */
    void onContentViewSet() {
        // Dark status bar text is applied only when the base reports an immersive window.
        mHelper.setupWindow(isNeedImmersion(), isStatusBarDarkMode(), isScreenKeepOn());
        if (isCreateTitle()) {
            initTitle();
        }
        // Skipping this leaves mMiniPlayerView null, and every player method below quietly does
        // nothing.
        if (isNeedInitMini()) {
            mMiniPlayerView = mHelper.createMiniPlayer();
        }
    }

    @Override
    protected void releaseBackground() {
        // Either the top image drawable is set or the base behaviour runs, never both.
        if (isTopImageBackground()) {
            mHelper.setTopImageBackground();
        } else {
            super.releaseBackground();
        }
    }

    /**
     * Whether the base adds the default title bar (mNavigationBar) above the layout.
     */
    protected boolean isCreateTitle() {
        return false;
    }

    /**
     * Builds mNavigationBar; subclasses call super first, then style the bar.
     */
    protected void initTitle() {
        mNavigationBar = new DefaultNavigationBar.Builder(this).create();
    }

    /**
     * Whether the window shows the top image background instead of a plain one.
     */
    protected boolean isTopImageBackground() {
        return false;
    }

    /**
     * Dark status bar text (for light screens).
     */
    protected boolean isStatusBarDarkMode() {
        return true;
    }

    /**
     * True keeps the display awake while this window is visible; the flag is never cleared here.
     */
    protected boolean isScreenKeepOn() {
        return false;
    }

    /**
     * Back has to be pressed twice within two seconds to leave the screen.
     */
    protected boolean doubleCheck() {
        return false;
    }

    /**
     * One-time release, called from onDestroy(); whoCall says so.
     */
    protected void onCustomDestroy(String whoCall) {
    }

    /**
     * Read only once, during onContentViewSet, so a later change is ignored.
     */
    public boolean isNeedInitMini() {
        return true;
    }

    /**
     * Checked on each resume. False keeps the player hidden on this screen whatever the room
     * state.
     */
    public boolean isCanShowMini() {
        return true;
    }

    /**
     * Shows the mini player while a room is minimised, hides it otherwise.
     */
    public void checkShowMini() {
        if (isCanShowMini() && PaoPaoActivityHelper.isMiniOn()) {
            showMiniPlayer();
        } else {
            hideMiniPlayer();
        }
    }

    /**
     * Forwarded to the player, ignored without one.
     */
    public void change2MiniFlag() {
        if (mMiniPlayerView != null) {
            mMiniPlayerView.change2MiniFlag();
        }
    }

    public void showMiniPlayer() {
        if (mMiniPlayerView != null) {
            mMiniPlayerView.showMiniPlayer();
        }
    }

    public void hideMiniPlayer() {
        if (mMiniPlayerView != null) {
            mMiniPlayerView.hideMiniPlayer();
        }
    }

    public void showLoadingDialog() {
        mHelper.showLoadingDialog(null);
    }

    /**
     * A null or empty msg shows the shared loading text. A second call while the dialog is open
     * only swaps the text.
     */
    public void showLoadingDialog(String msg) {
        mHelper.showLoadingDialog(msg);
    }

    public void dismissLoadingDialog() {
        mHelper.dismissLoadingDialog();
    }

    public boolean isLoadingShowing() {
        return mHelper.isLoadingShowing();
    }

    public void showShortToast(CharSequence text) {
        mHelper.showShortToast(text);
    }

    /**
     * The resource becomes text here, so the helper takes text only.
     */
    public void showShortToast(int resId) {
        mHelper.showShortToast(getString(resId));
    }

    public void showLongToast(CharSequence text) {
        mHelper.showLongToast(text);
    }

    public void showLongToast(int resId) {
        mHelper.showLongToast(getString(resId));
    }

    /**
     * Runs later on the main thread even when called from it. Anything still queued at onDestroy
     * is removed.
     */
    public void postMessage(Runnable runnable) {
        mHelper.postMessage(runnable);
    }

    /**
     * delayMillis counts from now. A runnable whose time falls after onDestroy is dropped and
     * never runs.
     */
    public void postMessageDelay(Runnable runnable, long delayMillis) {
        mHelper.postMessageDelay(runnable, delayMillis);
    }

    /**
     * Brings the open instance of cls back to the front, or starts one if there is none.
     */
    public void findStartActivity(Class<?> cls) {
        Intent intent = new Intent(this, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped when no player exists. Otherwise the shown state follows isMiniOn each time the
        // screen comes back.
        if (mMiniPlayerView != null) {
            checkShowMini();
        }
    }

    @Override
    public void onBackPressed() {
        // Example with doubleCheck on: presses 1.2 s apart close the screen, while presses 3 s
        // apart each show the hint again.
        if (mHelper.checkBackPressed(doubleCheck())) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The flag makes this the single call, and whoCall is always "onDestroy" here.
        if (mHelper.markCustomDestroy()) {
            onCustomDestroy("onDestroy");
        }
        // The player's own teardown runs before the helper and the base clean up.
        if (mMiniPlayerView != null) {
            mMiniPlayerView.onDestroy();
        }
        // Pending posts are removed and the loading dialog is dismissed before the base is torn
        // down.
        mHelper.onDestroy();
        super.onDestroy();
    }
}
