/*
 * Base class for dialogs hosted in a fragment, driven by the lifecycle in order. onAttach keeps
 * the context, onCreate sets the no-title style, and onCreateView builds the root and keeps it.
 * onViewCreated runs initViews and then initData. onStart applies the window settings from the
 * overridable hooks, and findViewById searches the kept root.
 */
package com.yx.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.yx.ui.R;

/**
 * Dialog shown as a fragment. The subclass gives the layout (getContentLayoutID), finds its views
 * in initViews and loads in initData; the window hooks mirror BaseDialog (bottom, full width and
 * height, 0.3 dim, full screen, not cancelable by default).
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected Context mContext;

    protected View mRootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Available to subclasses from onAttach on; this class never clears it.
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the dialog is built, which DialogFragment does after onCreate; a
        // later call has no effect on the dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ui_baseDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is kept so findViewById below can search it; it stays null until this point.
        mRootView = createContentView(inflater, container);
        return mRootView;
    }

    /**
     * Inflates getContentLayoutID(); PaoPaoBindDialogFragment binds it instead.
     */
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getContentLayoutID(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views come first and data second, so initData can fill the views that initViews found.
        initViews(savedInstanceState);
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the window hooks are applied again whenever the fragment starts;
        // by this point the dialog and its window exist.
        setWindowParams();
    }

    private void setWindowParams() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            // When showsDialog is false there is no dialog, and nothing is set.
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(getGravity());
            // A hook that returns 0 keeps the theme's own window animation.
            if (getWindowAnimations() > 0) {
                window.setWindowAnimations(getWindowAnimations());
            }
            window.setLayout(getWindowWidth(), getWindowHeight());
            window.setDimAmount(getDimAmount());
            // Removes any padding on the decor view, so a MATCH_PARENT layout reaches the window
            // edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            if (isNeedFullScreen()) {
                // On API 21 and up, content is laid out under a transparent status bar whose
                // background the window draws itself. On API 19 and 20 a translucent status bar is
                // used instead. Below 19 nothing changes.
                if (Build.VERSION.SDK_INT >= 21) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.TRANSPARENT);
                } else if (Build.VERSION.SDK_INT >= 19) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
            }
        }
        if (!isCancelableDialog()) {
            // Blocks cancelling by Back and by touching outside the window.
            setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                    // Consumes both the down and the up event of Back; returning false for other
                    // keys lets the dialog handle them as usual.
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
        }
    }

    protected abstract int getContentLayoutID();

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    protected int getWindowAnimations() {
        return R.style.ui_baseDialogAnim;
    }

    protected int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    protected int getWindowHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    protected float getDimAmount() {
        // Passed to Window.setDimAmount, where 0 means no dimming and 1 means fully dark.
        return 0.3f;
    }

    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    protected boolean isNeedFullScreen() {
        return true;
    }

    protected boolean isCancelableDialog() {
        return false;
    }

    public <T extends View> T findViewById(int id) {
        // Returns null until onCreateView has run; the caller's assignment sets the result type.
        return mRootView == null ? null : mRootView.findViewById(id);
    }

    /**
     * Closes the dialog; safe after the state is saved and when it is not shown.
     */
    public void dismissFragment() {
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
