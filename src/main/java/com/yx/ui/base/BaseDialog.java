/*
 * Abstract base for dialogs. The constructor inflates the subclass layout into rootView and calls
 * doInit. onCreate, which runs on the first show, installs rootView and applies window settings.
 * Subclasses change placement, size, dim, animation, side padding, full-screen mode and
 * cancelability by overriding protected hooks. The defaults give a full-size, bottom-aligned
 * dialog with 0.3 dim that cannot be cancelled. findView caches view lookups by id.
 */
package com.yx.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.yx.ui.R;

public abstract class BaseDialog extends Dialog {
    protected View rootView;
    /**
     * Cache used by findView, keyed by view resource id.
     */
    SparseArray<View> mViewSparseArray = new SparseArray<>();

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.ui_baseDialog);
    }

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // getLayoutId and doInit run inside the superclass constructor. Fields that a subclass
        // sets in its own constructor or field initializers are not yet assigned when they run.
        rootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        doInit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views that doInit found or changed are the ones shown, since rootView was built in the
        // constructor.
        setContentView(rootView);
        setWindowParams();
    }

    private void setWindowParams() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(getGravity());
            // A value of 0 or less skips this call, so a subclass that returns 0 keeps the theme's
            // window animation.
            if (getWindowAnimations() > 0) {
                window.setWindowAnimations(getWindowAnimations());
            }
            window.setLayout(getWindowWidth(), getWindowHeight());
            window.setDimAmount(getDimAmount());
            if (window.getDecorView() != null) {
                // The same padding insets content from the left and right screen edges. Top and
                // bottom are forced to 0.
                window.getDecorView().setPadding(getWindowHorizontalPadding(), 0, getWindowHorizontalPadding(), 0);
            }
            // On API 21 and up the status bar turns transparent and content is laid out behind it.
            // On API 19–20 the translucent status flag is used instead. Below 19 nothing changes.
            if (isNeedFullScreen()) {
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

        // This runs in onCreate, at the first show. When the hook keeps its default of false, it
        // overrides any setCancelable(true) made before that.
        if (!isCancelableDialog()) {
            enableUnCancelable();
        }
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

    protected int getWindowHorizontalPadding() {
        return 0;
    }

    private void enableUnCancelable() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Returning true for KEYCODE_BACK consumes both the down and up events, so back cannot
        // close the dialog. Other keys return false and are handled as usual.
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    public abstract int getLayoutId();

    protected abstract void doInit();

    /**
     * Checks the cache first. On a miss it searches rootView and stores the result; a stored null
     * reads back as a miss, so it is searched again. An id not found under rootView throws
     * IllegalArgumentException. The cast to T is unchecked, so the wrong type fails with
     * ClassCastException where the result is used.
     */
    public <T extends View> T findView(int id) {
        View view = mViewSparseArray.get(id);
        if (view == null) {
            view = rootView.findViewById(id);
            mViewSparseArray.put(id, view);
        }
        if (view == null) {
            throw new IllegalArgumentException("can't find view");
        }
        return (T) view;
    }

    /**
     * Calls dismiss only while showing, so calling this on a hidden dialog does nothing.
     */
    public void dismissCustomDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
